/*
 * Colors a TextView's text in two parts around a movable head index. Characters up to and
 * including the head get the leading spans, and the rest get the trailing spans. Each assignment
 * of rollingHeadIndex copies the current text, places the spans again and writes the result back.
 * The span lists are read only at that moment, so changes to them show after the next assignment.
 */
package com.zalrarex.abceedanalytics.presentation.common.text

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.zalrarex.abceedanalytics.R

class RollingIndicateTextView : AppCompatTextView {

    var leadingSpanList: List<Any> = listOf(ForegroundColorSpan(resources.getColor(R.color.light_blue, null)))
    var trailingSpanList: List<Any> = listOf(ForegroundColorSpan(resources.getColor(R.color.on_surface_medium_emphasis, null)))

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Example with text "abcde": a value of 1 puts leading spans on "ab" and trailing spans on
     * "cde". A value of 10 clamps to 4, so all five characters are leading and the trailing spans
     * are removed. A value of -5 clamps to -1, so everything is trailing and the leading range is
     * empty. Setting the same span objects again moves them instead of adding copies.
     */
    var rollingHeadIndex: Int = 0
        set(value) {
            field = value
            val spannable = SpannableStringBuilder(text)
            if (spannable.isNotEmpty()) {
                val headIndex = value
                    .coerceAtLeast(-1)
                    .coerceAtMost(spannable.lastIndex)

                if (headIndex < spannable.lastIndex) {
                    val trailingStart = (headIndex + 1).coerceAtMost(spannable.lastIndex)

                    trailingSpanList.forEach {
                        spannable.setSpan(
                            it,
                            trailingStart,
                            spannable.lastIndex + 1,
                            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                        )
                    }
                } else {
                    // The copied text may still carry the trailing spans of the previous head.
                    trailingSpanList.forEach { spannable.removeSpan(it) }
                }

                if (headIndex >= -1) {
                    leadingSpanList.forEach {
                        spannable.setSpan(it, 0, headIndex + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                    }
                }
            }

            setText(spannable)
        }
}
