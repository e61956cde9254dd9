/*
 * Builds an episode's contract from its own purchase and rental lists while letting a parent
 * contract take precedence. The main constructor hands the flags and lists to ContentContract,
 * then replaces purchased, rented and effectiveContract with the parent's values where the parent
 * has them. The shorter constructor copies all three permission flags from the parent.
 */
package com.zalrarex.abceedanalytics.domain.usecase.videoDetail

import com.zalrarex.abceedanalytics.domain.entity.api.movie.VideoRental
import com.zalrarex.abceedanalytics.domain.entity.api.movie.VideoSinglePurchase

class EpisodeContentContract : ContentContract {
    private val parentContract: ContentContract
    override val purchased: VideoSinglePurchase?
    override val rented: VideoRental?
    override val effectiveContract: ContractType

    constructor(
            hasUnlimitedPermission: Boolean,
            isUnlimitedContent: Boolean,
            isContractRestricted: Boolean,
            purchaseProductList: List<VideoSinglePurchase>,
            rentalProductList: List<VideoRental>,
            parentContract: ContentContract
    ) : super(
            hasUnlimitedPermission,
            isUnlimitedContent,
            isContractRestricted,
            purchaseProductList,
            rentalProductList
    ) {
        this.parentContract = parentContract
        // 親の契約があればそちらを優先する
        this.purchased = parentContract.purchased ?: super.purchased
        this.rented = parentContract.rented ?: super.rented
        // If the parent's contract isContracted, it is used; otherwise the episode falls back to
        // the contract its own lists produce.
        this.effectiveContract = if (parentContract.effectiveContract.isContracted) {
            parentContract.effectiveContract
        } else {
            super.effectiveContract
        }
    }

    constructor(
            purchaseProductList: List<VideoSinglePurchase>,
            rentalProductList: List<VideoRental>,
            parentContract: ContentContract
    ) : this(
            parentContract.hasUnlimitedPermission,
            parentContract.isUnlimitedContent,
            parentContract.isContractRestricted,
            purchaseProductList,
            rentalProductList,
            parentContract
    )
}
