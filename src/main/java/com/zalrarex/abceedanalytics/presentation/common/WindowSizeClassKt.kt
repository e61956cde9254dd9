/*
 * Measures the current window with WindowMetricsCalculator, converts its pixel bounds to dp, and
 * sorts width and height into WindowSizeClass values to build a WindowSize.
 */
@file:JvmName("WindowSizeClassKt")

package com.zalrarex.abceedanalytics.presentation.common

import androidx.window.layout.WindowMetricsCalculator
import android.app.Activity
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import androidx.fragment.app.Fragment

/**
 * 現在のウィンドウの縦横サイズ(dp)から[WindowSize]を算出する.
 */
fun Activity.computeWindowSizeClasses(): WindowSize {
    val metrics = WindowMetricsCalculator.getOrCreate().computeCurrentWindowMetrics(this)
    // Pixels divided by density give dp; 1080 px at density 2.625 is about 411 dp, which is
    // compact.
    val widthDp = metrics.bounds.width() / resources.displayMetrics.density
    val widthSizeClass = when {
        widthDp < 600f -> WindowSizeClass.COMPACT
        widthDp < 840f -> WindowSizeClass.MEDIUM
        else -> WindowSizeClass.EXPANDED
    }
    val heightDp = metrics.bounds.height() / resources.displayMetrics.density
    val heightSizeClass = when {
        // Height uses its own breakpoints, 480 and 900 dp, instead of the 600 and 840 used for
        // width.
        heightDp < 480f -> WindowSizeClass.COMPACT
        heightDp < 900f -> WindowSizeClass.MEDIUM
        else -> WindowSizeClass.EXPANDED
    }
    return WindowSize(
        heightDp = heightDp,
        widthDp = widthDp,
        heightWindowSizeClass = heightSizeClass,
        widthWindowSizeClass = widthSizeClass,
        orientation = if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE else ActivityInfo.SCREEN_ORIENTATION_PORTRAIT,
    ).also { it.toString() }
}

/**
 * Returns null while the fragment has no activity.
 */
fun Fragment.computeWindowSizeClasses(): WindowSize? = activity?.computeWindowSizeClasses()
