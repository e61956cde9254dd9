package com.zalrarex.abceedanalytics.utils.extension

/**
 * The accuracy of the date.
 */
enum class DateAccuracy {
    /**
     * Represents days.
     */
    Days,

    /**
     * Represents minutes.
     */
    Minutes,

    /**
     * Represents seconds.
     */
    Seconds,
}
