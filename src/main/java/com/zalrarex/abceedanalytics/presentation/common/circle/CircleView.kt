/*
 * Paints one anti-aliased filled circle inside the space left by the padding, and takes the
 * paint's colour from a colour resource whenever color is assigned.
 */
package com.zalrarex.abceedanalytics.presentation.common.circle

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import kotlin.math.min

/**
 * A filled circle, used as a colour legend. [color] is a colour resource.
 */
class CircleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        color = 0xFF9E9E9E.toInt()
    }

    @ColorRes
    var color: Int = 0
        set(value) {
            field = value
            // The resource id is turned into an actual colour here, so until color is first set
            // the paint keeps its fixed default.
            paint.color = ContextCompat.getColor(context, value)
            invalidate()
        }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val w = width - paddingLeft - paddingRight
        val h = height - paddingTop - paddingBottom
        // The radius is half the shorter padded side, so a 40 by 24 px content box gives a 12 px
        // radius centred in the box.
        canvas.drawCircle(paddingLeft + w / 2f, paddingTop + h / 2f, min(w, h) / 2f, paint)
    }
}
