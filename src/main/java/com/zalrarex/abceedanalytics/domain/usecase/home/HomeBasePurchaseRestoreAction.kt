/*
 * Action carrying the purchases handed to it as restored through the billing library.
 */
package com.zalrarex.abceedanalytics.domain.usecase.home

import com.android.billingclient.api.Purchase
import com.zalrarex.abceedanalytics.domain.usecase.FluxAction

class HomeBasePurchaseRestoreAction(
    val inAppPurchaseList: List<Purchase>
) : FluxAction {

    /**
     * Uses only the list size, so any two lists of 3 purchases both give "3", and an empty list
     * gives "0".
     */
    override fun uid(): String {
        return "${inAppPurchaseList.size}"
    }
}
