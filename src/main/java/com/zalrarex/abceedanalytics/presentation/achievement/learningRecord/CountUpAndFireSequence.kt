/*
 * Runs the count-up-then-fire step as one timed coroutine tied to the view lifecycle. After a 1000
 * ms pause, the counter rolls with sound and vibration. The vibration stops when the 500 ms roll
 * ends. The fire sound and vibration follow 300 ms later, at 1800 ms in all.
 */
package com.zalrarex.abceedanalytics.presentation.achievement.learningRecord

import com.zalrarex.abceedanalytics.R
import kotlinx.coroutines.delay

internal class CountUpAndFireSequence(
    private val fragment: LearningRecordWeekUpdateFragment,
    private val gate: LearningRecordWeekUpdateFragment.VibrationGate,
) : () -> Unit {
    override fun invoke() {
        fragment.launchOnceWhenResumed(fragment.viewLifecycleOwner) {
            // 少し態勢を整える
            delay(1000L)

            // カウントアップ（500ms）
            fragment.doVibration(
                gate,
                LearningRecordWeekUpdateFragment.COUNT_UP_VIBRATION_TIMING,
                LearningRecordWeekUpdateFragment.COUNT_UP_VIBRATION_AMP,
                2,
            )
            fragment.binding.learningRecordWeekUpdateCounter.duration = 500L
            fragment.binding.learningRecordWeekUpdateCounter.startRoll(null)
            fragment.playSe(LearningRecordWeekUpdateFragment.SeType.UpDateDays)

            delay(500L)
            // Stopping here matches the 500 ms roll duration set above.
            fragment.stopVibration(gate)

            delay(300L)
            fragment.playSe(LearningRecordWeekUpdateFragment.SeType.MediumFire)
            fragment.doVibration(
                gate,
                LearningRecordWeekUpdateFragment.BIG_FIRE_VIBRATION_TIMING,
                LearningRecordWeekUpdateFragment.BIG_FIRE_VIBRATION_AMP,
                -1,
            )

            // 炎ループの読み込みに失敗していなければ日付の色をアニメーション
            if (fragment.fireLoopFailureGate?.isFailed != true) {
                fragment.startDateColorAnimation(
                    fragment.resources.getColor(R.color.learning_record_date_highlight, null),
                )
            }
        }
    }
}
