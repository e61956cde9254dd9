/*
 * Activity helpers that read system bar heights from Android dimension resources and switch window
 * flags, orientation and action bar visibility together for a WindowMode.
 */
package com.zalrarex.abceedanalytics.utils.extension

import android.app.Activity
import android.content.pm.ActivityInfo

/** ナビゲーションバーの高さを返す */
internal fun Activity.getNavigationBarHeight(): Int {
    val resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android")
    // getIdentifier returns 0 when the platform resource is absent, so the height falls back to 0.
    return if (resourceId > 0) resources.getDimensionPixelSize(resourceId) else 0
}

/** ステータスバーの高さを返す */
internal fun Activity.getStatusBarHeight(): Int {
    val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
    return if (resourceId > 0) resources.getDimensionPixelSize(resourceId) else 0
}

/**
 * [WindowMode] に合わせた [Window] のフラグや、Activity に合わせた ActionBar の表示を行う
 *
 * @param mode フラグ状態
 */
internal fun Activity.setWindowMode(mode: WindowMode) {
    // A destroyed activity is left untouched.
    if (isDestroyed) return

    val window = window
    window.setWindowMode(mode)

    // Other modes change only the window flags; orientation and the action bar keep their current
    // state.
    when (mode) {
        WindowMode.Portrait -> {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            actionBar?.show()
        }
        WindowMode.FullscreenLandscape -> {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
            actionBar?.hide()
        }
        else -> Unit
    }
}
