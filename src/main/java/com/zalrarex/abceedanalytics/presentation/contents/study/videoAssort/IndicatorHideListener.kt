/*
 * Hides the fragment's player indicator when the animation it listens to ends; start, cancel and
 * repeat events are ignored.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.videoAssort

import android.animation.Animator
import androidx.core.view.isVisible

/**
 * プレイヤーインジケーター非表示用リスナークラス
 */
class IndicatorHideListener(
    private val fragment: VideoAssortFragment
) : Animator.AnimatorListener {

    override fun onAnimationEnd(animation: Animator) {
        // Animator also calls onAnimationEnd after a cancel, so the indicator is hidden in both
        // cases.
        fragment.binding.videoAssortPlayerIndicator.isVisible = false
    }

    override fun onAnimationStart(animation: Animator) {}
    override fun onAnimationCancel(animation: Animator) {}
    override fun onAnimationRepeat(animation: Animator) {}
}
