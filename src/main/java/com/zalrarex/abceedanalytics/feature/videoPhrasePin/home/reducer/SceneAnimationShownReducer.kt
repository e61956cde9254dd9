package com.zalrarex.abceedanalytics.feature.videoPhrasePin.home.reducer

import com.zalrarex.abceedanalytics.feature.videoPhrasePin.home.HomePhraseLearningPinContract
import com.zalrarex.abceedanalytics.mvi.ReduceResult
import com.zalrarex.abceedanalytics.mvi.Reducer

/**
 * 애니메이션 종료 보고.
 * 보고된 장면이 현재 장면과 다르면 무시한다.
 * dialog 없는 성취가 진행 중이면 성취 카드를 다음으로 넘기고, 그 외엔 장면 애니메이션을 None으로 되돌린다.
 */
internal class SceneAnimationShownReducer :
    Reducer<HomePhraseLearningPinContract.SceneAnimation, HomePhraseLearningPinContract.State, HomePhraseLearningPinContract.Effect> {
    override fun reduce(
        source: HomePhraseLearningPinContract.SceneAnimation,
        prevState: HomePhraseLearningPinContract.State?,
    ): ReduceResult<HomePhraseLearningPinContract.State, HomePhraseLearningPinContract.Effect> {
        val state = prevState ?: HomePhraseLearningPinContract.State()
        val c = state
        // A report for a scene that is no longer current is ignored, so a late callback cannot
        // clear the active animation.
        if (source != c.sceneAnimation) {
            return c.toReduceResult()
        }
        // Only an achievement with showsDialog false advances the card here. A null achievement,
        // or one that shows a dialog, just ends the animation.
        if (c.achievement?.showsDialog == false) {
            return c.advanceAchievementCard()
        }
        return c
            .copy(
                sceneAnimation = HomePhraseLearningPinContract.SceneAnimation.None,
            ).toReduceResult()
    }
}
