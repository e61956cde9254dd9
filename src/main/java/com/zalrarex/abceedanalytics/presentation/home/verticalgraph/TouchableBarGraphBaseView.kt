/*
 * Adds touch handling to BarGraphBaseView. Each event goes to onTouchGraph() for highlighting.
 * Once the finger drags sideways past a small threshold, the parent is told not to intercept the
 * gesture, and that hold is released on up or cancel. onTouchEvent() always returns true, so this
 * view receives the whole gesture after ACTION_DOWN.
 */
package com.zalrarex.abceedanalytics.presentation.home.verticalgraph

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import kotlin.math.abs

class TouchableBarGraphBaseView : BarGraphBaseView {
    constructor(context: Context?) : super(context)
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context,
        attrs,
        defStyleAttr)

    companion object {
        private const val TOUCH_MOVE_DISTANCE_LIMIT = 5
    }

    /**
     * Set on ACTION_DOWN as the reference point for measuring the drag distance.
     */
    private var touchStartX: Float? = null
    private var touchX: Float? = null

    override fun onTouchEvent(event: MotionEvent): Boolean {

        onTouchGraph(event)


        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                touchX = event.x
                touchStartX = event.x
            }
            MotionEvent.ACTION_MOVE -> {
                // For example, a press at x = 100 followed by a move to x = 106 is a 6 px drag.
                // That exceeds 5, so the parent can no longer take over the gesture.
                if (touchStartX != null && abs(touchStartX!! - event.x) > TOUCH_MOVE_DISTANCE_LIMIT) {
                    parent.requestDisallowInterceptTouchEvent(true)
                }
                touchX = event.x
            }
            MotionEvent.ACTION_UP -> {
                touchX = event.x
                // Fires click listeners and accessibility click handling when the finger lifts.
                this.performClick()
                parent.requestDisallowInterceptTouchEvent(false)
            }
            MotionEvent.ACTION_CANCEL -> {
                parent.requestDisallowInterceptTouchEvent(false)
            }
        }
        return true
    }

    override fun performClick(): Boolean {
        return super.performClick()
    }
}
