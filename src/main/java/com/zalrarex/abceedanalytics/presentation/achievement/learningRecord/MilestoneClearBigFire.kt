/*
 * Starts the milestone-clear background, big fire sound and vibration at once, then in a
 * lifecycle-bound coroutine plays the fanfare at 300 ms and starts the days frame at 600 ms.
 */
package com.zalrarex.abceedanalytics.presentation.achievement.learningRecord

import kotlinx.coroutines.delay

internal class MilestoneClearBigFire(
    private val fragment: LearningRecordWeekUpdateFragment,
    private val gate: LearningRecordWeekUpdateFragment.VibrationGate,
) : () -> Unit {
    override fun invoke() {
        fragment.startClearMilestoneBackgroundAnimation()
        fragment.playSe(LearningRecordWeekUpdateFragment.SeType.BigFire)
        fragment.doVibration(
            gate,
            LearningRecordWeekUpdateFragment.BIG_FIRE_VIBRATION_TIMING,
            LearningRecordWeekUpdateFragment.BIG_FIRE_VIBRATION_AMP,
            -1,
        )
        // Only the delayed steps go through launchOnceWhenResumed; the three calls above run
        // immediately.
        fragment.launchOnceWhenResumed(fragment.viewLifecycleOwner) {
            delay(300L)
            fragment.playSe(LearningRecordWeekUpdateFragment.SeType.Fanfare)
            delay(300L)
            fragment.startClearMilestoneDaysFrameAnimation(gate)
        }
    }
}
