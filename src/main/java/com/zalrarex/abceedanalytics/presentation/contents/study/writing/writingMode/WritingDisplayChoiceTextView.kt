/*
 * Renders one token of a written answer inside a FlexboxLayout. A token is either a fixed-size
 * blank box or its label text colored by answer status. makeChoice builds a WritingDisplayChoice
 * from a raw label, and setup then picks the size, margins and look from that choice's flags. Each
 * call to setup replaces the view's layoutParams.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.writing.writingMode

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat

import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.domain.usecase.contents.study.writing.AnswerStatus
import com.zalrarex.abceedanalytics.utils.CommonUtils
import com.google.android.flexbox.FlexboxLayout

class WritingDisplayChoiceTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        gravity = Gravity.CENTER
    }

    /**
     * Computed once on first use and reused as the right and bottom gap after every token.
     */
    private val dp10 by lazy { CommonUtils.convertDpToPixel(context, 10f) }

    data class WritingDisplayChoice(
        val label: String,
        var enabled: Boolean,
        var status: AnswerStatus,
        val isIgnoreWord: Boolean
    ) {
        companion object {
            fun makeChoice(
                label: String, enabled: Boolean, answerStatus: AnswerStatus
            ): WritingDisplayChoice {
                val ignoreChars = listOf(
                    '\n', ' ', '!', '?', '.', ',', '\"', 0x201C.toChar(), 0x201D.toChar()
                )
                // True when every character is an ignore character, so "?!" gives true and "Hi!"
                // gives false, since only 1 of its 3 characters matches. An empty label also gives
                // true, because 0 matches equals length 0.
                val isIgnoreWord =
                    label.map { ignoreChars.contains(it) }.filter { it }.size == label.length
                // The stored enabled is true only when the caller passes false and the label has
                // at least one character outside ignoreChars.
                return WritingDisplayChoice(
                    label,
                    !enabled && isIgnoreWord.not(), //単語以外はenabledにしない
                    answerStatus,
                    isIgnoreWord
                )
            }
        }
    }

    private fun colorId(status: AnswerStatus): Int = when (status) {
        AnswerStatus.Perfect -> R.color.black_2
        AnswerStatus.Wrong -> R.color.red
        AnswerStatus.Close -> R.color.red_bright
        AnswerStatus.UnAnswer -> R.color.black_2
    }

    fun setup(choice: WritingDisplayChoice) {
        // Punctuation-only tokens are drawn two sp larger than word tokens.
        setTextSize(TypedValue.COMPLEX_UNIT_SP, if (choice.isIgnoreWord) 18f else 16f)

        // Enabled tokens get a 48x24dp box with the choice background and no text.
        if (choice.enabled) {
            layoutParams = FlexboxLayout.LayoutParams(
                CommonUtils.convertDpToPixel(context, 48f),
                CommonUtils.convertDpToPixel(context, 24f)
            ).apply {
                setMargins(0, 0, dp10, dp10)
            }
            setBackgroundResource(R.drawable.choice_background)
        } else {
            layoutParams = FlexboxLayout.LayoutParams(
                FlexboxLayout.LayoutParams.WRAP_CONTENT,
                CommonUtils.convertDpToPixel(context, 24f)
            ).apply {
                setMargins(0, 0, dp10, dp10)
            }
            text = choice.label
            setTextColor(ContextCompat.getColor(context, colorId(choice.status)))
        }
    }
}
