/*
 * Callback for grading errors that ends the pronounce-grading wait with a null result when the
 * error matches both the question id and the request time.
 */
package com.zalrarex.abceedanalytics.presentation.onbordingv2.conversation

import com.zalrarex.abceedanalytics.domain.usecase.conversation.ConversationPronounceStore
import kotlinx.coroutines.CancellableContinuation

class PronounceGradingErrorObserver(
    private val questionId: Int, private val requestTime: Long,
    private val continuation: CancellableContinuation<List<ConversationPronounceStore.PronounceResult>?>
) : (ConversationPronounceStore.GradingError) -> Unit {
    override fun invoke(result: ConversationPronounceStore.GradingError) {
        if (result.questionId == questionId && result.requestTimeMs == requestTime) {
            // The result observer may already have resumed the continuation, and a second resume
            // would throw, so an inactive continuation is left alone.
            if (continuation.isActive) {
                continuation.resumeWith(Result.success(null))
            }
        }
    }
}
