/*
 * Connects a movie detail screen to a Flux-style dispatcher and its stores. `inject` subscribes to
 * `MovieDetailStore` and `BillingVideoStore` streams and forwards each value to the view models or
 * to the `Output` callbacks. The remaining methods turn user intents into actions sent to the
 * dispatcher, and their results come back only through those stores, so `inject` must run before
 * the screen can see any outcome. One lazily built billing client is shared: `inject` hands it to
 * the view model, and `beginPurchase` sends it inside its action. Every subscription is collected
 * into one `CompositeDisposable`.
 */
package com.zalrarex.abceedanalytics.presentation.videoDetail.movie

import android.content.Context
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.PendingPurchasesParams
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher
import com.zalrarex.abceedanalytics.domain.usecase.account.BillingVideoBeginAction
import com.zalrarex.abceedanalytics.domain.usecase.account.BillingVideoOnPurchasesUpdatedAction
import com.zalrarex.abceedanalytics.domain.usecase.account.BillingVideoPurchaseAction
import com.zalrarex.abceedanalytics.domain.usecase.account.BillingVideoStore
import com.zalrarex.abceedanalytics.domain.usecase.videoDetail.MovieDetailBeginAction
import com.zalrarex.abceedanalytics.domain.usecase.videoDetail.MovieDetailDownloadVideoAction
import com.zalrarex.abceedanalytics.domain.usecase.videoDetail.MovieDetailSendActionLogAction
import com.zalrarex.abceedanalytics.domain.usecase.videoDetail.MovieDetailSendActionLogByViaAction
import com.zalrarex.abceedanalytics.domain.usecase.videoDetail.MovieDetailSendActionLogOnePhraseClickAction
import com.zalrarex.abceedanalytics.domain.usecase.videoDetail.MovieDetailSendActionLogOnePhraseMoreClickAction
import com.zalrarex.abceedanalytics.domain.usecase.videoDetail.MovieDetailSendActionLogSceneClickAction
import com.zalrarex.abceedanalytics.domain.usecase.videoDetail.MovieDetailSendActionLogSceneMoreClickAction
import com.zalrarex.abceedanalytics.domain.usecase.videoDetail.MovieDetailStore
import com.zalrarex.abceedanalytics.domain.usecase.videoDetail.PhraseLearningEpisodeInfo
import com.zalrarex.abceedanalytics.domain.usecase.videoDetail.ToggleFavoriteVideoAction
import com.zalrarex.abceedanalytics.entity.api.book.all.ContentType
import com.zalrarex.abceedanalytics.presentation.videoDetail.MoviePhraseDownloadViewModel
import com.zalrarex.abceedanalytics.presentation.videoDetail.VideoDetailActionType
import com.zalrarex.abceedanalytics.utils.Via
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.Observables

