/*
 * Tracks whether the phrase-preview bottom sheet got to its state by a user drag, and clears the
 * fragment's choice-view text selection when the sheet expands fully or is dragged to hidden.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.part1and2and5

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior

class Part125BottomSheetCallback(private val fragment: Part125TestFragment) :
    BottomSheetBehavior.BottomSheetCallback() {
    /**
     * Set only on STATE_DRAGGING and reset by each of the four resting states below.
     * STATE_SETTLING leaves it unchanged, so a drag that settles into hidden still counts as a
     * drag.
     */
    var isDragging = false

    override fun onSlide(bottomSheet: View, slideOffset: Float) {}

    override fun onStateChanged(bottomSheet: View, newState: Int) {
        when (newState) {
            BottomSheetBehavior.STATE_DRAGGING -> {
                isDragging = true
            }
            BottomSheetBehavior.STATE_EXPANDED -> {
                fragment.binding.contentWithChoiceView.clearSelection()
                isDragging = false
            }
            BottomSheetBehavior.STATE_COLLAPSED -> {
                isDragging = false
            }
            BottomSheetBehavior.STATE_HIDDEN -> {
                if (isDragging) {
                    fragment.binding.contentWithChoiceView.clearSelection()
                }
                isDragging = false
            }
            BottomSheetBehavior.STATE_HALF_EXPANDED -> isDragging = false
        }
    }

}
