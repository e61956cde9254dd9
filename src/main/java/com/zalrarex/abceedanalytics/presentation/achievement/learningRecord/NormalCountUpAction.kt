/*
 * Plays the normal count-up sequence in a coroutine tied to the view lifecycle. It runs the
 * vibration and counter roll first, then the medium-fire sound, big-fire vibration and date color
 * change.
 */
package com.zalrarex.abceedanalytics.presentation.achievement.learningRecord

import com.zalrarex.abceedanalytics.R
import kotlinx.coroutines.delay

/**
 * 通常カウントアップの演出。
 *
 * カウンターを回し、効果音・バイブの後に日付の色を変えるアニメーションを開始する。
 */

internal class NormalCountUpAction(
    private val fragment: LearningRecordWeekUpdateFragment,
) : () -> Unit {
    override fun invoke() {
        with(fragment) {
            launchOnceWhenResumed(viewLifecycleOwner) {
                // Counted from the start of the coroutine, the vibration, roll and update sound
                // begin at 1000 ms. The vibration stops at 1500 ms, and the fire sound, vibration
                // and color animation begin at 1800 ms.
                delay(1000)
                doVibration(
                    null,
                    LearningRecordWeekUpdateFragment.COUNT_UP_VIBRATION_TIMING,
                    LearningRecordWeekUpdateFragment.COUNT_UP_VIBRATION_AMP,
                    2
                )
                binding.learningRecordWeekUpdateCounter.apply {
                    // The 500 ms roll length equals the delay(500) below, so stopVibration is
                    // called as the roll's set duration ends.
                    duration = 500
                    startRoll(null)
                }
                playSe(LearningRecordWeekUpdateFragment.SeType.UpDateDays)
                delay(500)
                stopVibration(null)
                delay(300)
                playSe(LearningRecordWeekUpdateFragment.SeType.MediumFire)
                doVibration(
                    null,
                    LearningRecordWeekUpdateFragment.BIG_FIRE_VIBRATION_TIMING,
                    LearningRecordWeekUpdateFragment.BIG_FIRE_VIBRATION_AMP,
                    -1
                )
                startDateColorAnimation(resources.getColor(R.color.learning_record_end_date_color, null))
            }
        }
    }
}
