/*
 * Plays and cancels a looping vibration pattern, using VibratorManager on API 31 and later and
 * Vibrator before that; the constructor builds the pattern and picks the service, then start and
 * stop use the same branch.
 */
package com.zalrarex.abceedanalytics.presentation.videoPhrase.studyResult

import android.content.Context
import android.os.Build
import android.os.CombinedVibration
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager

class StudyResultVibrationUtility(
    context: Context
) {

    private var vibratorManager: VibratorManager? = null
    private var vibrator: Vibrator? = null
    private val effect: VibrationEffect

    /**
     * Times are in ms, amplitude 0 is off and -1 default: wait 10, buzz 20, pause 500, then buzz
     * 20, pause 20, buzz 20 loops.
     */
    init {
        // インデックス3から繰り返す
        effect = VibrationEffect.createWaveform(
            longArrayOf(10, 20, 500, 20, 20, 20),
            intArrayOf(0, -1, 0, -1, 0, -1),
            3
        )

        // as? leaves the field null if the service is missing, so start and stop do nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            vibratorManager = context.getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as? VibratorManager
        } else {
            vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator
        }

    }

    fun start() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            vibratorManager?.let { vm ->
                vm.vibrate(CombinedVibration.createParallel(effect))
            }
        } else {
            vibrator?.let { v ->
                v.vibrate(effect)
            }
        }
    }

    /**
     * The pattern loops until this cancel is called.
     */
    fun stop() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            vibratorManager?.let { vm ->
                vm.cancel()
            }
        } else {
            vibrator?.let { v ->
                v.cancel()
            }
        }
    }
}
