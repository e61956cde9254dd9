/*
 * Ties the explanation pager's paging to the bottom sheet's state and tracks whether the user is
 * dragging the sheet. Paging is turned off while the sheet drags, settles, collapses or half
 * expands, and is turned back on only once the sheet is hidden.
 */
package com.zalrarex.abceedanalytics.presentation.contents.explanation

import android.view.View
import com.zalrarex.abceedanalytics.presentation.contents.study.contextMenu.PhrasePreviewSheetFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior

class BottomSheetStateCallback(private val fragment: ContentsExplanationFragment) : BottomSheetBehavior.BottomSheetCallback()
{
    /**
     * Set on DRAGGING and kept through SETTLING, so a drag that ends in HIDDEN is recognised; each
     * other handled resting state clears it.
     */
    var isDragging = false

    override fun onStateChanged(bottomSheet: View, newState: Int)
    {
        when (newState) {
            BottomSheetBehavior.STATE_DRAGGING -> {
                fragment.binding.contentsExplanationViewPager.setPagingEnabled(false)
                isDragging = true
            }
            BottomSheetBehavior.STATE_SETTLING -> {
                fragment.binding.contentsExplanationViewPager.setPagingEnabled(false)
            }
            // Paging keeps its earlier setting here, normally off from SETTLING.
            BottomSheetBehavior.STATE_EXPANDED -> {
                fragment.hideTextSelectionMenu()
                isDragging = false

                // The tutorial is shown only if the child fragment in the preview frame is a
                // PhrasePreviewSheetFragment.
                val phrasePreviewSheetFragment = fragment.childFragmentManager.findFragmentById(fragment.binding.phrasePreviewFrame.id) as? PhrasePreviewSheetFragment
                phrasePreviewSheetFragment?.showTutorialIfRequired()
            }
            BottomSheetBehavior.STATE_COLLAPSED, BottomSheetBehavior.STATE_HALF_EXPANDED -> {
                fragment.binding.contentsExplanationViewPager.setPagingEnabled(false)
                isDragging = false
            }
            BottomSheetBehavior.STATE_HIDDEN -> {
                fragment.binding.contentsExplanationViewPager.setPagingEnabled(true)
                // a sheet dragged away clears the current text selection
                if(isDragging) {
                    fragment.deselectText()
                }
                // Reset so that a later hide without a drag keeps the selection.
                isDragging = false
            }
            else -> {
            }
        }
    }

    override fun onSlide(bottomSheet: View, slideOffset: Float)
    {
    }
}
