/*
 * Final step of the update chain. It starts the message animation when clRes has a message or the
 * fragment came from onboarding, and otherwise does nothing.
 */
package com.zalrarex.abceedanalytics.presentation.achievement.learningRecord

import com.zalrarex.abceedanalytics.domain.entity.api.achievement.ConsecutiveLearningResource

/**
 * 今日の更新演出の終了時処理。メッセージがあるか、オンボーディングからの表示であれば
 * メッセージ表示アニメーションに繋ぐ。
 */

internal class UpdateTodayAction(
    private val clRes: ConsecutiveLearningResource,
    private val fragment: LearningRecordWeekUpdateFragment,
) : () -> Unit {
    override fun invoke() {
        if (clRes.message != null || fragment.isFromOnboarding)
            fragment.startShowMessageAnimation()
    }
}
