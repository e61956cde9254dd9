/*
 * Holds billing state as reactive properties. The use case commits the test and product ids when
 * it starts, then commits the overview response, flow parameters, restore flag and failures as
 * results arrive, and observers of each property react to those commits.
 */
package com.zalrarex.abceedanalytics.domain.usecase.account

import com.android.billingclient.api.BillingFlowParams
import com.zalrarex.abceedanalytics.domain.entity.api.book.contents.overview.BooksContentsOverViewResponse
import com.zalrarex.abceedanalytics.utils.RxProperty

/**
 課金コンテンツに対するテスト、商品の種類、OverView情報、Purchaseパラメータ、エラーを保持するBillingContentsStoreクラス
 */
class BillingContentsStore {
    var idTest = RxProperty<String>()
    var idProduct = RxProperty<String>()

    val overViewResponse = RxProperty<BooksContentsOverViewResponse>()
    val billingFlowParams = RxProperty<BillingFlowParams>()
    /**
     * False after a new purchase and true after a restore, committed right after overViewResponse.
     */
    val isRestore = RxProperty<Boolean>()
    val error = RxProperty<BillingException>()

    fun commitIdTest(id: String) {
        this.idTest.value = id
    }

    fun commitIdProduct(id: String) {
        this.idProduct.value = id
    }

    fun commitOverViewRes(res: BooksContentsOverViewResponse) {
        overViewResponse.value = res
    }

    fun commitBillingFlowParams(flowParams: BillingFlowParams) {
        billingFlowParams.value = flowParams
    }

    fun commitIsRestore(isRestore: Boolean) {
        this.isRestore.value = isRestore
    }

    fun commitFailure(exception: BillingException) {
        this.error.value = exception
    }
}
