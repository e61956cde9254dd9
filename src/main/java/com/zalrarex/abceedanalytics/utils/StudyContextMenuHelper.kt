/*
 * Makes a TextView selectable and gives its floating text menu the entries in menuInfoList instead
 * of most system actions. activateStudyContextMenu installs an ActionMode.Callback2 that builds
 * the menu and forwards taps on custom items to menuClickListener with the selected text. The same
 * callback places the toolbar over the selection through resolveAnchorBounds. The callback reads
 * both properties each time it runs, so later changes affect later menus.
 */
package com.zalrarex.abceedanalytics.utils

import android.graphics.Rect
import android.text.Layout
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import com.zalrarex.abceedanalytics.R
import kotlin.math.max
import kotlin.math.min

class StudyContextMenuHelper(
    var menuInfoList: List<MenuInfo> = MenuInfo.values().toList(),
    var menuClickListener: MenuClickListener? = null
) {

    fun activateStudyContextMenu(textView: TextView) {

        textView.setTextIsSelectable(true)
        textView.customSelectionActionModeCallback = object : ActionMode.Callback2() {
            override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?): Boolean {
                // Null items, or ids outside MenuInfo, return false so the system handles them, as
                // with Copy, which is kept.
                val selectedMenuItem = item ?: return false
                val selStart = textView.selectionStart
                val selEnd = textView.selectionEnd
                // Ends are ordered and clamped at 0 because they may be reversed or -1. With start
                // 9 and end 4, the word is the text from index 4 up to 9.
                val selectedWord = textView.text.subSequence(
                    max(0, min(selStart, selEnd)),
                    max(0, max(selStart, selEnd))
                )
                when (selectedMenuItem.itemId) {
                    MenuInfo.MyWord.id -> {
                        // Returns true even with no listener set, so the tap is consumed.
                        menuClickListener?.onClickMyWord(selectedWord)
                        return true
                    }
                    MenuInfo.MyDict.id -> {
                        menuClickListener?.onClickMyDict(selectedWord)
                        return true
                    }
                    else -> return false
                }
            }

            override fun onCreateActionMode(mode: ActionMode?, menu: Menu?): Boolean {
                val actionMenu = menu ?: return false
                systemMenuIdList.forEach { actionMenu.removeItem(it) }
                menuInfoList.forEach {
                    // The ordinal becomes the menu order, so MyWord sorts before MyDict.
                    actionMenu.add(Menu.NONE, it.id, it.ordinal, it.titleResId)
                }
                return true
            }

            // Reports the selection's box in view coordinates so the floating toolbar sits over
            // the selection.
            override fun onGetContentRect(mode: ActionMode?, view: View?, outRect: Rect?) {
                val targetRect = outRect ?: return
                val selectionLayout = textView.layout
                val selStart = max(0, min(textView.selectionStart, textView.selectionEnd))
                val selEnd = max(0, max(textView.selectionStart, textView.selectionEnd))
                // With no layout or an empty selection there is nothing to measure, so the default
                // rect is used.
                if (selectionLayout == null || selStart == selEnd) {
                    super.onGetContentRect(mode, view, targetRect)
                    return
                }

                val startLine: Int = selectionLayout.getLineForOffset(selStart)
                val endLine: Int = selectionLayout.getLineForOffset(selEnd)
                val (anchorStart, anchorEnd) = resolveAnchorBounds(
                    startLine = startLine,
                    endLine = endLine,
                    primaryHorizontalStart = selectionLayout.getPrimaryHorizontal(selStart),
                    primaryHorizontalEnd = selectionLayout.getPrimaryHorizontal(selEnd),
                    lineLeft = selectionLayout.getLineLeft(startLine),
                    lineRight = selectionLayout.getLineRight(startLine)
                )

                // Layout coordinates start inside the padding and ignore scrolling. With padding
                // 16 and scrollY 40, a line top of 100 maps to 76.
                val offsetX: Int = textView.totalPaddingLeft - textView.scrollX
                val offsetY: Int = textView.totalPaddingTop - textView.scrollY
                targetRect.set(
                    (anchorStart + offsetX).toInt(),
                    selectionLayout.getLineTop(startLine) + offsetY,
                    (anchorEnd + offsetX).toInt(),
                    selectionLayout.getLineBottom(endLine) + offsetY
                )
            }

            override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?) = true

            override fun onDestroyActionMode(mode: ActionMode?) = Unit
        }
    }

    interface MenuClickListener {
        fun onClickMyWord(text: CharSequence)
        fun onClickMyDict(text: CharSequence)
    }

    enum class MenuInfo(val id: Int, val titleResId: Int) {
        MyWord(1001, R.string.my_words_text),
        MyDict(1002, R.string.my_dict_text)
    }

    companion object {

        /**
         * System actions removed from every study menu; Copy is kept.
         */
        private val systemMenuIdList = listOf(
            android.R.id.selectAll,
            android.R.id.cut,
            android.R.id.paste,
            android.R.id.replaceText,
            android.R.id.shareText
        )

        /**
         * On one line, the anchor spans the two caret x positions in ascending order, so 40 and 12
         * give (12, 40). Across lines, it spans the start line from its left edge to its right
         * edge, while the rect's height reaches the end line's bottom.
         */
        internal fun resolveAnchorBounds(
            startLine: Int,
            endLine: Int,
            primaryHorizontalStart: Float,
            primaryHorizontalEnd: Float,
            lineLeft: Float,
            lineRight: Float
        ): Pair<Float, Float> {
            return if (startLine == endLine) {
                min(primaryHorizontalStart, primaryHorizontalEnd) to
                        max(primaryHorizontalStart, primaryHorizontalEnd)
            } else {
                lineLeft to lineRight
            }
        }
    }
}
