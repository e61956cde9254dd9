package com.zalrarex.abceedanalytics.presentation.videoDetail.movie

import D8.e_2
import android.content.Context
import com.android.billingclient.api.d_2
import com.android.billingclient.api.n_2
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
import z8.a

/**
 * Connects the movie detail and billing stores to the view models and Output, and turns user
 * actions into actions sent through the dispatcher.
 */
class MovieDetailPresenter(
    private val dispatcher: FluxDispatcher,
    val store: MovieDetailStore,
    private val billingVideoStore: BillingVideoStore,
    private val context: Context
) {
    /**
     * One-off UI feedback that the view models don't hold as state.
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
     * Holds every subscription made in inject.
     */
    private val disposables = f8.a_2()
    private lateinit var vm: MovieDetailViewModel
    /**
     * Built on first use, from inject or beginPurchase, then reused, so the view model and
     * BillingVideoBeginAction share one client. Purchase updates are forwarded to the dispatcher
     * as BillingVideoOnPurchasesUpdatedAction.
     */
    private val billingClient by lazy {
        d_2.f(context)
            .b(
                n_2.c().b().c().a()
            )
            .c { billingResult, purchases ->
                BillingVideoOnPurchasesUpdatedAction(billingResult, purchases).sendTo(dispatcher)
            }.a()
    }

    /**
     * Nothing is cleared here, so each call adds a second set of subscriptions and every value
     * gets posted again.
     */
    fun inject(
        vm: MovieDetailViewModel,
        downloadVm: MoviePhraseDownloadViewModel,
        output: Output
    ) {
        this.vm = vm
        // This read creates the billing client if it doesn't exist yet.
        vm.postBillingClient(billingClient)
        store.movieDetail.asObservable().O0 { vm.postMovieDetail(it) }.a(disposables)
        store.recordList.asObservable().I().O0 { vm.postRecords(it) }.a(disposables)
        store.isFavorite.asObservable().O0 { vm.postIsFavorite(it) }.a(disposables)
        store.hasFavorited.asObservable().w0(e8.a_2.c()).O0 {
            // The emitted value is ignored, so every emission shows the same toast.
            output.showToast(message = "マイリストに追加されました！")
        }.a(disposables)
        store.deviceIsRegistered.asObservable().O0 { vm.postIsDeviceRegistered(it) }.a(disposables)
        store.learning.asObservable().I().O0 { vm.postLearning(it) }.a(disposables)
        // Product goes to both view models so the detail and download screens agree.
        store.product.asObservable().I().O0 {
            vm.postProduct(it)
            downloadVm.postProduct(it)
        }.a(disposables)
        store.contentContract.asObservable().O0 { vm.postContentContract(it) }.a(disposables)
        store.videoList.asObservable().I().O0 { vm.postVideoList(it) }.a(disposables)
        // Pairs the movie with its video list for the download view model
        z8.b_2.a(
            store.movieDetail.asObservable(),
            store.videoList.asObservable()
        ).I().O0 { (movieDetail, videoList) ->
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
        }.a(disposables)
        // Plan goes to both view models, like product.
        store.subscriptionPlan.asObservable().O0 {
            vm.postSubscriptionPlan(it)
            downloadVm.postSubscriptionPlan(it)
        }.a(disposables)
        store.hasPurchaseAuthority.asObservable().O0 { vm.postHasPurchaseAuthority(it) }.a(disposables)
        store.isProTrial.asObservable().O0 { vm.postIsProTrial(it) }.a(disposables)
        // The follow-up runs only after the user dismisses the failure alert.
        store.addMyListFailure.asObservable().w0(e8.a_2.c()).O0 {
            output.alertMessage(message = it.message) {
                // Read when the alert is dismissed, not when the failure arrived. If it is still
                // null, nothing more is shown.
                val hasPurchaseAuthority = store.hasPurchaseAuthority.value
                    ?: return@alertMessage
                // With purchase authority the user is offered the upgrade. Without it they are
                // told to ask their administrator.
                if (hasPurchaseAuthority) {
                    output.showProPopup()
                } else {
                    output.alertMessage(message = "この機能はお使いのプランでは利用することができません。管理者の方に問い合わせてください。") {}
                }
            }
        }.a(disposables)
        billingVideoStore.billingFlowParams.asObservable().O0 {
            vm.postBillingFlowParams(it)
        }.a(disposables)
        billingVideoStore.singlePurchaseResult.asObservable().O0 {
            vm.postSinglePurchaseResult(it)
        }.a(disposables)
        billingVideoStore.error.asObservable().w0(e8.a_2.c()).O0 {
            (it.message ?: return@O0).apply {
                output.alertMessage(message = this) {}
            }
        }.a(disposables)
        // A value that isn't a PhraseLearningEpisodeInfo is passed on as null.
        store.phraseLearningInfo.asObservable().O0 {
            val phraseLearningInfo =
                it as? PhraseLearningEpisodeInfo
            // If the movie detail hasn't loaded yet, this emission is dropped. A later movieDetail
            // emission doesn't re-run this block.
            val movie = store.movieDetail.value
                ?: return@O0

            vm.postPrimaryButtonsState(
                MoviePrimaryButtonsState(movie, phraseLearningInfo)
            )
        }.a(disposables)
        store.acceptedDownload.asObservable().O0 { vm.postAcceptedDownload(it) }.a(disposables)
        store.movieScenes.asObservable().O0 { vm.postMovieSceneList(it) }.a(disposables)
        store.movieOnePhrases.asObservable().O0 { vm.postMovieOnePhraseList(it) }.a(disposables)
        store.error.asObservable().O0 { vm.postError(it) }.a(disposables)
    }

    @e_2
    fun sendActionLog(
        idBook: String,
        actionLog: VideoDetailActionType
    ) {
        MovieDetailSendActionLogAction(idBook, actionLog).sendTo(dispatcher)
    }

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

    fun beginMovieDetail(idBook: String) {
        MovieDetailBeginAction(idBook).sendTo(dispatcher)
    }

    fun downloadVideo(idTest: String) {
        MovieDetailDownloadVideoAction(idTest).sendTo(dispatcher)
    }

    fun toggleFavorite(isFavorite: Boolean) {
        ToggleFavoriteVideoAction(isFavorite).sendTo(dispatcher)
    }

    fun purchaseSingleMovie(idProduct: String) {
        BillingVideoPurchaseAction(idProduct).sendTo(dispatcher)
    }

    fun beginPurchase(targetProductIdList: List<String>) {
        // Passes the same lazily built client that inject gave the view model.
        BillingVideoBeginAction(billingClient, targetProductIdList).sendTo(dispatcher)
    }
}
