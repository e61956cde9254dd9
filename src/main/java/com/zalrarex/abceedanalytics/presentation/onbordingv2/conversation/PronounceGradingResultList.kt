/*
 * Suspends until the pronounce grading for one question and request time either succeeds,
 * returning the full result list, or fails, returning null. It registers a result observer and an
 * error observer, both tied to the view lifecycle and racing to resume the same continuation. On
 * cancellation it removes the grading observers.
 */
package com.zalrarex.abceedanalytics.presentation.onbordingv2.conversation

import com.zalrarex.abceedanalytics.domain.usecase.conversation.ConversationPronounceStore
import kotlinx.coroutines.suspendCancellableCoroutine

internal suspend fun ConversationLevelTestFragment.pronounceGradingResultList(
    questionId: Int,
    requestTime: Long
): List<ConversationPronounceStore.PronounceResult>? {
    return suspendCancellableCoroutine { continuation ->
        this.levelTestVm.pronounceGradingResult.observe(this.getViewLifecycleOwner(), ObserverWrapper(
            PronounceGradingResultObserver(
                continuation,
                questionId,
                requestTime
            )
        ))
        this.levelTestVm.pronounceGradingError.observe(this.getViewLifecycleOwner(), ObserverWrapper(
            PronounceGradingErrorObserver(
                questionId,
                requestTime,
                continuation
            )
        ))
        continuation.invokeOnCancellation(PronounceGradingCancelHandler(this))
    }
}
