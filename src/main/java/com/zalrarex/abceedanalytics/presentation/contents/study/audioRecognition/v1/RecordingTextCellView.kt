/*
 * Shows one recognized sentence with an optional time label and highlights part of it on request.
 * setText(RecordingData) fills time and sentence, the SpannableStringBuilder overload replaces the
 * sentence and enables link taps, and drawFocus and unFocus add or remove the same two highlight
 * spans on a Spannable copy of the current text, then set that copy back.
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
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.ItemCellRecordingTextBinding
import com.zalrarex.abceedanalytics.utils.LogUtils
import androidx.core.content.ContextCompat

class RecordingTextCellView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    private val binding: ItemCellRecordingTextBinding = ItemCellRecordingTextBinding.inflate(LayoutInflater.from(context), this, true)

    private var text: String = ""

    /**
     * Both spans are created once and reused, so removeSpan finds the earlier highlight and moving
     * the focus never leaves two ranges highlighted.
     */
    private var highlightSpanForeground =
        ForegroundColorSpan(ContextCompat.getColor(context, R.color.boyToBlue))
    private var highlightSpanBackground =
        BackgroundColorSpan(ContextCompat.getColor(context, R.color.blueGrayBackground))

    private var preRange: Pair<Number, Number>? = null

    fun setText(text: String) {
        this.text = text
    }

    fun setText(data: RecordingData) {
        binding.time.text = data.timeText
        // Whitespace-only time text also counts as blank and hides the label.
        binding.time.visibility =
            if (data.timeText.isBlank()) View.GONE
            else View.VISIBLE
        binding.recording.text = data.sentence
    }

    /**
     * The other setters leave the movement method unchanged.
     */
    fun setText(text: SpannableStringBuilder) {
        binding.recording.text = text
        //클릭 상호작용
        binding.recording.movementMethod = LinkMovementMethod.getInstance()
    }

    fun getText(): String {
        return binding.recording.text.toString()
    }

    /**
     * range is start and length: (4, 5) highlights characters 4 through 8, ending at offset 9;
     * start plus length must stay within the text.
     */
    fun drawFocus(range: Pair<Number, Number>) {
        preRange = range

        LogUtils.TAG(this) // Debug

        val spannable = Spannable.Factory.getInstance().newSpannable(binding.recording.text)

        spannable.removeSpan(highlightSpanForeground)
        spannable.removeSpan(highlightSpanBackground)

        // EXCLUSIVE_INCLUSIVE lets text inserted right after the range join the highlight, but not
        // text inserted before it.
        spannable.setSpan(
            highlightSpanForeground,
            range.first.toInt(),
            range.first.toInt() + range.second.toInt(),
            Spanned.SPAN_EXCLUSIVE_INCLUSIVE
        )
        spannable.setSpan(
            highlightSpanBackground,
            range.first.toInt(),
            range.first.toInt() + range.second.toInt(),
            Spanned.SPAN_EXCLUSIVE_INCLUSIVE
        )
        binding.recording.text = spannable
    }

    fun hideRecordingTime() {
        binding.time.visibility = View.GONE
    }

    /**
     * Only the two highlight spans are removed, so click spans set through the
     * SpannableStringBuilder overload stay.
     */
    fun unFocus() {
        val spannable = Spannable.Factory.getInstance().newSpannable(binding.recording.text)
        spannable.removeSpan(highlightSpanForeground)
        spannable.removeSpan(highlightSpanBackground)

        binding.recording.text = spannable
    }

}
