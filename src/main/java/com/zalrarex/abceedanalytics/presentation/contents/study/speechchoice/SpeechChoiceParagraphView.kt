/*
 * Lays out a paragraph as a wrapping row of word cells. Each cell shows a spell text and an answer
 * label, and the label's background is tinted by that word's AnswerStatus. The init block reads
 * the styled attributes once and configures the flexbox. After that, every assignment to items
 * throws away all cells and inflates new ones. forEachSpellTextView gives callers access to the
 * spell text views of the cells from the latest assignment.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.speechchoice

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.UnderlineSpan
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout

import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.ItemSpeechChoiceWordBinding
import com.zalrarex.abceedanalytics.utils.CommonUtils
import com.google.android.flexbox.AlignContent
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayout
import com.google.android.flexbox.JustifyContent

import androidx.core.content.res.ResourcesCompat

class SpeechChoiceParagraphView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FlexboxLayout(context, attrs, defStyleAttr) {

    /**
     * Picks the label tint in getBackgroundColor. Nothing also turns off the underline and gives a
     * transparent tint.
     */
    enum class AnswerStatus {
        Success, Wrong, Assist, Thinking, Unknown, Nothing
    }

    /**
     * One word cell: spell goes into the spell text view, answer into the hinshi label.
     */
    data class ParagraphRowViewItem(
        val spell: String,
        val answer: String,
        val answerStatus: AnswerStatus,
    )

    companion object {
        /**
         * Values for the spellTextDecoration attribute, tested bitwise by hasFlag.
         */
        private const val DECORATION_NOTHING = 0
        private const val DECORATION_UNDERLINE = 1
    }

    private val inflater = LayoutInflater.from(context)

    /**
     * Holds one binding per item, in the same order as items, so forEachSpellTextView reaches each
     * cell's spell view.
     */
    private var bindings: List<ItemSpeechChoiceWordBinding> = listOf()

    /**
     * Assigning the list rebuilds every cell, even when the new list equals the old one. An empty
     * list leaves the view empty.
     */
    var items: List<ParagraphRowViewItem> = listOf()
        set(value) {
            field = value
            removeAllViews()
            bindings =
                value.map { viewItem ->
                    generateItemViewBinding().apply {
                        // wordMinWidth defaults to 0f, which sets no minimum width.
                        root.minWidth = wordMinWidthPx.toInt()

                        speechChoiceWordSpell.text =
                            SpannableStringBuilder(viewItem.spell).apply {
                                // Underlines only when the decoration bit is set and the status is
                                // not Nothing. For example, decoration 1 with Wrong gives (1 and
                                // 1) == 1, so the word is underlined. With Nothing the word stays
                                // plain.
                                if (hasFlag(
                                        spellTextDecoration,
                                        DECORATION_UNDERLINE
                                    ) && viewItem.answerStatus != AnswerStatus.Nothing
                                ) {
                                    // The span covers the whole spell. EXCLUSIVE_INCLUSIVE means
                                    // any text appended at the end would be underlined as well.
                                    setSpan(
                                        UnderlineSpan(),
                                        0,
                                        viewItem.spell.length,
                                        Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                                    )
                                }
                            }
                        // The size is in pixels because getDimension already converted the
                        // attribute to px.
                        speechChoiceWordSpell.setTextSize(
                            TypedValue.COMPLEX_UNIT_PX,
                            spellTextSizePx
                        )
                        // Casting null to Typeface? picks the overload that takes a family
                        // Typeface. It yields the default family in the attribute's style, which
                        // is Typeface.NORMAL when the attribute is unset.
                        speechChoiceWordSpell.typeface = Typeface.create(
                            null as Typeface?,
                            spellTextStyle
                        )

                        // A tint recolors the label's existing background without replacing the
                        // drawable.
                        speechChoiceWordHinshiBg.backgroundTintList = ColorStateList.valueOf(
                            getBackgroundColor(viewItem.answerStatus)
                        )

                        speechChoiceWordHinshi.text = viewItem.answer
                        (speechChoiceWordHinshi.layoutParams as? ConstraintLayout.LayoutParams)?.apply {
                            // The margin is applied only when the label's params are
                            // ConstraintLayout params; otherwise it is silently skipped.
                            topMargin = spellHinshiSpacingPx
                        }
                    }
                }
        }

    /**
     * These are vals assigned in init. The items setter reads them, but it can only run after
     * construction has finished.
     */
    private val wordMinWidthPx: Float
    private val spellTextSizePx: Float
    private val spellTextStyle: Int
    private val spellTextDecoration: Int
    private val spellHinshiSpacingPx: Int
    private val lineSpacing: Int
    private val wordSpacing: Int

    init {
        val array = context.theme.obtainStyledAttributes(
            attrs, R.styleable.SpeechChoiceParagraphView, 0, 0
        )
        // The finally block recycles the TypedArray even if a read throws.
        try {
            wordMinWidthPx = array.getDimension(R.styleable.SpeechChoiceParagraphView_wordMinWidth, 0f)
            spellTextSizePx = array.getDimension(
                R.styleable.SpeechChoiceParagraphView_spellTextSize,
                array.resources.getDimension(R.dimen.speech_choice_word_spell_size)
            )
            spellTextStyle =
                array.getInteger(R.styleable.SpeechChoiceParagraphView_spellTextStyle, Typeface.NORMAL)
            spellTextDecoration = array.getInteger(
                R.styleable.SpeechChoiceParagraphView_spellTextDecoration,
                DECORATION_NOTHING
            )
            spellHinshiSpacingPx =
                array.getDimensionPixelSize(
                    R.styleable.SpeechChoiceParagraphView_spellHinshiSpacing,
                    CommonUtils.convertDpToPixel(context, 8f)
                )
            lineSpacing = array.getDimensionPixelSize(
                R.styleable.SpeechChoiceParagraphView_speechChoiceLineSpacing,
                CommonUtils.convertDpToPixel(context, 8f)
            )
            wordSpacing = array.getDimensionPixelSize(
                R.styleable.SpeechChoiceParagraphView_speechChoiceWordSpacing,
                CommonUtils.convertDpToPixel(context, 4f)
            )
        } finally {
            array.recycle()
        }
        // Must run after the reads above, because the divider size uses wordSpacing and
        // lineSpacing.
        initFlexBox()
    }

    private fun hasFlag(flag: Int, expect: Int): Boolean {
        // In Kotlin the infix call binds tighter than ==, so this reads as (flag and expect) ==
        // expect. For example, 1 and 1 gives 1, which is true; 0 and 1 gives 0, which is false.
        return flag and expect == expect
    }

    private fun initFlexBox() {
        // The drawable has a size but no fill, so it acts as an invisible gap. It is wordSpacing
        // wide between words (default 4dp) and lineSpacing tall between rows (default 8dp).
        val decor = GradientDrawable().apply {
            setSize(wordSpacing, lineSpacing)
        }
        setDividerDrawable(decor)
        setShowDivider(SHOW_DIVIDER_MIDDLE)
        alignContent = AlignContent.CENTER
        alignItems = AlignItems.CENTER
        flexDirection = FlexDirection.ROW
        flexWrap = FlexWrap.WRAP
        justifyContent = JustifyContent.FLEX_START
    }

    /**
     * Before items is first assigned, bindings is empty and the action never runs.
     */
    fun forEachSpellTextView(action: (AppCompatTextView) -> Unit) {
        bindings.forEach {
            action(it.speechChoiceWordSpell)
        }
    }

    private fun generateItemViewBinding(): ItemSpeechChoiceWordBinding {
        // Passing attachToParent = true adds the inflated cell to this layout directly, so no
        // addView call follows.
        return ItemSpeechChoiceWordBinding.inflate(inflater, this, true)
    }

    private fun getBackgroundColor(answerStatus: AnswerStatus): Int {
        val colorId: Int = when (answerStatus) {
            AnswerStatus.Success -> R.color.answerSuccessBg
            AnswerStatus.Wrong -> R.color.answerFailedBg
            AnswerStatus.Assist -> R.color.correct_ed
            AnswerStatus.Thinking -> R.color.answerThinkingBg
            AnswerStatus.Unknown -> R.color.grey_words
            AnswerStatus.Nothing -> R.color.transparent
        }
        // The color is resolved with a null theme.
        return ResourcesCompat.getColor(resources, colorId, null)
    }
}
