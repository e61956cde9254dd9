/*
 * Forwards bottom sheet state changes to the fragment's listener. Dragging, settling and the
 * resting states report the phrase preview sheet as resumed, and hiding reports it as dismissed.
 * isDragging records whether the user dragged since the last resting state.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.videoWithReading

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior

class VideoWithReadingBottomSheetCallback(
    private val fragment: VideoWithReadingFragment
) : BottomSheetBehavior.BottomSheetCallback() {

    var isDragging = false

    override fun onStateChanged(bottomSheet: View, newState: Int) {
        when (newState) {
            BottomSheetBehavior.STATE_DRAGGING -> {
                fragment.listener?.onResumePhrasePreviewSheet()
                isDragging = true
            }
            // Settling does not reset isDragging, so a drag that settles into hidden still clears
            // the selection.
            BottomSheetBehavior.STATE_SETTLING -> {
                fragment.listener?.onResumePhrasePreviewSheet()
            }
            BottomSheetBehavior.STATE_HIDDEN -> {
                // A hide with no drag before it, such as the one MyWordEventCollector requests,
                // keeps the selection.
                if (isDragging) {
                    fragment.textSelectionSupport?.clearSelection()
                }
                isDragging = false
                fragment.listener?.onDismissPhrasePreviewSheet()
            }
            BottomSheetBehavior.STATE_COLLAPSED,
            BottomSheetBehavior.STATE_EXPANDED,
            BottomSheetBehavior.STATE_HALF_EXPANDED -> {
                fragment.listener?.onResumePhrasePreviewSheet()
                isDragging = false
            }
        }
    }

    /**
     * Slide offsets are ignored.
     */
    override fun onSlide(bottomSheet: View, slideOffset: Float) = Unit
}
