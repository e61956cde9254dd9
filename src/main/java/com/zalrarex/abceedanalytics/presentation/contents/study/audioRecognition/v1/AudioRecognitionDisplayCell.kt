/*
 * Custom RelativeLayout that inflates a cell with time, recording and header text views and shows
 * a recognized sentence with colored spans. setText or display first puts text into the recording
 * view. colorWords and drawFocus then rebuild a Spannable from that view's current text, keeping
 * spans already on it, add their own spans and set it back. Every range is a (start, length) pair,
 * so the span ends at first + second.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.audioRecognition.v1

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout

import androidx.core.content.ContextCompat

import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.ItemCellAudioRecognitionDisplayBinding

/**
 * Displaying recognition result Widget
 */

class AudioRecognitionDisplayCell : RelativeLayout {
    @JvmOverloads
    constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
    ) : super(context, attrs, defStyleAttr)

    constructor(
        context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes)

    /**
     * Inflated with attachToRoot true, so the layout's views become children of this cell and can
     * be used right after construction.
     */
    private val binding: ItemCellAudioRecognitionDisplayBinding =
        ItemCellAudioRecognitionDisplayBinding.inflate(LayoutInflater.from(context), this, true)

    private var text = ""
    private var preRange: Pair<Int, Int>? = null
    /**
     * Only this one instance, and the background span below, is ever attached by drawFocus, so
     * removeSpan can find it and clear the previous focus.
     */
    private var highlightSpanForeground = ForegroundColorSpan(
        ContextCompat.getColor(
            context,
            R.color.black
        )
    )
    private var highlightSpanBackground = BackgroundColorSpan(
        ContextCompat.getColor(
            context,
            R.color.highlightBackground
        )
    )

    /**
     * Only this overload stores the text in the field; getText reads the view, not this field.
     */
    fun setText(text: String) {
        this.text = text
        binding.recording.text = text
    }

    fun setText(data: RecordingData) {
        binding.time.visibility = View.VISIBLE
        binding.recording.visibility = View.VISIBLE
        binding.time.text = data.timeText
        binding.recording.text = data.sentence
    }

    /**
     * An empty timeStr leaves the earlier time text in place; LinkMovementMethod makes clickable
     * spans in the text react to taps.
     */
    fun setText(timeStr: String = "", text: SpannableStringBuilder) {
        binding.time.visibility = View.VISIBLE
        binding.recording.visibility = View.VISIBLE
        if (timeStr.isNotEmpty()) {
            binding.time.text = timeStr
        }
        binding.recording.text = text
        binding.recording.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * 文章中の単語に色をつける
     * CORRECT: 何色にもしない
     * WRONG: 赤
     * COAX: 黄色
     */
    fun colorWords(
        closeRanges: List<Pair<Int, Int>>,
        wrongRanges: List<Pair<Int, Int>>
    ) {
        // Reads the view's current text, so spans from display or setText stay, and the red and
        // yellow colors are added on top of them.
        val recordingText = binding.recording.text

        val spannable = Spannable.Factory.getInstance().newSpannable(recordingText)
        wrongRanges.forEach {
            // Example: pair (4, 3) colors characters 4 to 6; a range past the text length makes
            // setSpan throw IndexOutOfBoundsException.
            spannable.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(context, R.color.redAlertText)),
                it.first,
                it.first + it.second,
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE
            )
        }
        closeRanges.forEach {
            spannable.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(context, R.color.yellowAlertText)),
                it.first,
                it.first + it.second,
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE
            )
        }

        binding.recording.text = spannable
    }

    /**
     * @param rangeColor sentence範囲に変えたい色(指定しない場合はcolorPrimary)
     * @param headerText 右上に表示したいテキスト
     * @param defaultTextColor テキストの一番初めの色(指定しない場合はtextColorDisabled)
     * @param colorRanges 特定の範囲のテキストの色だけ変えたい(指定しない場合は変えない)
     */
    fun display(
        time: Double?,
        text: String,
        textId: String = "",
        isBottom: Boolean = false,
        colorRanges: List<Pair<Int, Int>> = emptyList(),
        delRanges: List<Pair<Int, Int>> = emptyList(),
        headerText: String? = null,
        defaultTextColor: Int? = null,
        rangeColor: Int? = null
    ) {
        // The whole text gets the default color first; colorRanges then overrides only its ranges.
        binding.recording.setTextColor(
            defaultTextColor ?: ContextCompat.getColor(context, R.color.textColorDisabled)
        )
        // colorRanges
        val span = ForegroundColorSpan(
            ContextCompat.getColor(
                context,
                rangeColor ?: R.color.colorPrimary
            )
        )
        // Built from the plain String, so spans from earlier colorWords or drawFocus calls are
        // dropped here.
        val spannable = Spannable.Factory.getInstance().newSpannable(text)
        spannable.removeSpan(span)
        // Each range gets its own span copy, because one span instance can only sit at one range;
        // rangeColor goes through ContextCompat.getColor, so it is a color resource id.
        colorRanges.forEach {
            spannable.setSpan(
                ForegroundColorSpan(span.foregroundColor),
                it.first,
                it.first + it.second,
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE
            )
        }
        binding.recording.text = spannable
        binding.header.setText(headerText)
    }

    fun drawFocus(range: Pair<Int, Int>) {
        preRange = range
        val spannable = Spannable.Factory.getInstance().newSpannable(binding.recording.text)
        // Removing the shared spans clears the last focus before the new range gets the black text
        // on the highlight background.
        spannable.removeSpan(highlightSpanForeground)
        spannable.removeSpan(highlightSpanBackground)
        spannable.setSpan(
            highlightSpanForeground,
            range.first,
            range.first + range.second,
            Spanned.SPAN_EXCLUSIVE_INCLUSIVE
        )
        spannable.setSpan(
            highlightSpanBackground,
            range.first,
            range.first + range.second,
            Spanned.SPAN_EXCLUSIVE_INCLUSIVE
        )
        binding.recording.text = spannable
    }

    fun getText(): String {
        return binding.recording.text.toString()
    }

    fun setFontSize(fontSize: Float) {
        binding.recording.setTextSize(fontSize)
    }
}
