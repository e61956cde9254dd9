/*
 * Works out, from entitlement flags and the single-purchase and rental product lists, which
 * contract now lets the user play content and which contracts to offer. The owned purchase and the
 * live rental are each the highest-pixel product in status Some. The contract in effect takes the
 * first match in the order subscription, purchase, rental, none. The options list is built
 * separately and is never empty. Its first entry is the recommendation.
 */
package com.zalrarex.abceedanalytics.domain.usecase.videoDetail

import com.zalrarex.abceedanalytics.domain.entity.api.movie.VideoPurchaseStatus
import com.zalrarex.abceedanalytics.domain.entity.api.movie.VideoRental
import com.zalrarex.abceedanalytics.domain.entity.api.movie.VideoSinglePurchase

import java.util.Date

open class ContentContract(val hasUnlimitedPermission: Boolean,
                           val isUnlimitedContent: Boolean,
                           val isContractRestricted: Boolean,
                           val purchaseProductList: List<VideoSinglePurchase>,
                           val rentalProductList: List<VideoRental>){
    /**
     * isContracted is true only for Subscription, Rent and Purchase, and canUseContent returns it.
     */
    enum class ContractType(val isContracted: Boolean) {
        Subscription(true),
        Rent(true),
        Purchase(true),
        Restricted(false),
        None(false);
    }

    /**
     * Sorting by pixels descending before find yields the highest-resolution owned purchase. The
     * sort is stable, so on equal pixels the earlier product in the list wins.
     */
    open val purchased: VideoSinglePurchase? =
            purchaseProductList.sortedByDescending { it.pixels }.find { it.status == VideoPurchaseStatus.Some }
    /**
     * Date() is read once, at construction, so a rental that expires later still counts until a
     * new object is built.
     */
    open val rented: VideoRental? = rentalProductList.sortedByDescending { it.pixels }.find {
        val expireAt = it.expire_at
        it.status == VideoPurchaseStatus.Some && expireAt != null && expireAt.after(Date())
    }

    /**
     * A subscription wins even when a purchase exists, and a purchase wins over a rental.
     */
    open val effectiveContract = when {
        (isUnlimitedContent && hasUnlimitedPermission) -> ContractType.Subscription
        purchased != null -> ContractType.Purchase
        rented != null -> ContractType.Rent
        else -> ContractType.None
    }

    val contractOptionList = when {
        // A restricted contract offers nothing else, even when the content is owned.
        isContractRestricted -> listOf(ContractType.Restricted)
        else -> {
            // These are the best offers not yet held, chosen by pixels.
            val purchaseOptions = purchaseProductList.filterNot { it.status == VideoPurchaseStatus.Some }.maxByOrNull { it.pixels }
            val rentalOptions = rentalProductList.filterNot { it.status == VideoPurchaseStatus.Some }.maxByOrNull { it.pixels }
            mutableListOf<ContractType>().apply {
                if (isUnlimitedContent && !hasUnlimitedPermission) {
                    add(ContractType.Subscription)
                }
                // Purchase and rental are offered unless a subscription already covers the
                // content. For example, with a purchase owned at 720 and an offer at 1080, 1080 >
                // 720, so Purchase is added. With nothing owned the offer is compared with 0.
                if (!isUnlimitedContent || !hasUnlimitedPermission) {
                    if (purchaseOptions != null && purchaseOptions.pixels > (purchased?.pixels ?: 0)) {
                        add(ContractType.Purchase)
                    }
                    if (rentalOptions != null && rentalOptions.pixels > (rented?.pixels ?: 0)) {
                        add(ContractType.Rent)
                    }
                }
                // The None fallback keeps the list from being empty, so first() below cannot
                // throw.
                if (isEmpty()) {
                    add(ContractType.None)
                }
            }
        }
    }
    val recommendContractOption = contractOptionList.first()
    fun canUseContent() = effectiveContract.isContracted
}
