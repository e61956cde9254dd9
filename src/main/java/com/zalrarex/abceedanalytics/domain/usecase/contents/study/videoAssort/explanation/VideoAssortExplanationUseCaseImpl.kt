/*
 * Handles the actions dispatched for the video explanation screen by calling repositories and
 * committing the results to a store. A begin action saves the book id and the stored speed rate.
 * Each focus change reloads the bookmark state, then either fetches the video together with a new
 * watch-log key or renews the key held in the store for the video already loaded. Watch-log keys
 * come from a blocking response call, and a 403 body becomes one of three exceptions that end up
 * committed as failures. Rx subscriptions go into a shared composite disposable, except the video
 * lookup, which has its own replaceable one.
 */
package com.zalrarex.abceedanalytics.domain.usecase.contents.study.videoAssort.explanation

import com.zalrarex.abceedanalytics.ToeicApplication
import com.zalrarex.abceedanalytics.data.repository.AccountRepository
import com.zalrarex.abceedanalytics.data.repository.AcquireStatusRepository
import com.zalrarex.abceedanalytics.data.repository.BookRepository
import com.zalrarex.abceedanalytics.data.repository.BookmarkRepository
import com.zalrarex.abceedanalytics.data.repository.ContentsRepository
import com.zalrarex.abceedanalytics.data.repository.MovieRepository
import com.zalrarex.abceedanalytics.data.repository.OnboardRepository
import com.zalrarex.abceedanalytics.data.repository.RecordRepository
import com.zalrarex.abceedanalytics.domain.entity.realm.AcquiredStatus
import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel
import com.zalrarex.abceedanalytics.domain.entity.api.movie.VideoWatchLogsErrorResponse
import com.zalrarex.abceedanalytics.domain.entity.api.v1.movies.PhraseLearningVideo
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher
import com.zalrarex.abceedanalytics.domain.usecase.book.StudyTimeUseCase
import com.zalrarex.abceedanalytics.domain.usecase.contents.study.videoAssort.VideoAssortContentStore
import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.CommunicationEnvironmentException
import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.KickedOutException
import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.WatchingLimitReachedException
import com.zalrarex.abceedanalytics.domain.value.AcquiredStatusType
import com.zalrarex.abceedanalytics.ui.media.exo.ExoPlayerUtils
import com.zalrarex.abceedanalytics.utils.extension.logError
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import retrofit2.HttpException
import java.io.InputStreamReader

