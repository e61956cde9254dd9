/*
 * Carries restored purchases as a flux action whose ID reflects only how many there are.
 */
package com.zalrarex.abceedanalytics.domain.usecase.subscription

import com.android.billingclient.api.Purchase
import com.zalrarex.abceedanalytics.domain.usecase.FluxAction

class SubscriptionRestoreAction(
    val purchaseList: List<Purchase>
) : FluxAction {

    override fun uid() = "size:${purchaseList.size}"
}
