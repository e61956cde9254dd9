/*
 * Keeps billing state in observable RxProperty fields, and each commit method sets exactly one of
 * them.
 */
package com.zalrarex.abceedanalytics.domain.usecase.account

import com.android.billingclient.api.BillingFlowParams
import com.zalrarex.abceedanalytics.utils.RxProperty

class BillingVideoStore {

    var idProduct = RxProperty<String>()
    /**
     * No commit method covers idTest, so it can only be changed through its property.
     */
    var idTest = RxProperty<String>()
    val billingFlowParams = RxProperty<BillingFlowParams>()
    /**
     * A Kotlin Result, so it holds either a success value of any type or a failure.
     */
    val singlePurchaseResult = RxProperty<Result<Any>>()
    val error = RxProperty<BillingException>()

    fun commitIdProduct(id: String) { idProduct.value = id }
    fun commitBillingFlowParams(flowParams: BillingFlowParams) { billingFlowParams.value = flowParams }
    fun commitSinglePurchaseResult(result: Result<Any>) { singlePurchaseResult.value = result }
    fun commitFailure(exception: BillingException) { error.value = exception }
}
