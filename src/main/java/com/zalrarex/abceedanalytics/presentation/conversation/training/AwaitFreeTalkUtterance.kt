/*
 * Polls a shared flag every 10 ms for up to 20 seconds until a callback such as
 * FreeTalkUtteranceCallback clears it, then looks up the result by session id and request time,
 * applies a Success result, reports errors at most once, and finally restores the conductor
 * controls and progress indicator.
 */
package com.zalrarex.abceedanalytics.presentation.conversation.training

import com.zalrarex.abceedanalytics.domain.entity.api.conversation.ConversationQuestionResource
import com.zalrarex.abceedanalytics.domain.usecase.conversation.ConversationFreeTalkStore
import com.zalrarex.abceedanalytics.presentation.conversation.moderator.ConversationConductorFragment
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay

/**
 * Waits up to 20 seconds for a free talk utterance result and applies it.
 */
internal suspend fun awaitFreeTalkUtterance(
	lock: Ref.BooleanRef,
	errorCallback: () -> Unit,
	fragment: ConversationTrainingFragment,
	sessionId: String,
	requestTime: Long,
	questionId: Int,
	question: ConversationQuestionResource) {

	// Example: starting at 1,000 ms, waiting ends by 21,000 ms.
	val end = System.currentTimeMillis() + 20000
	while(end > System.currentTimeMillis()) {
		delay(10)
		if (!lock.element) {
			break
		}
	}

	// A flag still set means no callback matched before the deadline; the else branch below then
	// skips a second error report.
	val timedOut = lock.element
	if (timedOut) {
		errorCallback()
	}

	val result = fragment.trainingVm.freeTalkUtteranceResult.value?.find {
		it.sessionId == sessionId && it.requestTimeMs == requestTime }

	// Any non-Success outcome, including no match, reports an error unless the timeout already
	// did; a null Success result does nothing.
	if (result is ConversationFreeTalkStore.UtteranceResult.Success) {
		result.result?.let {
			fragment.trainingVm.setAnswerFreeTalk(questionId)
			fragment.updateIndicator(fragment.trainingVm.numOfFreeTalkTurns)
			fragment.doFreeTalk(question, listOf(it.line), false)
		}
	} else if (!timedOut) {
		errorCallback()
	}

	if (fragment.inProcessFragment is ConversationConductorFragment) {
		(fragment.inProcessFragment as ConversationConductorFragment)
			.enableReplayAll(true)
		(fragment.inProcessFragment as ConversationConductorFragment)
			.enableMisprintFlg(true)
		(fragment.inProcessFragment as ConversationConductorFragment)
			.enablePronouncePlayerCtrl(true)

	}
	// Runs on every path, including timeout and error.
	fragment.showProgress(false)
}
