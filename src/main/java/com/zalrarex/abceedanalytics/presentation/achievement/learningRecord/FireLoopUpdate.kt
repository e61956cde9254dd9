/*
 * Swaps the static fire image for the looping fire animation, then starts today's update. Its
 * callback shows the message animation when a message exists or the screen came from onboarding.
 */
package com.zalrarex.abceedanalytics.presentation.achievement.learningRecord

import android.view.View
import com.zalrarex.abceedanalytics.domain.entity.api.achievement.ConsecutiveLearningResource

internal class FireLoopUpdate(
    private val fragment: LearningRecordWeekUpdateFragment,
    private val gate: LearningRecordWeekUpdateFragment.VibrationGate,
    private val clRes: ConsecutiveLearningResource,
) : () -> Unit {
    /**
     * The skip check is in the callback: a null message with isFromOnboarding false skips, while a
     * null message from onboarding still animates.
     */
    override fun invoke() {
        // 炎ループアニメーションを実行
        fragment.startUpdateCounterAnimation(
            fragment.binding.learningRecordWeekUpdateFireLoop,
            fragment.fireLoopFailureGate,
            { fragment.restoreCounterAndDateDarkColor() }
        )

        // 炎画像を非表示
        fragment.binding.learningRecordWeekUpdateFire.visibility = View.INVISIBLE

        // 本日分をアニメーション開始
        fragment.startUpdateToday(gate) {
            // メッセージがnullかつオンボーディング画面からの遷移でない場合はアニメーションを行わない
            if (clRes.message == null && !fragment.isFromOnboarding) return@startUpdateToday

            // メッセージアニメーションを実行
            fragment.startShowMessageAnimation()
        }
    }
}
