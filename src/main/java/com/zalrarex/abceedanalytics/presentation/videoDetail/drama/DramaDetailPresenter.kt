/*
 * Connects a drama detail screen to a Flux-style store. User intents become action objects sent to
 * the dispatcher, and store observables are forwarded into the screen's view model, a download
 * view model and an Output callback. inject must run before any view model receives data, and
 * calling it again first drops the earlier subscriptions. The central stream combines the toggle
 * state, the season response, per-episode contracts and phrase-learning info into a list of
 * episode rows plus a primary-button state.
 */
package com.zalrarex.abceedanalytics.presentation.videoDetail.drama

import com.zalrarex.abceedanalytics.domain.entity.api.movie.DramaEpisode
import com.zalrarex.abceedanalytics.domain.entity.api.movie.DramaLearningEpisode
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher
import com.zalrarex.abceedanalytics.domain.usecase.videoDetail.ContentContract
import com.zalrarex.abceedanalytics.domain.usecase.videoDetail.DramaDetailBeginAction
import com.zalrarex.abceedanalytics.domain.usecase.videoDetail.DramaDetailDownloadVideoAction
import com.zalrarex.abceedanalytics.domain.usecase.videoDetail.DramaDetailSendActionLogAction
import com.zalrarex.abceedanalytics.domain.usecase.videoDetail.DramaDetailSendActionLogByViaAction
import com.zalrarex.abceedanalytics.domain.usecase.videoDetail.DramaDetailStore
import com.zalrarex.abceedanalytics.domain.usecase.videoDetail.PhraseLearningEpisodeInfo
import com.zalrarex.abceedanalytics.domain.usecase.videoDetail.PhraseLearningSeasonInfo
import com.zalrarex.abceedanalytics.domain.usecase.videoDetail.SelectSeasonAction
import com.zalrarex.abceedanalytics.domain.usecase.videoDetail.ToggleEpisodeAction
import com.zalrarex.abceedanalytics.domain.usecase.videoDetail.ToggleFavoriteVideoAction
import com.zalrarex.abceedanalytics.entity.api.book.all.ContentType
import com.zalrarex.abceedanalytics.presentation.videoDetail.MoviePhraseDownloadViewModel
import com.zalrarex.abceedanalytics.presentation.videoDetail.MoviePhraseDownloadViewModel.DownloadVideoData
import com.zalrarex.abceedanalytics.presentation.videoDetail.VideoDetailActionType
import com.zalrarex.abceedanalytics.presentation.videoDetail.isVideoDelivered
import com.zalrarex.abceedanalytics.utils.Via
import com.zalrarex.abceedanalytics.utils.extension.logError
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.addTo

