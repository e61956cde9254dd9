/*
 * Customizes the text selection action mode of an EditText. On creation it cuts the menu down to
 * copy, collapses the fragment's bottom sheet and records the selected field. On each prepare pass
 * it sends the currently selected text to the phrase preview view model.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.videoAssort

import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import android.widget.EditText
import com.zalrarex.abceedanalytics.presentation.common.removeAllItemsExceptCopy
import com.zalrarex.abceedanalytics.presentation.contents.study.contextMenu.PhrasePreviewViewSheetModel
import com.google.android.material.bottomsheet.BottomSheetBehavior

class SelectionActionModeCallback(
    private val targetView: EditText,
    private val fragment: VideoAssortFragment,
    private val selectedEditText: EditText
) : ActionMode.Callback2() {

    override fun onCreateActionMode(mode: ActionMode?, menu: Menu?): Boolean {
        menu?.run { removeAllItemsExceptCopy(targetView.resources) }
        fragment.bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        // Stored so that BottomSheetStateCallback can restore this selection on expansion and drop
        // it on hiding.
        fragment.selectionEditTextView = selectedEditText
        return true
    }

    override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?): Boolean {
        // The start can be greater than the end when text is selected backwards, so the bounds are
        // ordered before subSequence is called.
        val startIndex = minOf(selectedEditText.selectionStart, selectedEditText.selectionEnd)
        val endIndex = maxOf(selectedEditText.selectionStart, selectedEditText.selectionEnd)
        val selectedText = selectedEditText.text.subSequence(startIndex, endIndex)
        val phrasePreviewVm: PhrasePreviewViewSheetModel = fragment.phrasePreviewVm
        phrasePreviewVm.postSelectedText(selectedText.toString())
        // False tells the framework that the menu was not changed in this pass.
        return false
    }

    override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?): Boolean = false

    override fun onDestroyActionMode(mode: ActionMode?) {}
}
