/*
 * When the reordering animation ends, asks the fragment to play the current sound, depending on
 * the test type fixed at construction.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.phrasecheck

import android.view.animation.Animation
import com.zalrarex.abceedanalytics.domain.value.PhraseCheckTestType

/**
 * 並び替えアニメーションリスナー
 */
class PhraseCheckReadingAssortAnimationListener(private val phraseTestType: PhraseCheckTestType,
                                                private val fragment: PhraseCheckFragment
) : Animation.AnimationListener {

    override fun onAnimationStart(animation: Animation?) {}

    override fun onAnimationEnd(animation: Animation?) {
        // PHRASEJA / PHRASE2JA 以外の出題形式では音声を再生する
        if (!listOf(PhraseCheckTestType.PHRASEJA, PhraseCheckTestType.PHRASE2JA).contains(phraseTestType)) {
            fragment.playNowSoundIfNeed()
        }
    }

    override fun onAnimationRepeat(animation: Animation?) {}
}
