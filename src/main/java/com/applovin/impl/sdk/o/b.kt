package com.applovin.impl.sdk.o

import android.app.Activity
import android.content.Intent
import android.net.Uri

class b : d {
  @JvmField
  val a: String = b2.a("")

  @JvmField
  val b: Long = 5

  @JvmField
  val c_3: List<String> = listOf(
    b2.a("") + b2.a(""),
  )

  override fun a(): Long = b

  override fun name(): String = a

  /**
   * Examine whether the [activity] matches one of the class names in [c_3], ignoring case.
   * @param activity to filter.
   * @return True if the component class name of the [activity] matches.
   */
  override fun a(activity: Activity): Boolean {
    val activityComponentName = activity.componentName

    for (className in c_3) {
      if (className.equals(activityComponentName.className, ignoreCase = true)) {
        return true
      }
    }

    return false
  }

  /**
   * Examine whether the [intent] targets one of the class names in [c_3], ignoring case.
   * @param intent to filter.
   * @return True if the class component name of the [intent] matches.
   */
  override fun a(intent: Intent): Boolean {
    val componentName = intent.component ?: return false

    for (className in c_3) {
      if (className.equals(componentName.className, ignoreCase = true)) {
        return true
      }
    }

    return false
  }

  override fun a(uri: Uri): Boolean = false

  override fun a(activity: Activity, event: a, extra: Any?) {
    c.a(activity, event)
  }
}
