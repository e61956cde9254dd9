/*
 * Decides whether a main call-to-action press is logged, and with which state. Loaded pins go
 * through toMainCtaLog's phase checks. A no-video pin is logged only when the caller passes
 * hasVideoPlanWhenNoVideo as true, and then it carries no id.
 */
package com.zalrarex.abceedanalytics.feature.videoPhrasePin.home.resolver

import com.zalrarex.abceedanalytics.domain.usecase.videoPhraseLearning.HomePhraseLearningPinActionLogger
import com.zalrarex.abceedanalytics.feature.videoPhrasePin.home.HomePhraseLearningPinContract.PinUiState
import com.zalrarex.abceedanalytics.feature.videoPhrasePin.home.PinContentUiModel
import com.zalrarex.abceedanalytics.feature.videoPhrasePin.home.PinLearningPhase

class MainCtaActionLogResolver {

    fun resolve(pin: PinUiState, hasVideoPlanWhenNoVideo: Boolean): PinMainCtaLog? = when (pin) {
        is PinUiState.Loading,
        is PinUiState.LoadError -> null
        is PinUiState.Loaded -> toMainCtaLog(pin.content)
        is PinUiState.NoVideo -> if (hasVideoPlanWhenNoVideo) {
            PinMainCtaLog(
                state = HomePhraseLearningPinActionLogger.MainCtaState.NoVideo,
                idTest = null
            )
        } else {
            null
        }
    }

    private fun toMainCtaLog(content: PinContentUiModel): PinMainCtaLog? {
        // Content that cannot be watched yields no log, whatever its phase.
        if (!content.isWatchable) return null

        val state = when (content.phase) {
            // The not-started and in-progress phases log only when a next lesson exists. For
            // example, InProgress with a null nextLesson gives null.
            PinLearningPhase.NotStarted ->
                if (content.nextLesson != null) {
                    HomePhraseLearningPinActionLogger.MainCtaState.NotStarted
                } else {
                    null
                }
            PinLearningPhase.InProgress ->
                if (content.nextLesson != null) {
                    HomePhraseLearningPinActionLogger.MainCtaState.InProgress
                } else {
                    null
                }
            PinLearningPhase.CompletedReview ->
                HomePhraseLearningPinActionLogger.MainCtaState.Review
            // Mastered content never produces a main CTA log, even when it is watchable.
            PinLearningPhase.CompletedMastered -> null
        }

        // Null here covers the two phases above when they have no next lesson, and also the
        // mastered phase.
        if (state == null) return null

        return PinMainCtaLog(
            state = state,
            idTest = content.reviewTarget.idTest
        )
    }
}
