/*
 * Maps one CTA tap to at most one effect and always returns the state it read without copying it.
 * The checks run in a fixed order. A NoVideo card opens video selection. A card that is not
 * Loaded, or has a disabled CTA, gives nothing. A PlanRequired card turns its phase into a
 * PendingCta for the purchase dialog through toPendingCta. Only after that does a learning-phase
 * card with a next lesson launch the lesson.
 */
package com.zalrarex.abceedanalytics.feature.videoPhrasePin.home.reducer

import com.zalrarex.abceedanalytics.feature.videoPhrasePin.home.HomePhraseLearningPinContract
import com.zalrarex.abceedanalytics.feature.videoPhrasePin.home.PinAvailability
import com.zalrarex.abceedanalytics.feature.videoPhrasePin.home.PinContentUiModel
import com.zalrarex.abceedanalytics.feature.videoPhrasePin.home.PinLearningPhase
import com.zalrarex.abceedanalytics.mvi.ReduceResult
import com.zalrarex.abceedanalytics.mvi.Reducer

/**
 * 카드 메인 CTA 클릭을 처리한다.
 * 영상이 없으면 영상 선택을 열고, 플랜이 필요하면 구매 dialog를, 학습 단계면 다음 레슨 실행 effect를 낸다.
 */
internal class MainCtaClickReducer :
    Reducer<Unit, HomePhraseLearningPinContract.State, HomePhraseLearningPinContract.Effect> {
    override fun reduce(
        source: Unit,
        prevState: HomePhraseLearningPinContract.State?,
    ): ReduceResult<HomePhraseLearningPinContract.State, HomePhraseLearningPinContract.Effect> {
        val state = prevState ?: HomePhraseLearningPinContract.State()
        if (state.pin is HomePhraseLearningPinContract.PinUiState.NoVideo) {
            // NoVideo is checked before the Loaded cast because that card has no content to read.
            return state.toReduceResult(HomePhraseLearningPinContract.Effect.OpenVideoSelect(null))
        }

        // A Loading or other non-Loaded card has no content, so the tap is dropped.
        val content = (state.pin as? HomePhraseLearningPinContract.PinUiState.Loaded)?.content
            ?: return state.toReduceResult()
        if (content.isCtaDisabled) {
            return state.toReduceResult()
        }

        // The plan check comes before the lesson launch, so a PlanRequired card never emits
        // LaunchLesson directly, even when nextLesson is set.
        if (content.availability == PinAvailability.PlanRequired) {
            // When the phase maps to no PendingCta, no dialog is shown. Examples are
            // CompletedMastered, or NotStarted with no next lesson.
            val pending = toPendingCta(content) ?: return state.toReduceResult()
            return state.toReduceResult(HomePhraseLearningPinContract.Effect.ShowPurchaseDialog(pending))
        }

        val next = content.nextLesson
        // Both conditions are required. A learning phase with a null nextLesson falls through to
        // the no-effect result.
        if (content.isLearningPhase && next != null) {
            return state.toReduceResult(
                HomePhraseLearningPinContract.Effect.LaunchLesson(
                    next.idTest,
                    next.level,
                    next.chapterId,
                    next.lessonId,
                ),
            )
        }

        return state.toReduceResult()
    }

    /**
     * StartLearning and ContinueLearning need a next lesson because executing them launches it.
     * RetryReview needs none. CompletedMastered has nothing to defer.
     */
    private fun toPendingCta(content: PinContentUiModel): HomePhraseLearningPinContract.PendingCta? =
        when (content.phase) {
            PinLearningPhase.NotStarted ->
                if (content.nextLesson != null) HomePhraseLearningPinContract.PendingCta.StartLearning else null
            PinLearningPhase.InProgress ->
                if (content.nextLesson != null) HomePhraseLearningPinContract.PendingCta.ContinueLearning else null
            PinLearningPhase.CompletedReview -> HomePhraseLearningPinContract.PendingCta.RetryReview
            PinLearningPhase.CompletedMastered -> null
        }
}