class DramaDetailPresenter(
    private val dispatcher: FluxDispatcher,
    private val store: DramaDetailStore,
) {
    /**
     * Callbacks for one-off UI effects that the view model does not hold: toasts, alert dialogs
     * that run a completion on dismissal, and the pro popup.
     */
    interface Output {
        fun showToast(title: String? = null, message: String)
        fun alertMessage(message: String, completion: () -> Unit)
        fun showProPopup()
    }

    /**
     * Assigned in inject, but the subscriptions below call the vm parameter captured in their
     * lambdas rather than reading this field.
     */
    private var vm: DramaDetailViewModel? = null

    /**
     * Holds every subscription made by inject so they can all be dropped together when inject runs
     * again.
     */
    private val disposables = CompositeDisposable()

    /**
     * Builds one episode row and picks the video quality that the episode's effective contract
     * entitles the user to.
     */
    private fun makeEpisodeViewData(
        episode: DramaEpisode,
        episodeContentContract: ContentContract,
        learningEpisode: DramaLearningEpisode?,
        phraseLearningEpisodeInfo: PhraseLearningEpisodeInfo?,
        isDelivered: Boolean,
    ): EpisodeViewData {
        // Sorting highest-pixels first makes firstOrNull return the best-resolution video.
        val episodeVideosByPixelsDesc = episode.videos.sortedByDescending { it.pixels }

        // Example: videos at 1080, 720 and 480 pixels. Subscription picks 1080, and a Rent
        // contract with rented pixels 720 picks 720. If no video matches, or the contract is any
        // other type, the quality name passed on is null.
        val contractedVideo = when (episodeContentContract.effectiveContract) {
            ContentContract.ContractType.Subscription -> episodeVideosByPixelsDesc.firstOrNull()
            ContentContract.ContractType.Rent ->
                episodeVideosByPixelsDesc.find {
                    it.pixels == episodeContentContract.rented?.pixels
                }
            ContentContract.ContractType.Purchase ->
                episodeVideosByPixelsDesc.find {
                    it.pixels == episodeContentContract.purchased?.pixels
                }
            else -> null
        }

        // With no learning record, both the last position and its millisecond form default to
        // zero.
        return EpisodeViewData(
            episode.id_test,
            episode.image_url,
            episode.name,
            episode.title,
            episode.title_ja,
            episode.published_date,
            episode.playback_time,
            episode.summary,
            learningEpisode?.last_position ?: 0f,
            learningEpisode?.updated_at,
            episodeContentContract,
            learningEpisode?.lastPositionMs() ?: 0L,
            contractedVideo?.quality_name,
            isDelivered,
            phraseLearningEpisodeInfo,
        )
    }

    fun beginDramaDetail(idBook: String) {
        DramaDetailBeginAction(idBook).sendTo(dispatcher)
    }

    fun downloadVideo(idTest: String) {
        downloadVideo(listOf(idTest))
    }

    /**
     * The single-id overload wraps its id in a one-element list, so both overloads send the same
     * action type.
     */
    fun downloadVideo(idTestList: List<String>) {
        DramaDetailDownloadVideoAction(idTestList).sendTo(dispatcher)
    }

    internal fun inject(
        vm: DramaDetailViewModel,
        downloadVm: MoviePhraseDownloadViewModel,
        output: Output,
    ) {
        // Without this clear, a second inject would leave the old subscriptions alive, and every
        // store value would be posted twice.
        disposables.clear()
        this.vm = vm

        store.dramaSeason.asObservable()
            .subscribe {
                vm.postDramaSeason(it)
            }.addTo(disposables)

        // Any emission shows the toast, whatever its value; it is observed on the main thread
        // because it touches the UI.
        store.hasFavorited.asObservable()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                output.showToast(message = "マイリストに追加されました！")
            }.addTo(disposables)

        store.isFavorite.asObservable()
            .subscribe {
                vm.postIsFavorite(it)
            }.addTo(disposables)

        // distinctUntilChanged skips a value equal to the previous one, so the view model is not
        // re-posted identical data.
        store.learning.asObservable()
            .distinctUntilChanged()
            .subscribe {
                vm.postLearning(it)
            }.addTo(disposables)

        // The product is posted to both the detail view model and the download view model.
        store.product.asObservable()
            .distinctUntilChanged()
            .subscribe {
                vm.postProduct(it)
                downloadVm.postProduct(it)
            }.addTo(disposables)

        store.seasonContract.asObservable()
            .distinctUntilChanged()
            .subscribe {
                vm.postSeasonContract(it)
            }.addTo(disposables)

        store.idTestToEpisodeContract.asObservable()
            .distinctUntilChanged()
            .subscribe {
                vm.postIdTestToEpisodeContract(it)
            }.addTo(disposables)

        // The season list is re-posted only when it differs from the last one; errors on this
        // stream are logged.
        store.dramaSeason.asObservable()
            .map { it.drama.seasons }
            .distinctUntilChanged()
            .subscribe(
                {
                    vm.postSeasonList(it)
                },
                { this.logError(it) },
            ).addTo(disposables)

        // Maps each episode to a download entry, copying season-level fields (book id, drama
        // title, unlimited flag) into every entry.
        store.dramaSeason.asObservable()
            .subscribe { res ->
                downloadVm.postVideoList(res.episodes.map {
                    DownloadVideoData(
                        res.id_book,
                        it.id_test,
                        ContentType.Drama,
                        res.drama.title,
                        it.name,
                        it.videos,
                        res.is_unlimited,
                    )
                })
            }.addTo(disposables)

        store.deviceIsRegistered.asObservable()
            .subscribe { vm.postIsDeviceRegistered(it) }.addTo(disposables)

        // combineLatest emits only after all four sources have emitted at least once, then again
        // on any change. The fourth source pairs each phrase-learning value with the dramaSeason
        // value read at that moment.
        Observable.combineLatest(
            store.hasUsedEpisodeToggle.asObservable(),
            store.dramaSeason.asObservable().distinctUntilChanged(),
            store.idTestToEpisodeContract.asObservable(),
            store.phraseLearningSeasonInfo.asObservable()
                .map { it to store.dramaSeason.value },
        ) {
                hasUsedEpisodeToggle,
                response,
                episodeIdTestToContentContract,
                seasonInfoToSeasonRes,
            ->
            val seasonInfo = seasonInfoToSeasonRes.first as? PhraseLearningSeasonInfo
            val seasonRes = seasonInfoToSeasonRes.second
            // Delivery is decided once from the season's start date and applied to every row.
            val episodesDelivered = isVideoDelivered(response.delivery_start_date)
            val episodeViewDataList = ArrayList<EpisodeViewData>()
            for (episode in response.episodes) {
                val learningEpisode = response.learning.episodes.find { learningEpisode ->
                    learningEpisode.id_test == episode.id_test
                }
                // Episodes with no contract entry are skipped, so the row list can be shorter than
                // the episode list.
                val episodeContentContract =
                    episodeIdTestToContentContract[episode.id_test] ?: continue
                val episodeViewData = this.makeEpisodeViewData(
                    episode,
                    episodeContentContract,
                    learningEpisode,
                    seasonInfo?.episodeList?.find { it.episodeIdTest == episode.id_test },
                    episodesDelivered,
                )
                episodeViewDataList.add(episodeViewData)
            }

            // Only the first episode starts expanded, until the user has toggled a row.
            episodeViewDataList.forEachIndexed { index, episodeViewData ->
                if (!hasUsedEpisodeToggle && index == 0) {
                    episodeViewData.isExpanded = true
                }
            }

            // The list is copied into the state. The flag is true only when the season paired with
            // the phrase info equals the current response. Example: after switching from season A
            // to B, dramaSeason emits B while the phrase info is still paired with A. The rows
            // update, but the button state is not posted.
            DramaPrimaryButtonsState(ArrayList(episodeViewDataList), seasonInfo) to
                (seasonRes == response)
        }.subscribe { (primaryButtonsState, shouldChangePrimaryButtonsState) ->
            if (primaryButtonsState.episodeViewDataList.isNotEmpty()) {
                vm.postEpisodeViewDataList(primaryButtonsState.episodeViewDataList)
            }

            if (shouldChangePrimaryButtonsState) {
                vm.postPrimaryButtonsState(primaryButtonsState)
            }
        }.addTo(disposables)

        store.subscriptionPlan.asObservable()
            .subscribe {
                vm.postSubscriptionPlan(it)
                downloadVm.postSubscriptionPlan(it)
            }.addTo(disposables)

        store.hasPurchaseAuthority.asObservable()
            .subscribe {
                vm.postHasPurchaseAuthority(it)
            }.addTo(disposables)

        store.isProTrial.asObservable()
            .subscribe {
                vm.postIsProTrial(it)
            }.addTo(disposables)

        // After the error alert is dismissed, the purchase authority decides the follow-up: null
        // does nothing, true shows the pro popup, and false shows a second alert.
        store.addMyListFailure.asObservable()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { error ->
                output.alertMessage(error.message) {
                    // The value is read when the first alert completes, not when the failure was
                    // emitted.
                    when (store.hasPurchaseAuthority.value) {
                        null -> {}
                        true -> output.showProPopup()
                        false -> output.alertMessage(
                            "この機能はお使いのプランでは利用することができません。管理者の方に問い合わせてください。",
                        ) {}
                    }
                }
            }.addTo(disposables)

        store.acceptedDownload.asObservable()
            .subscribe { vm.postAcceptedDownload(it) }.addTo(disposables)

        store.error.asObservable()
            .subscribe {
                vm.postError(it)
            }.addTo(disposables)
    }

    fun selectSeason(idBook: String) {
        SelectSeasonAction(idBook).sendTo(dispatcher)
    }

    fun sendActionLog(idBook: String, actionLog: VideoDetailActionType) {
        DramaDetailSendActionLogAction(idBook, actionLog).sendTo(dispatcher)
    }

    fun sendActionLogByVia(idBook: String, via: Via) {
        DramaDetailSendActionLogByViaAction(idBook, via).sendTo(dispatcher)
    }

    /**
     * Only the row position is sent; the store is what toggles the expansion.
     */
    fun toggleEpisodeRow(position: Int) {
        ToggleEpisodeAction(position).sendTo(dispatcher)
    }

    /**
     * The requested favorite state is passed on. The store's isFavorite and hasFavorited emissions
     * then drive the view model and the toast.
     */
    fun toggleFavorite(isFavorite: Boolean) {
        ToggleFavoriteVideoAction(isFavorite).sendTo(dispatcher)
    }
}
