/*
 * Shows a character tag and a speech bubble whose text appears word by word while the character's
 * lip animation runs. At construction it asks for a bold font that may arrive later; when the font
 * arrives, or on attach if it arrived while detached, the typeface is applied and the bubble
 * height is recomputed for the latest text. showTextWordByWord records latestText, posts a height
 * recompute and launches a delayed reveal. Each async step compares its text against latestText,
 * so a newer call supersedes older ones.
 */
package com.zalrarex.abceedanalytics.presentation.onbordingv2

import android.content.Context
import android.content.res.Resources
import android.graphics.Typeface
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope

import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.LayoutMikeBubbleTextViewBinding
import com.zalrarex.abceedanalytics.ui.view.text.WordByWordTextView
import com.zalrarex.abceedanalytics.utils.CommonUtils
import com.zalrarex.abceedanalytics.utils.extension.logWarn

import kotlin.math.roundToInt

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class MikeBubbleTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    fontRequester: (Context, ResourcesCompat.FontCallback) -> Unit = Companion::requestNotoSans,
) : ConstraintLayout(context, attrs, defStyleAttr) {
    val binding: LayoutMikeBubbleTextViewBinding = LayoutMikeBubbleTextViewBinding.inflate(
        LayoutInflater.from(context),
        this,
        true,
    )
    /**
     * This stays null until a font is retrieved; applyTypefaceAndBubbleHeight falls back to
     * Typeface.DEFAULT_BOLD meanwhile.
     */
    private var notoSansBoldTypeface: Typeface? = null
    /**
     * This holds the text from the most recent showTextWordByWord call. Deferred layout, post and
     * reveal callbacks compare their own text to it and do nothing once it has changed.
     */
    private var latestText: String? = null
    private var revealJob: Job? = null
    /**
     * This is set when the font arrives while the view is detached, and onAttachedToWindow acts on
     * it.
     */
    private var isFontApplyPending: Boolean = false

    init {
        binding.onboardingSimpleMessageCharacterTag.setCharacter(
            context.getString(R.string.character_name_mike),
        )
        fontRequester(
            context,
            object : ResourcesCompat.FontCallback() {
                override fun onFontRetrievalFailed(reason: Int) {
                    // フォント取得失敗時はデフォルト Bold を使用
                }

                override fun onFontRetrieved(typeface: Typeface) {
                    notoSansBoldTypeface = Typeface.create(typeface, Typeface.BOLD)
                    // If no text has been shown yet, latestText is null and nothing is applied,
                    // but the typeface is kept for the next call.
                    if (isAttachedToWindow) {
                        latestText?.let(::applyTypefaceAndBubbleHeight)
                    } else {
                        isFontApplyPending = true
                    }
                }
            },
        )
    }

    /**
     * This applies the typeface and line height, then resizes the bubble container to fit the
     * whole text. If the text view has no width yet, it waits for the first layout change and
     * retries.
     */
    private fun applyTypefaceAndBubbleHeight(text: String) {
        isFontApplyPending = false
        val typeface = notoSansBoldTypeface ?: Typeface.DEFAULT_BOLD
        binding.onboardingSimpleMessageSpeechBubbleText.apply textView@{
            setTypeface(typeface)
            // The line height is 1.6 times the text size, so 40px text gets 64px lines.
            setLineHeight((this.textSize * BUBBLE_TEXT_LINE_HEIGHT_RATIO).roundToInt())
            val widthForTextLayout = width
                .takeIf { it > 0 }
                ?: measuredWidth

            if (widthForTextLayout <= 0) {
                // The listener removes itself after one callback and only retries if no newer text
                // was shown in between.
                addOnLayoutChangeListener(
                    object : View.OnLayoutChangeListener {
                        override fun onLayoutChange(
                            view: View,
                            left: Int,
                            top: Int,
                            right: Int,
                            bottom: Int,
                            oldLeft: Int,
                            oldTop: Int,
                            oldRight: Int,
                            oldBottom: Int,
                        ) {
                            view.removeOnLayoutChangeListener(this)
                            if (text == latestText) {
                                applyTypefaceAndBubbleHeight(text)
                            }
                        }
                    },
                )
                return
            }

            // The layout params are assigned back rather than only changed in place, because
            // setLayoutParams requests a new layout.
            binding.onboardingSimpleMessageSpeechBubble.layoutParams =
                binding.onboardingSimpleMessageSpeechBubble.layoutParams.apply {
                    val textViewHeight = calculateTextViewHeight(
                        this@textView,
                        text,
                        typeface,
                        widthForTextLayout,
                    ) + lineSpacingExtra.roundToInt()
                    // For example, a text height of 192, no extra spacing, a 16px top margin and
                    // 20dp equal to 40px give 248px.
                    height = textViewHeight + ((this@textView.layoutParams as? ViewGroup.MarginLayoutParams)
                        ?.topMargin ?: 0) +
                        CommonUtils.convertDpToPixel(this@MikeBubbleTextView.context, BUBBLE_PADDING_BOTTOM_DP)
                }
        }
    }

    /**
     * This measures off screen with the text view's own size, spacing, break and padding settings.
     * The height therefore matches the full text even while the view shows only part of it.
     */
    private fun calculateTextViewHeight(
        textView: TextView,
        text: String,
        typeface: Typeface,
        width: Int,
    ): Int {
        val paint = TextPaint().apply {
            textSize = textView.textSize
            this.typeface = typeface
            color = textView.textColors.defaultColor
            letterSpacing = textView.letterSpacing
        }
        val layout: StaticLayout = StaticLayout.Builder
            .obtain(text, 0, text.length, paint, width)
            .setAlignment(Layout.Alignment.ALIGN_NORMAL)
            .setLineSpacing(textView.lineSpacingExtra, textView.lineSpacingMultiplier)
            .setBreakStrategy(textView.breakStrategy)
            .setHyphenationFrequency(textView.hyphenationFrequency)
            .setIncludePad(textView.includeFontPadding)
            .build()
        return layout.getHeight()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // The character is prepared on every attach, but only when a lifecycle owner is found.
        findViewTreeLifecycleOwner()?.lifecycleScope?.launch {
            binding.onboardingSimpleMessageCharacter.prepare()
        }

        // This applies a font that arrived while the view was detached.
        if (isFontApplyPending) {
            latestText?.let(::applyTypefaceAndBubbleHeight)
        }
    }

    /**
     * @param text 表示するテキスト
     * @param highlights 強調表示したい文字列
     * @param delayMillis テキスト表示とリップアニメーション開始までの遅延時間
     * @param onAnimationEnd テキスト表示完了時のコールバック
     */
    fun showTextWordByWord(
        text: String,
        highlights: List<String> = emptyList(),
        delayMillis: Long = DEFAULT_DELAY_TIME,
        onAnimationEnd: (() -> Unit)? = null,
    ) {
        val highlightRange: MutableList<WordByWordTextView.ColorRange> = mutableListOf()
        // Matches ignore case and the search moves ahead one character at a time, so overlaps are
        // kept: "aa" in "aaa" gives [0,2) and [1,3).
        highlights.forEach { highlightText ->
            var searchIndex = 0
            while (true) {
                val startIndex = text.indexOf(string = highlightText, startIndex = searchIndex, ignoreCase = true)
                if (startIndex == -1) break
                highlightRange.add(
                    element = WordByWordTextView.ColorRange(
                        start = startIndex,
                        end = startIndex + highlightText.length,
                    ),
                )
                searchIndex = startIndex + 1
            }
        }
        latestText = text
        // The view is cleared and sized for the full text first, so the bubble does not grow while
        // words appear.
        binding.onboardingSimpleMessageSpeechBubbleText.post {
            if (text != latestText) return@post
            binding.onboardingSimpleMessageSpeechBubbleText.text = ""
            applyTypefaceAndBubbleHeight(text)
        }
        // Without a lifecycle owner, nothing is revealed and onAnimationEnd is never called.
        revealJob?.cancel()
        // Any earlier delayed reveal is cancelled, so only the latest call can start the lips
        // animation.
        revealJob = findViewTreeLifecycleOwner()?.lifecycleScope?.launch {
            delay(delayMillis)
            // This check catches texts replaced during the delay.
            if (text != latestText) return@launch
            binding.onboardingSimpleMessageCharacter.startLipsAnimation()
            // The finish callback checks latestText again, so a superseded reveal neither stops
            // the lips animation nor calls onAnimationEnd.
            binding.onboardingSimpleMessageSpeechBubbleText.setWordByWordText(
                text = text,
                colorRanges = highlightRange,
                finishCallback = {
                    if (text != latestText) return@setWordByWordText
                    binding.onboardingSimpleMessageCharacter.finishLipsAnimation()
                    onAnimationEnd?.invoke()
                },
            )
        }
    }

    companion object {
        /**
         * This is public because it serves as the default delayMillis for callers.
         */
        const val DEFAULT_DELAY_TIME = 300L
        private const val BUBBLE_TEXT_LINE_HEIGHT_RATIO = 1.6f
        private const val BUBBLE_PADDING_BOTTOM_DP = 20f

        private fun requestNotoSans(
            context: Context,
            callback: ResourcesCompat.FontCallback,
        ) {
            try {
                ResourcesCompat.getFont(
                    context,
                    R.font.noto_sans_bold,
                    callback,
                    null,
                )
            } catch (e: Resources.NotFoundException) {
                // The missing resource is logged and not rethrown, so the view is still built.
                logWarn(e, false)
                // フォント取得に失敗した場合はデフォルトの Bold フォントを使用
            }
        }
    }
}
