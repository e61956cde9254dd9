package com.zalrarex.abceedanalytics.presentation.common.scrolltext.views

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * A one-line title that scrolls sideways when it is too long to fit. [startScroll] runs the
 * marquee without end; [pauseScroll] stops it where the text starts.
 */
class ScrollTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle,
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private var scrolling = false

    init {
        isSingleLine = true
        setHorizontallyScrolling(true)
    }

    fun startScroll() {
        scrolling = true
        ellipsize = TextUtils.TruncateAt.MARQUEE
        marqueeRepeatLimit = -1
        isHorizontalFadingEdgeEnabled = true
        isSelected = true
    }

    fun pauseScroll() {
        scrolling = false
        isSelected = false
    }

    /**
     * The marquee of a TextView runs only while it is focused or selected; reporting focus while
     * scrolling keeps it running when another view takes the focus.
     */
    override fun isFocused(): Boolean = scrolling || super.isFocused()
}
