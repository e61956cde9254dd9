/*
 * A FrameLayout that uses BubbleArrowDrawable as its background and moves itself over an anchor
 * rectangle by setting its translation. showAtPosition positions it at once if it already has a
 * width, positions it again after the next layout pass through a one-shot listener, then makes it
 * visible. updatePosition picks the arrow edge and padding vertically, then the arrow placement
 * horizontally from the measured size. hide only sets GONE.
 */
package com.zalrarex.abceedanalytics.ui.view.bubble

import android.content.Context
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import com.zalrarex.abceedanalytics.R

class BubbleLayout : FrameLayout {
    private val bubbleDrawable: BubbleArrowDrawable
    private val arrowHeight: Int
    private var arrowMargin: Float = 0F

    init {
        bubbleDrawable = BubbleArrowDrawable(context)
        bubbleDrawable.arrowCenterPosition = BubbleArrowDrawable.ArrowCenterPosition.Center
        // Truncated to whole pixels because it is used as padding and in integer layout
        // arithmetic.
        arrowHeight = resources.getDimension(R.dimen.bubble_arrow_height).toInt()
        background = bubbleDrawable
        arrowMargin = context.resources.getDimension(R.dimen.bubble_arrow_margin)
    }

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
            : super(context, attrs, defStyleAttr) {

    }

    /**
     * rect's coordinates go straight into translationX/Y; bottom is the lowest y the bubble may
     * reach.
     */
    fun showAtPosition(rect: RectF, bottom: Int) {
        if(measuredWidth != 0)
            updatePosition(rect, bottom)

        viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Removes itself on the first call so later layouts don't reposition the bubble.
                viewTreeObserver.removeOnGlobalLayoutListener(this)
                updatePosition(rect, bottom)
            }
        })
        this.visibility = View.VISIBLE
    }

    fun hide() {
        this.visibility = View.GONE
    }

    // Places the bubble below the anchor, or above it when it would pass the bottom limit.
    private fun updatePosition(rect: RectF, bottom: Int) {
        val rcScreen = resources.displayMetrics
        var x = rect.centerX()
        // The arrow tip overlaps the anchor's bottom by half the arrow height.
        var y = rect.bottom - arrowHeight / 2

        // E.g. bottom 1000 and measuredHeight 300: any y above 700 would overflow, so the bubble
        // flips above the anchor with its arrow on the bottom.
        if (y > bottom - measuredHeight) {
            y = rect.top - measuredHeight
            bubbleDrawable.arrowPosition = BubbleArrowDrawable.ArrowPosition.Bottom
            setPadding(0, 0, 0, arrowHeight)
        } else {
            bubbleDrawable.arrowPosition = BubbleArrowDrawable.ArrowPosition.Top
            setPadding(0, arrowHeight, 0, 0)
        }

        val screenMaxX = rcScreen.widthPixels - arrowMargin
        // Padding and arrow edge are set even when unmeasured, so the coming layout measures with
        // them, while translation waits for a width.
        if(measuredWidth == 0)
            return

        translationY = y

        when {
            // Near the left, left = centre - arrowMargin, so the drawable's Start tip lands on the
            // anchor centre. Past the right limit, left = centre - width + arrowMargin, which puts
            // the End tip there.
            x < measuredWidth / 2 -> {
                x -= arrowMargin
                bubbleDrawable.arrowCenterPosition = BubbleArrowDrawable.ArrowCenterPosition.Start
            }
            x + measuredWidth / 2 > screenMaxX -> {
                x = x - measuredWidth + arrowMargin
                bubbleDrawable.arrowCenterPosition = BubbleArrowDrawable.ArrowCenterPosition.End
            }
            else -> {
                x -= measuredWidth / 2
                bubbleDrawable.arrowCenterPosition = BubbleArrowDrawable.ArrowCenterPosition.Center
            }
        }

        translationX = x
    }
}
