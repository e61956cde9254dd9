/*
 * Replaces a TextView's text selection menu with the app's own actions. setSelectable installs an
 * ActionMode callback that strips several system items and adds the my-words and my-dictionary
 * items. Clicks on those items go through onClickItem to a SelectableLabelUtilsListener, along
 * with the selected text and the content passed in at setup. The object holds only constant ids,
 * so all callers share it.
 */
package com.zalrarex.abceedanalytics.utils

import android.content.Context
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import android.widget.TextView
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel

object SelectableLabelUtils {
    val ID_SELECT_ALL = android.R.id.selectAll
    val ID_CUT = android.R.id.cut
    val ID_COPY = android.R.id.copy
    val ID_PASTE = android.R.id.paste
    val ID_REPLACE_TEXT = android.R.id.replaceText
    val ID_SHARE_TEXT = android.R.id.shareText
    val ID_LOOKUP = 1000

    val ID_ADD_MYWORD = 1001
    val ID_MYDICT = 1002

    /**
     * Copy is not listed, so it stays in the menu next to the custom items.
     */
    val removeList = arrayOf(
            ID_SELECT_ALL,
            ID_CUT,
            ID_PASTE,
            ID_REPLACE_TEXT,
            ID_SHARE_TEXT
    )

    fun addActionList(menu: Menu?, context: Context) {

        // Both items use order 1, so their relative placement is left to the menu.
        menu?.add(0, ID_ADD_MYWORD, 1, context.getString(R.string.my_words_text))
        menu?.add(0, ID_MYDICT, 1, context.getString(R.string.my_dict_text))

    }

    fun onClickItem(text_view: TextView, item: MenuItem?, listener: SelectableLabelUtilsListener, content: ContentsStatusViewModel?): Boolean {
        val text = text_view.text
        var min = 0
        // Without focus the whole text counts as the selection.
        var max = text.length

        if (text_view.isFocused) {
            val selStart = text_view.selectionStart
            val selEnd = text_view.selectionEnd

            // Selection ends can come in either order or be -1. For selStart 7 and selEnd 3 this
            // gives min 3 and max 7, and negative values clamp to 0.
            min = Math.max(0, Math.min(selStart, selEnd))
            max = Math.max(0, Math.max(selStart, selEnd))
        }

        when(item?.itemId) {
            ID_ADD_MYWORD -> {
                val selected_word = text.subSequence(min, max).toString()

                // The full text goes out as the phrase, alongside the selected word.
                listener.onClickAddMyWord(
                        selected_word,
                        text.toString(),
                        content)
                text_view.setText(text)

                return true
            }
            ID_MYDICT -> {
                val selected_word = text.subSequence(min, max).toString()

                listener.onClickMyDict(
                    selected_word,
                    content)
                text_view.setText(text)

                return true
            }
        }

        // Returning false lets the system handle any other item, such as Copy.
        return false
    }

    fun removeActionList(menu: Menu?) {
        for (id in removeList) {
            menu?.removeItem(id)
        }
    }

    /**
     * テキストの選択を有効にする
     * （カスタムアクションモード動作）
     * @param textView: TextView 対象TextView
     * @param textViewListener: SelectableLabelUtilsListener リスナー
     * @param context: Context コンテキスト
     * @return Unit
     */
    fun setSelectable(
        textView: TextView,
        textViewListener: SelectableLabelUtilsListener,
        content: ContentsStatusViewModel?,
        context: Context) {

        textView.setTextIsSelectable(true)
        textView.customSelectionActionModeCallback = object : ActionMode.Callback {
            override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?): Boolean {
                return onClickItem(textView, item, textViewListener, content)
            }

            // Runs each time the menu is created, so the system items are removed on every
            // selection.
            override fun onCreateActionMode(mode: ActionMode?, menu: Menu?): Boolean {
                removeActionList(menu)
                addActionList(menu, context)
                return true
            }

            override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?): Boolean {
                return true
            }

            override fun onDestroyActionMode(mode: ActionMode?) {

            }
        }
    }

    interface SelectableLabelUtilsListener {
        fun onClickAddMyWord(selectedWord: String?, phrase: String?, content: ContentsStatusViewModel?)
        fun onClickMyDict(selectedWord: String?, content: ContentsStatusViewModel?)
    }
}
