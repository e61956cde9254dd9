/*
 * Plays a light haptic tap for Compose code. A feedback provided through the composition local is
 * used first; otherwise a shared routine tied to the current view is used. Below Q, the routine
 * asks the view for a context-click haptic. From Q onward, it fetches the vibrator and plays a
 * touch-usage tick on Tiramisu and later, or a click on earlier versions only when the system
 * haptic setting is on. Security and illegal-state errors are swallowed.
 */
@file:JvmName("LightHapticFeedbackKt")

package com.zalrarex.abceedanalytics.feature.haptic

import android.media.AudioAttributes
import android.os.Build
import android.os.VibrationAttributes
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import android.provider.Settings
import android.view.HapticFeedbackConstants
import android.view.View
import androidx.annotation.RequiresApi
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.platform.LocalView

/**
 * Default for the settings read, so a missing value never equals 1 and counts as disabled.
 */
private const val HAPTIC_SETTING_UNKNOWN = -1

/**
 * Null by default; providing a value replaces the view-based fallback for all content beneath it.
 */
val LocalLightHapticFeedback: ProvidableCompositionLocal<LightHapticFeedback?> =
    staticCompositionLocalOf { null }

@Composable
fun rememberLightHapticFeedback(): LightHapticFeedback {
    val explicitFeedback = LocalLightHapticFeedback.current
    val view = LocalView.current

    // Keyed on both inputs, so the same object survives recomposition and is rebuilt only when
    // either input changes.
    return remember(explicitFeedback, view) {
        explicitFeedback ?: LightHapticFeedback {
            performSharedHapticFeedback(view)
        }
    }
}

private fun performSharedHapticFeedback(view: View) {
    performSharedHapticFeedback(view, Build.VERSION.SDK_INT)
}

fun performSharedHapticFeedback(
    view: View,
    sdkInt: Int
) {
    try {
        when {
            // The flag makes the haptic play even when the view has haptic feedback disabled.
            sdkInt < Build.VERSION_CODES.Q -> {
                view.performHapticFeedback(
                    HapticFeedbackConstants.CONTEXT_CLICK,
                    HapticFeedbackConstants.FLAG_IGNORE_VIEW_SETTING
                )
            }

            else -> {
                val vibrator = if (sdkInt >= Build.VERSION_CODES.S) {
                    view.context.getSystemService(VibratorManager::class.java)?.defaultVibrator
                } else {
                    @Suppress("DEPRECATION")
                    view.context.getSystemService(Vibrator::class.java)
                }

                // Returns quietly when there is no vibrator service or the device has no vibration
                // hardware.
                if (vibrator?.hasVibrator() != true) return

                when {
                    sdkInt >= Build.VERSION_CODES.TIRAMISU -> {
                        vibrateTickForTouchUsage(vibrator)
                    }

                    // Below Tiramisu, the click plays only if the system setting reads exactly 1;
                    // otherwise nothing happens.
                    isSystemHapticFeedbackEnabled(view) -> {
                        vibrateStandardClickWithLegacyTouchUsage(vibrator)
                    }
                }
            }
        }
    } catch (_: SecurityException) {
        // Ignored; haptic feedback is best-effort.
    } catch (_: IllegalStateException) {
        // Ignored; haptic feedback is best-effort.
    }
}

private fun isSystemHapticFeedbackEnabled(view: View): Boolean =
    Settings.System.getInt(
        view.context.contentResolver,
        Settings.System.HAPTIC_FEEDBACK_ENABLED,
        HAPTIC_SETTING_UNKNOWN
    ) == 1

private fun vibrateStandardClickWithLegacyTouchUsage(vibrator: Vibrator) {
    @Suppress("DEPRECATION")
    vibrator.vibrate(
        VibrationEffect.createPredefined(VibrationEffect.EFFECT_CLICK),
        AudioAttributes.Builder()
            .setUsage(AudioAttributes.USAGE_ASSISTANCE_SONIFICATION)
            .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
            .build()
    )
}

@RequiresApi(Build.VERSION_CODES.TIRAMISU)
private fun vibrateTickForTouchUsage(vibrator: Vibrator) {
    vibrator.vibrate(
        VibrationEffect.createPredefined(VibrationEffect.EFFECT_TICK),
        VibrationAttributes.createForUsage(VibrationAttributes.USAGE_TOUCH)
    )
}
