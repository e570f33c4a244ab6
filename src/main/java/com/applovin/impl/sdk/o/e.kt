package com.applovin.impl.sdk.o

import android.app.Activity
import android.content.Intent
import android.net.Uri

class e : d {
  @JvmField
  val a: String = b2.a("")

  @JvmField
  val b: List<String> = b2.a("").let { prefix ->
    listOf(
      prefix + b2.a(""),
      prefix + b2.a(""),
      prefix + b2.a(""),
    )
  }

  override fun a(): Long = 3

  override fun name(): String = a

  override fun a(activity: Activity): Boolean {
    val activityClassName = activity.componentName.className

    for (query in b) {
      if (query.equals(activityClassName, ignoreCase = true)) {
        return true
      }
    }

    return false
  }

  override fun a(intent: Intent): Boolean {
    val componentName = intent.component ?: return false

    for (query in b) {
      if (query.equals(componentName.className, ignoreCase = true)) {
        return true
      }
    }

    return false
  }

  /**
   * Compares the query parameter of this [uri], or else its whole query,
   * with a fixed value, ignoring case.
   * @param uri to filter
   * @return True if the value matches.
   */
  override fun a(uri: Uri): Boolean {
    val queryStringParameter = uri.getQueryParameter(m.a(i.a(""), i.a("")))
    if (queryStringParameter != null) {
      return queryStringParameter.equals(m.a(i.a(""), i.a("")), ignoreCase = true)
    }

    val query = uri.query ?: return false

    return query.equals(m.a(i.a(""), i.a("")), ignoreCase = true)
  }

  override fun a(activity: Activity, event: a, extra: Any?) {
    c.a(activity, event)
  }
}
