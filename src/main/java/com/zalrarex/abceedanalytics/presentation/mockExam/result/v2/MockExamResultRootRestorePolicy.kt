/*
 * Maps the restored screen, together with whether result contents are loaded, to the screen action
 * to take.
 */
package com.zalrarex.abceedanalytics.presentation.mockExam.result.v2

object MockExamResultRootRestorePolicy {
    fun resolve(
        restoredRoot: MockExamResultRestoredRoot,
        hasResultContents: Boolean,
    ): MockExamResultRootRestoreAction = when (restoredRoot) {
        MockExamResultRestoredRoot.RESULT -> MockExamResultRootRestoreAction.KEEP
        // The question list is kept only when there are contents to fill it.
        MockExamResultRestoredRoot.QUESTIONS -> {
            if (hasResultContents) {
                MockExamResultRootRestoreAction.KEEP
            } else {
                MockExamResultRootRestoreAction.SHOW_RESULT
            }
        }
        // Never kept as is: steps back to the question list when contents exist, otherwise to the
        // result.
        MockExamResultRestoredRoot.EXPLANATION -> {
            if (hasResultContents) {
                MockExamResultRootRestoreAction.SHOW_QUESTIONS
            } else {
                MockExamResultRootRestoreAction.SHOW_RESULT
            }
        }
        MockExamResultRestoredRoot.NONE -> MockExamResultRootRestoreAction.SHOW_RESULT
    }
}
