/*
 * Rolls the counter over 500 ms and starts today's update at once, with no pause before it. The
 * callback then shows the message animation unless the message is null and the screen was not
 * opened from onboarding.
 */
package com.zalrarex.abceedanalytics.presentation.achievement.learningRecord

import com.zalrarex.abceedanalytics.domain.entity.api.achievement.ConsecutiveLearningResource

internal class NormalCountUpStart(
    private val fragment: LearningRecordWeekUpdateFragment,
    private val gate: LearningRecordWeekUpdateFragment.VibrationGate,
    private val clRes: ConsecutiveLearningResource,
) : () -> Unit {
    override fun invoke() {
        // カウントアップ（500ms）
        fragment.binding.learningRecordWeekUpdateCounter.duration = 500L
        fragment.binding.learningRecordWeekUpdateCounter.startRoll(null)

        // 本日分をアニメーション開始
        fragment.startUpdateToday(gate) {
            // メッセージがnullかつオンボーディング画面からの遷移でない場合はアニメーションを行わない
            if (clRes.message == null && !fragment.isFromOnboarding) {
                // Returning ends only the callback, not invoke.
                return@startUpdateToday
            }

            // メッセージアニメーションを実行
            fragment.startShowMessageAnimation()
        }
    }
}
