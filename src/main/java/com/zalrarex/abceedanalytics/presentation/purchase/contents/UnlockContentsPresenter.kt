/*
 * Acts as the presenter between a purchase screen and the billing and content use cases. Events
 * reach the view only through its `Output`. `startPresentation` hands the billing client and ids
 * to `billingContentsUseCase`, then subscribes to three streams of `billingContentsStore` and
 * replays them to `Output` on the main thread. Play Billing purchase updates come in through
 * `onPurchasesUpdated` and are forwarded to the same use case. `loadContentsOverView` and
 * `purchaseContentsDummy` run separate use cases through `mUseCaseHandler` and report back from
 * their callbacks. `inject` should be called first, because every event is sent with a safe call
 * and is dropped while `output` is null.
 */
package com.zalrarex.abceedanalytics.presentation.purchase.contents

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.zalrarex.abceedanalytics.domain.entity.api.book.contents.overview.BooksContentsOverViewResponse
import com.zalrarex.abceedanalytics.domain.entity.api.user.SubscriptionStatusResponse
import com.zalrarex.abceedanalytics.domain.usecase.account.BillingContentsStore
import com.zalrarex.abceedanalytics.domain.usecase.account.BillingContentsUseCase
import com.zalrarex.abceedanalytics.domain.usecase.account.BillingException
import com.zalrarex.abceedanalytics.domain.usecase.account.SyncAccountManageUseCase
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCase
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCaseHandler
import com.zalrarex.abceedanalytics.domain.usecase.contents.GetContentsOverviewUseCase
import com.zalrarex.abceedanalytics.domain.usecase.contents.PurchaseContentsDummyUseCase
import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.Observables
import io.reactivex.rxjava3.kotlin.addTo

class UnlockContentsPresenter(
    val mGetContentsOverviewUseCase: GetContentsOverviewUseCase,
    val mPurchaseContentsDummyUseCase: PurchaseContentsDummyUseCase,
    val mAccountManageUseCase: SyncAccountManageUseCase,
    val mUseCaseHandler: UseCaseHandler,
    val billingContentsUseCase: BillingContentsUseCase,
    val billingContentsStore: BillingContentsStore
) : PurchasesUpdatedListener {
    /**
     * Callbacks the view implements; those fed by the store subscriptions are always delivered on
     * the Android main thread.
     */
    interface Output {
        fun onSuccessLoadContentsOverView(res: BooksContentsOverViewResponse)
        fun onSuccessPurchase(res: BooksContentsOverViewResponse, isRestore: Boolean)
        fun onErrorPurchase(messageId: Int)
        fun showBillingFlow(flowParams: BillingFlowParams)
    }

    /**
     * Stays null until `inject`; anything emitted before then is silently lost rather than queued.
     */
    private var output: Output? = null
    /**
     * Holds the store subscriptions; each call to `startPresentation` adds three more, and nothing
     * in this class clears them.
     */
    private val disposables: CompositeDisposable = CompositeDisposable()

    fun inject(output: Output) {
        this.output = output
    }

    fun getSubscriptionStatus(): SubscriptionStatusResponse {
        return mAccountManageUseCase.subscriptionStatusResponse
    }

    fun finishPresentation() {
        billingContentsUseCase.finishUseCase()
    }

    fun startPresentation(
        billingClient: BillingClient,
        idTest: String,
        productId: String
    ) {
        // The use case takes `productId` before `idTest`, the reverse of this method's parameter
        // order.
        billingContentsUseCase.startUseCase(
            billingClient,
            productId,
            idTest
        )

        // `combineLatest` emits nothing until both the overview and the restore flag have emitted
        // once. After that it pairs the newest of each on every new value, so a later change to
        // `isRestore` alone re-sends `onSuccessPurchase` with the previous response.
        Observables.combineLatest(
            billingContentsStore.overViewResponse.asObservable(),
            billingContentsStore.isRestore.asObservable()
        ).observeOn(AndroidSchedulers.mainThread())
            .subscribe { (res, isRestore) ->
                output?.onSuccessPurchase(res, isRestore)
            }
            .addTo(disposables)

        billingContentsStore.error.asObservable()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { error ->
                output?.onErrorPurchase(error.messageId)
            }.addTo(disposables)

        // Only the params are produced here; launching the flow needs an Activity, so the view is
        // asked to do it.
        billingContentsStore.billingFlowParams.asObservable()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { billingFlowParams ->
                output?.showBillingFlow(billingFlowParams)
            }.addTo(disposables)
    }

    fun loadContentsOverView(id_test: String) {
        // Only the test id is given; the other two request fields are left null.
        val requestValues = GetContentsOverviewUseCase.RequestValues(
            id_test,
            null,
            null
        )
        mUseCaseHandler.execute(
            mGetContentsOverviewUseCase,
            requestValues,
            object : UseCase.UseCaseCallback<GetContentsOverviewUseCase.ResponseValue> {
                override fun onSuccess(response: GetContentsOverviewUseCase.ResponseValue) {
                    output?.onSuccessLoadContentsOverView(response.overview)
                }

                override fun onError(errorType: UseCaseErrorType) {}
            })
    }

    /**
     * Nothing is returned here; the presenter itself tells the view about outcomes only from the
     * store subscriptions in `startPresentation` and the use-case callbacks in this class.
     */
    fun startPurchase() {
        billingContentsUseCase.purchaseContents()
    }

    /**
     * The presenter is the billing client's listener, and it hands every update, including a null
     * purchase list, straight to the use case.
     */
    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?) {
        billingContentsUseCase.onPurchasesUpdated(billingResult, purchases)
    }

    /**
     * `isRestore` is not sent to the use case; it only picks the success flag and the error type
     * below.
     */
    fun purchaseContentsDummy(product_id: String, id_test: String, isRestore: Boolean) {
        val requestValues = PurchaseContentsDummyUseCase.RequestValues(
            product_id,
            id_test
        )
        mUseCaseHandler.execute(
            mPurchaseContentsDummyUseCase,
            requestValues,
            object : UseCase.UseCaseCallback<PurchaseContentsDummyUseCase.ResponseValue> {
                override fun onSuccess(response: PurchaseContentsDummyUseCase.ResponseValue) {
                    output?.onSuccessPurchase(response.res, isRestore)
                }

                override fun onError(errorType: UseCaseErrorType) {
                    // The use-case error type is ignored. For example, a failure with `isRestore =
                    // true` reports `RestoreException.messageId`, and with `false` reports
                    // `PurchaseException.messageId`.
                    val exception = if (isRestore) {
                        BillingException.RestoreException
                    } else {
                        BillingException.PurchaseException
                    }
                    output?.onErrorPurchase(exception.messageId)
                }
            }
        )
    }
}
