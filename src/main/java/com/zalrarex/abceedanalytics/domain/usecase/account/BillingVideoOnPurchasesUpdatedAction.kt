/*
 * Flux action carrying a billing result and a purchase list that may be null; it has no value
 * equality.
 */
package com.zalrarex.abceedanalytics.domain.usecase.account

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.zalrarex.abceedanalytics.domain.usecase.FluxAction

class BillingVideoOnPurchasesUpdatedAction(
    val billingResult: BillingResult,
    val purchases: List<Purchase>?
): FluxAction
