/*
 * Makes a drawer resizable with a knob view, by dragging the knob or tapping it. The drawer height
 * stays between the knob's height and drawerMaxHeight, which is taken from the optional movable
 * area's layout. Drags set the height directly from raw touch deltas, and the end of a drag
 * reports the total distance to onResizedListener. Taps become clicks, which animate the drawer
 * one step open or closed.
 */
package com.zalrarex.abceedanalytics.ui.view.study

import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.Animation
import android.view.animation.Transformation
import com.zalrarex.abceedanalytics.presentation.common.gesture.SingleTapConfirm
import com.zalrarex.abceedanalytics.utils.CommonUtils
import kotlin.math.max
import kotlin.math.min

class StudyDrawerViewBehaviour(internal val drawerView: ViewGroup,
                               private val knobView: View,
                               private val drawerMovableAreaView: View? = null) {

    private val detector: GestureDetector
    private var prevTouchY = 0f
    private var touchStartY = 0f

    interface OnDrawerResizedListener {
        fun onResized(view: View, diffPx: Float, viewHeightPx: Int)
    }

    var onResizedListener: OnDrawerResizedListener? = null

    /**
     * Equal values are ignored; a maximum below the current height animates the drawer down to it.
     */
    var drawerMaxHeight = 0
        set(value) {
            if (field != value) {
                field = value
                if (drawerView.height > field)
                    drawerTransitionTo(field)
            }
        }

    private val drawerAppDefaultHeight = CommonUtils.convertDpToPixel(drawerView.context, 174f)
    /**
     * DRAWER_HEIGHT_HALF (0) makes the getter return half the maximum, e.g. 1200 px gives 600; any
     * other value is returned as set.
     */
    var drawerDefaultHeight = 0
        get() = if (field != DRAWER_HEIGHT_HALF) field else drawerMaxHeight / 2

    init {
        detector = GestureDetector(drawerView.context, SingleTapConfirm())

        drawerDefaultHeight = drawerAppDefaultHeight
        knobView.setOnTouchListener { _, event ->
            if (detector.onTouchEvent(event)) return@setOnTouchListener knobView.performClick()

            when (event.action) {
                MotionEvent.ACTION_DOWN -> onDrawerMoveStart(event)
                MotionEvent.ACTION_MOVE -> onDrawerMoving(event)
                MotionEvent.ACTION_UP -> onDrawerMoveEnd(event)
                else -> false
            }
        }
        knobView.setOnClickListener {
            if (drawerView.height < drawerDefaultHeight) {
                openDrawer()
            }
            else {
                closeDrawer()
            }
        }
        // Each layout of the area resets the maximum, which can shrink the drawer through the
        // drawerMaxHeight setter.
        drawerMovableAreaView?.addOnLayoutChangeListener { _, _, top, _, bottom, _, _, _, _ ->
            drawerMaxHeight = bottom - top
        }
        drawerMovableAreaView?.let { area ->
            area.viewTreeObserver.addOnGlobalLayoutListener(object :
                ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // The listener waits for a nonzero size before removing itself, so the default
                    // height is applied once, after the maximum is known.
                    if (area.measuredWidth > 0 && area.measuredHeight > 0) {
                        area.viewTreeObserver.removeOnGlobalLayoutListener(this)
                        drawerTransitionTo(drawerDefaultHeight)
                    }
                }
            })
        }
    }

    internal fun drawerTransitionTo(destHeight: Int) {
        val origHeight = drawerView.height

        val anim = object : Animation() {
            override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
                // Example: from 100 to 500 px, interpolatedTime 0.5 gives 300, which is then
                // clamped between the knob height and the maximum.
                val height = (origHeight + (destHeight - origHeight) * interpolatedTime).toInt()
                val layoutParams = drawerView.layoutParams

                layoutParams.height = max(drawerMinHeight, min(height, drawerMaxHeight))
                drawerView.layoutParams = layoutParams
            }
        }

        anim.duration = 200
        drawerView.startAnimation(anim)
    }

    internal val drawerMinHeight
        get() = knobView.height

    private fun onDrawerMoveEnd(ev: MotionEvent): Boolean {
        // diffPx is positive when the finger ended above its ACTION_DOWN point, since raw Y grows
        // downward.
        onResizedListener?.onResized(drawerView, touchStartY - ev.rawY, drawerView.layoutParams.height)
        return true
    }

    private fun onDrawerMoveStart(ev: MotionEvent): Boolean {
        prevTouchY = ev.rawY
        touchStartY = ev.rawY
        return true
    }

    private fun onDrawerMoving(ev: MotionEvent): Boolean {
        // Measured from the previous event, so each move adds only its own delta; moving up grows
        // the drawer.
        val diffY = prevTouchY - ev.rawY
        var newHeight = drawerView.height + diffY.toInt()
        var layoutParams = drawerView.layoutParams

        if (layoutParams == null) {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }

        newHeight = min(drawerMaxHeight, max(drawerMinHeight, newHeight))
        layoutParams.height = newHeight
        drawerView.layoutParams = layoutParams
        prevTouchY = ev.rawY
        return true
    }

    /**
     * Above the default height, closing goes to the default; otherwise it goes down to the knob
     * height.
     */
    fun closeDrawer() {
        drawerTransitionTo(if (drawerView.height > drawerDefaultHeight)
            drawerDefaultHeight else
            drawerMinHeight)
    }

    /**
     * Below the default height, opening goes to the default; otherwise it goes up to the maximum.
     */
    fun openDrawer() {
        drawerTransitionTo(if (drawerView.height < drawerDefaultHeight)
            drawerDefaultHeight else
            drawerMaxHeight)
    }

    fun openDrawerDefault() {
        drawerTransitionTo(drawerDefaultHeight)
    }

    companion object {
        const val DRAWER_HEIGHT_HALF = 0
    }
}
