/*
 * Shows or hides the phrase preview bottom sheet for each phrase. It fills the preview view model
 * with the phrase and its question sentence, or clears both to empty strings.
 */
package com.zalrarex.abceedanalytics.presentation.videoPhrase.studyResult

import com.google.android.material.bottomsheet.BottomSheetBehavior
import kotlinx.coroutines.flow.FlowCollector

class PreviewTextCollector(
    private val fragment: VideoPhraseExplanationFragment,
) : FlowCollector<String?> {

    override suspend fun emit(value: String?) {
        if (value == null) {
            // No phrase selected: hide the preview sheet and clear its content
            fragment.bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
            fragment.phrasePreviewVm.postSelectedText("")
            fragment.phrasePreviewVm.postSelectedSentence("")
        } else {
            // Reads the view model's current state rather than the emitted phrase, so the sentence
            // comes from the latest state; it falls back to an empty string if any link is null.
            val sentence = fragment.viewModel.studyResultState.value
                ?.explanationState
                ?.currentExplanationQuestionState
                ?.englishText
                ?: ""

            fragment.phrasePreviewVm.postSelectedText(value)
            fragment.phrasePreviewVm.postSelectedSentence(sentence)

            // Only a hidden sheet is expanded; a sheet in any other state keeps that state when
            // the phrase changes.
            if (fragment.bottomSheetBehavior.state == BottomSheetBehavior.STATE_HIDDEN) {
                fragment.bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
    }
}
