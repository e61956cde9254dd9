/*
 * Runs the in-app purchase flow for single video products, driven by actions from a flux
 * dispatcher: begin, purchase, purchase-update and end. Beginning connects the billing client and
 * restores items already purchased. A purchase request turns the product's details into
 * BillingFlowParams and commits them to the store for an observer to launch. Each completed
 * purchase sends its receipt to the server under an API session, then is consumed, and the outcome
 * or a PurchaseException is committed to the store. The begin action must come first, because
 * every billing call goes through the nullable client field.
 */
package com.zalrarex.abceedanalytics.domain.usecase.account

import android.util.Base64
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchaseHistoryRecord
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.zalrarex.abceedanalytics.ToeicApplication
import com.zalrarex.abceedanalytics.data.repository.AccountRepository
import com.zalrarex.abceedanalytics.data.repository.DebugConfigRepository
import com.zalrarex.abceedanalytics.data.repository.PaymentProductsRepository
import com.zalrarex.abceedanalytics.data.repository.UsersRepository
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo

class BillingVideoUseCaseImpl(
    private val dispatcher: FluxDispatcher,
    val accountRep: AccountRepository,
    val userRep: UsersRepository,
    private val paymentRep: PaymentProductsRepository,
    val store: BillingVideoStore,
    private val debugConfigRep: DebugConfigRepository
) : BillingVideoUseCase {
    /**
     * Null until the begin action supplies a client; while it is null, every billing call here is
     * skipped without any store update.
     */
    private var billingClient: BillingClient? = null
    /**
     * Holds the receipt-upload subscriptions; nothing in this class disposes it.
     */
    private val disposable = CompositeDisposable()

    /**
     * Handlers are registered in the constructor, so actions are handled as soon as the use case
     * exists.
     */
    init {
        dispatcher.register(BillingVideoBeginAction::class) {
            beginUseCase(it.billingClient, it.targetProductIdList)
        }
        dispatcher.register(BillingVideoPurchaseAction::class) {
            purchaseSingleVideo(it.idProduct)
        }
        dispatcher.register(BillingVideoEndAction::class) {
            finishUseCase()
        }
        dispatcher.register(BillingVideoOnPurchasesUpdatedAction::class) {
            onPurchasesUpdated(it.billingResult, it.purchases)
        }
    }

    private fun beginUseCase(billingClient: BillingClient, targetProductIdList: List<String>) {
        // The field must be set first because startBillingConnection reads the field, not a
        // parameter.
        this.billingClient = billingClient
        startBillingConnection(targetProductIdList)
    }

    private fun finishUseCase() {
        // Ends the connection but keeps the client in the field.
        billingClient?.endConnection()
    }

    private fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?) {
        // The product id committed by purchaseSingleVideo ties this callback to a request; with
        // none committed, the update is ignored and no failure is reported.
        val idProduct = store.idProduct.value ?: return
        when {
            billingResult.responseCode != BillingClient.BillingResponseCode.OK -> store.commitFailure(
                BillingException.PurchaseException
            )
            else -> {
                // Only the first product of each purchase is compared, and a null list or no match
                // counts as a failure.
                val targetPurchase = purchases?.firstOrNull { purchase ->
                    purchase.products[0] == idProduct && purchase.purchaseState == 1
                }

                targetPurchase?.let {
                    // isRestore is false because this purchase comes from a live update rather
                    // than the startup query.
                    purchaseVideo(targetPurchase, false)
                } ?: store.commitFailure(BillingException.PurchaseException)
            }
        }
    }

    private fun purchaseSingleVideo(idProduct: String) {
        // The id is committed before the query so that a later purchase update can be matched
        // against it.
        store.commitIdProduct(idProduct)

        val productList = listOf(
            QueryProductDetailsParams.Product.newBuilder()
                .setProductId(idProduct)
                .setProductType(BillingClient.ProductType.INAPP)
                .build()
        )
        val queryParams = QueryProductDetailsParams.newBuilder()
            .setProductList(productList)
            .build()

        // The query's result code is ignored; if the product is missing from the list, the
        // callback returns and the store gets neither params nor a failure.
        billingClient?.queryProductDetailsAsync(queryParams) { _, queryResult ->
            val productDetails: ProductDetails = queryResult.productDetailsList.firstOrNull { product ->
                product.productId == idProduct
            } ?: return@queryProductDetailsAsync

            // An offer token is attached only when the details carry subscription offers.
            val offerToken = productDetails.subscriptionOfferDetails?.firstOrNull()?.offerToken

            BillingFlowParams.ProductDetailsParams.newBuilder().let {
                it.setProductDetails(productDetails)
                if (offerToken != null) {
                    it.setOfferToken(offerToken)
                }

                BillingFlowParams.newBuilder()
                    .setProductDetailsParamsList(listOf(it.build()))
                    .build().also {
                        // The flow is not launched here; committing the params leaves that to
                        // whoever observes the store.
                        store.commitBillingFlowParams(it)
                    }
            }
        }
    }

    private fun purchaseVideo(
        purchase: Purchase,
        isRestore: Boolean
    ) {
        // Without a saved user or user id, the purchase is dropped silently: no upload, no consume
        // and no store update.
        val targetUserBasicInfo = accountRep.readSharedUserBasicResponse() ?: return
        val idUser = targetUserBasicInfo.id_user ?: return
        val idProduct = purchase.products[0]
        // The server receives the purchase's original JSON, Base64-encoded, together with its
        // signature.
        val receiptByteString = Base64.encodeToString(purchase.originalJson.toByteArray(), 0)

        // Reuse the current API session if there is one, otherwise create a new one
        var targetSingle = ToeicApplication
                .getsInstance()
                ?.apiSession
                ?.let {
                    Observable.just(it)
                }
                ?: userRep
                .createUserSession(idUser)
                .map {
                    it.session
                }

        // Consumption runs only after the server accepts the receipt, so a failed upload leaves
        // the purchase unconsumed and the next connection's restore picks it up again.
        targetSingle.flatMap {
            paymentRep.updateVideoProductsReceipts(
                it,
                idProduct,
                receiptByteString,
                purchase.signature
            )
        }.subscribe({
            val consumeParams = ConsumeParams
                .newBuilder()
                .setPurchaseToken(purchase.purchaseToken)
                .build()

            billingClient?.consumeAsync(consumeParams) { billingResult, _ ->
                when {
                    // The success result carries isRestore, which lets observers tell a restore
                    // from a new purchase.
                    billingResult.responseCode == BillingClient.BillingResponseCode.OK -> store.commitSinglePurchaseResult(
                        Result.success(isRestore)
                    )
                    else -> store.commitFailure(BillingException.PurchaseException)
                }
            }
        }, {
            // Session and upload errors are reported as the same PurchaseException as billing
            // errors.
            store.commitFailure(BillingException.PurchaseException)
        }).addTo(disposable)
    }

    private fun restoreVideoByHistory(purchaseHistory: PurchaseHistoryRecord) {
        val targetUserBasicInfo = accountRep.readSharedUserBasicResponse() ?: return
        targetUserBasicInfo.id_user ?: return
        throw NullPointerException()
    }

    private fun startBillingConnection(targetProductIdList: List<String>) {
        billingClient?.startConnection(object : BillingClientStateListener {
            override fun onBillingServiceDisconnected() {
                // Reconnects at once with the same list, with no delay and no limit on retries.
                startBillingConnection(targetProductIdList)
            }

            override fun onBillingSetupFinished(billingResult: BillingResult) {
                // Only an OK setup triggers the restore; any other result ends here without a
                // store update.
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    billingClient?.apply {
                        val params = QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.INAPP).build()
                        // Each purchased item is restored one by one through purchaseVideo, giving
                        // one upload and one consume per purchase.
                        queryPurchasesAsync(params) { _, purchases ->
                            purchases
                                .filter { it.purchaseState == Purchase.PurchaseState.PURCHASED }
                                .forEach { purchase ->
                                    purchaseVideo(purchase, true)
                                }
                        }
                    }
                }
            }
        })
    }
}
