/*
 * Maps a launch mode string to an entry; fromValue returns ANSWER for null or unknown strings.
 */
package com.zalrarex.abceedanalytics.feature.generateQuestion.correction

enum class CorrectionLaunchMode(val value: String) {
    ANSWER("ANSWER"),
    RESULT("RESULT"),
    ;

    companion object {
        fun fromValue(value: String?): CorrectionLaunchMode =
            entries.firstOrNull { it.value == value } ?: ANSWER
    }
}
