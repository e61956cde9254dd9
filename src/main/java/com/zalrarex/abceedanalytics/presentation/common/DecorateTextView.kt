/*
 * Text view that shows a custom decorated-string markup: the decorateText setter converts the
 * string to HTML through HtmlUtils, parses it with HtmlCompat in legacy mode and displays the
 * result. The starting value is read from the view's XML attribute during construction.
 */
package com.zalrarex.abceedanalytics.presentation.common

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.text.HtmlCompat
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.utils.HtmlUtils

class DecorateTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /**
     * The getter returns the parsed, styled text, not the raw markup that was set.
     */
    var decorateText: CharSequence?
        get() = text
        set(value) {
            // 装飾文字列を HTML に変換してから表示する
            val decorated =
                value?.let {
                    HtmlCompat.fromHtml(
                        HtmlUtils.convertDecorateStringToHtmlString(context, it.toString()),
                        HtmlCompat.FROM_HTML_MODE_LEGACY,
                    )
                }
            // A null value clears the text.
            text = decorated
        }

    init {
        val a = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.DecorateTextView,
            defStyleAttr,
            0,
        )
        try {
            // Index 0 is the first attribute of the DecorateTextView styleable; if it is absent,
            // getString returns null and the text is cleared.
            decorateText = a.getString(0)
        } finally {
            // The finally block recycles the TypedArray even if reading or conversion throws.
            a.recycle()
        }
    }
}
