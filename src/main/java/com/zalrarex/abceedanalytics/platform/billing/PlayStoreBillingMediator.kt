/*
 * Wraps the Play Billing client so its callback-based calls can be used as suspending functions:
 * each call completes a CompletableDeferred from its callback, and the caller awaits it. Every
 * query or transaction method first connects if the client is not ready, then re-checks readiness
 * and throws BillingNotPreparedException if it is still not ready. startTransaction installs a
 * shared deferred that the client's purchases-updated listener completes, and the mutex lets only
 * one purchase flow run at a time. Once purchases arrive, terminateTransaction acknowledges
 * subscriptions or consumes in-app items that are not yet acknowledged, and waits for all of them
 * to finish.
 */
package com.zalrarex.abceedanalytics.platform.billing

import android.app.Activity
import android.util.Log
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.zalrarex.abceedanalytics.domain.entity.billingclient.getOffer
import com.zalrarex.abceedanalytics.domain.entity.billingclient.toJsonString
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.delay
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.lang.ref.WeakReference

/**
 * The activity passed in builds the billing client at once, but is kept afterwards only through a
 * WeakReference, which is needed later to launch the purchase screen.
 */
class PlayStoreBillingMediator(activity: Activity) : IBillingMediator {

    /**
     * offer is whatever getOffer returned for the requested offer id, so it is null whenever no
     * offer was resolved.
     */
    data class PurchaseRequest(
        val product: ProductDetails,
        val offer: ProductDetails.SubscriptionOfferDetails?
    )

    /**
     * purchaseList comes straight from the listener and may be null, for example on USER_CANCELED.
     * request lets the caller match the result to the product and offer it asked for.
     */
    data class PurchaseResult(
        val result: BillingResult,
        val purchaseList: List<Purchase>?,
        val request: PurchaseRequest
    )


    /**
     * True while a startConnection call is waiting for its callback. Either listener callback
     * clears it, and concurrent callers poll it instead of starting a second connection.
     */
    private var connecting = false

    private val weakActivity: WeakReference<Activity> = WeakReference(activity)

    /**
     * The listener forwards every purchase update to purchaseResultDeferred. The safe call drops
     * updates that arrive while no transaction is waiting.
     */
    val client: BillingClient = BillingClient
        .newBuilder(activity)
        .enablePendingPurchases(
            PendingPurchasesParams
                .newBuilder()
                .enableOneTimeProducts()
                .enablePrepaidPlans()
                .build()
        )
        .setListener { billingResult, list ->
            purchaseResultDeferred?.complete(billingResult to list)
        }
        .build()


    /**
     * Non-null only while startTransaction holds the mutex and waits for the listener. It is reset
     * in that method's finally block.
     */
    private var purchaseResultDeferred: CompletableDeferred<Pair<BillingResult, List<Purchase>?>>? = null
    private val purchaseConcurrencyMutex = Mutex(locked = false)


