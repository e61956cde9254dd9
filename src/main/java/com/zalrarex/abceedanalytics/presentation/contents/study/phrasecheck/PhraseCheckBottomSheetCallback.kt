/*
 * Watches bottom sheet state changes and clears the fragment's selection when the sheet is fully
 * expanded, or when it is hidden right after a drag.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.phrasecheck

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * Phrase Check の BottomSheet コールバック
 */
class PhraseCheckBottomSheetCallback(private val fragment: PhraseCheckFragment) :
    BottomSheetBehavior.BottomSheetCallback() {

    /**
     * Set on STATE_DRAGGING and reset on collapsed, half-expanded or hidden. It records whether
     * the next hide follows a drag.
     */
    var isDragging = false

    override fun onStateChanged(bottomSheet: View, newState: Int) {
        when (newState) {
            BottomSheetBehavior.STATE_DRAGGING -> {
                isDragging = true
            }
            BottomSheetBehavior.STATE_EXPANDED -> {
                fragment.clearSelection()
            }
            BottomSheetBehavior.STATE_COLLAPSED, BottomSheetBehavior.STATE_HALF_EXPANDED -> {
                isDragging = false
            }
            BottomSheetBehavior.STATE_HIDDEN -> {
                // 閉じた時に選択中を解除する
                if (isDragging) {
                    fragment.clearSelection()
                }
                isDragging = false
            }
        }
    }

    override fun onSlide(bottomSheet: View, slideOffset: Float) {
    }
}
