/*
 * Makes every line of text take up exactly the height set by android:lineHeight, even when the
 * font's own line is shorter. The init block reads that attribute. When it is positive, init
 * removes extra line spacing, applies the text again and sets a minimum height of one line box
 * plus padding. From then on, every setText wraps the text in LineBoxSpan, which widens each
 * line's font metrics to the box height.
 */
package com.zalrarex.abceedanalytics.presentation.book.detail

import android.content.Context
import android.graphics.Paint
import android.text.Spannable
import android.text.SpannableString
import android.text.style.LineHeightSpan
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class FullLineBoxTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    val lineBoxHeightPx: Int

    init {
        val styledAttrs = context.obtainStyledAttributes(
            attrs,
            intArrayOf(android.R.attr.lineHeight),
            defStyleAttr,
            0
        )
        // The try/finally recycles the TypedArray even if the read throws.
        lineBoxHeightPx = try {
            styledAttrs.getDimensionPixelSize(0, 0)
        } finally {
            styledAttrs.recycle()
        }

        if (lineBoxHeightPx > 0) {
            setLineSpacing(0f, 1f)
            // The superclass constructor already called setText while lineBoxHeightPx still read
            // 0, so that text went in without the span. Setting it again here adds the span.
            setText(text, BufferType.NORMAL)
            setMinHeight(lineBoxHeightPx + compoundPaddingTop + compoundPaddingBottom)
        }
    }

    override fun setText(text: CharSequence?, type: BufferType?) {
        super.setText(withLineBoxSpan(text), type)
    }

    private fun withLineBoxSpan(source: CharSequence?): CharSequence? {
        // A missing or zero height, or null or empty text, passes through unchanged.
        if (lineBoxHeightPx <= 0 || source.isNullOrEmpty()) return source

        return SpannableString(source).apply {
            setSpan(
                LineBoxSpan(lineBoxHeightPx),
                0,
                length,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
        }
    }

    // Grows ascent and descent so each line fills the configured line box height.
    private class LineBoxSpan(
        private val lineBoxHeightPx: Int
    ) : LineHeightSpan {
        override fun chooseHeight(
            text: CharSequence?,
            start: Int,
            end: Int,
            spanstartv: Int,
            lineHeight: Int,
            fm: Paint.FontMetricsInt
        ) {
            val contentHeight = fm.descent - fm.ascent
            // Lines already as tall as the box or taller are left alone, so the span only ever
            // grows a line.
            if (contentHeight <= 0 || lineBoxHeightPx <= contentHeight) return

            // Example: ascent -30 and descent 10 give a content height of 40. With a 51 px box,
            // extra is 11, ascentExtra is 5 and descentExtra is 6. Ascent becomes -36 and descent
            // becomes 15, a 51 px line with the odd pixel above the baseline.
            val extra = lineBoxHeightPx - contentHeight
            val ascentExtra = extra / 2
            val descentExtra = extra - ascentExtra

            fm.ascent -= descentExtra
            fm.descent += ascentExtra
            // Top and bottom follow ascent and descent, so the padded line, not the font's outer
            // bounds, decides the line's height.
            fm.top = fm.ascent
            fm.bottom = fm.descent
        }
    }
}
