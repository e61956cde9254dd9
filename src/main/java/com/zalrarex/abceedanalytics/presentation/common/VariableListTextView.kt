/*
 * Displays a list of strings joined by listSeparator and, after each layout, trims it to the
 * longest leading run of items that fits, followed by an ellipsis string. Setting textList writes
 * the full joined text and requests layout; onLayout then calls stretchText, which reads the
 * truncated character count on the last allowed line and rebuilds the text.
 */
package com.zalrarex.abceedanalytics.presentation.common

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class VariableListTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {
    /**
     * Called for each candidate prefix while trimming, including the full list with nothing
     * omitted; the returned string is joined as the final item.
     */
    fun interface OnEllipsisChangedListener {
        /**
         * @return ellipsis string
         */
        fun onChanged(displayed: List<String>, omitted: List<String>): String
    }

    var textList: List<String> = emptyList()
        @Suppress("unused") get
        set(value) {
            field = value
            text = toDisplayString(value)
            requestLayout()
        }
    var listSeparator: String = ", "

    private var ellipsisChangedListener: OnEllipsisChangedListener? = null
    fun setOnEllipsisChangedListener(listener: OnEllipsisChangedListener) {
        ellipsisChangedListener = listener
    }

    fun setOnEllipsisChangedListener(listener: ((List<String>, List<String>) -> String)) {
        ellipsisChangedListener =
            OnEllipsisChangedListener { displayed, omitted -> listener(displayed, omitted) }
    }

    private fun stretchText() {
        val str = text.toString()
        // Only the line at index maxLines - 1 is checked; when it is not truncated the text stays
        // as it is.
        val ellipsisCount = layout.getEllipsisCount(maxLines - 1)
        if (ellipsisCount == 0) return

        // 省略なしで収まる範囲まで先頭から要素を増やしていく
        var fitted = ""
        for (last in textList.indices) {
            val displayed = textList.subList(0, last + 1)
            val removed = textList.subList(last + 1, textList.lastIndex + 1)
            val s = (ellipsisChangedListener?.onChanged(displayed, removed)
                ?: ellipsize.toString())
            val list = toDisplayString(displayed + s)
            // Compares character counts, not pixel widths: with items a, bb, ccc, separator ", ",
            // a listener returning +count, and four of ten characters truncated, six remain, so
            // "a, +2" (5) is kept and "a, bb, +1" (9) stops the loop.
            if (list.length > (str.length - ellipsisCount)) break
            fitted = list
        }
        // Becomes empty if even the first item plus the ellipsis is too long; textList still holds
        // the full list.
        text = fitted
    }

    private fun toDisplayString(list: List<String>): String {
        return list.joinToString(listSeparator)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        stretchText()
    }
}
