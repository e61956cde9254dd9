/*
 * Runs a movie or drama phrase-study session. Handlers registered with the dispatcher at
 * construction turn UI actions into repository calls and commits on the shared store. Starting a
 * session fetches the stream and creates a watch log key. It then loads the phrase study status
 * and quality order, and fills the store with titles, phrases, memos, the start position and a
 * playable media item. Progress writes and termination read back the study info and watch log key
 * committed at start, so they do nothing until a start has committed them. AI explanation requests
 * add placeholder timeline items, which are replaced in place once the server answers.
 */
package com.zalrarex.abceedanalytics.domain.usecase.moviePhrase

import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.prepareAiExplanation as prepareAiExplanationWithTopic
import com.zalrarex.abceedanalytics.ToeicApplication
import com.zalrarex.abceedanalytics.data.repository.AccountRepository
import com.zalrarex.abceedanalytics.data.repository.AcquireStatusRepository
import com.zalrarex.abceedanalytics.data.repository.BookRepository
import com.zalrarex.abceedanalytics.data.repository.BookmarkRepository
import com.zalrarex.abceedanalytics.data.repository.ContentsRepository
import com.zalrarex.abceedanalytics.data.repository.MemoRepository
import com.zalrarex.abceedanalytics.data.repository.MovieRepository
import com.zalrarex.abceedanalytics.data.repository.OnboardRepository
import com.zalrarex.abceedanalytics.data.repository.RecordRepository
import com.zalrarex.abceedanalytics.domain.entity.api.book.movie.BookMoviePositionResponse
import com.zalrarex.abceedanalytics.domain.entity.api.classroom.task.TaskDetailResponse
import com.zalrarex.abceedanalytics.domain.entity.api.movie.AiExplanationPostResponse
import com.zalrarex.abceedanalytics.domain.entity.api.movie.VideoWatchLogsErrorResponse
import com.zalrarex.abceedanalytics.domain.entity.api.v1.movies.AudioLanguageType
import com.zalrarex.abceedanalytics.domain.entity.api.v1.movies.VideoStream
import com.zalrarex.abceedanalytics.domain.entity.realm.ContentsQuestionStatus
import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel
import com.zalrarex.abceedanalytics.domain.model.memo.MemoViewModel
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher
import com.zalrarex.abceedanalytics.domain.usecase.book.StudyTimeUseCase
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCaseHandler
import com.zalrarex.abceedanalytics.domain.usecase.contents.UpdateContentsStatusUseCase
import com.zalrarex.abceedanalytics.domain.usecase.video.MovieQuality
import com.zalrarex.abceedanalytics.domain.value.AcquiredStatusType
import com.zalrarex.abceedanalytics.domain.value.UserActionType
import com.zalrarex.abceedanalytics.ui.media.exo.ExoPlayerUtils
import com.zalrarex.abceedanalytics.utils.CommonUtils
import com.zalrarex.abceedanalytics.utils.Via
import com.zalrarex.abceedanalytics.utils.extension.empty
import com.zalrarex.abceedanalytics.utils.extension.logError
import com.zalrarex.abceedanalytics.utils.extension.logWarn
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.Singles
import io.reactivex.rxjava3.kotlin.addTo
import java.io.InputStreamReader
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.await
import kotlinx.coroutines.supervisorScope
import retrofit2.HttpException

/**
 * Every piece of work starts from an action registered in init. The store and movie repository are
 * internal, so other code in the same module can read them.
 */
