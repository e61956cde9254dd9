/*
 * Asks the fragment's parent view model to retry pronunciation feedback.
 */
package com.zalrarex.abceedanalytics.presentation.contents.explanation.page.v1

internal class RetryPronunciationFeedbackAction(
    private val fragment: ContentsExplanationPageFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.parentVm.retryPronunciationFeedback()
    }
}
