/*
 * Contract for the billing flow: start it with a client and ids, forward purchase updates, request
 * purchase parameters, then finish to end the connection.
 */
package com.zalrarex.abceedanalytics.domain.usecase.account

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase

/**
 課金コンテンツを含むBillingContentsUseCaseインターフェース
 */
interface BillingContentsUseCase {
    fun startUseCase(billingClient: BillingClient, idProduct: String, idTest: String)
    fun finishUseCase()
    fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?)
    fun purchaseContents()
}
