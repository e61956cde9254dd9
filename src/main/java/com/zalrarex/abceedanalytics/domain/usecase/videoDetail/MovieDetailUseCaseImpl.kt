/*
 * Handles the video detail screen's actions: each action class registered on the FluxDispatcher in
 * init is routed to a private handler, which calls repositories through RxJava and pushes results
 * into MovieDetailStore through its commit methods. beginUseCase loads the movie, its contract
 * state, the subscription plan and the device registration. changeFavorite reads the book id from
 * the movie detail the store holds, so it relies on beginUseCase having committed it. Every
 * subscription goes into the shared disposables container.
 */
package com.zalrarex.abceedanalytics.domain.usecase.videoDetail

import android.os.Build
import com.zalrarex.abceedanalytics.ToeicApplication
import com.zalrarex.abceedanalytics.data.repository.AccountNotFoundException
import com.zalrarex.abceedanalytics.data.repository.AccountRepository
import com.zalrarex.abceedanalytics.data.repository.BookRepository
import com.zalrarex.abceedanalytics.data.repository.DeviceRepository
import com.zalrarex.abceedanalytics.data.repository.LibraryRepository
import com.zalrarex.abceedanalytics.data.repository.MovieRepository
import com.zalrarex.abceedanalytics.data.repository.RecordRepository
import com.zalrarex.abceedanalytics.domain.entity.api.movie.MovieErrorResponse
import com.zalrarex.abceedanalytics.domain.entity.api.v1.devices.Device
import com.zalrarex.abceedanalytics.domain.entity.api.v1.devices.DevicesRequest
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher
import com.zalrarex.abceedanalytics.domain.value.UserActionType
import com.zalrarex.abceedanalytics.presentation.videoDetail.VideoDetailActionType
import com.zalrarex.abceedanalytics.utils.CrashReporter
import com.zalrarex.abceedanalytics.utils.Via
import com.zalrarex.abceedanalytics.utils.extension.logError
import com.zalrarex.abceedanalytics.utils.extension.logWarn
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import java.io.InputStreamReader
import java.net.HttpURLConnection
import kotlinx.serialization.json.Json
import retrofit2.HttpException

/**
 * @property dispatcher [MovieDetailStore]を操作するためのdispatcher
 * @property store [MovieDetailStore]
 * @property movieRep [MovieRepository]による映像関係のAPIを利用するRepository
 * @property bookRep [BookRepository]による教材関係のAPIを利用するRepository
 * @property libraryRep [LibraryRepository]による本棚関係のAPIを利用するRepository
 * @property deviceRep [DeviceRepository]によるデバイス関係のAPIを利用するRepository
 */
