/*
 * Masks uiMode down to its night bits so other UI mode flags cannot affect the comparison.
 */
package com.zalrarex.abceedanalytics.utils.extension

import android.content.res.Configuration

/**
 * アプリのダークモードが有効かどうか。
 */
internal fun Configuration.isNightUiActive(): Boolean {
    val nightUiMode = uiMode and Configuration.UI_MODE_NIGHT_MASK
    return nightUiMode == Configuration.UI_MODE_NIGHT_YES
}
