/*
 * Bundles a billing client with the list of product ids to target, as a flux action compared by
 * value.
 */
package com.zalrarex.abceedanalytics.domain.usecase.account

import com.android.billingclient.api.BillingClient
import com.zalrarex.abceedanalytics.domain.usecase.FluxAction

data class BillingVideoBeginAction(
    val billingClient: BillingClient,
    val targetProductIdList: List<String>
): FluxAction
