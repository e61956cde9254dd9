/*
 * Reports whether the system animator duration scale is set to zero. The result is remembered per
 * Context, and a setting that cannot be read counts as false, leaving motion enabled.
 */
package com.zalrarex.abceedanalytics.feature.talkCafe.result

import android.content.Context
import android.provider.Settings
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext

@Composable
fun rememberReduceMotion(): Boolean {
    val context: Context = LocalContext.current
    return remember(context) {
        runCatching {
            Settings.Global.getFloat(
                context.contentResolver,
                Settings.Global.ANIMATOR_DURATION_SCALE,
                1f,
            ) == 0f
        }.getOrDefault(false)
    }
}
