/*
 * Callback for free-talk utterance result lists that watches for an entry matching both the
 * session id and the request time. On a match it clears the shared lock, the kind of flag
 * awaitFreeTalkUtterance polls, and removes all freeTalkUtteranceResult observers for the
 * fragment's view lifecycle.
 */
package com.zalrarex.abceedanalytics.presentation.onbordingv2.conversation

import com.zalrarex.abceedanalytics.domain.usecase.conversation.ConversationFreeTalkStore
import kotlin.jvm.internal.Ref

internal class ConversationLevelTestFragmentFreeTalkUtteranceObserver
/**
 * @param lock: 検知するまでTrueになる
 */
    (private val sessionId: String, private val requestTime: Long, private val lock: Ref.BooleanRef, private val fragment: ConversationLevelTestFragment) :
    (List<ConversationFreeTalkStore.UtteranceResult>) -> Unit {
    override fun invoke(results: List<ConversationFreeTalkStore.UtteranceResult>) {
        results.firstOrNull { it.sessionId == sessionId && it.requestTimeMs == requestTime }?.let {
            lock.element = false
            fragment.levelTestVm.freeTalkUtteranceResult.removeObservers(fragment.getViewLifecycleOwner())
        }
    }
}
