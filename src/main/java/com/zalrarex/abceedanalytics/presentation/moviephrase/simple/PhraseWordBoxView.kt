/*
 * Displays one word of a phrase in a main text view, with a second text view below it for the
 * correct word and a separate underline view. setWord prepares the box for a new word: it picks a
 * hidden-in-box, hidden-with-underline, boxed or plain look, clears focus, the color override and
 * the single-choice flag, then recomputes the minimum width and text color. setAnswerWord later
 * fills in the answer and the correct word, and showCorrectWord reveals the correct word when the
 * two differ. setFocus and setSingleChoice change flags that setTextColor reads, so each one
 * re-applies the color.
 */
package com.zalrarex.abceedanalytics.presentation.moviephrase.simple

import android.content.Context
import android.graphics.Paint
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.marginEnd
import androidx.core.view.marginStart
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.ItemPhraseWordBoxBinding
import androidx.core.content.ContextCompat

class PhraseWordBoxView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) :
    FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToRoot true, so the item layout becomes this FrameLayout's child.
     */
    private val binding = ItemPhraseWordBoxBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )
    /**
     * Color override. When it is null, setTextColor falls back to a resource color picked by
     * state. setWord clears it, and setAnswerWord sets it in single-choice mode.
     */
    private var textColor: Int? = null

    private var isBlind = false
    private var isFocused = false

    private var isUnderLine = false

    private var isSingle = false

    /**
     * Changes the height of the word view's existing layout params object in place.
     */
    fun setWordBoxHeight(height: Int) {
        binding.itemPhraseWordBoxWord.layoutParams.height = height
    }

    /**
     * Branch order matters: blind plus box wins over blind plus underline. A blind word with
     * neither flag falls to else, so setWord("go", isBlind = true) shows "go" in bold, while width
     * and color still follow the blind rules.
     */
    fun setWord(word: String, isBlind: Boolean = false, isBox: Boolean = false, isUnderLine: Boolean = false) {
        when {
            isBlind && isBox -> {
                binding.itemPhraseWordBoxBottomWord.text = ""
                binding.itemPhraseWordBoxBottomWord.visibility = INVISIBLE
                binding.itemPhraseWordBoxWord.text = ""
                binding.itemPhraseWordBoxWord.typeface = Typeface.DEFAULT
                binding.itemPhraseWordBoxWord.background = ContextCompat.getDrawable(
                    context,
                    R.drawable.bg_square_e4e7e8_fafbfb_1
                )
                // Enabled, so setTextColor's disabled-blind branch does not match until
                // setAnswerWord disables the view.
                binding.itemPhraseWordBoxWord.isEnabled = true
                binding.itemPhraseWordBoxUnderline.visibility = GONE
            }

            isBlind && isUnderLine -> {
                binding.itemPhraseWordBoxBottomWord.text = ""
                binding.itemPhraseWordBoxUnderline.visibility = VISIBLE
                binding.itemPhraseWordBoxBottomWord.visibility = GONE
                binding.itemPhraseWordBoxWord.typeface = Typeface.DEFAULT_BOLD
                binding.itemPhraseWordBoxWord.text = ""
                binding.itemPhraseWordBoxWord.isEnabled = true
                binding.itemPhraseWordBoxWord.background = null
            }

            // Leaves bottom-word visibility and isEnabled as they were before this call.
            isBox -> {
                binding.itemPhraseWordBoxBottomWord.text = ""
                binding.itemPhraseWordBoxWord.text = word
                binding.itemPhraseWordBoxWord.typeface = Typeface.DEFAULT_BOLD
                binding.itemPhraseWordBoxWord.background = null
                binding.itemPhraseWordBoxUnderline.visibility = GONE
            }

            else -> {
                binding.itemPhraseWordBoxBottomWord.text = ""
                binding.itemPhraseWordBoxBottomWord.visibility = GONE
                binding.itemPhraseWordBoxWord.typeface = Typeface.DEFAULT_BOLD
                binding.itemPhraseWordBoxWord.text = word
                binding.itemPhraseWordBoxWord.background = null
                binding.itemPhraseWordBoxUnderline.visibility = GONE
            }
        }
        // These resets run after the branch and before setMinWidth and setTextColor, because both
        // of those read isBlind, isFocused, isSingle and textColor.
        isFocused = false
        this.isBlind = isBlind
        this.isUnderLine = isUnderLine
        textColor = null
        isSingle = false
        binding.itemPhraseWordBoxWord.isSelected = isFocused

        setMinWidth()

        setTextColor()
    }

    /**
     * Outside single-choice mode, disabling the word view sends blind words to setTextColor's
     * disabled branch. In single-choice mode the override color is set instead, and because
     * isSingle is checked first, that override is what gets shown.
     */
    fun setAnswerWord(answer: String, correct: String) {
        binding.itemPhraseWordBoxWord.text = answer
        binding.itemPhraseWordBoxBottomWord.text = correct

        if (!isSingle){
            binding.itemPhraseWordBoxWord.isEnabled = false
        }else{
            textColor = context.getColor(R.color.color_66615c)
        }


        setTextColor()
        setMinWidth()
    }

    fun setAnswerWord(correct: SpannableStringBuilder) {
        // subSequence on a SpannableStringBuilder copies the text together with its spans. The
        // bottom word, the min width and the color are left unchanged.
        binding.itemPhraseWordBoxWord.text = correct.subSequence(0, correct.length)
        binding.itemPhraseWordBoxWord.isEnabled = false
    }

    fun showCorrectWord() {
        // The correct word appears only when isCollect finds that the bottom text and the main
        // text differ.
        if (!isCollect()) {
            binding.itemPhraseWordBoxBottomWord.visibility = VISIBLE
        }
    }

    private fun isCollect(): Boolean {
        return binding.itemPhraseWordBoxBottomWord.text == binding.itemPhraseWordBoxWord.text.toString()
    }

    /**
     * Blind with text: the longer string is measured with the main view's paint, then margins,
     * padding and 8 px are added. For example, 100 px of text with margins 4 + 4 and padding 6 + 6
     * gives 128. Not blind: the longer string is measured with its own view's paint and nothing is
     * added.
     */
    private fun setMinWidth() {
        if (isBlind) {
            var word = binding.itemPhraseWordBoxWord.text.toString()
            val bottomWord = binding.itemPhraseWordBoxBottomWord.text.toString()
            if (word.isNotEmpty()) {

                // "Longer" here means more characters, not more pixels, and a tie keeps the main
                // word.
                word = if (word.length > bottomWord.length) word else bottomWord

                val paint = Paint()
                paint.textSize = binding.itemPhraseWordBoxWord.textSize
                paint.typeface = binding.itemPhraseWordBoxWord.typeface
                var width = paint.measureText(word).toInt()
                val wordWidth = paint.measureText(word).toInt()
                if (wordWidth > width) {
                    width = wordWidth
                }

                width += binding.itemPhraseWordBoxWord.marginStart + binding.itemPhraseWordBoxWord.marginEnd
                width += binding.itemPhraseWordBoxWord.paddingStart + binding.itemPhraseWordBoxWord.paddingEnd
                // extra room beyond the measured text width
                width += 8
                binding.itemPhraseWordBoxWord.minWidth = width
            } else {
                // A blank blind box, as setWord leaves it, gets a fixed minimum width from a
                // dimension resource so it stays visible.
                binding.itemPhraseWordBoxWord.minWidth =
                    context.resources.getDimension(R.dimen.phrase_bix_item_min_wid).toInt()
            }
        } else {
            val paint = Paint()
            // When the lengths are equal, the bottom word is the one measured.
            if (binding.itemPhraseWordBoxWord.text.length > binding.itemPhraseWordBoxBottomWord.text.length) {
                paint.textSize = binding.itemPhraseWordBoxWord.textSize
                paint.typeface = binding.itemPhraseWordBoxWord.typeface
                val width = paint.measureText(binding.itemPhraseWordBoxWord.text.toString()).toInt()
                binding.itemPhraseWordBoxWord.minWidth = width
            } else {
                paint.textSize = binding.itemPhraseWordBoxBottomWord.textSize
                paint.typeface = binding.itemPhraseWordBoxBottomWord.typeface
                val width =
                    paint.measureText(binding.itemPhraseWordBoxBottomWord.text.toString()).toInt()
                binding.itemPhraseWordBoxWord.minWidth = width
            }
        }
    }

    /**
     * The checks run in order: single-choice, then not blind, then blind and disabled, then blind
     * with underline, then blind and unfocused, then blind and focused. For example, an enabled,
     * focused blind box word with no override gets color_848d93.
     */
    private fun setTextColor() {
        if (isSingle){
            binding.itemPhraseWordBoxWord.setTextColor(textColor
                ?: context.getColor(R.color.color_66615c_select))
        }else if (!isBlind) {
            binding.itemPhraseWordBoxWord.setTextColor(textColor
                ?: context.getColor(R.color.color_66615c))
        } else if (isBlind && !binding.itemPhraseWordBoxWord.isEnabled) {
            binding.itemPhraseWordBoxWord.setTextColor(textColor
                ?: context.getColor(R.color.color_66615c))
        } else if (isBlind && isUnderLine) {
            binding.itemPhraseWordBoxWord.setTextColor(textColor
                ?: context.getColor(R.color.color_66615c_select))
        } else if (isBlind && !isFocused) {
            binding.itemPhraseWordBoxWord.setTextColor(textColor
                ?: context.getColor(R.color.color_66615c_select))
        } else if (isBlind && isFocused) {
            binding.itemPhraseWordBoxWord.setTextColor(textColor
                ?: context.getColor(R.color.color_848d93))
        } else {
            binding.itemPhraseWordBoxWord.setTextColor(textColor
                ?: context.getColor(R.color.color_66615c))
        }
    }

    /**
     * Toggles the selected drawable state and re-applies the color. The width is not recomputed.
     */
    fun setFocus(isFocused: Boolean) {
        this.isFocused = isFocused
        binding.itemPhraseWordBoxWord.isSelected = isFocused
        setTextColor()
    }

    /**
     * The min width is not re-measured, and the next setWord sets its own typeface over this one.
     */
    fun setFontTypeface(typeface: Typeface) {
        binding.itemPhraseWordBoxWord.typeface = typeface
    }

    /**
     * setWord clears isSingle, so this has to be called after setWord. Once set, setTextColor
     * takes the single-choice branch, and a later setAnswerWord keeps the view enabled and sets
     * the override color.
     */
    fun setSingleChoice() {
        isSingle = true
        isFocused = false
        binding.itemPhraseWordBoxWord.isSelected = false
        binding.itemPhraseWordBoxWord.typeface = Typeface.DEFAULT_BOLD
        setTextColor()
    }
}
