/*
 * A FrameLayout that shows one word of a conversation exercise in one of three forms: plain bold
 * text, an empty fill-in box, or a blank over an underline. A second text view below it can show
 * the correct word. setWord picks the form and resets focus, single-choice and colour state.
 * setAnswerWord later fills in the answer and the correct word, and showCorrectWord reveals the
 * correct word only when it differs from the answer. State changes end in setTextColor, and text
 * changes also call setMinWidth, which sizes the box from the longer text.
 */
package com.zalrarex.abceedanalytics.presentation.conversation.common

import android.content.Context
import android.graphics.Paint
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.ItemConversationWordBoxBinding

class ConversationWordBoxView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToParent true, so the layout's views become direct children of this
     * FrameLayout.
     */
    private val binding: ItemConversationWordBoxBinding = ItemConversationWordBoxBinding.inflate(LayoutInflater.from(context), this, true)
    private var isFocused = false
    private var isSingle = false
    private var isBlind = false
    private var isUnderLine = false
    /**
     * When non-null, this overrides the colour chosen in setTextColor. Only setAnswerWord sets it,
     * in single-choice mode, and each setWord clears it.
     */
    private var textColor: Int? = null

    /**
     * The flags choose the branch in order. Blind with box gives an empty, enabled box with a
     * background. Blind with underline gives empty text over a visible underline. Non-blind with
     * box gives the word without a background. Anything else, including blind with neither flag,
     * shows the word at the fixed height s_h_543.
     */
    fun setWord(word: CharSequence, isBlind: Boolean = false, isBox: Boolean = false,isUnderLine:Boolean = false) {
        if (isBlind && isBox) {
            binding.itemConversationWordBoxBottomWord.text = ""
            binding.itemConversationWordBoxBottomWord.visibility = View.INVISIBLE
            binding.itemConversationWordBoxWord.text = ""
            binding.itemConversationWordBoxWord.typeface = Typeface.DEFAULT
            binding.itemConversationWordBoxWord.background = ContextCompat.getDrawable(context, R.drawable.bg_conversation_word)
            binding.itemConversationWordBoxWord.isEnabled = true
            binding.itemConversationWordBoxUnderline.visibility = View.GONE

        } else if (isBlind && isUnderLine) {
            binding.itemConversationWordBoxBottomWord.text = ""
            binding.itemConversationWordBoxUnderline.visibility = View.VISIBLE
            binding.itemConversationWordBoxBottomWord.visibility = View.GONE
            binding.itemConversationWordBoxWord.typeface = Typeface.DEFAULT_BOLD
            binding.itemConversationWordBoxWord.text = ""
            binding.itemConversationWordBoxWord.isEnabled = true
            binding.itemConversationWordBoxWord.background = null
        } else if (!isBlind && isBox) {
            // This branch leaves the bottom word's visibility and the word's isEnabled as an
            // earlier call set them.
            binding.itemConversationWordBoxBottomWord.text = ""
            binding.itemConversationWordBoxWord.text = word
            binding.itemConversationWordBoxWord.typeface = Typeface.DEFAULT_BOLD
            binding.itemConversationWordBoxWord.background = null
            binding.itemConversationWordBoxUnderline.visibility = View.GONE
        } else {
            binding.itemConversationWordBoxBottomWord.text = ""
            binding.itemConversationWordBoxBottomWord.visibility = View.GONE
            binding.itemConversationWordBoxWord.typeface = Typeface.DEFAULT_BOLD
            binding.itemConversationWordBoxWord.text = word
            binding.itemConversationWordBoxWord.background = null
            binding.itemConversationWordBoxWord.height = resources.getDimension(R.dimen.s_h_543).toInt()
            binding.itemConversationWordBoxWord.layoutParams.height = resources.getDimension(R.dimen.s_h_543).toInt()
            binding.itemConversationWordBoxUnderline.visibility = View.GONE
        }
        // State is reset after the branch and before setMinWidth and setTextColor, because both of
        // those read isBlind, isUnderLine, isFocused, isSingle and textColor.
        isFocused = false
        this.isBlind = isBlind
        this.isUnderLine = isUnderLine
        textColor = null
        isSingle = false
        binding.itemConversationWordBoxWord.isSelected = false
        setMinWidth()
        setTextColor()
    }

    /**
     * Matches the fallback branch of the flagged overload, except that it leaves the height alone
     * and also clears isBlind and isUnderLine.
     */
    fun setWord(word: CharSequence) {
        binding.itemConversationWordBoxBottomWord.text = ""
        binding.itemConversationWordBoxBottomWord.visibility = View.GONE
        binding.itemConversationWordBoxWord.typeface = Typeface.DEFAULT_BOLD
        binding.itemConversationWordBoxWord.text = word
        binding.itemConversationWordBoxWord.background = null
        binding.itemConversationWordBoxUnderline.visibility = View.GONE
        isFocused = false
        isBlind = false
        isUnderLine = false
        textColor = null
        isSingle = false
        binding.itemConversationWordBoxWord.isSelected = false
        setMinWidth()
        setTextColor()
    }

    /**
     * The comparison ignores case, so "Apple" against "apple" counts as correct and
     * showCorrectWord keeps the bottom text hidden.
     */
    private fun isCollect(): Boolean {
        val bottomText = binding.itemConversationWordBoxBottomWord.text.toString()
        val wordText = binding.itemConversationWordBoxWord.text.toString()
        return bottomText.equals(wordText, true)
    }

    /**
     * Outside single-choice mode, disabling the word makes setTextColor pick blue for a blind box.
     * In single-choice mode the stored override keeps that colour through later setFocus or
     * setSingleChoice calls, until the next setWord.
     */
    fun setAnswerWord(answer: String, correct: String) {
        binding.itemConversationWordBoxWord.text = answer
        binding.itemConversationWordBoxBottomWord.text = correct
        if (!isSingle) {
            binding.itemConversationWordBoxWord.isEnabled = false
        } else {
            textColor = context.getColor(R.color.tile_blue_wrap)
        }
        setTextColor()
        setMinWidth()
    }

    /**
     * subSequence copies the text along with its spans. Unlike the other overload, this one
     * updates neither the colour nor the minimum width.
     */
    fun setAnswerWord(correct: SpannableStringBuilder) {
        binding.itemConversationWordBoxWord.text = correct.subSequence(0, correct.length)
        binding.itemConversationWordBoxWord.isEnabled = false
    }

    /**
     * For a blind box with text, the width is the measured text plus margins, padding and 8 px.
     * For example, a 100 px text with margins of 4 and 4 and padding of 10 and 10 gives a minWidth
     * of 136. An empty blind box falls back to s_w_96, so the blank stays visible.
     */
    private fun setMinWidth() {
        if (isBlind) {
            var wordText = binding.itemConversationWordBoxWord.text.toString()
            val bottomText = binding.itemConversationWordBoxBottomWord.text.toString()

            if (wordText.isNotEmpty()) {
                // Measure the longer of the two texts
                wordText = if (wordText.length <= bottomText.length) {
                    bottomText
                } else {
                    wordText
                }
                val paint = Paint()
                paint.textSize = binding.itemConversationWordBoxWord.textSize
                paint.typeface = binding.itemConversationWordBoxWord.typeface

                val wordSize = maxOf(
                    paint.measureText(wordText).toInt(), paint.measureText(wordText).toInt()
                )
                binding.itemConversationWordBoxWord.minWidth = wordSize + when (val layoutParams =
                    binding.itemConversationWordBoxWord.layoutParams) {
                    is MarginLayoutParams -> {
                        layoutParams.marginStart
                    }

                    else -> 0
                } + when (val layoutParams = binding.itemConversationWordBoxWord.layoutParams) {
                    is MarginLayoutParams -> {
                        layoutParams.marginEnd
                    }

                    else -> 0
                } + binding.itemConversationWordBoxWord.paddingStart + binding.itemConversationWordBoxWord.paddingEnd + 8

            } else {
                binding.itemConversationWordBoxWord.minWidth =
                    context.resources.getDimension(R.dimen.s_w_96).toInt()
            }

        } else {
            val paint = Paint()
            // Compares character counts, not pixel widths, and a tie picks the bottom view. No
            // padding or margins are added in this branch.
            val maxView = if (binding.itemConversationWordBoxWord.text.length > binding.itemConversationWordBoxBottomWord.text.length) {
                binding.itemConversationWordBoxWord
            } else {
                binding.itemConversationWordBoxBottomWord
            }
            paint.textSize = maxView.textSize
            paint.typeface = maxView.typeface
            binding.itemConversationWordBoxWord.minWidth =
                paint.measureText(maxView.text.toString()).toInt()
        }
    }

    /**
     * The first matching branch wins, so isSingle outranks everything else. Blind words then go
     * blue once disabled by an answer, gray when underlined whatever their focus, gray when
     * unfocused, and blue (R.color.blue) when focused.
     */
    private fun setTextColor() {
        if (isSingle) {
            binding.itemConversationWordBoxWord.setTextColor(
                textColor ?: context.getColor(R.color.tile_gray_wrap_active)
            )
        } else if (!isBlind) {
            binding.itemConversationWordBoxWord.setTextColor(
                textColor ?: context.getColor(R.color.tile_blue_wrap)
            )
        } else if (isBlind && !binding.itemConversationWordBoxWord.isEnabled) {
            binding.itemConversationWordBoxWord.setTextColor(
                textColor ?: context.getColor(R.color.tile_blue_wrap)
            )
        } else if (isBlind && isUnderLine) {
            binding.itemConversationWordBoxWord.setTextColor(
                textColor ?: context.getColor(R.color.tile_gray_wrap_active)
            )
        } else if (isBlind && !isFocused) {
            binding.itemConversationWordBoxWord.setTextColor(
                textColor ?: context.getColor(R.color.tile_gray_wrap_active)
            )
        } else if (isBlind && isFocused) {
            binding.itemConversationWordBoxWord.setTextColor(
                textColor ?: context.getColor(R.color.blue)
            )
        } else {
            binding.itemConversationWordBoxWord.setTextColor(
                textColor ?: context.getColor(R.color.tile_blue_wrap)
            )
        }
    }

    /**
     * An underlined blank keeps its gray colour when focused, because the underline check comes
     * before the focus checks in setTextColor.
     */
    fun setFocus(isFocused: Boolean) {
        this.isFocused = isFocused
        binding.itemConversationWordBoxWord.isSelected = isFocused
        setTextColor()
    }

    fun setFontSize(size: Float) {
        // TextView.setTextSize(float) takes sp. The minimum width is not recomputed here, so call
        // this before setWord if the width should follow the new size.
        binding.itemConversationWordBoxWord.textSize = size
    }

    fun setFontTypeface(typeface: Typeface) {
        // Every setWord branch replaces the typeface, so a typeface set earlier is lost. One set
        // afterwards is not reflected in minWidth until setMinWidth runs again, through
        // setAnswerWord.
        binding.itemConversationWordBoxWord.typeface = typeface
    }

    /**
     * setWord resets isSingle, so this has to be called again after each setWord.
     */
    fun setSingleChoice() {
        isSingle = true
        isFocused = false
        binding.itemConversationWordBoxWord.isSelected = false
        binding.itemConversationWordBoxWord.typeface = Typeface.DEFAULT_BOLD
        setTextColor()
    }

    /**
     * This only ever shows the bottom text. Hiding it again is left to setWord.
     */
    fun showCorrectWord() {
        if (!isCollect()) {
            binding.itemConversationWordBoxBottomWord.visibility = View.VISIBLE
        }
    }

    /**
     * setHeight fixes the TextView's own height, and layoutParams.height makes the parent give it
     * the same height.
     */
    fun setWordBoxHeight(height: Int) {
        binding.itemConversationWordBoxWord.height = height
        binding.itemConversationWordBoxWord.layoutParams.height = height
    }
}
