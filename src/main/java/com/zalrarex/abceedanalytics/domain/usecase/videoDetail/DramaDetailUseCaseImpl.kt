/*
 * Drives a drama detail screen by turning dispatcher actions into repository calls and committing
 * their results to the shared store. Handlers are registered at construction. beginUseCase needs a
 * stored account id; it then reads the drama and commits season, learning, product, contract and
 * phrase-learning state, and commits subscription, purchase-authority and device-registration
 * state from separate calls. Favorite changes read the loaded drama from the store, downloads
 * register the device before logging, and action logs only report failures to the log. Every Rx
 * subscription made here is added to one CompositeDisposable.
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
import com.zalrarex.abceedanalytics.domain.entity.api.movie.DramaPhraseLearningInfoResource
import com.zalrarex.abceedanalytics.domain.entity.api.movie.MovieErrorResponse
import com.zalrarex.abceedanalytics.domain.entity.api.v1.devices.Device
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher
import com.zalrarex.abceedanalytics.presentation.videoDetail.VideoDetailActionType
import com.zalrarex.abceedanalytics.utils.CrashReporter
import com.zalrarex.abceedanalytics.utils.Via
import com.zalrarex.abceedanalytics.utils.extension.logError
import com.zalrarex.abceedanalytics.utils.extension.logWarn
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import kotlinx.serialization.json.Json
import retrofit2.HttpException
import java.io.InputStreamReader
import java.util.InputMismatchException

class DramaDetailUseCaseImpl
(
    private val dispatcher: FluxDispatcher,
    internal val store: DramaDetailStore,
    internal val movieRep: MovieRepository,
    private val accountRep : AccountRepository,
    private val bookRep: BookRepository,
    internal val libraryRep: LibraryRepository,
    private val deviceRep: DeviceRepository,
    private val recordRep: RecordRepository,
    ) : DramaDetailUseCase {

    // Collects every subscription started by the handlers so they can be disposed together.
    val disposables = CompositeDisposable()

    // Registering in init makes the handlers live as soon as the instance exists. Each action
    // class maps to one private handler, which receives that action's fields as arguments.
    init {
        dispatcher.register(DramaDetailSendActionLogAction::class) {
            sendActionLog(idBook = it.idBook, actionLog = it.actionLog)
        }
        dispatcher.register(DramaDetailSendActionLogByViaAction::class) {

            sendActionLogByVia(idBook = it.idBook, via = it.via)
        }
        dispatcher.register(DramaDetailBeginAction::class) {
            beginUseCase(idBook = it.idBook)
        }
        dispatcher.register(SelectSeasonAction::class) {
            selectSeason(seasonKey = it.seasonKey)
        }
        dispatcher.register(ToggleFavoriteVideoAction::class) {
            changeFavorite(isFavorite = it.isFavorite)
        }
        dispatcher.register(ToggleEpisodeAction::class) {
            toggleEpisode()
        }
        dispatcher.register(DramaDetailDownloadVideoAction::class) {
            downloadVideo(idTestList = it.idTestList)
        }
    }

    private fun beginUseCase(idBook: String) {
        // Without a stored account there is no user id for the device lookup, so loading stops
        // here. The store then gets AccountNotFoundException and no drama data.
        val idUser = accountRep.syncGetAccountInfo()?.id_user ?: run {
            store.commitFailure(AccountNotFoundException())
            return@beginUseCase
        }
        val deviceId = accountRep.getDeviceId()

        CrashReporter.setContentId("drama bookId: $idBook")

        movieRep.readDrama(idBook = idBook)
            .subscribe({
                // The first season is selected on every load, including reloads started by
                // selectSeason.
                store.commitSelectedSeason(it.drama.seasons.first())
                store.commitDramaSeason(it)
                store.commitLearning(it.learning)
                store.commitProduct(it.product)
                store.commitIsFavorite(it.learning.favorite)

                // 動画の再生制御、購入(停止)周りはこの処理に集約しておく
                val hasVideoUnlimitedContent = ToeicApplication.sInstance?.featurePermission?.hasVideoUnlimitedContent() ?: false
                val isUnlimitedContentUser = it.is_unlimited
                val isStopPurchase = accountRep.getFocusedClass().stop_purchase
                val purchases = it.product.purchases
                val rentals = it.product.rentals
                // Season-level purchases and rentals are combined with the permission,
                // unlimited-user and stop-purchase flags. Each episode's contract below wraps this
                // same season contract.
                val contentContract = ContentContract(hasVideoUnlimitedContent, isUnlimitedContentUser, isStopPurchase, purchases, rentals)
                store.commitSeasonContract(contentContract)
                // Keyed by id_test. If two episodes share an id_test, associate keeps the later
                // one.
                store.commitIdTestToEpisodeContract(it.product.episodes.associate { episode ->
                    episode.id_test to EpisodeContentContract(
                        episode.purchases,
                        episode.rentals,
                        contentContract
                    )
                })

                // This is null when phrase_learning is absent, or when toSeasonInfo finds no
                // current episode.
                store.commitPhraseLearningSeasonInfo(it.phrase_learning?.toSeasonInfo())
            }, {
                // A 403 becomes PlayNotAllowedException only if its body parses as
                // MovieErrorResponse and the message contains "Not available video". Any other
                // error passes through unchanged, including a 403 with no body or a different
                // message.
                val exception = if (it is HttpException && it.code() == 403) {
                    val errorBody = it.response()?.errorBody()
                    if (errorBody != null) {
                        // use closes the reader once the body text has been read.
                        InputStreamReader(errorBody.byteStream()).use { textRead ->
                            val errorResponse = Json.decodeFromString(
                                MovieErrorResponse.serializer(),
                                textRead.readText()
                            )
                            if (errorResponse.message.contains("Not available video")) {
                                PlayNotAllowedException()
                            } else {
                                it
                            }
                        }
                    } else {
                        it
                    }
                } else {
                    it
                }
                // Throwables that are not Exceptions are only logged and never reach the store.
                if (exception is Exception) {
                    store.commitFailure(exception)
                }
                // 403は、「有効な受講を持っていないユーザが閲覧権限がない動画を再生しようとした」場合の処理
                logError(it)
            }).addTo(disposables)

        // These run right after subscribing, without waiting for readDrama's result.
        val status = accountRep.syncGetSubscriptionStatus()
        val plan = status.getSubscriptionPlan(containTrial = true)
        store.commitSubscriptionPlan(plan)
        store.commitHasUsedEpisodeToggle(accountRep.readHasUsedDramaDetailEpisodeToggle())
        /* stop_purchase属性がtrueの場合は購入権限なし */
        val hasPurchaseAuthority = accountRep.getFocusedClass().stop_purchase.not()
        store.commitHasPurchaseAuthority(hasPurchaseAuthority)

        store.commitIsProTrial(status.isTrial)

        // Mapping to Any lets any error be replaced by Unit. A failed lookup therefore commits
        // false instead of failing, and true is committed only when a Device is emitted.
        deviceRep.readDevice(idUser = idUser, deviceId = deviceId)
            .map<Any> { it }
            .onErrorReturnItem(Unit)
            .subscribe({
                store.commitDeviceIsRegistered(it is Device)
            }).addTo(disposables)
    }

    private fun changeFavorite(isFavorite: Boolean) {
        // take(1) uses only the first drama season the store emits, so id_book comes from the
        // loaded drama.
        store.dramaSeason.asObservable().take(1).subscribe({
            // A failed removal is only logged and the favorite state stays unchanged. A failed add
            // is reported through commitAddMyListFailure. commitHasFavorited is set only after a
            // successful add.
            if (isFavorite.not()) {
                libraryRep.deleteMyList(listOf(it.id_book)).subscribe({
                    store.commitIsFavorite(false)
                }, {
                    logError(it)
                }).addTo(disposables)
            } else {
                libraryRep.addMyList(it.id_book).subscribe({
                    store.commitIsFavorite(true)
                    store.commitHasFavorited(true)
                }, {
                    store.commitAddMyListFailure(VideoDetailError.fromThrowable(it))
                }).addTo(disposables)
            }
        }, {
            logError(it)
        }).addTo(disposables)
    }

    private fun downloadVideo(idTestList: List<String>) {
        val deviceId = accountRep.getDeviceId()
        // Registers the device under its id and Build.MODEL, then logs a download for the first
        // id_test only, using the device_id from the response. An empty list throws
        // InputMismatchException inside flatMap, which leads to accepted=false. Both outcomes
        // commit the whole idTestList.
        deviceRep.createDevices(
            deviceId = deviceId,
            deviceName = Build.MODEL,
        ).flatMap { devicesRes ->
            idTestList.firstOrNull()?.let { idTest ->
                movieRep.createVideoDownloadLogs(
                    idTest = idTest,
                    deviceId = devicesRes.device_id,
                ).map { devicesRes }
            } ?: throw InputMismatchException()
        }.subscribe({
            store.commitAcceptedDownload(accepted = true, downloadIdList = idTestList)
            store.commitDeviceIsRegistered(isRegistered = true)
        }, {
            store.commitAcceptedDownload(accepted = false, downloadIdList = idTestList)
            // Throwables that are not Exceptions are not logged.
            if (it is Exception) logWarn(it)
        }).addTo(disposables)
    }

    private fun selectSeason(seasonKey: String) {
        // Reloads using the season key as the book id. All drama state is committed again, and the
        // selected season resets to the first one in the response.
        beginUseCase(idBook = seasonKey)
    }

    private fun sendActionLog(idBook: String, actionLog: VideoDetailActionType) {
        // If no account is stored, the log is skipped silently.
        accountRep.syncGetAccountInfo()?.id_user?.let {
            recordRep.sendVideoDetailActionLog(
                idUser = it,
                idBook = idBook,
                actionType = actionLog.toUserActionType(),
                nameSolveType = actionLog.nameSolveTypeStr()
            ).subscribe({}, {
                logError(it)
            }).addTo(disposables)
        }
    }

    private fun sendActionLogByVia(idBook: String, via: Via) {
        // The user id here comes from the shared user basic response. The method returns quietly
        // if that is missing or if the via has no action type. The via's flavor is sent as the
        // name solve type.
        val userId = accountRep.readSharedUserBasicResponse()?.id_user ?: return
        val action = via.toUserActionType() ?: return
        val actionBy = via.flavor
        recordRep.sendVideoDetailActionLog(
            idUser = userId,
            idBook = idBook,
            actionType = action,
            nameSolveType = actionBy,
        ).subscribe({
        }, {
            logError(it)
        }).addTo(disposables)
    }

    // Joins episode definitions with progress by id_test. An episode is kept only if it has
    // progress, and both its definition and its progress have a level equal to current_level.
    // Example: current_level 2, definition levels 1 and 2, progress level 1 only, so the episode
    // is dropped.
    private fun DramaPhraseLearningInfoResource.toSeasonInfo(): PhraseLearningSeasonInfo? {
        val episodeProgressMap =
            phrase_learning_progress.episodes.associateBy { it.id_test }

        val episodes = phrase_learning.episodes.mapNotNull { episode ->
            val progressEpisode = episodeProgressMap[episode.id_test] ?: return@mapNotNull null
            val progressLevel = episode.levels.firstOrNull { level ->
                level.level == progressEpisode.current_level
            } ?: return@mapNotNull null
            val progressEpisodeLevel = progressEpisode.levels.firstOrNull { level ->
                level.level == progressEpisode.current_level
            } ?: return@mapNotNull null

            PhraseLearningEpisodeInfo(
                episodeIdTest = episode.id_test,
                level = progressEpisodeLevel.level,
                questionCount = progressLevel.question_count,
                clearQuestionCount = progressEpisodeLevel.clear_count,
                incompleteQuestionCount = progressEpisodeLevel.incomplete_count
            )
        }

        // Falls back to the first progress episode. Null is returned only when both are absent, so
        // a non-null result may still carry an empty episode list.
        val currentEpisodeIdTest =
            phrase_learning_progress.current_episode_id_test ?: phrase_learning_progress.episodes.firstOrNull()?.id_test

        if (currentEpisodeIdTest == null) {
            return null
        } else {
            return PhraseLearningSeasonInfo(
                currentEpisodeIdTest = currentEpisodeIdTest,
                episodeList = episodes
            )
        }
    }

    private fun toggleEpisode() {
        // Only the persisted flag is written. The store's copy is refreshed from
        // readHasUsedDramaDetailEpisodeToggle on the next beginUseCase.
        accountRep.writeHadUsedDramaDetailEpisodeToggle(true)
    }
}
