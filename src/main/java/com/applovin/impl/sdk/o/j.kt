/*
 * Matches activities and explicit intents, ignoring case, against six class names built by joining
 * one shared prefix to each suffix; URIs never match, a() reports b, name() reports a, and events
 * go to c.a.
 */
package com.applovin.impl.sdk.o

import android.app.Activity
import android.content.Intent
import android.net.Uri

class j : d {
  @JvmField
  val a: String = b2.a("")

  @JvmField
  val b: Long = 7

  @JvmField
  val c_3: List<String> = b2.a("").let { prefix ->
    listOf(
      prefix + b2.a(""),
      prefix + b2.a(""),
      prefix + b2.a(""),
      prefix + b2.a(""),
      prefix + b2.a(""),
      prefix + b2.a(""),
    )
  }

  override fun a(): Long = b

  override fun name(): String = a

  override fun a(activity: Activity): Boolean {
    val componentName = activity.componentName

    // The loop returns on the first case-insensitive match, so the order of entries in c_3 does
    // not change the result.
    for (className in c_3) {
      if (className.equals(componentName.className, ignoreCase = true)) {
        return true
      }
    }

    return false
  }

  override fun a(intent: Intent): Boolean {
    val componentName = intent.component ?: return false

    for (className in c_3) {
      if (className.equals(componentName.className, ignoreCase = true)) {
        return true
      }
    }

    return false
  }

  override fun a(uri: Uri): Boolean {
    return false
  }

  override fun a(activity: Activity, event: a, extra: Any?) {
    c.a(activity, event)
  }

}