class MovieDetailPresenter(
    private val dispatcher: FluxDispatcher,
    val store: MovieDetailStore,
    private val billingVideoStore: BillingVideoStore,
    private val context: Context
) {
    /**
     * Callbacks the screen implements for one-off feedback that is not kept as view model state:
     * toasts, alerts that run a completion when dismissed, and the pro popup.
     */
    interface Output {

        fun showToast(title: String? = null, message: String)

        fun alertMessage(
            message: String?,
            completion: () -> Unit
        )

        fun showProPopup()
    }

    /**
     * Collects every subscription made in `inject`, so calling `inject` twice leaves two sets of
     * subscriptions active together.
     */
    private val disposables = CompositeDisposable()
    /**
     * Assigned only in `inject`, and reading it before then throws
     * `UninitializedPropertyAccessException`.
     */
    private lateinit var vm: MovieDetailViewModel
    /**
     * Created on first access, either from `inject` or `beginPurchase`. The listener turns each
     * purchase update into an action, so purchase results reach `BillingVideoStore` through the
     * dispatcher rather than directly.
     */
    private val billingClient by lazy {
        BillingClient.newBuilder(context)
            .enablePendingPurchases(
                PendingPurchasesParams.newBuilder().enableOneTimeProducts().enablePrepaidPlans().build()
            )
            .setListener { billingResult, purchases ->
                BillingVideoOnPurchasesUpdatedAction(billingResult, purchases).sendTo(dispatcher)
            }.build()
    }

    /**
     * Must be called once the view models and `Output` exist. It wires each store stream to a view
     * model post or an `Output` call.
     */
    fun inject(
        vm: MovieDetailViewModel,
        downloadVm: MoviePhraseDownloadViewModel,
        output: Output
    ) {
        this.vm = vm
        vm.postBillingClient(billingClient)
        store.movieDetail.asObservable().subscribe { vm.postMovieDetail(it) }.addTo(disposables)
        // Only some streams use `distinctUntilChanged`; the others forward repeated equal values
        // too.
        store.recordList.asObservable().distinctUntilChanged().subscribe { vm.postRecords(it) }.addTo(disposables)
        store.isFavorite.asObservable().subscribe { vm.postIsFavorite(it) }.addTo(disposables)
        // The emitted value is ignored, and each emission shows the toast. It switches to the main
        // thread because `Output` touches the UI.
        store.hasFavorited.asObservable().observeOn(AndroidSchedulers.mainThread()).subscribe {
            output.showToast(message = "マイリストに追加されました！")
        }.addTo(disposables)
        store.deviceIsRegistered.asObservable().subscribe { vm.postIsDeviceRegistered(it) }.addTo(disposables)
        store.learning.asObservable().distinctUntilChanged().subscribe { vm.postLearning(it) }.addTo(disposables)
        // The product goes to both view models, so the download screen sees the same product as
        // the detail screen.
        store.product.asObservable().distinctUntilChanged().subscribe {
            vm.postProduct(it)
            downloadVm.postProduct(it)
        }.addTo(disposables)
        store.contentContract.asObservable().subscribe { vm.postContentContract(it) }.addTo(disposables)
        // `videoList` also feeds the `combineLatest` below. That stream emits nothing until both
        // `movieDetail` and `videoList` have emitted once, then emits on every change of either.
        store.videoList.asObservable().distinctUntilChanged().subscribe { vm.postVideoList(it) }.addTo(disposables)
        // Pairs the movie with its video list for the download view model
        Observables.combineLatest(
            store.movieDetail.asObservable(),
            store.videoList.asObservable()
        ).distinctUntilChanged().subscribe { (movieDetail, videoList) ->
            downloadVm.postVideoList(
                listOf(
                    MoviePhraseDownloadViewModel.DownloadVideoData(
                        movieDetail.id_book,
                        movieDetail.id_test,
                        ContentType.Movie,
                        movieDetail.title,
                        null,
                        videoList,
                        movieDetail.is_unlimited,
                        movieDetail.is_freemium
                    )
                )
            )
        }.addTo(disposables)
        // The subscription plan goes to both view models, with no duplicate filtering.
        store.subscriptionPlan.asObservable().subscribe {
            vm.postSubscriptionPlan(it)
            downloadVm.postSubscriptionPlan(it)
        }.addTo(disposables)
        store.hasPurchaseAuthority.asObservable().subscribe { vm.postHasPurchaseAuthority(it) }.addTo(disposables)
        store.isProTrial.asObservable().subscribe { vm.postIsProTrial(it) }.addTo(disposables)
        // After the failure alert is dismissed, the current `hasPurchaseAuthority` value picks the
        // follow-up. If it is null, nothing more happens. If it is true, the pro popup opens. If
        // it is false, a second alert says the feature is not available on the user's plan.
        store.addMyListFailure.asObservable().observeOn(AndroidSchedulers.mainThread()).subscribe {
            output.alertMessage(message = it.message) {
                val hasPurchaseAuthority = store.hasPurchaseAuthority.value
                    ?: return@alertMessage
                if (hasPurchaseAuthority) {
                    output.showProPopup()
                } else {
                    output.alertMessage(message = "この機能はお使いのプランでは利用することができません。管理者の方に問い合わせてください。") {}
                }
            }
        }.addTo(disposables)
        // The billing flow parameters go to the view model, which also holds the billing client
        // from `inject`.
        billingVideoStore.billingFlowParams.asObservable().subscribe {
            vm.postBillingFlowParams(it)
        }.addTo(disposables)
        billingVideoStore.singlePurchaseResult.asObservable().subscribe {
            vm.postSinglePurchaseResult(it)
        }.addTo(disposables)
        // Errors without a message are dropped silently. Other errors show an alert whose
        // completion does nothing.
        billingVideoStore.error.asObservable().observeOn(AndroidSchedulers.mainThread()).subscribe {
            (it.message ?: return@subscribe).apply {
                output.alertMessage(message = this) {}
            }
        }.addTo(disposables)
        // The `as?` cast turns any value that is not a `PhraseLearningEpisodeInfo` into null info.
        // If the movie detail has no value yet, the emission is dropped. The buttons then update
        // only on the next phrase info emission, not when the movie arrives.
        store.phraseLearningInfo.asObservable().subscribe {
            val phraseLearningInfo =
                it as? PhraseLearningEpisodeInfo
            val movie = store.movieDetail.value
                ?: return@subscribe

            vm.postPrimaryButtonsState(
                MoviePrimaryButtonsState(movie, phraseLearningInfo)
            )
        }.addTo(disposables)
        store.acceptedDownload.asObservable().subscribe { vm.postAcceptedDownload(it) }.addTo(disposables)
        store.movieScenes.asObservable().subscribe { vm.postMovieSceneList(it) }.addTo(disposables)
        store.movieOnePhrases.asObservable().subscribe { vm.postMovieOnePhraseList(it) }.addTo(disposables)
        store.error.asObservable().subscribe { vm.postError(it) }.addTo(disposables)
    }

    /**
     * Deprecated, but it still dispatches its action like the other log methods.
     */
    @Deprecated("")
    fun sendActionLog(
        idBook: String,
        actionLog: VideoDetailActionType
    ) {
        MovieDetailSendActionLogAction(idBook, actionLog).sendTo(dispatcher)
    }

    /**
     * Each `sendActionLog*` method only wraps its arguments in an action; all logging work happens
     * behind the dispatcher.
     */
    fun sendActionLogByVia(idBook: String, via: Via) {
        MovieDetailSendActionLogByViaAction(idBook, via).sendTo(dispatcher)
    }

    fun sendActionLogClickOnePhrase(onePhraseId: Int) {
        MovieDetailSendActionLogOnePhraseClickAction(onePhraseId).sendTo(dispatcher)
    }

    fun sendActionLogClickOnePhraseMore(idTest: String) {
        MovieDetailSendActionLogOnePhraseMoreClickAction(idTest).sendTo(dispatcher)
    }

    fun sendActionLogClickScene(sceneId: Int) {
        MovieDetailSendActionLogSceneClickAction(sceneId).sendTo(dispatcher)
    }

    fun sendActionLogClickSceneMore(idTest: String) {
        MovieDetailSendActionLogSceneMoreClickAction(idTest).sendTo(dispatcher)
    }

    /**
     * Starts loading the detail for `idBook`. The data comes back through the `MovieDetailStore`
     * subscriptions set up in `inject`.
     */
    fun beginMovieDetail(idBook: String) {
        MovieDetailBeginAction(idBook).sendTo(dispatcher)
    }

    fun downloadVideo(idTest: String) {
        MovieDetailDownloadVideoAction(idTest).sendTo(dispatcher)
    }

    /**
     * The flag passed in is sent as it is; any change to favorite state comes back through
     * `isFavorite` and `hasFavorited`.
     */
    fun toggleFavorite(isFavorite: Boolean) {
        ToggleFavoriteVideoAction(isFavorite).sendTo(dispatcher)
    }

    /**
     * Sends only the product id. The billing client and flow parameters are expected to come from
     * an earlier `beginPurchase`.
     */
    fun purchaseSingleMovie(idProduct: String) {
        BillingVideoPurchaseAction(idProduct).sendTo(dispatcher)
    }

    /**
     * Reading `billingClient` here creates it if `inject` has not already done so. The action
     * carries the client together with the product ids to query.
     */
    fun beginPurchase(targetProductIdList: List<String>) {
        BillingVideoBeginAction(billingClient, targetProductIdList).sendTo(dispatcher)
    }
}
