package com.zalrarex.abceedanalytics.presentation.conversation.training

import androidx.lifecycle.Observer
import com.zalrarex.abceedanalytics.domain.usecase.conversation.ConversationPronounceStore
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Bind a pronunciation grading request and wait for its callback.
 *
 * @return The list of results or null if an error occurred.
 */
private suspend fun awaitPronounceGrading(
	fragment: ConversationTrainingFragment,
	questionId: Int,
	requestTime: Long
) : List<ConversationPronounceStore.PronounceResult>? {

	return suspendCancellableCoroutine { continuation ->
		fragment.trainingVm.pronounceGradingResult.observe(
			fragment.viewLifecycleOwner,
			Observer {
				// Only a list holding this question's result for this request time resumes the
				// wait.
				if (it.find {
						r -> r.questionId == questionId && r.requestTimeMs == requestTime }
							!= null) {
					// LiveData can emit again after resuming, and a second resume would throw.
					if (continuation.isActive) {
						continuation.resume(it)
					}
				}
			}
		)

		fragment.trainingVm.pronounceGradingError.observe(
			fragment.viewLifecycleOwner,
			Observer {
				// An error for this request resumes with null.
				if (it.questionId == questionId &&
					it.requestTimeMs == requestTime) {
					if (continuation.isActive) {
						continuation.resume(null)
					}
				}
			}
		)

		//Remove the observers if the coroutine is cancelled
		continuation.invokeOnCancellation {
			// viewLifecycleOwner throws when the fragment has no view, so removal is skipped then.
			if (fragment.view != null) {
				fragment.trainingVm.pronounceGradingResult.removeObservers(
					fragment.viewLifecycleOwner)
				fragment.trainingVm.pronounceGradingError.removeObservers(
					fragment.viewLifecycleOwner)
			}
		}
	}
}
