/*
 * Drives the movie scene's playback life cycle by reacting to actions sent through the dispatcher
 * and publishing every result to movieStore. A begin action loads the stream, obtains a watch log
 * key and gathers the study status and streaming condition, then commits either a media item, a
 * pro-plan flag or a failure. Later actions read the idTest and watchLogKey that begin committed:
 * update refreshes or recreates the key, and terminate sends the position and deletes the log.
 * Other actions forward study-time timing to StudyTimeUseCase or read and write the one-phrase
 * listening language.
 */
package com.zalrarex.abceedanalytics.domain.usecase.moviePhrase

import com.zalrarex.abceedanalytics.ToeicApplication
import com.zalrarex.abceedanalytics.data.repository.AccountRepository
import com.zalrarex.abceedanalytics.data.repository.BookRepository
import com.zalrarex.abceedanalytics.data.repository.ContentsRepository
import com.zalrarex.abceedanalytics.data.repository.MovieOnePhraseRepository
import com.zalrarex.abceedanalytics.data.repository.MovieRepository
import com.zalrarex.abceedanalytics.data.repository.OnboardRepository
import com.zalrarex.abceedanalytics.domain.entity.api.book.movie.BookMoviePositionResponse
import com.zalrarex.abceedanalytics.domain.entity.api.movie.VideoWatchLogsErrorResponse
import com.zalrarex.abceedanalytics.domain.entity.api.v1.movies.VideoStream
import com.zalrarex.abceedanalytics.domain.entity.realm.ContentsQuestionStatus
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher
import com.zalrarex.abceedanalytics.domain.usecase.book.StudyTimeUseCase
import com.zalrarex.abceedanalytics.domain.usecase.video.MovieQuality
import com.zalrarex.abceedanalytics.ui.media.exo.ExoPlayerUtils
import com.zalrarex.abceedanalytics.utils.extension.logError
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.Singles
import io.reactivex.rxjava3.kotlin.addTo
import java.io.InputStreamReader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import retrofit2.HttpException

/**
 * Constructing an instance is enough to wire it up, because the init block registers all handlers
 * with the dispatcher.
 */
