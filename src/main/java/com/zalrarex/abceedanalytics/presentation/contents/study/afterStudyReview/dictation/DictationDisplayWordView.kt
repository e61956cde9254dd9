/*
 * Renders one dictation word as a horizontal row of single-character TextViews. setWord stores the
 * mode, sets flexbox margins, and colours each character R.color.black when revealed or
 * R.color.black_50 while hidden. In Script mode the whole word gets a framed background. In
 * Keyboard mode each alphabet character gets its own key background. flashBg later reads the
 * stored mode to decide whether to flash the word frame or the individual keys.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.afterStudyReview.dictation

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.view.children

import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.presentation.contents.study.afterStudyReview.dictation.mode.DictationMode
import com.zalrarex.abceedanalytics.utils.CommonUtils
import com.zalrarex.abceedanalytics.utils.extension.isAlphabet
import com.google.android.flexbox.FlexboxLayout

class DictationDisplayWordView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    private val dp8 by lazy { CommonUtils.convertDpToPixel(context, 8f) }
    private val dp4 by lazy { CommonUtils.convertDpToPixel(context, 4f) }
    private val dp2 by lazy { CommonUtils.convertDpToPixel(context, 2f) }
    /**
     * Stored by setWord so flashBg knows which background to flash; it stays Script until setWord
     * runs.
     */
    private var mode: DictationMode = DictationMode.Script

    init {
        orientation = HORIZONTAL
        setPadding(dp8, dp8, dp8, dp8)
    }

    fun setWord(word: DictationWord, isFocusWord: Boolean, mode: DictationMode) {
        this.mode = mode
        // These are flexbox params because the parent box is a FlexboxLayout. Keyboard mode drops
        // the horizontal margins, since each key carries its own 4dp margins.
        layoutParams = FlexboxLayout.LayoutParams(
            FlexboxLayout.LayoutParams.WRAP_CONTENT,
            FlexboxLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            if (mode == DictationMode.Keyboard) {
                setMargins(0, dp8, 0, dp8)
            } else {
                setMargins(dp4, dp8, dp4, dp8)
            }
        }
        // Symbol-only words skip setBg, so they never get a frame or a focus background.
        if (!word.isSymbolOnly) {
            setBg(isFocusWord, mode == DictationMode.Script)
        }
        word.charList.forEachIndexed { i, dc ->
            val showChar = i < word.focusCharIndex || dc.showAlways()
            TextView(context).apply {
                textSize = 16f
                text = dc.char.toString()
                val charColorId = if (showChar) R.color.black else R.color.black_50
                // In keyboard mode non-alphabet characters are always shown
                var textColorId = R.color.black
                if (mode == DictationMode.Keyboard) {
                    layoutParams = LinearLayout.LayoutParams(
                        LayoutParams.WRAP_CONTENT,
                        LayoutParams.WRAP_CONTENT
                    ).apply {
                        setMargins(dp4, 0, dp4, 0)
                    }
                    setPadding(dp2, 0, dp2, 0)
                    // Only alphabet characters become keys and take the shown or hidden colour;
                    // punctuation stays plain black.
                    if (dc.char.isAlphabet()) {
                        val bgId = if (isFocusWord) R.drawable.key_focused else R.drawable.key_blank
                        setBackgroundResource(bgId)
                        textColorId = charColorId
                    }
                } else {
                    textColorId = charColorId
                }
                setTextColor(ContextCompat.getColor(context, textColorId))
                addView(this)
            }
        }
    }

    private fun setBg(isFocused: Boolean, needFrame: Boolean) {
        if (needFrame) {
            val drawableId = if (isFocused)
                R.drawable.dictation_focused else R.drawable.dictation_blank
            setBackgroundResource(drawableId)
        } else {
            // Keyboard mode clears the word frame because the individual keys show focus instead.
            background = null
        }
    }

    fun flashBg() {
        if (mode == DictationMode.Keyboard) {
            children.forEach {
                if (it is TextView) {
                    val prevBg = it.background
                    it.setBackgroundResource(R.drawable.key_focused)
                    // The animation changes no properties and acts as a timer; its end action puts
                    // the saved background back.
                    animate().withEndAction {
                        it.background = prevBg
                    }.start()
                }
            }
            return
        }
        val prevBg = background
        setBackgroundResource(R.drawable.dictation_focused)
        animate().withEndAction {
            background = prevBg
        }.start()
    }
}
