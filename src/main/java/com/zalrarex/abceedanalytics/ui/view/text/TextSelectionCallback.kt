package com.zalrarex.abceedanalytics.ui.view.text

import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import android.widget.TextView
import com.zalrarex.abceedanalytics.presentation.common.removeAllItemsExceptCopy
import kotlin.math.max
import kotlin.math.min

/**
 * A custom text selection ActionMode.Callback implementation that provides
 * custom behavior for text selection, allowing only the copy option.
 *
 * @property textView The TextView for which we are handling the text selection.
 * @property callback A listener that handles the changes in text selection
 */
class TextSelectionCallback(
    private val textView: TextView,
    private val callback: Callback
) : ActionMode.Callback {

    /** Stores the selected text */
    private var selectedText: String? = ""

    /**
     * Without selectable text the system never starts the selection action mode, so this callback
     * would never be invoked.
     */
    init {
        // Enable text selection on the TextView
        textView.setTextIsSelectable(true)
    }

    /** Secondary constructor that allows passing
     * a lambda function instead of a callback object.
     */
    constructor(textView: TextView, onSelectionChanged: (String?, String?) -> Unit) : this(
        textView,
        object : Callback {
            override fun onSelectionChanged(selectedText: String?, sentence: String?) {
                onSelectionChanged.invoke(selectedText, sentence)
            }
        }
    )

    /**
     * Called when an action is clicked in the Contextual Action Menu.
     * In this case, we return false to prevent any custom action from being performed.
     *
     * @param mode The ActionMode in which the action was clicked.
     * @param item The MenuItem that was clicked.
     * @return false to allow normal menu handling.
     */
    override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?): Boolean {
        // Returning false leaves the click to the system, which performs Copy itself.
        return false
    }

    /**
     * Called when the Contextual Action Menu is created.
     * This is where we determine if the ActionMode should be created
     * based on whether the TextView is attached to a window.
     *
     * @param mode The ActionMode being created.
     * @param menu The Menu to be inflated.
     * @return true if the ActionMode should be created, false otherwise.
     */
    override fun onCreateActionMode(mode: ActionMode?, menu: Menu?): Boolean {
        // Clearing here means the first prepare of a new mode reports a null sentence, because no
        // previous selection exists yet.
        selectedText = null
        // Returning false while detached stops the action mode from starting.
        return textView.isAttachedToWindow
    }

    /**
     * Called when the Contextual Action Mode is destroyed.
     * This is where we reset the selectedText.
     *
     * @param mode The ActionMode being destroyed.
     */
    override fun onDestroyActionMode(mode: ActionMode?) {
        selectedText = null
    }

    /**
     * Called to refresh the action mode's menu.
     * Here we remove all actions except 'Copy',
     * and check if a new text selection was made, notifying the listener if so.
     *
     * @param mode The ActionMode in which the Menu was created.
     * @param menu The Menu that should be modified.
     * @return false if the TextView is not attached to a window, true otherwise.
     */
    override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?): Boolean {
        if (!textView.isAttachedToWindow) return false

        menu?.removeAllItemsExceptCopy(textView.resources)

        // Calculate selection range
        val selectionStart = textView.selectionStart
        val selectionEnd = textView.selectionEnd
        // min/max put the ends in order, so a backward drag still gives a forward range. max(0, …)
        // clamps the -1 reported when nothing is selected. For example, start 8 and end 3 give
        // 3..8.
        val selectionRange = IntRange(
            max(0, min(selectionStart, selectionEnd)),
            max(0, max(selectionStart, selectionEnd))
        )

        // Read the selected text; null if the range could not be read
        val newSelectedText = try {
            // last is passed as the exclusive end, so the range 3..8 reads characters 3 to 7.
            // Missing text becomes "".
            textView.text?.subSequence(selectionRange.first, selectionRange.last)?.toString().orEmpty()
        } catch (exception: Exception) {
            // A range that cannot be read is reported to the listener as null instead of throwing.
            null
        }
        // Prepare runs repeatedly while the mode is shown, and an unchanged selection is not
        // reported again.
        if (selectedText == newSelectedText) return true
        val oldExistingText = selectedText
        // The full text goes out as the sentence only when a previous selection existed and it was
        // not the whole text.
        val fullText = textView.text.toString()
        // Notify listener about text selection changes if new text has been selected
        callback.onSelectionChanged(
            selectedText = newSelectedText,
            sentence = if (oldExistingText != null && oldExistingText != fullText) fullText else null
        )
        // Update the current selected text
        selectedText = newSelectedText
        return true
    }

    /**
     * A listener interface for text selection changes.
     */
    interface Callback {

        /**
         * Called when the text selection changes.
         *
         * @param selectedText The currently selected text, or null if it could not be read.
         * @param sentence The full text of the TextView, or null if there was no previous selection
         * or the previous selection equals the full text
         */
        fun onSelectionChanged(selectedText: String?, sentence: String?)
    }
}
