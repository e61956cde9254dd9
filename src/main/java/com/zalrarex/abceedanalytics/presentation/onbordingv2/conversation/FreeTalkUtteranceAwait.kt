/*
 * Suspends until an observer clears the lock flag or ten seconds pass, then applies the matching
 * free-talk utterance result. A Success with a response marks the question answered and continues
 * the free talk with the response line; any other outcome reports an error. In every case it then
 * re-enables the conductor fragment's replay, misprint and pronounce-player controls and hides
 * progress.
 */
package com.zalrarex.abceedanalytics.presentation.onbordingv2.conversation

import com.zalrarex.abceedanalytics.domain.entity.api.conversation.ConversationQuestionResource
import com.zalrarex.abceedanalytics.domain.usecase.conversation.ConversationFreeTalkStore
import com.zalrarex.abceedanalytics.presentation.conversation.moderator.ConversationConductorFragment
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay

internal suspend fun ConversationLevelTestFragment.awaitFreeTalkUtterance(lock: Ref.BooleanRef, errorCallback: ()->Unit, sessionId: String, requestTime: Long, questionId: Int, question: ConversationQuestionResource) {
    // wait up to 10 seconds for the utterance result
    val timeOut = System.currentTimeMillis() + 10000L
    while (timeOut > System.currentTimeMillis()) {
        // Checks the flag every 10 ms, and the delay lets cancelling the coroutine end the wait.
        delay(10)
        if (!lock.element) {
            break
        }
    }
    // Still set means the 10-second wait timed out; errorCallback is not run again below if no
    // matching result is found.
    val timedOut = lock.element
    if (timedOut) {
        errorCallback()
    }
    val list = levelTestVm.freeTalkUtteranceResult.value
    val result = list?.firstOrNull {
        it.sessionId == sessionId && it.requestTimeMs == requestTime
    }
    when(result) {
        is ConversationFreeTalkStore.UtteranceResult.Success -> {
            // A Success whose result is null does nothing here and does not call errorCallback.
            result.result?.also { response ->
                levelTestVm.setAnswerFreeTalk(questionId)

                doFreeTalk(question,  listOf(response.line),  false)
            }
        }
        else -> {
            if (!timedOut) {
                errorCallback()
            }
        }
    }
    (inProcessFragment as? ConversationConductorFragment)?.also {
        it.enableReplayAll(true)
        it.enableMisprintFlg(true)
        it.enablePronouncePlayerCtrl(true)
    }
    showProgress(false)
}
