/*
 * Defines the six date ranges a user can choose, each with a raw string code, a length in days, a
 * label and a prefix text read through a Context. Callers pick entries from displays or
 * scoreDisplays, then read dayRange and the two text methods.
 */
package com.zalrarex.abceedanalytics.domain.value

import android.content.Context
import com.zalrarex.abceedanalytics.R

enum class DateRangeType(val rawValue: String) {
    RANGE_7D("7d"),
    RANGE_4W("4w"),
    RANGE_12W("12w"),
    RANGE_24W("24w"),
    RANGE_1Y("1y"),
    RANGE_ALL("all");

    val dayRange: Int
        get() = when (this) {
            RANGE_7D -> 7
            // The week ranges are not multiples of 7: 4W counts 30 days, 12W 90 and 24W 180.
            RANGE_4W -> 30
            RANGE_12W -> 90
            RANGE_24W -> 180
            RANGE_1Y -> 365
            // -1 is a marker for no limit, so callers must check for it before using dayRange as a
            // count.
            RANGE_ALL -> -1
        }

    fun getDisplayText(context: Context): String {
        return when (this) {
            RANGE_7D -> context.getString(R.string.last_week)
            RANGE_4W -> context.getString(R.string.last_4_weeks)
            RANGE_12W -> context.getString(R.string.last_12_weeks)
            RANGE_24W -> context.getString(R.string.last_24_weeks)
            RANGE_1Y -> context.getString(R.string.last_1_year)
            RANGE_ALL -> context.getString(R.string.all)
        }
    }

    fun getPreText(context: Context): String {
        return when (this) {
            RANGE_7D -> context.getString(R.string.daily)
            RANGE_4W -> context.getString(R.string.weekly)
            RANGE_12W -> context.getString(R.string.every_4_weeks)
            RANGE_24W -> context.getString(R.string.every_8_weeks)
            RANGE_1Y -> context.getString(R.string.every_3_months)
            // RANGE_ALL has no prefix and gives an empty string, not a resource.
            RANGE_ALL -> ""
        }
    }

    companion object {
        val displays: Array<DateRangeType>
            get() = arrayOf(RANGE_7D, RANGE_4W, RANGE_12W, RANGE_24W, RANGE_1Y, RANGE_ALL)
        /**
         * Only the three longest ranges; both getters build a new array on every access.
         */
        val scoreDisplays: Array<DateRangeType>
            get() = arrayOf(RANGE_24W, RANGE_1Y, RANGE_ALL)
    }
}
