/*
 * Names the ways study time can be recorded, each with a raw string value and a label read from
 * the app's string resources.
 */
package com.zalrarex.abceedanalytics.domain.value

import android.content.Context
import com.zalrarex.abceedanalytics.R

enum class StudyTimeRecordMethodType(val rawValue: String) {
    BY_HAND("by_hand"),
    TIMER("timer"),
    STOP_WATCH("stop_watch");

    fun getDisplayText(context: Context): String {
        return when (this) {
            BY_HAND -> context.getString(R.string.by_hand)
            TIMER -> context.getString(R.string.timer)
            STOP_WATCH -> context.getString(R.string.stop_watch)
        }
    }
}
