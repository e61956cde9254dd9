package com.zalrarex.abceedanalytics.feature.generateQuestion.camera

import android.app.Activity
import android.content.Context
import androidx.core.view.WindowCompat

/**
 * Colours the status bar of the activity's window. With [isContentLight] the bar icons are drawn
 * dark, for a light bar; otherwise they are drawn light.
 */
internal fun applySystemBars(context: Context, statusBarColor: Int, isContentLight: Boolean) {
    val window = (context as? Activity)?.window ?: return
    @Suppress("DEPRECATION")
    window.statusBarColor = statusBarColor
    WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = isContentLight
}
