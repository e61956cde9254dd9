/*
 * Starts the milestone background and days frame together, with none of the delays, sound or
 * vibration that MilestoneClearBigFire adds.
 */
package com.zalrarex.abceedanalytics.presentation.achievement.learningRecord

internal class StartClearMilestoneAnimations(
    private val fragment: LearningRecordWeekUpdateFragment,
    private val gate: LearningRecordWeekUpdateFragment.VibrationGate,
) : () -> Unit {
    override fun invoke() {
        fragment.startClearMilestoneBackgroundAnimation()
        fragment.startClearMilestoneDaysFrameAnimation(gate)
    }
}
