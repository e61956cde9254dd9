/*
 * Classifies a swipe into one of four directions from its start and end points. fromMotionEvent
 * only takes the x and y of two MotionEvents and passes them to fromPosition.
 */
package com.zalrarex.abceedanalytics.ui.view.gesture

import android.view.MotionEvent
import kotlin.math.abs

enum class FlingDirection {
    LTR,  // left to right
    RTL,  // right to left
    TTB,  // top to bottom
    BTT;  // bottom to top

    companion object {
        fun fromMotionEvent(ev1: MotionEvent, ev2: MotionEvent): FlingDirection =
                fromPosition(
                        startX = ev1.x,
                        startY = ev1.y,
                        endX = ev2.x,
                        endY = ev2.y
                )

        fun fromPosition(
                startX: Float,
                startY: Float,
                endX: Float,
                endY: Float
        ): FlingDirection {
            val deltaX = startX - endX
            val deltaY = startY - endY

            // Ties go to the vertical axis, so an exact diagonal such as delta (3, 3) counts as
            // vertical, and zero movement yields BTT.
            return when (abs(deltaX) <= abs(deltaY)) {
                true -> when {
                    deltaY < 0f -> TTB
                    else -> BTT
                }
                false -> when {
                    deltaX < 0f -> LTR
                    else -> RTL
                }
            }
        }
    }
}