class MovieScenePlayUseCase(
    private val dispatcher: FluxDispatcher,
    private val movieStore: MovieSceneMovieInfoStore,
    private val accountRep: AccountRepository,
    private val movieRep: MovieRepository,
    private val onePhraseRep: MovieOnePhraseRepository,
    private val bookRep: BookRepository,
    private val contentsRep: ContentsRepository,
    private val studyTimeUseCase: StudyTimeUseCase,
    private val onboardRepository: OnboardRepository,
) {
    /**
     * Holds every Rx subscription started by beginMovie, finishMovie and deleteOldestKey.
     */
    private val disposables = CompositeDisposable()

    /**
     * Carries the outputs of the stream request, the watch log key and the zipped calls together,
     * so the subscriber sees them as one value.
     */
    private data class MovieData(
        val res: VideoStream.MovieStream,
        val questionStatusList: List<ContentsQuestionStatus>,
        val watchLogKey: String,
        val streamingQualityOrder: MovieQuality
    )

    /**
     * Each action type maps to exactly one private method here or one StudyTimeUseCase call.
     */
    init {
        dispatcher.register(MovieSceneBeginAction::class) {
            beginMovie(it.idBook)
        }

        dispatcher.register(MovieSceneTerminateAction::class) {
            finishMovie(it.progressMs)
        }

        // 受講時間計測を開始する
        dispatcher.register(MovieScenePlayStartAction::class) {
            studyTimeUseCase.startStudy(it.idBook, null)
        }

        // 受講時間計測を終了する
        dispatcher.register(MovieScenePlayFinishAction::class) {
            studyTimeUseCase.finishStudy()
        }

        // 受講時間計測を再開する
        dispatcher.register(MovieScenePlayResumeAction::class) {
            studyTimeUseCase.resumeSeeing()
        }

        // 受講時間計測を停止する
        dispatcher.register(MovieScenePlayPauseAction::class) {
            studyTimeUseCase.pauseSeeing()
        }

        dispatcher.register(MovieSceneUpdateProgressAction::class) {
            updateMovieWatchLog()
        }

        // ワンフレーズリスニングの再生言語を変更する
        dispatcher.register(MovieScenePlayListeningSetLangAction::class) {
            setLangOnOnePhraseListening(it.langType)
        }

        dispatcher.register(MovieScenePlayListeningGetLangAction::class) {
            getLangOnOnePhraseListening()
        }

        dispatcher.register(MovieSceneDeleteOldKeyAction::class) {
            deleteOldestKey()
        }
    }

    private fun beginMovie(idBook: String) {
        // With no stored user or user id, begin does nothing and commits nothing.
        val res = accountRep.readSharedUserBasicResponse() ?: return
        val userId = res.id_user ?: return
        val subscriptionStatus = accountRep.syncGetSubscriptionStatus()
        // ユニークキーのコミット
        movieStore.commitMovieUniqueKey(idBook)
        // サブスクリプションステータスのコミット
        movieStore.commitSubscriptionStatus(subscriptionStatus)
        // The chain runs four steps in order: read the stream, create a watch log key, commit
        // idTest and the key, then fetch study status and streaming condition.
        movieRep.readMovieStream(userId, idBook).singleOrError()
            .flatMap {
                // getWatchLogKey runs the request inside flatMap and may throw. Both its
                // exceptions and a null key become errors of this Single, so they reach the error
                // handler below.
                val watchLogKey = getWatchLogKey(it.id_test, null)
                if (watchLogKey == null) throw NullPointerException("response body is null.")
                else Single.just(Pair(it, watchLogKey))
            }
            .doOnSuccess {
                // idTestをコミットする
                movieStore.commitTestId(it.first.id_test)
                // watchLogKeyをコミットする
                movieStore.commitWatchLogKey(it.second)
            }
            .flatMap { (res, watchLogKey) ->
                val idList = res.chapters.flatMap { chapter -> chapter.phrases }.map { it.phrase_key }
                // idList holds every phrase_key from all chapters. The zip emits only after both
                // the study-status lookup and the streaming-condition read succeed.
                Singles.zip(
                    contentsRep.findMovieStudyStatus(keys = idList, needNewStudy = false).singleOrError(),
                    movieRep.readStreamingCondition().singleOrError()
                )
                    .map { (b, s) -> MovieData(
                            res = res,
                            questionStatusList = b,
                            watchLogKey = watchLogKey,
                            streamingQualityOrder = s.defaultQuality)
                    }
            }
            .subscribe({

                // watchLogKeyをコミットする
                movieStore.commitWatchLogKey(it.watchLogKey)

                // The plan is read again at result time and is used only for the log message and
                // to choose between a failure and the pro-plan flag.
                val subscriptionPlanType = accountRep.syncGetSubscriptionStatus().getSubscriptionPlan(true)
                val video = MovieUtils.suggestQualityVideo(isFreeForPro = it.res.is_unlimited, videoList = it.res.videos, product = it.res.product, qualityOrder = it.streamingQualityOrder)
                // A null video means no entry fits the product, access flag and quality order. The
                // plan then decides between an UnauthorizedContentException and asking for a PRO
                // plan.
                if (video == null) {
                    logError("video content not found: subscriptionPlan: ${subscriptionPlanType}, videoList: ${it.res.videos}, product: ${it.res.product}")
                    // 動画コンテンツが利用可能なプランの場合
                    if (subscriptionPlanType.isVideoContentAvailable()) {
                        // エラー
                        movieStore.commitFailure(UnauthorizedContentException())
                        return@subscribe
                    } else {
                        // PRO以上のサブスクリプションプランが必要
                        movieStore.commitNeedProPlan(true)
                        return@subscribe
                    }
                }
                // The flag is reset before the media item is committed, so a value left over from
                // an earlier begin does not linger.
                movieStore.commitNeedProPlan(false)
                // The DASH media item carries the user id and the current watch log key along with
                // the chosen video's mpd_url and qualityData.
                val mi = ExoPlayerUtils.getMpegDashMediaItem(userId, video.mpd_url, it.watchLogKey, video.qualityData)
                movieStore.commitMediaItem(mi)

            }, {
                // Only Exceptions are reported and cleaned up. finishMovie(null) deletes the log
                // only if doOnSuccess already committed the idTest and key.
                if (it is Exception) {
                    logError(it)
                    movieStore.commitFailure(it)
                    finishMovie(null)
                }
            })
            .addTo(disposables)
    }

    /**
     * The flag is committed only on success, and errors are just logged.
     */
    private fun deleteOldestKey() {
        movieRep.deleteOldestVideoWatchLogs()
            .subscribe({
                movieStore.commitHasDeletedOldestKey(true)
            }, {
                if (it is Exception) logError(it)
            })
            .addTo(disposables)
    }

    /**
     * Finishing needs a user id, a committed idTest and a non-empty watchLogKey. Without any of
     * them it returns without a request.
     */
    private fun finishMovie(progressMs: Long?) {
        val currentUserBasicResponse = accountRep.readSharedUserBasicResponse()
        val userId = currentUserBasicResponse?.id_user ?: return
        val testId = movieStore.idTest.value ?: return
        val watchLogKey = movieStore.watchLogKey.value
        if (watchLogKey.isNullOrEmpty()) return

        // 再生位置(ms)がある場合はその位置を送信する
        val positionSingle = progressMs?.let { bookRep.writeBookMoviePosition(userId, testId, watchLogKey, it.toFloat() / 1000).singleOrError() }
            ?: Single.just(BookMoviePositionResponse(""))
        // The position is sent in seconds, so 90500 ms becomes 90.5. When progressMs is null, an
        // already-successful Single lets the zip wait only on the delete. After both succeed, the
        // key is set to "", which updateMovieWatchLog treats as a request to create a new one.
        Singles.zip(positionSingle, movieRep.deleteVideoWatchLogs(watchLogKey).singleOrError())
            .subscribe({
                // watchLogKeyをコミットする
                movieStore.commitWatchLogKey("")
            }, {
                if (it is Exception) logError(it)
            })
            .addTo(disposables)
    }

    private fun updateMovieWatchLog() {
        // A null key means begin has not committed one yet, so nothing happens. An empty key with
        // a known idTest creates a new key, and any other key is refreshed.
        val watchLogKey = movieStore.watchLogKey.value ?: return
        try {
            if (watchLogKey.isEmpty()) {
                movieStore.idTest.value?.let { r ->
                    // watchLogKeyを作成する
                    val updatedWatchLogKey = getWatchLogKey(r, null) ?: throw NullPointerException("response body is null.")
                    // コミットする
                    movieStore.commitWatchLogKey(updatedWatchLogKey)
                }
            } else {
                // watchLogKeyを更新する
                val updatedWatchLogKey = getWatchLogKey(null, watchLogKey, true) ?: throw NullPointerException("response body is null.")
                // コミットする
                movieStore.commitWatchLogKey(updatedWatchLogKey)
            }
        } catch (e: Exception) {
            // Any failure, including a null key or an exception thrown by getWatchLogKey, is
            // logged and committed to the store.
            logError(e)
            movieStore.commitFailure(e)
        }
    }

    /**
     * update が true なら既存の watchLogKey を更新し、false なら idTest で新規に作成する
     */
    private fun getWatchLogKey(idTest: String?, watchLogKey: String?, update: Boolean = false): String? {
        // The update flag selects which argument is required. If that argument is null, the method
        // returns null without a request, and callers turn that into a NullPointerException.
        val watchLogResponse = if (update) {
            if (watchLogKey == null) return null
            else movieRep.updateWatchLogKey(watchLogKey)
        } else {
            if (idTest == null) return null
            else movieRep.writeVideoWatchLogs(idTest)
        }

        // On success, a PRO trial contract launches a fire-and-forget IO coroutine to update trial
        // time. The returned key may still be null if the body is missing.
        if (watchLogResponse.isSuccessful) {
            ToeicApplication.getsInstance()?.contractPlan?.let {
                if (it.hasProTrial()) {
                    // 動画トライアルの視聴時間を更新する
                    CoroutineScope(Dispatchers.IO).launch { onboardRepository.updateVideoTrialTime() }
                }
            }

            return watchLogResponse.body()?.watch_log_key
        }
        else if (watchLogResponse.code() == 403) {
            // The 403 error body is parsed and its message matched by substring in order:
            // environment first, then watching limit. Any other message becomes
            // KickedOutException. With a body present this always throws, and without one it
            // returns null.
            return watchLogResponse.errorBody()?.let {
                val json = InputStreamReader(it.byteStream())
                val errorResponse = Gson().fromJson(json, object : TypeToken<VideoWatchLogsErrorResponse>() {}.type) as VideoWatchLogsErrorResponse

                val exception = if (errorResponse.message.contains("Unavailable environment")) {
                    CommunicationEnvironmentException()
                } else if (errorResponse.message.contains("Watching limit reached")) {
                    WatchingLimitReachedException()
                } else {
                    KickedOutException()
                }

                throw exception
            }
        }
        else {
            // Every other failure status is thrown as an HttpException carrying the response.
            throw HttpException(watchLogResponse)
        }
    }

    /**
     * ワンフレーズリスニングの再生言語を取得する
     */
    private fun getLangOnOnePhraseListening() {
        // The store receives whatever the repository currently holds.
        movieStore.commitLangOnListening(onePhraseRep.getLangOnOnePhraseListening())
    }

    /**
     * ワンフレーズリスニングの再生言語を変更する
     */
    private fun setLangOnOnePhraseListening(lang: String) {
        // The value is saved before it is committed, so the store shows the language that was
        // persisted.
        onePhraseRep.setLangOnOnePhraseListening(lang = lang)
        movieStore.commitLangOnListening(lang)
    }
}
