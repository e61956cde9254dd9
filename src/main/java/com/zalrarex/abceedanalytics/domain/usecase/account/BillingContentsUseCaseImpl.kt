/*
 * Runs in-app purchases and restores against the billing client and the backend. startUseCase
 * stores the client and ids, then connects; once connected, owned purchases are sent to the
 * backend as restores. purchaseContents builds flow parameters for the stored product and commits
 * them, and onPurchasesUpdated forwards the matching bought purchase to the backend. A purchase
 * the backend accepts is consumed next, and the overview is committed only after the consume
 * succeeds; backend and consume failures commit a BillingException to the store.
 */
package com.zalrarex.abceedanalytics.domain.usecase.account

import android.util.Base64
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.zalrarex.abceedanalytics.data.repository.AccountRepository
import com.zalrarex.abceedanalytics.data.repository.BookRepository
import com.zalrarex.abceedanalytics.data.repository.DebugConfigRepository
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo

/**
 課金コンテンツを含むBillingContentsUseCaseImplクラス
 */
class BillingContentsUseCaseImpl(
    private val accountRep: AccountRepository,
    private val bookRep: BookRepository,
    private val store: BillingContentsStore,
    private val debugConfigRep: DebugConfigRepository,
): BillingContentsUseCase {

    private var disposable = CompositeDisposable()
    /**
     * Set by startUseCase; before that, the null-safe calls on it do nothing.
     */
    private var billingClient: BillingClient? = null

    /**
     課金が成功した際にバックエンドへの送信を行うメソッド
     */
    private fun sendPurchaseContentsInfo(purchase: Purchase) {
        // The first product id of the purchase is sent to the backend as the bought product.
        val productId = purchase.skus[0]
        val info = accountRep.syncGetAccountInfo()
        // Without a user id nothing is sent and no failure is committed.
        val idUser = info?.id_user ?: return
        // The purchase JSON is sent as Base64 of its UTF-8 bytes, together with the store
        // signature.
        val encodedInfo = Base64.encodeToString(purchase.originalJson.toByteArray(Charsets.UTF_8), Base64.DEFAULT)
        val originalSignature = purchase.signature
        val idTest = store.idTest.value
        val contents = bookRep.purchaseContents(idUser, productId, encodedInfo,
            originalSignature, idTest)

        contents
            .subscribe({ res ->
                if (!res.has_purchased) {
                    store.commitFailure(BillingException.PurchaseException)
                } else {
                    val consumeParams = ConsumeParams.newBuilder()
                        .setPurchaseToken(purchase.purchaseToken)
                        .build()
                    // The overview is committed only once the consume reports OK, so observers see
                    // success only for a consumed purchase.
                    billingClient?.consumeAsync(consumeParams) { billingResult, _ ->
                        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                            store.commitOverViewRes(res)
                            store.commitIsRestore(false)
                        } else {
                            store.commitFailure(BillingException.PurchaseException)
                        }
                    }
                }
            }, { err ->
                store.commitFailure(BillingException.PurchaseException)
            })
            .addTo(disposable)
    }

    /**
     Restoreが能動された際にバックエンドへの送信を行うメソッド
     */
    private fun sendRestoreContentsInfo(purchase: Purchase) {
        // Same flow as sendPurchaseContentsInfo, but it reads products, reports RestoreException
        // and commits isRestore as true.
        val productId = purchase.products[0]
        val info = accountRep.syncGetAccountInfo()
        val idUser = info?.id_user ?: return
        val encodedInfo = Base64.encodeToString(purchase.originalJson.toByteArray(Charsets.UTF_8), Base64.DEFAULT)
        val originalSignature = purchase.signature
        val idTest = store.idTest.value
        val contents = bookRep.purchaseContents(idUser, productId, encodedInfo,
            originalSignature, idTest)

        contents
            .subscribe({ res ->
                if (!res.has_purchased) {
                    store.commitFailure(BillingException.RestoreException)
                } else {
                    val consumeParams = ConsumeParams.newBuilder()
                        .setPurchaseToken(purchase.purchaseToken)
                        .build()
                    billingClient?.consumeAsync(consumeParams) { billingResult, _ ->
                        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                            store.commitOverViewRes(res)
                            store.commitIsRestore(true)
                        } else {
                            store.commitFailure(BillingException.RestoreException)
                        }
                    }
                }
            }, { err ->
                store.commitFailure(BillingException.RestoreException)
            })
            .addTo(disposable)
    }

    /**
     BillingClientの接続を行うメソッド
     */
    private fun startBillingConnection(idProduct: String) {
        billingClient?.startConnection(object: BillingClientStateListener {
            override fun onBillingServiceDisconnected() {
                // Reconnects on every disconnect, reusing the same product id.
                startBillingConnection(idProduct)
            }

            override fun onBillingSetupFinished(billingResult: BillingResult) {
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    billingClient?.let {
                        // Consumed in-app purchases are not returned by this query, so the
                        // PURCHASED ones found here are treated as restores; pending ones are
                        // filtered out.
                        val qUnConsumedParams = QueryPurchasesParams.newBuilder()
                            .setProductType(BillingClient.ProductType.INAPP)
                            .build()
                        it.queryPurchasesAsync(qUnConsumedParams) { _, purchases ->
                            val p = purchases.filter { purchase -> purchase.purchaseState == Purchase.PurchaseState.PURCHASED }
                            // Each purchase gets its own backend request and consume.
                            p.forEach { purchase ->
                                sendRestoreContentsInfo(purchase)
                            }
                        }
                    }
                }
            }
        })
    }

    override fun startUseCase(billingClient: BillingClient, idProduct: String, idTest: String) {
        // The client and ids are stored before connecting because the restore and purchase paths
        // read them.
        this.billingClient = billingClient
        store.commitIdProduct(idProduct)
        store.commitIdTest(idTest)
        startBillingConnection(idProduct)
    }

    /**
     * Ends the connection; the stored client reference is kept.
     */
    override fun finishUseCase() { billingClient?.endConnection() }

    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?) {
        // Updates that arrive before startUseCase has set a product id are ignored.
        val productId = store.idProduct.value ?: return
        // Any non-OK code, including a user cancel, is committed as a purchase failure.
        if (billingResult.responseCode != BillingClient.BillingResponseCode.OK) {
            store.commitFailure(BillingException.PurchaseException)
            return
        }
        purchases?.let { pchs ->
            pchs.find { it.skus[0] == productId && it.purchaseState == Purchase.PurchaseState.PURCHASED }?.let {
                sendPurchaseContentsInfo(it)
            }
        } ?: run {
            store.commitFailure(BillingException.PurchaseException)
        }
    }

    override fun purchaseContents() {
        // Needs the product id committed by startUseCase.
        val productId = store.idProduct.value ?: return
        val productList = listOf(
            QueryProductDetailsParams.Product.newBuilder()
                .setProductId(productId)
                .setProductType(BillingClient.ProductType.INAPP)
                .build()
        )
        val params = QueryProductDetailsParams.newBuilder().setProductList(productList).build()
        // If the product is missing from the returned details, nothing is committed.
        billingClient?.queryProductDetailsAsync(params) { _, productDetailList ->
            productDetailList.productDetailsList.find { it.productId == productId }?.let { productDetail ->
                val token = productDetail.subscriptionOfferDetails?.firstOrNull()?.offerToken
                val productDetailsParamsList = BillingFlowParams.ProductDetailsParams
                    .newBuilder()
                    .setProductDetails(productDetail)
                token?.let { productDetailsParamsList.setOfferToken(it) }
                val book_params = BillingFlowParams.newBuilder().setProductDetailsParamsList(
                    listOf(productDetailsParamsList.build())
                ).build()
                // Committing the parameters hands them to the store's observers.
                store.commitBillingFlowParams(book_params)
            }
        }
    }
}
