/*
 * When the observed utterance results contain this session's entry for this request time, clears
 * the flag polled by awaitFreeTalkUtterance and stops observing.
 */
package com.zalrarex.abceedanalytics.presentation.conversation.training

import com.zalrarex.abceedanalytics.domain.usecase.conversation.ConversationFreeTalkStore
import kotlin.jvm.internal.Ref

internal class FreeTalkUtteranceCallback(
	private val sessionId: String,
	private val requestTime: Long,
	private val lock: Ref.BooleanRef,
	private val fragment: ConversationTrainingFragment,
) : (List<ConversationFreeTalkStore.UtteranceResult>) -> Unit  {
	override fun invoke (list: List<ConversationFreeTalkStore.UtteranceResult>) {
		val result = list.find { it.sessionId == sessionId && it.requestTimeMs == requestTime }

		if (result != null) {
			lock.element = false;
			// Removes every observer this lifecycle owner holds on that LiveData, not only this
			// one.
			fragment.trainingVm.freeTalkUtteranceResult.removeObservers(fragment.viewLifecycleOwner)
		}
	}
}