    /**
     * Returns at once if the client is ready. The first caller starts the connection and suspends
     * until setup reports back. Later callers only wait until connecting clears and return without
     * an error even if setup failed, so every caller re-checks isPrepared.
     */
    suspend fun connectToStore() {
        Log.i(LOG_TAG, "connectToStore: ${isPrepared()}, connecting: $connecting")
        if (isPrepared()) {
            return
        }

        if (!connecting) {
            connecting = true
            val deferred = CompletableDeferred<Unit>()
            client.startConnection(object : BillingClientStateListener {
                // A non-OK setup code makes deferred.await throw BillingIllegalResponseException
                // to the caller that started the connection.
                override fun onBillingSetupFinished(billingResult: BillingResult) {
                    connecting = false
                    if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                        deferred.complete(Unit)
                    } else {
                        deferred.completeExceptionally(BillingIllegalResponseException(billingResult))
                    }
                }

                // A disconnect before setup finishes fails the wait. After setup has finished,
                // completing the deferred again has no effect, so a later disconnect only clears
                // connecting.
                override fun onBillingServiceDisconnected() {
                    connecting = false
                    deferred.completeExceptionally(BillingConnectionDisconnectedException())
                }
            })
            deferred.await()
        } else {
            while (connecting) {
                // Polls every 200 ms instead of sharing the first caller's deferred, so these
                // waiters never see the failure exception.
                delay(200)
            }
        }
    }

    fun disconnectFromStore() {
        client.endConnection()
    }

    fun isPrepared() = client.isReady


    suspend fun readProductDetailList(productIdList: List<String>, productType: String): List<ProductDetails> {
        // The second check catches the case where connectToStore returned after a failed or polled
        // connection attempt.
        if (!isPrepared()) {
            connectToStore()
        }
        if (!isPrepared()) {
            throw BillingNotPreparedException()
        }

        val deferred = CompletableDeferred<List<ProductDetails>>()

        // Every id is queried with the same productType, so a mixed list of subscription and
        // in-app ids needs separate calls.
        val productList = productIdList.map {
            QueryProductDetailsParams.Product
                .newBuilder()
                .setProductId(it)
                .setProductType(productType)
                .build()
        }

        val params = QueryProductDetailsParams
            .newBuilder()
            .setProductList(productList)
            .build()

        // On OK, the list is taken from the result object's productDetailsList. Any other code
        // surfaces as BillingIllegalResponseException from await.
        client.queryProductDetailsAsync(params) { billingResult, productDetailsList ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                deferred.complete(productDetailsList.productDetailsList)
            } else {
                deferred.completeExceptionally(BillingIllegalResponseException(billingResult))
            }
        }

        return deferred.await()
    }

    suspend fun readPurchasedList(productType: String): List<Purchase> {
        if (!isPrepared()) {
            connectToStore()
        }
        if (!isPrepared()) {
            throw BillingNotPreparedException()
        }

        val deferred = CompletableDeferred<List<Purchase>>()

        val params = QueryPurchasesParams
            .newBuilder()
            .setProductType(productType)
            .build()

        // Returns the purchases the client reports for productType. Non-OK codes throw from await.
        client.queryPurchasesAsync(params) { billingResult, purchaseList ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                deferred.complete(purchaseList)
            } else {
                deferred.completeExceptionally(BillingIllegalResponseException(billingResult))
            }
        }

        return deferred.await()
    }

    suspend fun startTransaction(product: ProductDetails, offerId: String?): PurchaseResult {
        Log.i(LOG_TAG, "startTransaction: product: ${product.toJsonString()}, offerId: $offerId")
        if (!isPrepared()) {
            connectToStore()
        }
        if (!isPrepared()) {
            throw BillingNotPreparedException()
        }

        // When getOffer yields null, no offer token is set and the flow uses only the product
        // details.
        val offer = product.getOffer(offerId)

        val productDetailParams = BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(product)
        if (offer != null) {
            productDetailParams.setOfferToken(offer.offerToken)
        }

        val paramsList = listOf(productDetailParams.build())
        val params = BillingFlowParams
            .newBuilder()
            .setProductDetailsParamsList(paramsList)
            .build()


        val activity = weakActivity.get()
        // Fails before taking the mutex if the activity has already been collected, so no deferred
        // is installed.
        if (activity == null) {
            throw BillingIllegalStateException()
        } else {
            // A second caller suspends on the mutex until the first flow finishes. The null check
            // throws BillingConcurrencyException if a deferred is still installed.
            val purchaseResult = purchaseConcurrencyMutex.withLock {
                if (purchaseResultDeferred != null) {
                    throw BillingConcurrencyException()
                }

                val deferred = CompletableDeferred<Pair<BillingResult, List<Purchase>?>>()
                // The deferred is published before the flow launches so that the listener cannot
                // fire before there is something to complete.
                purchaseResultDeferred = deferred

                try {
                    val result = client.launchBillingFlow(activity, params)
                    // A failed launch completes the deferred exceptionally, so the await below
                    // throws at once instead of waiting for a listener call that may never come.
                    if (result.responseCode != BillingClient.BillingResponseCode.OK) {
                        deferred.completeExceptionally(BillingIllegalResponseException(result))
                    }

                    val storeResult = deferred.await()
                    val purchaseResult = PurchaseResult(
                        result = storeResult.first,
                        purchaseList = storeResult.second,
                        request = PurchaseRequest(product, offer)
                    )
                    Log.i(LOG_TAG, "startTransaction.storeResult: ${purchaseResult.result}, purchaseList: ${purchaseResult.purchaseList?.map { it.toJsonString() }}")
                    purchaseResult
                } finally {
                    // Cleared even when await throws or is cancelled, so the next transaction is
                    // not blocked.
                    purchaseResultDeferred = null
                }
            }

            // OK and USER_CANCELED are both returned, so callers must check result.responseCode.
            // Any other code, for example ITEM_ALREADY_OWNED, is thrown after the lock is
            // released.
            return when (purchaseResult.result.responseCode) {
                BillingClient.BillingResponseCode.OK, BillingClient.BillingResponseCode.USER_CANCELED -> purchaseResult
                else -> throw BillingIllegalResponseException(purchaseResult.result)
            }
        }
    }

    suspend fun terminateTransaction(purchaseList: List<Purchase>, type: String) {
        Log.i(LOG_TAG, "terminateTransaction: ${purchaseList.map { it.toJsonString() }}")
        if (!isPrepared()) {
            connectToStore()
        }
        if (!isPrepared()) {
            throw BillingNotPreparedException()
        }

        // Purchases that are already acknowledged are skipped. If none remain, awaitAll on the
        // empty list returns immediately.
        val unacknowledged = purchaseList.filter { !it.isAcknowledged }
        val deferredList = mutableListOf<CompletableDeferred<Unit>>()

        for (purchase in unacknowledged) {
            val deferred = CompletableDeferred<Unit>()
            deferredList += deferred

            // Subscriptions are acknowledged. In-app products are consumed instead, which lets
            // them be bought again.
            if (type == BillingClient.ProductType.SUBS) {
                val acknowledgeParams = AcknowledgePurchaseParams.newBuilder()
                    .setPurchaseToken(purchase.purchaseToken)
                    .build()
                client.acknowledgePurchase(acknowledgeParams) { billingResult ->
                    if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                        deferred.complete(Unit)
                    } else {
                        deferred.completeExceptionally(BillingIllegalResponseException(billingResult))
                    }
                }
            } else if (type == BillingClient.ProductType.INAPP) {
                val consumeParams = ConsumeParams.newBuilder()
                    .setPurchaseToken(purchase.purchaseToken)
                    .build()
                client.consumeAsync(consumeParams) { billingResult, purchaseToken ->
                    if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                        deferred.complete(Unit)
                    } else {
                        deferred.completeExceptionally(BillingIllegalResponseException(billingResult))
                    }
                }
            }
        }

        // Suspends until every deferred completes, and throws the first
        // BillingIllegalResponseException if any acknowledge or consume call fails.
        deferredList.awaitAll()
    }


    companion object {
        private const val LOG_TAG = "BillingMediator"
    }
}
