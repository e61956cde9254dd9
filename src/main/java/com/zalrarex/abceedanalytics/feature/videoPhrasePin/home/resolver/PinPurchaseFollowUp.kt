/*
 * Outcome chosen for a pending call-to-action. It either opens a review session with content,
 * passes the pending CTA on as Reduce, or does nothing.
 */
package com.zalrarex.abceedanalytics.feature.videoPhrasePin.home.resolver

import com.zalrarex.abceedanalytics.feature.videoPhrasePin.home.HomePhraseLearningPinContract
import com.zalrarex.abceedanalytics.feature.videoPhrasePin.home.PinContentUiModel

sealed interface PinPurchaseFollowUp {
    data class ReviewSession(val content: PinContentUiModel) : PinPurchaseFollowUp
    data class Reduce(val pendingCta: HomePhraseLearningPinContract.PendingCta) : PinPurchaseFollowUp
    data object None : PinPurchaseFollowUp
}
