/*
 * Runs the milestone-reached sequence on the fragment as a no-argument action. The background
 * animation, big-fire sound and vibration start at once, then a coroutine plays the fanfare and
 * starts the days-frame animation.
 */
package com.zalrarex.abceedanalytics.presentation.achievement.learningRecord

import kotlinx.coroutines.delay

/**
 * マイルストーン到達時演出（背景アニメ → 大きな炎の効果音 + バイブ → ファンファーレ → 日数フレームアニメ）。
 */

internal class MilestoneClearAction(
    private val fragment: LearningRecordWeekUpdateFragment,
) : () -> Unit {
    override fun invoke() {
        with(fragment) {
            startClearMilestoneBackgroundAnimation()
            playSe(LearningRecordWeekUpdateFragment.SeType.BigFire)
            doVibration(
                null,
                LearningRecordWeekUpdateFragment.BIG_FIRE_VIBRATION_TIMING,
                LearningRecordWeekUpdateFragment.BIG_FIRE_VIBRATION_AMP,
                -1
            )
            // Counted from the start of the coroutine, the fanfare plays at 300 ms and the
            // days-frame animation starts at 600 ms.
            launchOnceWhenResumed(viewLifecycleOwner) {
                delay(300)
                playSe(LearningRecordWeekUpdateFragment.SeType.Fanfare)
                delay(300)
                startClearMilestoneDaysFrameAnimation(null)
            }
        }
    }
}
