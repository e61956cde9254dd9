package com.zalrarex.abceedanalytics.presentation.conversation.training

import androidx.lifecycle.Observer
import com.zalrarex.abceedanalytics.domain.usecase.conversation.ConversationTrainingError
import java.util.UUID

/** Observes request errors and stops observing once the error for its request arrives */
class SendResultObserver(
	private val requestId: UUID,
	private val fragment: ConversationTrainingFragment) : Observer<ConversationTrainingError> {

	/**
	 * Errors for other requests are ignored; the observer stays attached until its own arrives.
	 */
	override fun onChanged(result: ConversationTrainingError) {
		if (result.requestId == requestId) {
			fragment.trainingVm.requestError.removeObserver(this)
		}
	}
}
