/*
 * Callback for pronounce grading results that resumes the waiting continuation as soon as the list
 * contains an entry for the given question id and request time.
 */
package com.zalrarex.abceedanalytics.presentation.onbordingv2.conversation

import com.zalrarex.abceedanalytics.domain.usecase.conversation.ConversationPronounceStore
import kotlinx.coroutines.CancellableContinuation

internal class PronounceGradingResultObserver(
    continuation: CancellableContinuation<List<ConversationPronounceStore.PronounceResult>?>,
    questionId: Int,
    requestTime: Long
) : Function1<List<ConversationPronounceStore.PronounceResult>, Unit> {
    private val continuation: CancellableContinuation<List<ConversationPronounceStore.PronounceResult>?>
    private val questionId: Int
    private val requestTime: Long
    override fun invoke(results: List<ConversationPronounceStore.PronounceResult>) {
        // The continuation receives the whole list, including entries for other questions, not
        // only the matching entry.
        results.firstOrNull { it.questionId == questionId && it.requestTimeMs == requestTime }
            ?.let {
                // This is skipped once the error observer or a cancellation has already finished
                // the continuation.
                if (continuation.isActive) {
                    continuation.resumeWith(Result.success(results))
                }
            }
    }

    init {
        this.continuation = continuation
        this.questionId = questionId
        this.requestTime = requestTime
    }
}
