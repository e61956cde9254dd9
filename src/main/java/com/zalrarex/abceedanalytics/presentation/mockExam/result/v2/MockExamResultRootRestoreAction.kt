/*
 * Tells whether to leave the restored screen or switch to questions or the result.
 */
package com.zalrarex.abceedanalytics.presentation.mockExam.result.v2

enum class MockExamResultRootRestoreAction {
    KEEP,
    SHOW_QUESTIONS,
    SHOW_RESULT
}
