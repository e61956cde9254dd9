/*
 * Cancellation handler for the pronounce-grading wait that removes the grading result and error
 * observers.
 */
package com.zalrarex.abceedanalytics.presentation.onbordingv2.conversation

class PronounceGradingCancelHandler(private val fragment: ConversationLevelTestFragment) :
    (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        // The cleanup is skipped when there is no view, because getViewLifecycleOwner throws
        // without one.
        if (fragment.getView() != null) {
            fragment.levelTestVm.pronounceGradingResult.removeObservers(fragment.getViewLifecycleOwner())
            fragment.levelTestVm.pronounceGradingError.removeObservers(fragment.getViewLifecycleOwner())
        }
    }
}
