/*
 * Route chosen by MainCtaRouteResolver: either a review session with its content, or Reduce.
 */
package com.zalrarex.abceedanalytics.feature.videoPhrasePin.home.resolver

import com.zalrarex.abceedanalytics.feature.videoPhrasePin.home.PinContentUiModel

sealed interface PinCtaRoute {
    data class ReviewSession(val content: PinContentUiModel) : PinCtaRoute
    data object Reduce : PinCtaRoute
}
