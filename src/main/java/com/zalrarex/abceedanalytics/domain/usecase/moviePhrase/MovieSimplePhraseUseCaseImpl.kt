/*
 * Runs the one-phrase training and movie playback work. Actions sent through the FluxDispatcher
 * are routed in init to private handlers, while bookmarks, list loading and action logs are called
 * directly. Each job runs a repository call, mostly as an Rx chain, and writes its result or
 * failure into a store, and every subscription is kept in one CompositeDisposable. Playback
 * follows a set order: beginMovie gets a stream and a watch log key and stores the test id and key
 * in movieStore, updateMovieWatchLog renews that key, and finishMovie reads both back, saves the
 * position and deletes the log.
 */
package com.zalrarex.abceedanalytics.domain.usecase.moviePhrase

import retrofit2.HttpException
import retrofit2.Response
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.kotlin.Observables
import io.reactivex.rxjava3.kotlin.addTo
import com.zalrarex.abceedanalytics.ToeicApplication
import com.zalrarex.abceedanalytics.data.repository.AccountRepository
import com.zalrarex.abceedanalytics.data.repository.BookRepository
import com.zalrarex.abceedanalytics.data.repository.ContentsRepository
import com.zalrarex.abceedanalytics.data.repository.MovieOnePhraseRepository
import com.zalrarex.abceedanalytics.data.repository.MovieRepository
import com.zalrarex.abceedanalytics.data.repository.OnboardRepository
import com.zalrarex.abceedanalytics.data.repository.RecordRepository
import com.zalrarex.abceedanalytics.domain.entity.api.book.movie.BookMoviePositionResponse
import com.zalrarex.abceedanalytics.domain.entity.api.movie.TrainingLevel
import com.zalrarex.abceedanalytics.domain.entity.api.movie.VideoWatchLogsErrorResponse
import com.zalrarex.abceedanalytics.domain.entity.api.movie.VideoWatchLogsResponse
import com.zalrarex.abceedanalytics.domain.entity.api.v1.movies.VideoStream
import com.zalrarex.abceedanalytics.domain.entity.realm.ContentsQuestionStatus
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher
import com.zalrarex.abceedanalytics.domain.usecase.OperationLogUseCase
import com.zalrarex.abceedanalytics.domain.usecase.video.MovieQuality
import com.zalrarex.abceedanalytics.domain.value.UserActionType
import com.zalrarex.abceedanalytics.ui.media.exo.ExoPlayerUtils
import com.zalrarex.abceedanalytics.utils.LogUtils
import com.zalrarex.abceedanalytics.utils.extension.logError
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.InputStreamReader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Repositories and stores are injected. simpleStore and opLogUseCase are internal, so other code
 * in the same module can reach them.
 */
