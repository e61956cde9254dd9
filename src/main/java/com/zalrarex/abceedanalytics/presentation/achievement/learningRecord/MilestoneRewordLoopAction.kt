/*
 * Starts the counter update animation on the reword loop view, then hides the reword view with
 * INVISIBLE, which keeps its layout space.
 */
package com.zalrarex.abceedanalytics.presentation.achievement.learningRecord

import android.view.View

/**
 * マイルストーンリワード演出の終了時処理。
 *
 * リワードのループアニメーションでカウンター更新演出を開始し、リワード本体を非表示にする。
 */

internal class MilestoneRewordLoopAction(
    private val fragment: LearningRecordWeekUpdateFragment,
) : () -> Unit {
    override fun invoke() {
        with(fragment) {
            startUpdateCounterAnimation(binding.learningRecordWeekRewordLoop)
            binding.learningRecordWeekReword.visibility = View.INVISIBLE
        }
    }
}
