/*
 * Holds the mock exam's pre-read flag; reset() restores its default of true.
 */
package com.zalrarex.abceedanalytics.presentation.mockExam.questionAnswer

data class MockExamSetting(
    var isPreReadON: Boolean = true,
) {
    fun reset() {
        isPreReadON = true
    }
}