class MovieSimplePhraseUseCaseImpl constructor(
    private val dispatcher: FluxDispatcher,
    internal val simpleStore: MovieSimplePhraseStore,
    private val movieStore: MovieSimplePhraseMovieInfoStore,
    private val accountRep: AccountRepository,
    private val onePhraseRep: MovieOnePhraseRepository,
    private val movieRep: MovieRepository,
    private val bookRep: BookRepository,
    private val contentsRep: ContentsRepository,
    private val recordRep: RecordRepository,
    internal val opLogUseCase: OperationLogUseCase,
    private val onboardRepository: OnboardRepository
) : MovieSimplePhraseUseCase {
    /**
     * Holds each subscription created in this class so they can be disposed together.
     */
    private val disposables: io.reactivex.rxjava3.disposables.CompositeDisposable = io.reactivex.rxjava3.disposables.CompositeDisposable()

    /**
     * Bundles what the last step of beginMovie needs: the stream response, the study status of its
     * phrases, the watch log key and the default quality from the streaming condition.
     */
    private data class MovieData(
        val res: VideoStream,
        val questionStatusList: List<ContentsQuestionStatus>,
        val watchLogKey: String,
        val streamingQualityOrder: MovieQuality
    )

    /**
     * Handlers are registered in the constructor, so they are live as soon as the instance exists;
     * each lambda passes the action's fields to the matching private method.
     */
    init {
        dispatcher.register(MovieSimplePhraseGetStudyInfoAction::class) {
            getSimplePhraseStudyInfo(it.onePhraseId, it.idBook)
        }
        dispatcher.register(MovieSimplePhrasePostTrainingResultAction::class) {
            postSimplePhraseTrainingResult(it.onePhraseId, it.level, it.score, it.fullScore)
        }
        dispatcher.register(MovieSimplePhraseBeginAction::class) {
            beginMovie(it.idBook)
        }
        // progressMs passes straight through to finishMovie, where a null value skips saving the
        // position.
        dispatcher.register(MovieSimplePhraseTerminateAction::class) {
            finishMovie(it.progressMs)
        }
        dispatcher.register(MovieSimplePhraseUpdateProgressAction::class) {
            updateMovieWatchLog()
        }
        dispatcher.register(MovieSimplePhraseDeleteOldKeyAction::class) {
            deleteOldestKey()
        }
        dispatcher.register(MovieSimplePhraseSetRepeatingSkipTimeAction::class) {
            setSkipRepeatingTime()
        }
        dispatcher.register(MovieSimplePhraseGetRepeatingSkipTimeAction::class) {
            getSkipRepeatingTime()
        }
    }


    /**
     * Success marks the phrase bookmarked and failure sets it back to not bookmarked, so the store
     * follows whether the add went through. Store commits run on the computation scheduler.
     */
    override fun addBookmark(onePhraseId: Int, targetStore: MovieSimplePhraseBookmarkStore) {
        val disposable = onePhraseRep.addSimplePhraseBookmark(onePhraseId)
            .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
            .observeOn(io.reactivex.rxjava3.schedulers.Schedulers.computation())
            .subscribe({
                targetStore.commitBookmarked(onePhraseId, true)
            }, {
                opLogUseCase.putLog(LogUtils.getOperationLogMessage("error $it", stackNumber = 5))
                logError(it)
                targetStore.commitBookmarked(onePhraseId, false)
            })
        disposable.addTo(disposables)
    }


    /**
     * Mirrors addBookmark: success commits false, and failure restores true.
     */
    override fun deleteBookmark(onePhraseId: Int, targetStore: MovieSimplePhraseBookmarkStore) {
        val disposable = onePhraseRep.deleteSimplePhraseBookmark(onePhraseId)
            .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
            .observeOn(io.reactivex.rxjava3.schedulers.Schedulers.computation())
            .subscribe({
                targetStore.commitBookmarked(onePhraseId, false)
            }, {
                opLogUseCase.putLog(LogUtils.getOperationLogMessage("error $it", stackNumber = 5))
                logError(it)
                targetStore.commitBookmarked(onePhraseId, true)
            })
        disposable.addTo(disposables)
    }

    /**
     * Reads the stored skip time synchronously on the calling thread and hands it to simpleStore.
     */
    private fun getSkipRepeatingTime() {
        simpleStore.commitSkipRepeatingTime(onePhraseRep.getSimplePhraseSkipRepeatingTime())
    }


    override fun getSimplePhraseList(idBook: String?, targetStore: MovieSimplePhraseListStore) {
        val disposable = onePhraseRep.readSimplePhraseList(idBook)
            .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
            .observeOn(io.reactivex.rxjava3.schedulers.Schedulers.computation())
            .subscribe({ res ->
                targetStore.commitSimplePhraseList(res.trainings)
                // The bookmark map is cleared and rebuilt from each training's is_bookmarked, so
                // entries from an earlier list do not remain.
                targetStore.clearBookmark()
                res.trainings.forEach {
                    targetStore.commitBookmarked(it.one_phrase_id, it.is_bookmarked)
                }
            }, {
                opLogUseCase.putLog(LogUtils.getOperationLogMessage("error $it", stackNumber = 5))
                logError(it)
                targetStore.commitFailure(it as Exception)
            })
        disposable.addTo(disposables)
    }

    /**
     * Purchase authority is committed synchronously before any request, as the inverse of the
     * focused class's stop_purchase flag.
     */
    private fun getSimplePhraseStudyInfo(onePhraseId: Int, idBook: String? = null) {
        simpleStore.commitHasPurchaseAuthority(!accountRep.getFocusedClass().stop_purchase)

        val disposable = onePhraseRep.readSimplePhraseDetail(onePhraseId)
            .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
            .observeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
            .flatMap {
                // Runs readSimplePhraseQuestion synchronously on the io thread and pairs its body
                // with the detail. An unsuccessful response or a null body ends the chain with a
                // NullPointerException, which reaches the error handler below.
                onePhraseRep.readSimplePhraseQuestion(onePhraseId).let { res ->
                    if (!res.isSuccessful()) {
                        throw NullPointerException("response body is null.")
                    }
                    if (res.body() != null) {
                        Observable.just(Pair(it, res.body()!!))
                    } else {
                        throw NullPointerException("response body is null.")
                    }

                }
            }
            .subscribe({ (res1, res2) ->
                simpleStore.commitSimplePhraseStudyInfo(res1, res2)
                // After the study info is stored, the movie is read to get its product. The
                // action's idBook wins; otherwise the detail's id_book is used. This inner
                // subscription sets no scheduler.
                val movieDisposable = movieRep.readMovie(idBook ?: res1.id_book)
                    .subscribe({ res ->
                        simpleStore.commitMovieProduct(res.product)
                    }, {
                        opLogUseCase.putLog(LogUtils.getOperationLogMessage("error $it", stackNumber = 5))
                        logError(it)

                        // Only Exceptions are committed to the store; any other Throwable is just
                        // logged.
                        if (it is Exception) {
                            simpleStore.commitFailure(it)
                        }
                    })
                movieDisposable.addTo(disposables)
            }, {
                opLogUseCase.putLog(LogUtils.getOperationLogMessage("error $it", stackNumber = 5))
                logError(it)

                simpleStore.commitFailure(it as Exception)
            }
            )
        disposable.addTo(disposables)
    }

    /**
     * Works in two modes. With update true it renews an existing key and needs watchLogKey;
     * otherwise it writes a new log for idTest. A missing required argument returns null with no
     * request. The repository returns a Response directly, so the calling thread waits for it.
     */
    private fun getWatchLogKey(
        idTest: String?,
        watchLogKey: String?,
        update: Boolean = false
    ): String? {
        val result: Response<VideoWatchLogsResponse> = if (update) {
            if (watchLogKey == null) return null

            movieRep.updateWatchLogKey(watchLogKey)
        } else {
            if (idTest == null) return null

            movieRep.writeVideoWatchLogs(idTest)
        }

        if (result.isSuccessful()) {
            // On success under a pro trial contract, the trial video time is updated in a separate
            // coroutine on Dispatchers.IO. That coroutine is not tracked in the disposables, and
            // its outcome does not change the returned key.
            ToeicApplication.getsInstance()?.contractPlan?.let { contractPlan ->
                if (contractPlan.hasProTrial()) {
                    CoroutineScope(Dispatchers.IO).launch {
                        onboardRepository.updateVideoTrialTime()
                    }
                }
            }

            // A successful response with no body or no key yields null, which both callers turn
            // into a NullPointerException.
            return result.body()?.watch_log_key
        } else if (result.code() == 403) {
            // The error body tells why watching was refused.
            result.errorBody()?.let {
                // Gson parses the error body, and the message is matched by substring in this
                // order: environment first, then the limit. Any other 403 message is treated as
                // being kicked out.
                val errorResponse = Gson().fromJson<VideoWatchLogsErrorResponse>(
                    InputStreamReader(it.byteStream()),
                    object : TypeToken<VideoWatchLogsErrorResponse>() {}.type
                )

                when {
                    errorResponse.message.contains("Unavailable environment") ->
                        throw CommunicationEnvironmentException()
                    errorResponse.message.contains("Watching limit reached") ->
                        throw WatchingLimitReachedException()
                    else -> throw KickedOutException()
                }
            }
            // Reached only when a 403 comes with no error body.
            return null
        } else {
            // Any other status code is surfaced as an HttpException carrying the response.
            throw HttpException(result)
        }
    }

    /**
     * The log is sent only when a user id is stored. The phrase id goes as a string, or null when
     * absent. Success is ignored, and failures are only logged.
     */
    override fun sendActionLog(onePhraseId: Int?, actionType: UserActionType) {
        accountRep.readSharedUserBasicResponse()?.id_user?.let {
            val disposable = recordRep.sendActionLog(it, onePhraseId?.toString(), null, actionType)
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .subscribe({
                }, { e ->
                    opLogUseCase.putLog(LogUtils.getOperationLogMessage("error $e", stackNumber = 5))
                    logError(e)
                })
            disposable.addTo(disposables)
        }
    }

    private fun postSimplePhraseTrainingResult(
        onePhraseId: Int,
        level: TrainingLevel,
        score: Int,
        fullScore: Int
    ) {
        // No scheduler is set, so the request runs on the thread that dispatched the action. Both
        // outcomes are committed, with the flag telling the store which one happened for that
        // phrase and level.
        val disposable = onePhraseRep.postSimplePhraseTrainingResult(onePhraseId, level, score, fullScore)
            .subscribe({
                simpleStore.commitTrainingRegistrationResult(onePhraseId, level, true)
            }, {
                simpleStore.commitTrainingRegistrationResult(onePhraseId, level, false)
                opLogUseCase.putLog(LogUtils.getOperationLogMessage("error $it", stackNumber = 5))
                logError(it)
            })
        disposable.addTo(disposables)
    }

    private fun setSkipRepeatingTime() {
        // The repository returns the value it set, and that value is mirrored into simpleStore.
        simpleStore.commitSkipRepeatingTime(onePhraseRep.setSimplePhraseSkipRepeatingTime())
    }

    private fun beginMovie(idBook: String) {
        // Returns with no store change when no user is stored. The unique key and subscription
        // status are committed before the stream request, so the store has them even if the
        // request fails.
        val idUser = accountRep.readSharedUserBasicResponse()?.id_user ?: return
        val subscriptionStatus = accountRep.syncGetSubscriptionStatus()
        movieStore.commitMovieUniqueKey(idBook)
        movieStore.commitSubscriptionStatus(subscriptionStatus)

        val disposable = movieRep.readMovieStream(idUser, idBook)
            .flatMap {
                // A fresh watch log key is requested for the stream's id_test; a null key aborts
                // the whole chain.
                val key = getWatchLogKey(it.id_test, null, false)
                    ?: throw NullPointerException("response body is null.")
                Observable.just(Pair(it, key))
            }
            .doOnNext {
                // The test id and key reach the store as soon as they exist, before study status
                // loads. That way a failure in a later step still lets finishMovie find the log to
                // delete.
                movieStore.commitTestId(it.first.id_test)
                movieStore.commitWatchLogKey(it.second)
            }
            .flatMap { (res, key) ->
                val phrases = res.chapters.flatMap { c -> c.phrases }
                // Phrase keys are gathered across every chapter for the study-status query, so 3
                // chapters of 4 phrases give 12 keys. zip waits for both this query and the
                // streaming condition.
                val phraseKeys = phrases.map { it.phrase_key }
                Observables.zip(
                    contentsRep.findMovieStudyStatus(phraseKeys, false),
                    movieRep.readStreamingCondition()
                ).map { (phraseList, condition) ->
                    MovieData(
                        res,
                        phraseList,
                        key,
                        condition.defaultQuality
                    )
                }
            }
            .subscribe({ data ->
                val movie = data.res as? VideoStream.MovieStream
                    ?: throw UnSupportedVideoStreamException()

                // Commits the same key again that doOnNext already stored.
                movieStore.commitWatchLogKey(data.watchLogKey)

                // The plan is used only in the log message below.
                val subscriptionPlan = accountRep.syncGetSubscriptionStatus().getSubscriptionPlan(true)
                // Picks a video from the list using the unlimited flag, the product and the
                // default quality; null means none is playable.
                val video = MovieUtils.suggestQualityVideo(
                    movie.is_unlimited, movie.videos, movie.product, data.streamingQualityOrder
                )
                    ?: run {
                        logError("video content not found: subscriptionPlan: $subscriptionPlan, videoList: ${movie.videos}, product: ${movie.product}")

                        // Without the unlimited feature permission, the store is told a pro plan
                        // is needed; with it, a missing video is reported as
                        // UnauthorizedContentException. In either case no media item is committed.
                        val hasUnlimitedContent = ToeicApplication.getsInstance()
                            ?.userBasic?.featurePermission?.hasVideoUnlimitedContent() ?: false
                        if (!hasUnlimitedContent) {
                            movieStore.commitNeedProPlan(true)
                        } else {
                            movieStore.commitFailure(UnauthorizedContentException())
                        }

                        return@subscribe
                    }
                // Resets any earlier need-pro state before playback starts.
                movieStore.commitNeedProPlan(false)

                // Builds the DASH media item from the user id, the mpd url, the watch log key and
                // the quality data.
                val mediaItem = ExoPlayerUtils.getMpegDashMediaItem(
                    idUser, video.mpd_url, data.watchLogKey, video.qualityData
                )
                movieStore.commitMediaItem(mediaItem)
            }, {
                opLogUseCase.putLog(LogUtils.getOperationLogMessage("error $it", stackNumber = 5))

                // On any Exception the failure is stored and finishMovie runs with null progress.
                // If the test id and key were already stored, the log is then deleted without
                // writing a position.
                if (it is Exception) {
                    logError(it)
                    movieStore.commitFailure(it)
                    finishMovie(null)
                }
            })
        disposable.addTo(disposables)
    }

    private fun deleteOldestKey() {
        // Success sets hasDeletedOldestKey; failure only logs and leaves the store unchanged.
        val disposable = movieRep.deleteOldestVideoWatchLogs()
            .subscribe({
                movieStore.commitHasDeletedOldestKey(true)
            }, {
                opLogUseCase.putLog(LogUtils.getOperationLogMessage("error $it", stackNumber = 5))
                logError(it)
            })
        disposable.addTo(disposables)
    }

    private fun finishMovie(progressMs: Long?) {
        // Needs a user id, a String test id and a non-empty String watch log key. If any one is
        // missing, the method returns and nothing is sent.
        val idUser = accountRep.readSharedUserBasicResponse()?.id_user ?: return
        val idTest = movieStore.idTest.value as? String ?: return
        val watchLogKey = movieStore.watchLogKey.value as? String ?: return
        if (watchLogKey.isEmpty()) return

        // The position is sent in seconds as a Float, so 65,500 ms becomes 65.5. With null
        // progress, a placeholder response stands in so zip still has two sources.
        val updateProgress = progressMs?.let {
            bookRep.writeBookMoviePosition(idUser, idTest, watchLogKey, it.toFloat() / 1000)
        } ?: Observable.just(BookMoviePositionResponse(""))

        // zip emits only after both the position write and the log deletion emit. The key is then
        // cleared to empty, so a second finishMovie call returns early; if either call fails, the
        // key stays.
        val disposable = Observables.zip(updateProgress, movieRep.deleteVideoWatchLogs(watchLogKey))
            .subscribe({
                movieStore.commitWatchLogKey("")
            }, {
                opLogUseCase.putLog(LogUtils.getOperationLogMessage("error $it", stackNumber = 5))
                logError(it)
            })
        disposable.addTo(disposables)
    }

    private fun updateMovieWatchLog() {
        // The user id is only checked for presence, never used.
        accountRep.readSharedUserBasicResponse()?.id_user ?: return
        val watchLogKey = movieStore.watchLogKey.value as? String ?: return

        try {
            // A non-empty key is renewed in update mode. An empty key means no active log, so a
            // new one is written from the stored test id. Either way, the returned key replaces
            // the stored one.
            if (watchLogKey.isNotEmpty()) {
                val key = getWatchLogKey(null, watchLogKey, true)
                    ?: throw NullPointerException("response body is null.")
                movieStore.commitWatchLogKey(key)
            } else {
                val idTest = movieStore.idTest.value as? String ?: return
                val key = getWatchLogKey(idTest, null, false)
                    ?: throw NullPointerException("response body is null.")
                movieStore.commitWatchLogKey(key)
            }
        } catch (e: Exception) {
            // Errors are logged and committed to movieStore rather than thrown back to the
            // dispatcher. This includes the 403 domain exceptions and the HttpException from
            // getWatchLogKey.
            opLogUseCase.putLog(LogUtils.getOperationLogMessage("error $e", stackNumber = 5))
            logError(e)
            movieStore.commitFailure(e)
        }
    }
}
