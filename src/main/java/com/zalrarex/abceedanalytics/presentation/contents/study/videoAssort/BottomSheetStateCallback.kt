/*
 * Keeps the text selection stored in the fragment's selectionEditTextView in step with the bottom
 * sheet. When the sheet expands, the field regains focus and gets its selection back. When the
 * sheet hides, the field loses focus and the fragment's reference to it is cleared. Other states
 * and slide events are ignored.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.videoAssort

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * ボトムシートステートコールバッククラス
 */
class BottomSheetStateCallback(
    private val fragment: VideoAssortFragment
) : BottomSheetBehavior.BottomSheetCallback() {

    override fun onStateChanged(bottomSheet: View, newState: Int) {
        when (newState) {
            BottomSheetBehavior.STATE_EXPANDED -> {
                // フォーカスの復活処理
                fragment.selectionEditTextView?.let { editText ->
                    val selectionStartIndex = editText.selectionStart
                    val selectionEndIndex = editText.selectionEnd
                    // The range is read before focus is cleared so that the same range can be set
                    // again afterwards.
                    val selectionRange = selectionStartIndex to selectionEndIndex

                    editText.apply {
                        clearFocus()
                        requestFocusFromTouch()
                        setSelection(selectionRange.first, selectionRange.second)
                    }
                }
            }
            BottomSheetBehavior.STATE_HIDDEN -> {
                // フォーカスの解除処理
                fragment.selectionEditTextView?.clearFocus()
                // With the reference cleared, a later expansion does nothing until a new selection
                // sets the field again.
                fragment.selectionEditTextView = null
            }
            else -> {}
        }
    }

    override fun onSlide(bottomSheet: View, slideOffset: Float) {}
}
