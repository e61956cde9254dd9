package com.zalrarex.abceedanalytics.data

import android.os.SystemClock
import com.zalrarex.abceedanalytics.domain.usecase.ElapsedClock

/**
 * Production implementation of ElapsedClock using android.os.SystemClock.
 */
class RealElapsedClock : ElapsedClock {
    /**
     * Monotonic and counts deep sleep, so wall-clock changes do not affect it.
     */
    override fun nowMs(): Long = SystemClock.elapsedRealtime()
}