class MoviePhraseStudyUseCaseImpl(
    private val dispatcher: FluxDispatcher,
    internal val store: MoviePhraseStudyStore,
    private val accountRep: AccountRepository,
    private val bookRep: BookRepository,
    private val contentsRep: ContentsRepository,
    private val bookmarkRep: BookmarkRepository,
    internal val movieRep: MovieRepository,
    private val memoRep: MemoRepository,
    private val recordRep: RecordRepository,
    private val studyTimeUseCase: StudyTimeUseCase,
    private val acquireStatusRep: AcquireStatusRepository,
    private val updateContentsStatusUseCase: UpdateContentsStatusUseCase,
    private val useCaseHandler: UseCaseHandler,
    private val onboardRepository: OnboardRepository,
) : MoviePhraseStudyUseCase {

    /**
     * Gathers the Rx subscriptions started by the begin, progress, action-log, finish,
     * delete-oldest and record-book flows.
     */
    private val disposables = CompositeDisposable()

    /**
     * Registration runs in the constructor, so the instance reacts to actions as soon as it is
     * built.
     */
    init {
        dispatcher.register(MoviePhraseBeginAction::class) { action ->
            beginMoviePhraseMovie(
                action.streamKey,
                action.taskDetail,
                action.headingPhraseUniqueKey,
                action.playerMode,
                action.headingPositionMs,
                action.via
            )
        }
        // Only the in-memory store is updated here; nothing is written to a repository.
        dispatcher.register(MoviePhraseChangeAcquiredStatusAction::class) { action ->
            val key = action.uniqueKey
            val acquiredStatus = action.acquiredStatus
            changeAcquiredStatus(key, acquiredStatus)
        }
        // Ends the session at the reported position: it stops study time and writes the last
        // position.
        dispatcher.register(MoviePhraseTerminateAction::class) { action ->
            val position = action.progressMs
            finishStudy(position)
        }
        // Resume and pause only toggle study-time counting and leave the player state alone.
        dispatcher.register(MoviePhraseResumeStudyAction::class) {
            studyTimeUseCase.resumeSeeing()
        }
        dispatcher.register(MoviePhrasePauseStudyAction::class) {
            studyTimeUseCase.pauseSeeing()
        }
        dispatcher.register(MoviePhraseUpdateMovieProgressAction::class) { action ->
            val position = action.progressMs
            updateMovieProgressMs(position)
        }
        dispatcher.register(MoviePhraseChangeBookmarkAction::class) { action ->
            val uniqueKey = action.phraseUniqueKey
            val checked = action.isBookmarked
            changeBookmarked(uniqueKey, checked)
        }
        // Switching track closes the current session at the old position and then starts a fresh
        // one for the next id with the same player mode.
        dispatcher.register(MoviePhraseChangeTrackAction::class) { action ->
            val nextIdTest = action.nextIdTest
            val oldPosition = action.progressMs
            changeTrack(nextIdTest, oldPosition)
        }
        dispatcher.register(MoviePhraseChangeSpeedRateAction::class) { action ->
            movieRep.writeVideoSpeedRate(action.rate)
        }
        dispatcher.register(MoviePhraseChangeSubtitleFontSizeAction::class) { action ->
            movieRep.writeVideoSubtitleFontSize(action.subFontSize)
        }
        dispatcher.register(MoviePhraseChangeSubtitleModeAction::class) { action ->
            movieRep.writeVideoSubtitleMode(action.mode)
        }
        dispatcher.register(MoviePhraseFinishOnboardAction::class) {
            finishOnboard()
        }
        dispatcher.register(MovieDeleteOldestKeyAction::class) {
            deleteOldestKey()
        }
        // Unlike speed and subtitle settings, the audio language is persisted and also pushed to
        // the store at once.
        dispatcher.register(MoviePhraseChangeAudioLanguageAction::class) { action ->
            movieRep.writeAudioLanguageType(action.languageType)
            store.commitInitialAudioLanguage(action.languageType)
        }
        // The aliased import points at the package-level prepareAiExplanation, not this class's
        // private function of the same name. A first question goes there; follow-up questions go
        // straight to askAiExplanation.
        dispatcher.register(MoviePhraseAskAiExplanationAction::class) { action ->
            if (action.isInitialQuestion) {
                prepareAiExplanationWithTopic(action.phraseId, action.question)
            } else {
                askAiExplanation(action.phraseId, action.question)
            }
        }
    }

    private fun beginMoviePhraseMovie(
        streamKey: String,
        taskDetail: TaskDetailResponse?,
        headingPhraseUniqueKey: String?,
        playerMode: PlayerMode,
        headingPositionMs: Long?,
        via: Via?
    ) {
        // With no account or user id, the session quietly does nothing: no failure is committed
        // and the store stays untouched.
        val accountInfo = accountRep.syncGetAccountInfo() ?: return
        val studentIdUser = accountInfo.id_user ?: return
        val subscriptionStatus = accountRep.syncGetSubscriptionStatus()

        // These commits run synchronously before any network call, so the mode, key and saved
        // player settings are in the store even if loading fails later.
        with(store) {
            commitPlayerMode(playerMode)
            commitMovieUniqueKey(streamKey)
            commitSubscriptionStatus(subscriptionStatus)
            commitInitialSpeedRate(movieRep.readVideoSpeedRate())
            commitSubtitleInitialFontSize(movieRep.readVideoSubtitleFontSize())
            commitInitialSubtitleMode(movieRep.readVideoSubtitleMode())
        }

        // Movie mode reads a movie stream; any other player mode reads a drama episode stream.
        val streamSource = if (playerMode == PlayerMode.Movie) {
            movieRep.readMovieStream(studentIdUser, streamKey)
        } else {
            movieRep.readDramaEpisodeStream(studentIdUser, streamKey)
        }
        // A new watch log is created for the stream's id_test (update=false). A null key throws
        // inside the chain, so it reaches the error callback like any other failure.
        streamSource.singleOrError().flatMap { response ->
            getWatchLogKey(response.id_test, null, false)?.let { responseBody ->
                Single.just(Pair(response, responseBody))
            } ?: throw NullPointerException("response body is null.")
        }.doOnSuccess { pair ->
            store.commitWatchLogKey(pair.second)
        }.flatMap { (response, key) ->
            val phraseKeys = response.chapters.flatMap { chapter ->
                chapter.phrases
            }.map { phrase -> phrase.phrase_key }
            // Both sources go through singleOrError, so either one emitting nothing or more than
            // one item fails the whole start. The phrase keys cover every chapter's phrases.
            Singles.zip(
                contentsRep.findMovieStudyStatus(phraseKeys, false).singleOrError(),
                movieRep.readStreamingCondition().singleOrError()
            ).map { (status, streamingQualityOrder) ->
                MovieInitialData(response, status, key, streamingQualityOrder.defaultQuality)
            }
        }.doOnSuccess {
            // The viewVideo log is sent before the subscriber builds the session; its failures are
            // only logged.
            sendActionLog(UserActionType.viewVideo, it.res.id_test)
        }.subscribe({ initialData ->
            val res = initialData.res
            val questionStatusList = initialData.questionStatusList

            store.commitWatchLogKey(initialData.watchLogKey)
            // Picks the audio language. An empty language list gives the default. A saved language
            // that is not offered falls back to the first offered one, for example saved "ja" with
            // offered [en, fr] gives en.
            var initialAudioLanguage = movieRep.readAudioLanguageType()
            store.commitInitialAudioLanguage(
                when {
                    res.audio_languages.isEmpty() -> AudioLanguageType.default
                    !res.audio_languages.contains(initialAudioLanguage) -> res.audio_languages.first()
                    else -> initialAudioLanguage
                }
            )

            // Only dramas carry skip ranges; movies reset the list. Example for a drama: title
            // "A", episode_title null, season "S1", episode "E2" gives surtitle "A" and subtitle
            // "S1 E2".
            val (surTitle, subTitle) = when (res) {
                is VideoStream.MovieStream -> {
                    store.commitSkipList(emptyList())
                    res.title to null
                }
                is VideoStream.DramaStream -> {
                    store.commitSkipList(res.skips)
                    listOfNotNull(res.title, res.episode_title).joinToString(" ") to
                            listOfNotNull(res.season_name, res.episode_name).joinToString(" ")
                }
                else -> String.empty to null
            }
            store.commitStudyInfo(buildStudyInfo(res, surTitle, subTitle))

            val phraseList = res.chapters.flatMap { it.phrases }
            store.commitChapterList(res.chapters)
            store.commitSeekThumbnailUrl(res.seek_thumbnail_url)

            // Statuses are matched to phrases by phrase_key. A phrase with no stored status keeps
            // the view model's default counts and acquire status.
            val questionStatusMap = questionStatusList.associateBy(ContentsQuestionStatus::primary_key)
            val contentList = phraseList.map { phrase ->
                ContentsStatusViewModel(
                    phrase,
                    res.title,
                    res.id_test,
                    null
                ).apply {
                    questionStatusMap[phrase.phrase_key]?.let { status ->
                        acquire_status = status.acquiredStatusType
                        study_count = status.study_count
                        uncorrect_count = status.uncorrect_count
                        uneasy_count = status.uneasy_count
                        read_count = status.read_count
                    }
                }
            }
            store.commitContentList(contentList)
            store.commitIsAlreadyShownOnboard(movieRep.readIsAlreadyShownOnboard())
            // Yields exactly one memo per phrase, in phrase order. Phrases without a saved memo
            // get an empty MemoViewModel keyed by id_test, part and question number.
            memoRep.findMemosByUniqueKeys(phraseList.map { phrase ->
                ContentsQuestionStatus.generatePrimaryKey(
                    res.id_test,
                    phrase.num_part,
                    phrase.num_question
                )
            }).associateBy(MemoViewModel::unique_key).let { memos ->
                phraseList.map { phrase ->
                    val uniqueKey = ContentsQuestionStatus.generatePrimaryKey(
                        res.id_test,
                        phrase.num_part,
                        phrase.num_question
                    )
                    memos[uniqueKey] ?: MemoViewModel(
                        uniqueKey,
                        "",
                        "",
                        res.id_book,
                        res.title,
                        res.id_test,
                        phrase.num_part,
                        phrase.num_question
                    )
                }
            }.let { memo ->
                store.commitMemoList(memo)
            }

            // Start position priority: the heading phrase's start, then the heading position, then
            // 0. For example start_position 12.5 s gives 12500 ms. A heading position of 90000 ms
            // against original_end_position 60 s is not below 60000, so it becomes 0. An unknown
            // phrase key also gives 0.
            val initialSeekPosition = when {
                headingPhraseUniqueKey != null -> {
                    phraseList.firstOrNull { p ->
                        CommonUtils.generatePrimaryKey(
                            res.id_test,
                            p.num_part,
                            p.num_question
                        ) == headingPhraseUniqueKey
                    }?.let { secToMs(it.start_position) }
                        ?: 0L
                }
                headingPositionMs != null -> {
                    headingPositionMs.takeIf { it < secToMs((res.original_end_position)) }
                        ?: 0L
                }
                else -> {
                    0L
                }
            }
            store.commitInitialPlayPositionMs(initialSeekPosition)
            accountRep.syncGetSubscriptionStatus().getSubscriptionPlan(true)
            // Freemium only applies to movie streams; dramas never count as freemium.
            val freemium = if (res is VideoStream.MovieStream) {
                res.is_freemium
            } else {
                false
            }

            // 再生可能な動画がない場合はnullが返る
            val qualityVideo =
                MovieUtils.suggestQualityVideo(
                    res.is_unlimited,
                    res.videos,
                    res.product,
                    initialData.streamingQualityOrder,
                    freemium
                )

            // With no playable video, the outcome depends on permission. A missing basic response
            // ends the start without committing anything. Without permission, a stopped purchase
            // becomes PurchaseStoppedException and otherwise the Pro-plan prompt is shown. With
            // permission, UnauthorizedContentException is committed.
            if (qualityVideo == null) {
                val basicResponse = accountRep.readSharedUserBasicResponse() ?: return@subscribe
                val hasPermission = basicResponse.featurePermission.hasVideoUnlimitedContent()
                logError(
                    "video content not found: hasPermission: $hasPermission, " +
                            "videoList: ${res.videos}, product: ${
                                when (res) {
                                    is VideoStream.MovieStream -> res.product
                                    is VideoStream.DramaStream -> res.product
                                    else -> null
                                }
                            }"
                )
                when {
                    !hasPermission && basicResponse._focusedClass().stop_purchase -> store.commitFailure(
                        PurchaseStoppedException()
                    )
                    !hasPermission -> store.commitNeedProPlan(true)
                    else -> store.commitFailure(UnauthorizedContentException())
                }
                return@subscribe
            } else {
                store.commitNeedProPlan(false)
            }

            // The DASH media item combines the user id, the chosen quality's manifest URL, the
            // watch log key and its quality data.
            val mediaItem = ExoPlayerUtils.getMpegDashMediaItem(
                studentIdUser,
                qualityVideo.mpd_url,
                initialData.watchLogKey,
                qualityVideo.qualityData,
            )
            store.commitMediaItem(mediaItem)

            // The book record is written independently; a failure is only logged and does not stop
            // playback.
            recordRep.writeRecordBook(
                studentIdUser,
                res.id_book,
            ).subscribe({}, {
                logWarn(it)
            }).addTo(disposables)

            // Study time only starts once a media item has been committed, so failed starts never
            // count study time.
            studyTimeUseCase.startStudy(res.id_book, null)

        }, { e ->
            if (e is Exception) {
                // Only Exception failures are reported. finishStudy(null) deletes a watch log only
                // if study info and a key are already in the store.
                logError(e)
                store.commitFailure(e)
                finishStudy(null)
            }
        }).addTo(disposables)

    }

    private fun changeTrack(nextIdTest: String, oldPosition: Long) {
        // Without a stored player mode, the old session is neither finished nor replaced.
        val playerMode = store.playerMode.value ?: return
        finishStudy(oldPosition)
        beginMoviePhraseMovie(nextIdTest, null, null, playerMode, null, null)
    }

    /**
     * Bookmarks are keyed by user, the stream key committed at begin, and the phrase's unique key.
     */
    private fun changeBookmarked(uniqueKey: String, checked: Boolean) {
        val studentIdUser = accountRep.syncGetAccountInfo()?.id_user ?: return
        val idTest = store.movieUniqueKey.value ?: return
        if (checked) {
            movieRep.updateMovieBookmark(studentIdUser, idTest, uniqueKey)
        } else {
            movieRep.deleteMovieBookmark(studentIdUser, idTest, uniqueKey)
        }
    }

    /**
     * Converts the position from milliseconds to seconds as a float, for example 12345 ms becomes
     * 12.345 s. A 403 response becomes KickedOutException; other errors are ignored.
     */
    private fun updateMovieProgressMs(position: Long) {
        val studentIdUser = accountRep.syncGetAccountInfo()?.id_user ?: return
        val studyInfo = store.studyInfo.value ?: return
        val watchLogKey = store.watchLogKey.value ?: return

        // 現在の再生位置を更新する
        bookRep.writeBookMoviePosition(studentIdUser, studyInfo.idTest, watchLogKey, position / 1000f).subscribe({
            movieRep.updateWatchLogKey(watchLogKey)
        }, { e ->
            when {
                (e is HttpException && e.code() == 403) -> {
                    store.commitFailure(KickedOutException())
                }
                else -> {}
            }
        }).addTo(disposables)
    }

    /**
     * Action logs are fire-and-forget: a missing user skips sending, and failures are only logged.
     */
    private fun sendActionLog(actionType: UserActionType, idTest: String) {
        val studentIdUser = accountRep.syncGetAccountInfo()?.id_user ?: return
        recordRep.sendActionLog(studentIdUser, idTest, null, actionType).subscribe({}, { e ->
            logWarn(e)
        }).addTo(disposables)
    }

    /**
     * The Float version truncates, so 1.2345 s becomes 1234 ms.
     */
    private fun secToMs(sec: Float) = (sec * 1000).toLong()
    /**
     * Multiplying by 1000L does the math in Long, so large second counts cannot overflow Int.
     */
    private fun secToMs(sec: Int) = sec * 1000L

    private fun changeAcquiredStatus(uniqueKey: String, acquiredStatus: AcquiredStatusType) {
        store.commitAcquiredStatus(uniqueKey, acquiredStatus)
    }

    /**
     * Needs the user, study info and watch log key; if any is missing, study time is not finished
     * either.
     */
    private fun finishStudy(position: Long?) {
        val studentIdUser = accountRep.syncGetAccountInfo()?.id_user ?: return
        val studyInfo = store.studyInfo.value ?: return
        val watchLogKey = store.watchLogKey.value ?: return

        // Study time is closed before the network calls, so a failed position write does not leave
        // it running.
        studyTimeUseCase.finishStudy()

        // 最後の再生位置を更新する
        val watchLogSource: Single<BookMoviePositionResponse> = position?.let { position ->
            bookRep.writeBookMoviePosition(studentIdUser, studyInfo.idTest, watchLogKey, position / 1000f).singleOrError()
        } ?: Single.just(BookMoviePositionResponse(""))

        // The position write, or a stub response when position is null, is zipped with deleting
        // this watch log. Either failure is only logged.
        Singles.zip(
            watchLogSource,
            movieRep.deleteVideoWatchLogs(watchLogKey).singleOrError()
        ).subscribe({}, { e ->
            logWarn(e)
        }).addTo(disposables)
    }

    /**
     * The store flag is set only after the server confirms deleting the oldest watch log.
     */
    private fun deleteOldestKey() {
        movieRep.deleteOldestVideoWatchLogs().subscribe({
            store.commitHasDeletedOldestKey(true)
        }, { e ->
            logWarn(e)
        }).addTo(disposables)
    }

    /**
     * Calls the repository synchronously and returns the watch log key. update=true refreshes an
     * existing key; otherwise a new log is created for idTest. A null input for the chosen branch
     * returns null without a request.
     */
    private fun getWatchLogKey(idTest: String?, watchLogKey: String?, update: Boolean = false): String? {
        val response = if (update) {
            movieRep.updateWatchLogKey(watchLogKey ?: return null)
        } else {
            movieRep.writeVideoWatchLogs(idTest ?: return null)
        }
        return response.run {
            when {
                // On success during a Pro trial, the video trial time is updated in a separate
                // fire-and-forget coroutine, and the key is returned without waiting for it.
                this.isSuccessful -> {
                    ToeicApplication.getsInstance()?.contractPlan?.let {
                        if (it.hasProTrial()) {
                            CoroutineScope(Dispatchers.Default).launch {
                                onboardRepository.updateVideoTrialTime()
                            }
                        }
                    }
                    body()?.watch_log_key
                }
                // Non-403 errors surface as HttpException. A 403 with no error body falls through
                // and returns null.
                code() != 403 -> throw HttpException(this)
                else -> errorBody()?.let { errorBody ->
                    val errorResponse: VideoWatchLogsErrorResponse = Gson().fromJson(
                        InputStreamReader(errorBody.byteStream()),
                        object : TypeToken<VideoWatchLogsErrorResponse>() {}.type
                    )
                    // The 403 message selects the exception by substring: environment, watching
                    // limit, and anything else counts as kicked out.
                    throw when {
                        errorResponse.message.contains("Unavailable environment") -> CommunicationEnvironmentException()
                        errorResponse.message.contains("Watching limit reached") -> WatchingLimitReachedException()
                        else -> KickedOutException()
                    }
                }
            }
        }
    }

    /**
     * Carries the stream, statuses, watch log key and default quality from the Rx chain to its
     * subscriber.
     */
    internal data class MovieInitialData(
        val res: VideoStream,
        val questionStatusList: List<ContentsQuestionStatus>,
        val watchLogKey: String,
        val streamingQualityOrder: MovieQuality
    )

    /**
     * Persists the onboarding flag first, then mirrors it in the store.
     */
    private fun finishOnboard() {
        movieRep.updateIsAlreadyShown(true)
        store.commitIsAlreadyShownOnboard(true)
    }

    // 同じuidの要素は置き換え、それ以外は末尾に追加する
    internal fun merge(
        list: List<TimeLineItem>,
        vararg item: TimeLineItem
    ): List<TimeLineItem> {
        // Starts with every new item and drops each one used as a replacement; the rest are added
        // at the end. Example: list [a1, b1] merged with [b2, c1] gives [a1, b2, c1].
        val appended = item.toMutableList()
        return list.toMutableList().apply {
            replaceAll { current ->
                item.firstOrNull { it.uid == current.uid }?.also { appended.remove(it) } ?: current
            }
            addAll(appended)
        }
    }

    /**
     * List form of the merge, delegating to the vararg version.
     */
    internal fun merge(
        list: List<TimeLineItem>,
        item: List<TimeLineItem>
    ): List<TimeLineItem> =
        merge(list, *item.toTypedArray())

    private suspend fun prepareAiExplanation(phraseId: Int, paragraphEn: String) {
        supervisorScope {
            askAiExplanation(phraseId, paragraphEn)
        }
    }

    private suspend fun askAiExplanation(phraseId: Int, question: String) {
        supervisorScope {
            // Two fresh uids mark the sent question and the waiting bubble. The first two answer
            // lines reuse them, so merge replaces the placeholders in place.
            val initialItemUid = UUID.randomUUID().toString()
            val receivingItemUid = UUID.randomUUID().toString()
            // If no timeline exists yet, no placeholders are shown, but the request still goes
            // out.
            store.timelineList.value?.let { timeline ->
                store.commitTimelineItemList(
                    merge(
                        timeline,
                        TimeLineItem.Sent(
                            initialItemUid,
                            question,
                            0
                        ),
                        TimeLineItem.Receiving(
                            receivingItemUid,
                            null
                        )
                    )
                )
            }
            // The request and a minimum delay run side by side and awaitAll waits for both. An
            // answer after 300 ms is shown at 1000 ms, and one after 1500 ms at 1500 ms. Index 0
            // is the request's result.
            val response = try {
                listOf(
                    async { movieRep.writeAiExplanation(phraseId, question).singleOrError().await() },
                    async { delay(CHAT_RESPOND_MIN_DELAY_MS) },
                ).awaitAll()[0] as AiExplanationPostResponse
            } catch (e: Exception) {
                // On failure both placeholders are removed, and a warning carrying their uids and
                // the question is committed.
                store.timelineList.value?.let { timeline ->
                    store.commitTimelineItemList(
                        timeline.toMutableList().apply {
                            removeAll { item -> item.uid == initialItemUid || item.uid == receivingItemUid }
                        }
                    )
                }
                store.commitFailure(
                    ExplanationQuestionFailureWarning(
                        initialItemUid,
                        receivingItemUid,
                        question
                    )
                )
                return@supervisorScope
            }
            val timeline = store.timelineList.value ?: emptyList()
            // The answer is dropped, and the remaining count left alone, unless the timeline's
            // first item still has this phrase's id as its uid.
            if (timeline.firstOrNull()?.uid != phraseId.toString()) {
                return@supervisorScope
            }

            // Uids are assigned by position in the server's lines before nulls are filtered out. A
            // line that yields no item therefore leaves its placeholder unchanged.
            val items = response.lines.mapIndexed { index, data ->
                when (index) {
                    0 -> data.toTimeLineItem(initialItemUid)
                    1 -> data.toTimeLineItem(receivingItemUid)
                    else -> data.toTimeLineItem()
                }
            }.filterNotNull()

            store.commitTimelineItemList(
                merge(
                    list = timeline,
                    item = items
                )
            )
            // The remaining question count is only updated after an answer for the current phrase
            // has been merged.
            store.commitAiQuestionRemainingCount(response.remaining_question_count)
        }
    }

    companion object {
        private const val CHAT_PREPARE_MIN_DELAY_MS = 500L
        /**
         * Minimum time in milliseconds before an AI answer replaces the waiting bubble.
         */
        private const val CHAT_RESPOND_MIN_DELAY_MS = 1000L
    }
}
