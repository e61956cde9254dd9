/*
 * Picks where the pin's main call-to-action leads. Only loaded, watchable content in the
 * CompletedReview phase routes to a review session that carries that content. Every other state,
 * including Loading, LoadError and NoVideo, gives Reduce.
 */
package com.zalrarex.abceedanalytics.feature.videoPhrasePin.home.resolver

import com.zalrarex.abceedanalytics.feature.videoPhrasePin.home.HomePhraseLearningPinContract.PinUiState
import com.zalrarex.abceedanalytics.feature.videoPhrasePin.home.PinLearningPhase

class MainCtaRouteResolver {

    fun resolve(pin: PinUiState): PinCtaRoute {
        val content = (pin as? PinUiState.Loaded)?.content ?: return PinCtaRoute.Reduce
        return if (content.isWatchable && content.phase == PinLearningPhase.CompletedReview) {
            PinCtaRoute.ReviewSession(content)
        } else {
            PinCtaRoute.Reduce
        }
    }
}
