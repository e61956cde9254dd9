/*
 * Draws a speech-bubble background: a filled rounded rectangle with a triangular arrow on one
 * edge, both built into one Path and filled with one Paint. Radius, arrow size and margin come
 * from dimension resources at construction. Colour, arrow size, arrow edge and where the arrow
 * sits along that edge can change later, and each setter calls invalidateSelf so the next draw
 * rebuilds the path from the current bounds. The rectangle gives up an arrowHeight strip on the
 * arrow's side so the triangle fits inside the bounds.
 */
package com.zalrarex.abceedanalytics.ui.view.bubble

import androidx.core.content.ContextCompat
import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.drawable.Drawable
import com.zalrarex.abceedanalytics.R

class BubbleArrowDrawable(context: Context) : Drawable() {
    private val paint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var backgroundRadius = 0f
    private var arrowMargin = 0f
    private var arrowHeight = 0f
    private var arrowWidth = 0f
    /**
     * Reused on every draw and reset first, so no Path is allocated per frame.
     */
    private val path = Path()

    enum class ArrowCenterPosition {
        Start, Center, End
    }

    /**
     * Places the arrow tip along its edge: arrowMargin in from the start, at the midpoint, or
     * arrowMargin in from the end.
     */
    var arrowCenterPosition = ArrowCenterPosition.Center
        set(value) {
            field = value
            invalidateSelf()
        }

    enum class ArrowPosition {
        Top, Bottom, Left, Right
    }

    var arrowPosition = ArrowPosition.Top
        set(value) {
            field = value
            invalidateSelf()
        }

    init {
        backgroundRadius = context.resources.getDimension(R.dimen.bubble_background_radius)
        arrowMargin = context.resources.getDimension(R.dimen.bubble_arrow_margin)
        arrowHeight = context.resources.getDimension(R.dimen.bubble_arrow_height)
        arrowWidth = context.resources.getDimension(R.dimen.bubble_arrow_width)
        paint.color = ContextCompat.getColor(context, R.color.uiDefaultBackground)
        paint.style = Paint.Style.FILL
    }

    fun setColor(color: Int) {
        paint.color = color
        invalidateSelf()
    }

    /**
     * Height is how far the tip sticks out from the body edge, and width is the length of the base
     * along that edge.
     */
    fun setArrowSize(height: Float, width: Float) {
        arrowHeight = height
        arrowWidth = width
        invalidateSelf()
    }

    override fun draw(canvas: Canvas) {
        val rc = bounds
        val width = rc.width().toFloat()
        val height = rc.height().toFloat()
        // The body leaves an arrowHeight strip on the arrow's side, e.g. 200x100 bounds,
        // arrowHeight 10 and Top give a body from y=10 to y=100, with the top 10 px kept for the
        // triangle.
        val contentRect = when (arrowPosition) {
            ArrowPosition.Top -> RectF(0F, arrowHeight, width, height)
            ArrowPosition.Bottom -> RectF(0F, 0F, width, height - arrowHeight)
            ArrowPosition.Left -> RectF(arrowHeight, 0F, width, height)
            ArrowPosition.Right -> RectF(0F, 0F, width - arrowHeight, height)
        }

        path.reset()
        path.addRoundRect(contentRect, backgroundRadius, backgroundRadius, Path.Direction.CW)

        when (arrowPosition) {
            ArrowPosition.Top -> {
                // For Top, centerOffset is the tip's x. With width 200 and Center it is 100, so
                // the base runs from 100 - arrowWidth/2 to 100 + arrowWidth/2 at y=arrowHeight,
                // and the tip touches y=0.
                val centerOffset = when (arrowCenterPosition) {
                    ArrowCenterPosition.Start -> 0F + arrowMargin
                    ArrowCenterPosition.Center -> width / 2
                    ArrowCenterPosition.End -> width - arrowMargin
                }
                path.moveTo(centerOffset - arrowWidth / 2, arrowHeight)
                path.lineTo(centerOffset, 0F)
                path.lineTo(centerOffset + arrowWidth / 2, arrowHeight)
            }
            ArrowPosition.Bottom -> {
                val centerOffset = when (arrowCenterPosition) {
                    ArrowCenterPosition.Start -> 0F + arrowMargin
                    ArrowCenterPosition.Center -> width / 2
                    ArrowCenterPosition.End -> width - arrowMargin
                }
                path.moveTo(centerOffset - arrowWidth / 2, height - arrowHeight)
                path.lineTo(centerOffset, height)
                path.lineTo(centerOffset + arrowWidth / 2, height - arrowHeight)
            }
            ArrowPosition.Left -> {
                // Left and Right measure the tip position along the height instead of the width,
                // and the tip sits on the x edge.
                val centerOffset = when (arrowCenterPosition) {
                    ArrowCenterPosition.Start -> 0F + arrowMargin
                    ArrowCenterPosition.Center -> height / 2
                    ArrowCenterPosition.End -> height - arrowMargin
                }
                path.moveTo(arrowHeight, centerOffset - arrowWidth / 2)
                path.lineTo(0F, centerOffset)
                path.lineTo(arrowHeight, centerOffset + arrowWidth / 2)
            }
            ArrowPosition.Right -> {
                val centerOffset = when (arrowCenterPosition) {
                    ArrowCenterPosition.Start -> 0F + arrowMargin
                    ArrowCenterPosition.Center -> height / 2
                    ArrowCenterPosition.End -> height - arrowMargin
                }
                path.moveTo(width - arrowHeight, centerOffset - arrowWidth / 2)
                path.lineTo(width, centerOffset)
                path.lineTo(width - arrowHeight, centerOffset + arrowWidth / 2)
            }
        }

        // Closes the triangle; its base lies on the body's edge, so the fill joins both into one
        // shape.
        path.close()

        canvas.drawPath(path, paint)
    }

    /**
     * Alpha and colour filter go on the shared paint, so they affect the body and the arrow alike.
     */
    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
        invalidateSelf()
    }

    override fun setColorFilter(cf: ColorFilter?) {
        paint.colorFilter = cf
        invalidateSelf()
    }

    /**
     * Translucent because the corners and the area around the arrow leave parts of the bounds
     * unpainted.
     */
    override fun getOpacity() = PixelFormat.TRANSLUCENT
}
