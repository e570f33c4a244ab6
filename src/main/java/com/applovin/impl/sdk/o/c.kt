package com.applovin.impl.sdk.o

import android.app.Activity

abstract class c {

  companion object {
    // Only the non-null arguments are checked.
    @JvmStatic
    fun a(activity: Activity, event: a) {
      return
    }
  }
}
