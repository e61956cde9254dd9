/*
 * Listens to the bottom sheet's state and, only when the sheet reaches STATE_HIDDEN, sends
 * UpdatePreviewPhrase(null) to the fragment's view model; all other states and slide callbacks do
 * nothing.
 */
package com.zalrarex.abceedanalytics.presentation.videoPhrase.studyResult

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior

internal class BottomSheetListener(
    private val fragment: VideoPhraseExplanationFragment
) : BottomSheetBehavior.BottomSheetCallback() {

    override fun onStateChanged(bottomSheet: View, newState: Int) {
        when (newState) {
            // Dragging, settling, collapsing or expanding sends no intent; only the hidden state
            // sends null as the preview phrase.
            BottomSheetBehavior.STATE_HIDDEN -> {
                fragment.viewModel.processIntent(
                    VideoPhraseStudyResultViewModel
                        .VideoPhraseStudyResultIntent
                        .UpdatePreviewPhrase(null)
                )
            }

            else -> {
                // Nothing to do
            }
        }
    }

    override fun onSlide(bottomSheet: View, slideOffset: Float) {
        // Nothing to do
    }
}
