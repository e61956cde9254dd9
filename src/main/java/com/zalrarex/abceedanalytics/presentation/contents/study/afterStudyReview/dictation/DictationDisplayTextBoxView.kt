/*
 * Lays out every word of a DictationDataModel as DictationDisplayWordView children in a wrapping
 * flexbox, rebuilding them all on each setDictationText call.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.afterStudyReview.dictation

import android.content.Context
import android.util.AttributeSet

import androidx.core.view.children

import com.zalrarex.abceedanalytics.presentation.contents.study.afterStudyReview.dictation.mode.DictationMode
import com.zalrarex.abceedanalytics.utils.CommonUtils
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayout
import com.google.android.flexbox.JustifyContent

class DictationDisplayTextBoxView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FlexboxLayout(context, attrs, defStyleAttr) {
    init {
        justifyContent = JustifyContent.FLEX_START
        flexWrap = FlexWrap.WRAP
        alignItems = AlignItems.FLEX_START

        // 8dp vertical and 12dp horizontal padding inset the words from the box edge.
        val dp8 = CommonUtils.convertDpToPixel(context, 8f)
        val dp12 = CommonUtils.convertDpToPixel(context, 12f)
        setPadding(dp12, dp8, dp12, dp8)
    }

    fun setDictationText(mode: DictationMode, dictationData: DictationDataModel) {
        // Clearing first stops repeated calls from stacking duplicate word views.
        removeAllViews()
        // Groups are flattened into one run of words. A word is focused only if its group is the
        // focused group and its index equals that group's focusWordIndex. Example: focusGroupIndex
        // 1 with focusWordIndex 2 highlights only the third word of the second group.
        dictationData.groupList.mapIndexed { index, it ->
            val groupIsFocused = dictationData.focusGroupIndex == index
            it.wordList.mapIndexed { i, word ->
                val wordView = DictationDisplayWordView(context)
                wordView.setWord(word, groupIsFocused && it.focusWordIndex == i, mode)
                wordView
            }

        }.flatten().forEach {
            addView(it)
        }
    }

    /**
     * Hands the flash to each word view; other child types are skipped.
     */
    fun flashBg() {
        children.forEach {
            if (it is DictationDisplayWordView) it.flashBg()
        }
    }
}
