/*
 * Callback for composition grading result lists that waits for an entry matching both the question
 * id and the request time. On a match it clears the shared lock and stops observing
 * compositionGradingResult for the fragment's view lifecycle.
 */
package com.zalrarex.abceedanalytics.presentation.onbordingv2.conversation

import com.zalrarex.abceedanalytics.domain.usecase.conversation.ConversationPronounceStore
import kotlin.jvm.internal.Ref

internal class ConversationLevelTestFragmentCompositionGradingObserver(
        private val lock: Ref.BooleanRef,
        private val fragment: ConversationLevelTestFragment,
        private val questionId: Int,
        private val requestTime: Long
    ) : (List<ConversationPronounceStore.CompositionResult>) -> Unit {
        override fun invoke(results: List<ConversationPronounceStore.CompositionResult>) {
            // Entries for other questions or other request times are ignored, and an empty list
            // leaves the lock set.
            results.firstOrNull {
                it.questionId == questionId && it.requestTimeMs == requestTime
            }?.let {
                lock.element = false
                fragment.levelTestVm.compositionGradingResult.removeObservers(fragment.getViewLifecycleOwner())
            }
        }
    }
