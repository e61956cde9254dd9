/*
 * Runs when the fire animation ends. It moves the counter animation onto the fire loop view and
 * hides the fire view. It then starts today's update with an UpdateTodayAction built from the same
 * clRes.
 */
package com.zalrarex.abceedanalytics.presentation.achievement.learningRecord

import android.view.View
import com.zalrarex.abceedanalytics.domain.entity.api.achievement.ConsecutiveLearningResource

/**
 * 炎の演出の終了時処理。
 *
 * 炎のループアニメーションでカウンター更新演出を開始し、炎本体を非表示にしてから
 * 今日の更新演出へ進む。
 */

internal class UpdateFireLoopAction(
    private val fragment: LearningRecordWeekUpdateFragment,
    private val clRes: ConsecutiveLearningResource,
) : () -> Unit {
    override fun invoke() {
        with(fragment) {
            startUpdateCounterAnimation(binding.learningRecordWeekUpdateFireLoop)
            binding.learningRecordWeekUpdateFire.visibility = View.INVISIBLE
            startUpdateToday(null, UpdateTodayAction(clRes, this))
        }
    }
}
