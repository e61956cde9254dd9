/*
 * Turns the home pin's UI state into the payload for a change-video action log. Only a loaded pin
 * yields a payload: each learning phase maps to one logger state, and the id comes from the review
 * target.
 */
package com.zalrarex.abceedanalytics.feature.videoPhrasePin.home.resolver

import com.zalrarex.abceedanalytics.domain.usecase.videoPhraseLearning.HomePhraseLearningPinActionLogger
import com.zalrarex.abceedanalytics.feature.videoPhrasePin.home.HomePhraseLearningPinContract.PinUiState
import com.zalrarex.abceedanalytics.feature.videoPhrasePin.home.PinLearningPhase

class ChangeVideoActionLogResolver {

    fun resolve(pin: PinUiState): PinChangeVideoLog? {
        // Loading, error and no-video states all give null, so no payload is built for them.
        val content = (pin as? PinUiState.Loaded)?.content ?: return null
        // The when has no else branch, so a new phase will not compile until it is mapped here.
        val state = when (content.phase) {
            PinLearningPhase.NotStarted -> HomePhraseLearningPinActionLogger.ChangeVideoState.NotStarted
            PinLearningPhase.InProgress -> HomePhraseLearningPinActionLogger.ChangeVideoState.InProgress
            PinLearningPhase.CompletedReview -> HomePhraseLearningPinActionLogger.ChangeVideoState.Review
            PinLearningPhase.CompletedMastered -> HomePhraseLearningPinActionLogger.ChangeVideoState.Mastered
        }
        return PinChangeVideoLog(
            state = state,
            idTest = content.reviewTarget.idTest
        )
    }
}
