/*
 * Replaces the static reward image with its looping animation, passing only the view, without the
 * failure gate and restore callback the fire loop uses.
 */
package com.zalrarex.abceedanalytics.presentation.achievement.learningRecord

import android.view.View

internal class ShowRewordCounter(
    private val fragment: LearningRecordWeekUpdateFragment,
) : () -> Unit {
    override fun invoke() {
        // リワードアニメーションを実行
        fragment.startUpdateCounterAnimation(
            fragment.binding.learningRecordWeekRewordLoop
        )

        // リワード画像を非表示
        fragment.binding.learningRecordWeekReword.visibility = View.INVISIBLE
    }
}
