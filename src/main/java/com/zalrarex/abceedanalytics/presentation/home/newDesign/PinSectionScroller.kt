package com.zalrarex.abceedanalytics.presentation.home.newDesign

import android.content.Context
import androidx.recyclerview.widget.LinearSmoothScroller

/**
 * Пользовательский [LinearSmoothScroller] для плавной прокрутки к секции пина; по остановке вызывает onFinished
 */
class PinSectionScroller(
    private val onFinished: () -> Unit,
    context: Context?
) : LinearSmoothScroller(context) {
    override fun onStop() {
        super.onStop()
        onFinished()
    }
}
