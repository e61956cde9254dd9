/*
 * Window helpers that color the navigation bar and switch between full-screen and normal
 * system-bar modes. Below API 30 they use the legacy systemUiVisibility flags, and from API 30
 * they use WindowInsetsController.
 */
package com.zalrarex.abceedanalytics.utils.extension

import android.view.View
import android.view.Window
import android.view.WindowInsets
import android.view.WindowInsetsController
import androidx.annotation.ColorInt
import androidx.core.view.WindowCompat
import com.zalrarex.abceedanalytics.R
import com.google.android.material.color.MaterialColors

fun Window.setNavBarColor(@ColorInt surface: Int = MaterialColors.getColor(decorView, R.attr.navBarColor)) {
    @Suppress("DEPRECATION")
    navigationBarColor = surface
    // From Q on, this stops the system from adding a contrast scrim over the chosen color.
    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
        @Suppress("DEPRECATION")
        isNavigationBarContrastEnforced = false
    }
    WindowCompat.getInsetsController(this, decorView).apply {
        // A light surface gets dark navigation icons so they stay readable.
        isAppearanceLightNavigationBars = MaterialColors.isColorLight(surface)
    }
}

fun Window.setWindowMode(mode: WindowMode) {
    with(decorView) {
        if (mode.isFullScreen) {
            if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.R) {
                systemUiVisibility = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
            } else {
                // This is null when the decor view is not attached, and then nothing changes.
                windowInsetsController?.apply {
                    systemBarsBehavior = WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
                    hide(WindowInsets.Type.statusBars() or WindowInsets.Type.navigationBars())
                }
            }
        } else {
            if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.R) {
                // SYSTEM_UI_FLAG_VISIBLE is 0, so every earlier hide flag is cleared.
                systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE
            } else {
                windowInsetsController?.apply {
                    systemBarsBehavior = WindowInsetsController.BEHAVIOR_DEFAULT
                    show(WindowInsets.Type.statusBars() or WindowInsets.Type.navigationBars())
                }
            }
        }
    }
}
