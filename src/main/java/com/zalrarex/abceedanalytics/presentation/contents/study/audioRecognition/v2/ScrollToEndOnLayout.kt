package com.zalrarex.abceedanalytics.presentation.contents.study.audioRecognition.v2

import android.view.View
import android.view.ViewTreeObserver
import android.widget.HorizontalScrollView

// Scrolls the view to its end once it has been measured.
class ScrollToEndOnLayout(
    private val view: View,
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        // Layout passes at zero size are ignored, so the scroll waits for a real measurement.
        if (view.measuredWidth > 0 && view.measuredHeight > 0) {
            // Removed first so the scroll happens only once.
            view.viewTreeObserver.removeOnGlobalLayoutListener(this)
            (view as HorizontalScrollView).fullScroll(View.FOCUS_RIGHT)
        }
    }
}
