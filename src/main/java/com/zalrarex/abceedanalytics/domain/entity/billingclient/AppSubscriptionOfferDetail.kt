/*
 * Holds a plain copy of one Billing Library subscription offer, built from
 * ProductDetails.SubscriptionOfferDetails through the secondary constructor.
 */
package com.zalrarex.abceedanalytics.domain.entity.billingclient

import com.android.billingclient.api.ProductDetails

data class AppSubscriptionOfferDetail(
    val basePlanId: String,
    val offerId: String?,
    val offerToken: String,
    val offerTags: List<String>,
    val pricingPhraseList: List<AppPricingPhrase>
) {
    /**
     * Each pricing phase is wrapped in AppPricingPhrase in the same order; offerId stays null when
     * the source is a base plan.
     */
    constructor(offerDetail: ProductDetails.SubscriptionOfferDetails): this(
        basePlanId = offerDetail.basePlanId,
        offerId = offerDetail.offerId,
        offerToken = offerDetail.offerToken,
        offerTags = offerDetail.offerTags,
        pricingPhraseList = offerDetail.pricingPhases.pricingPhaseList.map { AppPricingPhrase(it) }
    )
}
