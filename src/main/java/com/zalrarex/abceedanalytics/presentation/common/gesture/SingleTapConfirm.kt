package com.zalrarex.abceedanalytics.presentation.common.gesture

import android.view.GestureDetector
import android.view.MotionEvent

// Reports every single tap-up as handled.
class SingleTapConfirm : GestureDetector.SimpleOnGestureListener() {
    /**
     * Other gestures keep SimpleOnGestureListener's default false return.
     */
    override fun onSingleTapUp(event: MotionEvent): Boolean {
        return true // we will return true to recognise event.

    }
}