class VideoAssortExplanationUseCaseImpl(
    private val dispatcher: FluxDispatcher,
    private val store: VideoAssortExplanationStore,

    private val accountRep: AccountRepository,
    private val bookRep: BookRepository,
    private val contentsRep: ContentsRepository,
    private val bookmarkRep: BookmarkRepository,
    private val videoRep: MovieRepository,
    private val recordRep: RecordRepository,
    private val statusRep: AcquireStatusRepository,
    private val studyTimeUseCase: StudyTimeUseCase,
    private val onboardRepository: OnboardRepository
) : VideoAssortExplanationUseCase {

    /**
     * Collects the subscriptions for bookmark deletion, oldest-log deletion and acquire-status
     * sending. Because it is public, its holder can clear them.
     */
    val disposables: CompositeDisposable = CompositeDisposable()
    /**
     * Recreated on every video lookup. Disposing the previous one first means a slow earlier
     * response cannot overwrite the data of a newer focus.
     */
    private var readVideoPhraseLearningDisposable: CompositeDisposable? = null

    init {
        dispatcher.register(VideoAssortExplanationBeginAction::class) {
            // When idStudyTime is null, the book id is used as the study-time id.
            studyTimeUseCase.startStudy(it.idStudyTime ?: it.idBook, it.idTask)
            beginUseCase(it.idBook)
        }

        dispatcher.register(VideoAssortExplanationResumeAction::class) {
            studyTimeUseCase.resumeSeeing()
        }

        dispatcher.register(VideoAssortExplanationPauseAction::class) {
            studyTimeUseCase.pauseSeeing()
        }

        dispatcher.register(VideoAssortExplanationDismissAction::class) {
            studyTimeUseCase.finishStudy()
        }

        dispatcher.register(VideoAssortExplanationFocusContentChangeAction::class) {
            changeFocus(it.focusContent)
        }

        dispatcher.register(VideoAssortExplanationVideoSpeedRateChangeAction::class) {
            bookRep.writeVideoSpeedRate(it.speedRate)

            store.commitSpeedRate(it.speedRate)
        }

        dispatcher.register(VideoAssortExplanationBookmarkReloadAction::class) {
            // Bookmark reload and delete do nothing until a focus content has been committed.
            store.focusContent.value?.let { reloadBookmark(it) }
        }

        dispatcher.register(VideoAssortExplanationBookmarkDeleteAction::class) {
            store.focusContent.value?.let { deleteBookmark(it) }
        }

        dispatcher.register(VideoAssortExplanationOldestKeyDeleteAction::class) {
            deleteOldestKey()
        }

        dispatcher.register(VideoAssortExplanationVideoFetchRetryAction::class) {
            retryVideoFetch()
        }

        dispatcher.register(VideoAssortExplanationAcquireStatusChangeAction::class) {
            changeAcquireStatus(it.status)
        }
    }

    private fun beginUseCase(idBook: String) {
        val rate = bookRep.readVideoSpeedRate()

        store.commitSpeedRate(rate)
        store.commitIdBook(idBook)
    }

    private fun changeFocus(focusContent: ContentsStatusViewModel) {
        // The bookmark status is committed before the new focus content.
        reloadBookmark(focusContent)
        store.commitFocusContent(focusContent)

        val data = store.assortVideoData.value
        val video = data?.video

        val watchLogKey = store.watchLogKey.value

        // On the first focus there is no key yet, so the full lookup runs. On later focuses, with
        // a video loaded and a key such as "k1", only the key is renewed. The same video is reused
        // with the new content's start and end seconds.
        if (watchLogKey.isNullOrBlank() || video == null) {
            findVideoPhraseLearning(focusContent)
        } else {
            updateVideoPhraseLearning(focusContent, video, watchLogKey)
        }
    }

    private fun reloadBookmark(targetContent: ContentsStatusViewModel) {
        store.commitBookmarkStatus(bookmarkRep.isContentBookMarked(targetContent))
    }

    private fun deleteBookmark(targetContent: ContentsStatusViewModel) {
        // Without a shared user basic or a user id, the call returns without committing anything.
        val userBasic = accountRep.readSharedUserBasicResponse() ?: return
        val idUser = userBasic.id_user ?: return

        bookmarkRep.deleteBookmark(idUser, listOf(targetContent.uniqueId))
            .subscribe({
                store.commitBookmarkStatus(false)
            }, {
                logError(it)
                store.commitFailure(it as Exception)
            }).addTo(disposables)
    }

    private fun deleteOldestKey() {
        videoRep.deleteOldestVideoWatchLogs()
            .subscribe({
                store.commitHasDeletedOldestKey(true)
            }, {
                logError(it)
                store.commitFailure(it as Exception)
            }).addTo(disposables)
    }

    private fun retryVideoFetch() {
        // The retry reuses the focus stored by changeFocus and does nothing if there is none.
        val focusContent = store.focusContent.value ?: return

        findVideoPhraseLearning(focusContent)
    }

    private fun findVideoPhraseLearning(content: ContentsStatusViewModel) {
        // The user checks run before the old disposable is disposed, so a missing user leaves any
        // running lookup alone.
        val userBasic = accountRep.readSharedUserBasicResponse() ?: return
        val idUser = userBasic.id_user ?: return

        readVideoPhraseLearningDisposable?.dispose()

        readVideoPhraseLearningDisposable = CompositeDisposable()

        videoRep.readMoviePhraseLearning(content.id_test)
            .flatMap {
                // The new log is written for the id_test of the returned video. A null key, which
                // comes from a 403 with no error body, is turned into a NullPointerException that
                // reaches the error callback.
                val watchLogKey = getWatchLogKey(it.video.id_test, null)
                    ?: throw NullPointerException("response body is null.")

                Observable.just(Pair(it, watchLogKey))
            }.doOnNext {
                val (response, watchLogKey) = it
            }
            .subscribe({
                val (response, watchLogKey) = it
                // Builds the DASH media item from the user id, the manifest URL, the watch-log key
                // and the quality data.
                val mediaItem = ExoPlayerUtils.getMpegDashMediaItem(
                    idUser, response.video.mpd_url, watchLogKey, response.video.qualityData
                )

                store.commitAssortVideoData(
                    VideoAssortContentStore.AssortVideoData(
                        mediaItem,
                        response.video,
                        content.detail.start_second ?: 0f,
                        content.detail.end_second ?: 0f
                    )
                )
                // The key is committed after the video data. Later focus changes then take the
                // renewal path.
                store.commitWatchLogKey(watchLogKey)
            }, {
                logError(it)
                store.commitFailure(it as Exception)
            }).addTo(readVideoPhraseLearningDisposable!!)
    }

    private fun updateVideoPhraseLearning(
        content: ContentsStatusViewModel,
        video: PhraseLearningVideo,
        watchLogKey: String
    ) {
        val userBasic = accountRep.readSharedUserBasicResponse() ?: return
        val idUser = userBasic.id_user ?: return

        try {
            // Passing update = true makes getWatchLogKey renew the existing key instead of writing
            // a new log. The returned key, which may differ, replaces the stored one.
            val key = getWatchLogKey(null, watchLogKey, true)
                ?: throw NullPointerException("response body is null.")
            val mediaItem = ExoPlayerUtils.getMpegDashMediaItem(
                idUser, video.mpd_url, key, video.qualityData
            )

            store.commitAssortVideoData(
                VideoAssortContentStore.AssortVideoData(
                    mediaItem,
                    video,
                    content.detail.start_second ?: 0f,
                    content.detail.end_second ?: 0f
                )
            )
            store.commitWatchLogKey(key)
        } catch (ex: Exception) {
            logError(ex)
            store.commitFailure(ex)
        }
    }

    private fun changeAcquireStatus(status: AcquiredStatusType) {
        val userBasic = accountRep.readSharedUserBasicResponse() ?: return
        val idUser = userBasic.id_user ?: return

        val target = store.focusContent.value ?: return
        val idBook = store.idBook.value ?: return

        // The status is applied to a copy. The store receives the updated object only after
        // sendAcquire succeeds.
        val updated = target.copy().apply { updateStatus(status) }

        // The local contents status and the acquire-status sync both run synchronously, before the
        // send to the server.
        contentsRep.updateContentsStatus(updated, null)

        // Builds one primary key from test, part and question number. That single key is the only
        // entry passed to the sync.
        val keys = AcquiredStatus.generatePrimaryKey(
            updated.id_test,
            updated.num_part,
            updated.num_question
        )

        statusRep.syncSetAcquireStatus(
            idBook,
            updated.id_test,
            listOf(keys),
            status,
            null,
            0,
            null,
            updated.detail.id_task
        )
        // On success, the updated content becomes the focus and the flag tells observers that the
        // status changed.
        recordRep.sendAcquire(idUser)
            .subscribe({
                store.commitFocusContent(updated)
                store.commitHasUpdatedAcquiredStatus(true)
            }, {
                logError(it)
                store.commitFailure(it as Exception)
            }).addTo(disposables)
    }

    /**
     * Returns null when the argument needed for the chosen mode is null, or when a 403 has no
     * error body. Any other non-success code throws HttpException. A 403 with a body always throws
     * one of the three domain exceptions.
     */
    private fun getWatchLogKey(idTest: String?, watchLogKey: String?, update: Boolean = false): String? {
        val call = if (update) {
            if (watchLogKey == null) return null
            videoRep.updateWatchLogKey(watchLogKey)
        } else {
            if (idTest == null) return null
            videoRep.writeVideoWatchLogs(idTest)
        }

        val response = call.run {
            if (isSuccessful) {
                // For contracts with a pro trial, the trial time is updated in a fire-and-forget
                // IO coroutine. Its outcome does not affect the returned key.
                ToeicApplication.sInstance?.contractPlan?.let {
                    if (it.hasProTrial()) {
                        CoroutineScope(Dispatchers.IO).launch {
                            onboardRepository.updateVideoTrialTime()
                        }
                    }
                }

                // A successful response with an empty body also yields null.
                return body()?.watch_log_key
            }

            // Only a 403 is parsed further. For example, a 500 throws HttpException straight away.
            if (code() != 403) throw HttpException(this)

            errorBody() ?: return null
        }

        // A 403 error body tells why the video can't be watched
        val json = response.byteStream().run {
            InputStreamReader(this)
        }
        // The error JSON is read from the body stream into VideoWatchLogsErrorResponse.
        val obj: VideoWatchLogsErrorResponse = Gson().fromJson(json, object: TypeToken<VideoWatchLogsErrorResponse>(){}.type)

        // Checks run in order, so a message containing both phrases gives
        // CommunicationEnvironmentException. "Watching limit reached" alone gives
        // WatchingLimitReachedException. Any other message gives KickedOutException.
        when {
            obj.message.contains("Unavailable environment") -> throw CommunicationEnvironmentException()
            obj.message.contains("Watching limit reached") -> throw WatchingLimitReachedException()
            else -> throw KickedOutException()
        }
    }
}
