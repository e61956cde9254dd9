/*
 * Runs the slider's deferred setup once the track view has a nonzero measured size: step becomes
 * the track width over 13, the thumbs are placed from the current range, and touches are routed to
 * handleTap.
 */
package com.zalrarex.abceedanalytics.presentation.batchAddToMyWord

import android.view.View
import android.view.ViewTreeObserver
import android.widget.FrameLayout

class AfterMeasuredListener(private val view: View, private val fragment: DoubleThumbSliderFragment) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        if (view.measuredWidth > 0 && view.measuredHeight > 0) {
            // Removed before setup so the setup runs only once; layout passes with a zero size
            // keep the listener waiting for the next one.
            view.viewTreeObserver.removeOnGlobalLayoutListener(this)
            val trackFrame = view as FrameLayout
            fragment.step = fragment.binding.fragmentDoubleThumbSlider.width.toFloat() / 13
            fragment.setThumbs(fragment.selectedScaleRange.lowerBound, fragment.selectedScaleRange.upperBound)

            fragment.binding.fragmentDoubleThumbSlider.setOnTouchListener { _, event ->
                fragment.handleTap(event)
                true
            }
        }
    }
}
