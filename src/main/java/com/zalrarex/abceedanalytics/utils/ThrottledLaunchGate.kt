/*
 * Lets one launch through per 500 ms on the monotonic elapsed-realtime clock. Refused calls don't
 * restart the window.
 */
package com.zalrarex.abceedanalytics.utils

import android.os.SystemClock

class ThrottledLaunchGate {

  private var lastAcceptedElapsedRealtimeMs: Long? = null

  fun tryAcquire(): Boolean {
    val now = SystemClock.elapsedRealtime()
    val last = lastAcceptedElapsedRealtimeMs
    // The first call always passes. After acceptance at 1000, a call at 1499 is refused and one at
    // 1500 passes.
    if (last != null && now - last < DEFAULT_INTERVAL_MS) return false
    lastAcceptedElapsedRealtimeMs = now
    return true
  }

  companion object {
    const val DEFAULT_INTERVAL_MS: Long = 500
  }
}
