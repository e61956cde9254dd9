package com.zalrarex.abceedanalytics.ui.view

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import androidx.annotation.ColorInt
import kotlin.math.min

/**
 * Draws download progress as a ring: the whole ring in the unreached colour, then the reached
 * part clockwise from the top.
 */
class DownloadProgressDrawer(
    @ColorInt reachedColor: Int,
    @ColorInt unreachedColor: Int,
) {
    private val reachedPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        color = reachedColor
    }
    private val unreachedPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        color = unreachedColor
    }
    private val oval = RectF()

    fun setReachedColor(@ColorInt color: Int) {
        reachedPaint.color = color
    }

    /**
     * [progress] runs from 0 to 1 and is drawn in a square centred in [width] x [height].
     */
    fun drawProgress(canvas: Canvas, progress: Float, width: Float, height: Float) {
        val size = min(width, height)
        val stroke = size / 10f
        reachedPaint.strokeWidth = stroke
        unreachedPaint.strokeWidth = stroke
        val left = (width - size) / 2f + stroke / 2f
        val top = (height - size) / 2f + stroke / 2f
        oval.set(left, top, left + size - stroke, top + size - stroke)
        canvas.drawOval(oval, unreachedPaint)
        canvas.drawArc(oval, -90f, 360f * progress.coerceIn(0f, 1f), false, reachedPaint)
    }
}
