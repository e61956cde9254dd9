/*
 * Countdown pause choices, each pairing a label string resource with a pause length from 6.0 down
 * to 1.0 seconds.
 */
package com.zalrarex.abceedanalytics.domain.entity.shared

import com.zalrarex.abceedanalytics.R

enum class CountDownPauseTime(val nameResId: Int, val seconds: Double) {
    XSlow(nameResId = R.string.count_down_pause_t_xslow, seconds = 6.0),
    Slow(nameResId = R.string.count_down_pause_t_slow, seconds = 5.0),
    Medium(nameResId = R.string.count_down_pause_t_medium, seconds = 4.0),
    Fast(nameResId = R.string.count_down_pause_t_fast, seconds = 3.0),
    XFast(nameResId = R.string.count_down_pause_t_xfast, seconds = 2.0),
    XXFast(nameResId = R.string.count_down_pause_t_xxfast, seconds = 1.0),
    ;

    companion object {
        /**
         * Looks up by ordinal, so reordering the constants changes results: get(2) is Medium, and
         * an index outside 0..5 throws.
         */
        fun get(idx: Int): CountDownPauseTime = values()[idx]

        /**
         * Medium, a 4.0-second pause.
         */
        val default get() = Medium
    }
}
