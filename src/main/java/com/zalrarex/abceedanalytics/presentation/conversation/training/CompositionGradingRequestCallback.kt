/*
 * When the observed composition results contain this question's entry for this request time,
 * clears the shared wait flag and stops observing.
 */
package com.zalrarex.abceedanalytics.presentation.conversation.training

import com.zalrarex.abceedanalytics.domain.usecase.conversation.ConversationPronounceStore
import kotlin.jvm.internal.Ref

private class CompositionGradingRequestCallback(
	private val lock: Ref.BooleanRef,
	private val fragment: ConversationTrainingFragment,
	private val questionId: Int,
	private val requestTime: Long,
) : (List<ConversationPronounceStore.CompositionResult>) -> Unit  {
	override fun invoke(list: List<ConversationPronounceStore.CompositionResult>) {
		val result = list.find { it.questionId == questionId && it.requestTimeMs == requestTime }
		if (result != null) {
			lock.element = false;
			// Removes every observer this lifecycle owner holds on that LiveData, not only this
			// one.
			fragment.trainingVm.compositionGradingResult.removeObservers(fragment.viewLifecycleOwner)
		}
	}
}
