/*
 * Decides what to do with a pending call-to-action. A null value gives None, and any value other
 * than RetryReview is forwarded unchanged as Reduce. RetryReview opens a review session only when
 * the pin is loaded.
 */
package com.zalrarex.abceedanalytics.feature.videoPhrasePin.home.resolver

import com.zalrarex.abceedanalytics.feature.videoPhrasePin.home.HomePhraseLearningPinContract.PendingCta
import com.zalrarex.abceedanalytics.feature.videoPhrasePin.home.HomePhraseLearningPinContract.PinUiState

class PurchaseFollowUpResolver {

    fun resolve(
        pendingCta: PendingCta?,
        pin: PinUiState
    ): PinPurchaseFollowUp {
        if (pendingCta == null) return PinPurchaseFollowUp.None
        if (pendingCta != PendingCta.RetryReview) {
            return PinPurchaseFollowUp.Reduce(pendingCta)
        }

        // A RetryReview against a pin that is not loaded ends as None; it is not forwarded.
        val loaded = pin as? PinUiState.Loaded ?: return PinPurchaseFollowUp.None
        val content = loaded.content ?: return PinPurchaseFollowUp.None
        return PinPurchaseFollowUp.ReviewSession(content)
    }
}
