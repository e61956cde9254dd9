/*
 * Refetches pronunciation feedback for shown contents on every retry trigger emission.
 */
package com.zalrarex.abceedanalytics.presentation.contents.explanation

suspend fun ContentsExplanationFragment.collectRetryPronunciationFeedback() {
    vm.retryPronunciationFeedbackTrigger.collect(ShowContentsCollector(this))
}
