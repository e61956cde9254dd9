/*
 * Runs a PendingCta, such as the one MainCtaClickReducer passes to ShowPurchaseDialog. It reads
 * the card as it is now, not as it was when the CTA was deferred, so the launched lesson is
 * whatever nextLesson currently holds.
 */
package com.zalrarex.abceedanalytics.feature.videoPhrasePin.home.reducer

import com.zalrarex.abceedanalytics.feature.videoPhrasePin.home.HomePhraseLearningPinContract
import com.zalrarex.abceedanalytics.mvi.ReduceResult
import com.zalrarex.abceedanalytics.mvi.Reducer

/** pending CTA를 실행한다. 상태는 바꾸지 않고, 학습 CTA면 다음 레슨 실행 effect를 낸다. */
internal class PendingCtaExecuteReducer :
    Reducer<HomePhraseLearningPinContract.PendingCta, HomePhraseLearningPinContract.State, HomePhraseLearningPinContract.Effect> {
    override fun reduce(
        source: HomePhraseLearningPinContract.PendingCta,
        prevState: HomePhraseLearningPinContract.State?,
    ): ReduceResult<HomePhraseLearningPinContract.State, HomePhraseLearningPinContract.Effect> {
        val state = prevState ?: HomePhraseLearningPinContract.State()
        // Without a Loaded card there is no lesson to launch, so nothing happens.
        val content = (state.pin as? HomePhraseLearningPinContract.PinUiState.Loaded)?.content
            ?: return state.toReduceResult()

        // RetryReview yields no effect here. Only other PendingCta values reach the lesson launch.
        if (source == HomePhraseLearningPinContract.PendingCta.RetryReview) {
            return state.toReduceResult()
        }
        // If nextLesson is now null, the call ends without an effect.
        val next = content.nextLesson ?: return state.toReduceResult()
        return state.toReduceResult(
            HomePhraseLearningPinContract.Effect.LaunchLesson(
                next.idTest,
                next.level,
                next.chapterId,
                next.lessonId,
            ),
        )
    }
}
