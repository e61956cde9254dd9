package com.zalrarex.abceedanalytics.ui.view.text

import android.content.Context
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.UpdateAppearance
import com.zalrarex.abceedanalytics.utils.CommonUtils

/**
 * Draws a 1dp underline in the given color when the paint accepts the two-argument setter.
 * Otherwise it draws a plain underline.
 */
class ColoredUnderlineSpan(
    private val context: Context,
    private val color: Int
) :
    CharacterStyle(), UpdateAppearance {

    override fun updateDrawState(tp: TextPaint) {
        try {
            // Underline with its own color, called reflectively.
            TextPaint::class.java.getMethod("setUnderlineText", Int::class.javaPrimitiveType, Float::class.javaPrimitiveType)
                .invoke(tp, color, CommonUtils.convertDpToPixel(context, 1f))
        } catch (e: Exception) {
            // Otherwise the underline color will be the color of the text.
            tp.isUnderlineText = true
        }

    }
}
