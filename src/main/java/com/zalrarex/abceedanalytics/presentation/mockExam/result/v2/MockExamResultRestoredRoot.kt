/*
 * Names the screen that was showing when the result screen is restored.
 */
package com.zalrarex.abceedanalytics.presentation.mockExam.result.v2

enum class MockExamResultRestoredRoot {
    RESULT,
    QUESTIONS,
    EXPLANATION,
    NONE
}
