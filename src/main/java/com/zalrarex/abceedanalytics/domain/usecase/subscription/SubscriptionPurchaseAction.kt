/*
 * Wraps a billing purchase result as a flux action identified by its purchased product IDs.
 */
package com.zalrarex.abceedanalytics.domain.usecase.subscription

import com.zalrarex.abceedanalytics.domain.usecase.FluxAction
import com.zalrarex.abceedanalytics.platform.billing.PlayStoreBillingMediator

class SubscriptionPurchaseAction(
    val purchaseResult: PlayStoreBillingMediator.PurchaseResult
) : FluxAction {
    /**
     * Joins every product of every purchase with colons: purchases with products [a] and [b, c]
     * give "a:b:c", and a null list gives an empty ID.
     */
    override fun uid(): String = purchaseResult.purchaseList
        .orEmpty()
        .flatMap { purchase -> purchase.products }
        .joinToString(separator = ":")
}
