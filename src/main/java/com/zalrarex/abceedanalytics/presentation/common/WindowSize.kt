/*
 * Holds a window's dp size, its width and height size classes and its orientation, and derives
 * from them whether the layout counts as a phone.
 */
package com.zalrarex.abceedanalytics.presentation.common

import android.content.Context
import android.content.pm.ActivityInfo

/**
 * 画面サイズと向きから判定した[WindowSizeClass]の組.
 * @property heightDp 画面の縦幅
 * @property widthDp 画面の横幅
 * @property heightWindowSizeClass 画面の縦方向の[WindowSizeClass]
 * @property widthWindowSizeClass 画面の横方向の[WindowSizeClass]
 */
data class WindowSize(
    val heightDp: Float,
    val widthDp: Float,
    val heightWindowSizeClass: WindowSizeClass,
    val widthWindowSizeClass: WindowSizeClass,
    val orientation: Int,
) {
    /**
     * In landscape a phone is recognised by a compact height, otherwise by a compact width; an 800
     * by 400 dp landscape window has a compact height, so it counts as a phone.
     */
    val isPhone: Boolean
        get() = when (orientation) {
            ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE, ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE, ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE, -> heightWindowSizeClass == WindowSizeClass.COMPACT
            else -> widthWindowSizeClass == WindowSizeClass.COMPACT
        }
    companion object {
        /**
         * Reads the smallest screen width, so the result does not change with rotation.
         */
        fun isTablet(context: Context): Boolean = context.resources.configuration.smallestScreenWidthDp >= 600
    }
}
