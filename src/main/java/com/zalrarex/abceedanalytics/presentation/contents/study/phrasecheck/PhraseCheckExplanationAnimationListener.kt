/*
 * When the explanation animation ends, removes it from the view and sets alpha back to 1, so the
 * view stays fully visible whatever alpha the animation left.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.phrasecheck

import android.view.View
import android.view.animation.Animation

/**
 * 解説表示アニメーションのリスナー
 */
class PhraseCheckExplanationAnimationListener(private val view: View) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation?) {}

    override fun onAnimationEnd(animation: Animation?) {
        view.clearAnimation()
        view.alpha = 1.0f
    }

    override fun onAnimationRepeat(animation: Animation?) {}
}
