package com.zalrarex.abceedanalytics.utils.extension

/**
 * Each unit is its own bit, so combine them with or and test them with and. YMD = 16 or 32 or 64 =
 * 112, and YMDHMS = 126.
 */
@Suppress("unused")
object DateUnit {
    /**
     * The unit of the milliseconds.
     */
    const val MILLIS: Int = 1 shl 0

    /**
     * The unit of the seconds.
     */
    const val SECONDS: Int = 1 shl 1

    /**
     * The unit of the minutes.
     */
    const val MINUTES: Int = 1 shl 2

    /**
     * The unit of the hours.
     */
    const val HOURS: Int = 1 shl 3

    /**
     * The unit of the days.
     */
    const val DAYS: Int = 1 shl 4

    /**
     * The unit of the months.
     */
    const val MONTHS: Int = 1 shl 5

    /**
     * The unit of the years.
     */
    const val YEARS: Int = 1 shl 6

    /**
     * The unit of the hours,minutes,and seconds.
     */
    const val HMS: Int = HOURS or MINUTES or SECONDS

    /**
     * The unit of the years,months, and days.
     */
    const val YMD: Int = YEARS or MONTHS or DAYS

    /**
     * The unit of the years,months,days, hours, and minutes.
     */
    const val YMDHM: Int = YMD or HOURS or MINUTES

    /**
     * The unit of the years,months,days,hours,minutes,and seconds.
     */
    const val YMDHMS: Int = YMDHM or SECONDS

    /**
     * The unit of the months, and days.
     */
    const val MD: Int = MONTHS or DAYS
}
