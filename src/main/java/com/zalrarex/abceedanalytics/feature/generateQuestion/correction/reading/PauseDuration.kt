package com.zalrarex.abceedanalytics.feature.generateQuestion.correction.reading

object PauseDuration {
    /** Pause khi gặp dấu chấm (. ? !) */
    const val PERIOD_MS: Long = 300L

    /** Pause khi gặp dấu phẩy (, ; :) */
    const val COMMA_MS: Long = 150L

    /** Pause khi gặp xuống dòng (\n) */
    const val NEWLINE_MS: Long = 400L
}