class MovieDetailUseCaseImpl(
    private val dispatcher: FluxDispatcher,
    internal val store: MovieDetailStore,
    private val movieRep: MovieRepository,
    private val accountRep: AccountRepository,
    private val bookRep: BookRepository,
    internal val libraryRep: LibraryRepository,
    private val deviceRep: DeviceRepository,
    private val recordRep: RecordRepository
) : MovieDetailUseCase {

    /**
     * Every Rx subscription started here is added to this container, so disposing it cancels
     * pending log, load, favorite and download requests together.
     */
    internal val disposables: CompositeDisposable = CompositeDisposable()

    /**
     * Handlers are registered at construction, so actions dispatched before this object exists are
     * not handled. The two sendActionLog overloads are chosen by their argument types.
     */
    init {
        dispatcher.register(MovieDetailSendActionLogAction::class) {
            sendActionLog(it.idBook, it.actionLog)
        }
        dispatcher.register(MovieDetailSendActionLogByViaAction::class) {
            sendActionLogByVia(it.idBook, it.via)
        }
        dispatcher.register(MovieDetailBeginAction::class) {
            beginUseCase(it.idMovie)
        }
        dispatcher.register(ToggleFavoriteVideoAction::class) {
            changeFavorite(it.isFavorite)
        }
        dispatcher.register(MovieDetailDownloadVideoAction::class) {
            downloadVideo(it.idTest)
        }
        // Scene and one-phrase clicks pass a null idTest and the element id; the "more" clicks
        // below pass idTest and a null id.
        dispatcher.register(MovieDetailSendActionLogSceneClickAction::class) {
            sendActionLog(null, it.sceneId, UserActionType.clickVideoDetailScene)
        }
        dispatcher.register(MovieDetailSendActionLogOnePhraseClickAction::class) {
            sendActionLog(null, it.onePhraseId, UserActionType.clickVideoDetailOnePhrase)
        }
        dispatcher.register(MovieDetailSendActionLogSceneMoreClickAction::class) {
            sendActionLog(it.idTest, null, UserActionType.clickVideoDetailSceneMore)
        }
        dispatcher.register(MovieDetailSendActionLogOnePhraseMoreClickAction::class) {
            sendActionLog(it.idTest, null, UserActionType.clickVideoDetailOnePhraseMore)
        }
    }

    /**
     * 解答方法のactionログを送信する.
     *
     * @param idBook 教材ID
     * @param actionLog [VideoDetailActionType]
     */
    private fun sendActionLog(idBook: String, actionLog: VideoDetailActionType) {
        // If there is no account info, or it has no user id, no log is sent and nothing is
        // reported.
        val userInfo = accountRep.syncGetAccountInfo() ?: return
        val idAccount = userInfo.id_user ?: return

        // The action type and the solve-type string are both derived from the single
        // VideoDetailActionType value. Success is ignored, and failures are only logged.
        recordRep.sendVideoDetailActionLog(
            idUser = idAccount,
            idBook = idBook,
            actionType = actionLog.toUserActionType(),
            nameSolveType = actionLog.nameSolveTypeStr()
        ).subscribe({
        }, { e: Throwable ->
            logError(e)
        }).addTo(disposables)
    }

    /**
     * シーンまたはフレーズのIDがあればそれを、なければidTestを対象としてactionログを送信する.
     */
    private fun sendActionLog(
        idTest: String?,
        phraseOrSceneId: Int?,
        actionType: UserActionType
    ) {
        // Unlike the overload above, the user comes from readSharedUserBasicResponse instead of
        // syncGetAccountInfo.
        val userInfo = accountRep.readSharedUserBasicResponse() ?: return
        val idAccount = userInfo.id_user ?: return

        // The element id takes priority: sceneId 42 sends "42", a null id with idTest "T1" sends
        // "T1", and both null sends null.
        recordRep.sendActionLog(
            idUser = idAccount,
            idTest = phraseOrSceneId?.toString() ?: idTest,
            nameSolveType = null,
            actionType = actionType
        ).subscribe({
        }, { e: Throwable ->
            logError(e)
        }).addTo(disposables)
    }

    /**
     * Returns without sending when the via has no matching user action type; via.flavor is sent as
     * the solve type.
     */
    private fun sendActionLogByVia(idBook: String, via: Via) {
        val userInfo = accountRep.readSharedUserBasicResponse() ?: return
        val idAccount = userInfo.id_user ?: return
        val userAction: UserActionType = via.toUserActionType() ?: return
        val taskId = via.flavor

        recordRep.sendVideoDetailActionLog(
            idUser = idAccount,
            idBook = idBook,
            actionType = userAction,
            nameSolveType = taskId
        ).subscribe({
        }, { e: Throwable ->
            logError(e)
        }).addTo(disposables)
    }


    /**
     * The idMovie from MovieDetailBeginAction arrives here as idBook. It is used for readMovie,
     * findUpdatedStatus and the crash tag. Device status is committed as registered only when
     * readDevice emits a Device; any error becomes Unit, which commits false.
     */
    private fun beginUseCase(idBook: String) {
        val idUser = accountRep.syncGetAccountInfo()?.id_user
        // Without a user id, AccountNotFoundException is committed and none of the requests below
        // start.
        if (idUser == null) {
            store.commitFailure(AccountNotFoundException())
            return
        }

        // Read before any request starts, because readDevice below needs it.
        val deviceId = accountRep.getDeviceId()
        CrashReporter.setContentId("movie bookId: $idBook")

        //api movies をよぶ
        movieRep.readMovie(idBook)
            .subscribe({
                // Favorite state is taken from learning.favorite in the same response, not from a
                // separate library call.
                with(it) {
                    store.commitMovieDetail(movie)
                    store.commitLearning(learning)
                    store.commitProduct(product)
                    store.commitIsFavorite(learning.favorite)
                    store.commitVideoList(videos)
                    store.commitMovieScenes(scenes)
                    store.commitMovieOnePhrases(one_phrases)

                    //問題更新ステータス管理
                    bookRep.findUpdatedStatus(
                        idUser, idBook,
                        movie.phrase_learning_id_test_list
                    ).subscribe(
                        {

                        },
                        { e -> logError(e) }).addTo(disposables)

                    //コンテンツの権限状況
                    val featurePermission = ToeicApplication.sInstance?.featurePermission
                    // If the application instance or its feature permission is missing, this
                    // counts as having no unlimited video permission.
                    val hasVideoPermission =
                        featurePermission?.hasVideoUnlimitedContent() ?: false
                    val isUnlimited = movie.is_unlimited
                    val stopPurchase = accountRep.getFocusedClass().stop_purchase
                    val purchases = product.purchases
                    val rentals = product.rentals

                    val contentContract = ContentContract(
                        hasUnlimitedPermission = hasVideoPermission,
                        isUnlimitedContent = isUnlimited,
                        isContractRestricted = stopPurchase,
                        purchaseProductList = purchases,
                        rentalProductList = rentals
                    )
                    // ContentContract combines the permission, the content flag, the purchase
                    // restriction and the product lists.
                    store.commitContentContract(contentContract)

                    // A null phrase_learning commits null. Otherwise the current level must appear
                    // in both levels and progress, or first throws NoSuchElementException. For
                    // example, current_level 2 with question_count 10 and progress clear 4,
                    // incomplete 3 gives questionCount 10, clearQuestionCount 4 and
                    // incompleteQuestionCount 3.
                    store.commitPhraseLearningInfo(phrase_learning?.run {
                        val progress = phrase_learning_progress.progress
                        val levelInfo =
                            phrase_learning.levels.first { it.level == phrase_learning_progress.current_level }
                        val progressInfo =
                            progress.first { it.level == phrase_learning_progress.current_level }
                        PhraseLearningEpisodeInfo(
                            episodeIdTest = phrase_learning.id_test,
                            level = phrase_learning_progress.current_level,
                            questionCount = levelInfo.question_count,
                            clearQuestionCount = progressInfo.clear_count,
                            incompleteQuestionCount = progressInfo.incomplete_count
                        )
                    })
                }
            }, { exception ->
                val error: Exception? =
                    if (exception is HttpException && exception.code() == HttpURLConnection.HTTP_FORBIDDEN) {
                        // A 403 response has its error body parsed as MovieErrorResponse. A
                        // message containing "Not available video" becomes
                        // PlayNotAllowedException. Any other message, a missing body, or a body
                        // that cannot be parsed keeps the original HttpException.
                        exception.response()?.errorBody()?.let { body ->
                            runCatching {
                            // use closes the reader after the body has been read once.
                            InputStreamReader(body.byteStream()).use { inputStreamReader ->
                                val movieErrorResponse = Json.decodeFromString(
                                    MovieErrorResponse.serializer(),
                                    inputStreamReader.readText()
                                )
                                if (movieErrorResponse.message.contains("Not available video")) {
                                    PlayNotAllowedException()
                                } else {
                                    exception
                                }
                            }
                            }.getOrNull()
                        } ?: exception
                    } else {
                        // A Throwable that is not an Exception gives null, so no failure is
                        // committed, but it is still logged below.
                        exception as? Exception
                    }
                error?.let {
                    store.commitFailure(it)
                }
                logError(exception)
            }).addTo(disposables)


        // 現在の契約状況のコミット
        accountRep.syncGetSubscriptionStatus().apply {
            // Runs right after readMovie is subscribed, without waiting for the movie response, so
            // plan data can reach the store first. The true argument is passed through unchanged
            // to getSubscriptionPlan.
            store.commitSubscriptionPlan(getSubscriptionPlan(true))
            store.commitHasPurchaseAuthority(!accountRep.getFocusedClass().stop_purchase)
            store.commitIsProTrial(this.isTrial)
        }

        //Device登録状況
        deviceRep.readDevice(idUser, deviceId)
            .map<Any> { it }
            .onErrorReturnItem(Unit)
            .subscribe { result ->
                store.commitDeviceIsRegistered(result is Device)
            }
            .addTo(disposables)
    }

    /**
     * お気に入り設定の変更
     */
    private fun changeFavorite(isFavorite: Boolean) {
        // take(1) reacts only to the current movie detail, so later commits to it do not repeat
        // the add or delete.
        store.movieDetail.asObservable()
            .take(1)
            .subscribe({
                // isFavorite is the requested new state, not the current one.
                if (!isFavorite) {
                    // 削除する
                    libraryRep.deleteMyList(listOf(it.id_book))
                        .subscribe({
                            // A failed delete is only logged, so the store keeps showing the item
                            // as a favorite.
                            store.commitIsFavorite(isFavorite = false)
                        }, { e ->
                            logError(e)
                        }).addTo(disposables)
                } else {
                    // 追加する
                    libraryRep.addMyList(it.id_book)
                        .subscribe({
                            // hasFavorited is set only on a successful add, never on delete.
                            with(store) {
                                commitIsFavorite(isFavorite = true)
                                commitHasFavorited(true)
                            }
                        }, { e ->
                            store.commitAddMyListFailure(VideoDetailError.fromThrowable(e))
                        }).addTo(disposables)
                }
            }, { e ->
                logError(e)
            }).addTo(disposables)
    }

    /**
     * 動画のダウンロード
     * deviceの登録もAPIを呼んで自動的に行う
     */
    private fun downloadVideo(idTest: String) {
        // Registers the device under the current device id and Build.MODEL. The returned device_id
        // is then used to record the download log, and map hands the DevicesRequest on to the
        // subscriber.
        deviceRep.createDevices(accountRep.getDeviceId(), Build.MODEL)
            .flatMap { d: DevicesRequest ->
                movieRep.createVideoDownloadLogs(idTest, d.device_id)
                    .map { d }
            }
            .subscribe({ d: DevicesRequest ->
                store.commitAcceptedDownload(true)
                // The device counts as registered because createDevices succeeded on this path.
                store.commitDeviceIsRegistered(true)
            }, { e: Throwable->
                store.commitAcceptedDownload(false)
                // A failure in either the device call or the log call commits a rejected download
                // and leaves device registration unchanged; only Exception subclasses are logged.
                if (e is Exception) logWarn(e)
            }
            ).addTo(disposables)
    }

}
