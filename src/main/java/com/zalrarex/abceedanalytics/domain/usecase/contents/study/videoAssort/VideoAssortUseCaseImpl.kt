/*
 * Runs a video-assort study session by registering action handlers with the dispatcher at
 * construction; each handler reads or writes repositories and pushes results into the store. A
 * session begins by committing an ordered content list with focus index 0, then loading video,
 * bookmark, memo and focus key for the first item. Moving next records the current item's acquired
 * status, advances the focus and reuses the cached video and watch-log key when both exist.
 * Playback needs a watch-log key from the movie repository, and 403 replies are turned into
 * specific exceptions that reach the store as failures. Finishing stores the unstudied keys and
 * saves a record of the contents up to the focus. State shared across handlers lives in the store,
 * remainingContentUniqueKeyList and the watch-log refresh queue.
 */
package com.zalrarex.abceedanalytics.domain.usecase.contents.study.videoAssort

import android.content.Context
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
import com.zalrarex.abceedanalytics.data.repository.StudySettingRepository
import com.zalrarex.abceedanalytics.domain.entity.api.movie.VideoWatchLogsErrorResponse
import com.zalrarex.abceedanalytics.domain.entity.api.v1.movies.PhraseLearningVideo
import com.zalrarex.abceedanalytics.domain.entity.realm.AcquiredStatus
import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher
import com.zalrarex.abceedanalytics.domain.usecase.book.StudyTimeUseCase
import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.CommunicationEnvironmentException
import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.KickedOutException
import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.WatchingLimitReachedException
import com.zalrarex.abceedanalytics.domain.usecase.narrowdown.ManageNarrowDownConditionUseCase
import com.zalrarex.abceedanalytics.domain.value.AcquiredStatusType
import com.zalrarex.abceedanalytics.domain.value.ContentsTestType
import com.zalrarex.abceedanalytics.domain.value.NarrowDownScreenType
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
import java.util.UUID
import java.util.concurrent.ConcurrentLinkedQueue

class VideoAssortUseCaseImpl(
    private val dispatcher: FluxDispatcher,
    private val store: VideoAssortStore,
    private val accountRep: AccountRepository,
    private val memoRep: MemoRepository,
    private val bookRep: BookRepository,
    private val contentsRep: ContentsRepository,
    private val statusRep: AcquireStatusRepository,
    private val bookmarkRep: BookmarkRepository,
    private val videoRep: MovieRepository,
    private val settingRep: StudySettingRepository,
    private val recordRep: RecordRepository,
    private val narrowDownConditionUseCase: ManageNarrowDownConditionUseCase,
    private val studyTimeUseCase: StudyTimeUseCase,
    private val onboardRepository: OnboardRepository,
) : VideoAssortUseCase {

    /**
     * Holds the subscription of the latest video lookup; findVideoPhraseLearning disposes it
     * before starting another, so an older lookup cannot commit video data after a newer one has
     * begun.
     */
    var readVideoPhraseLearningDisposable : CompositeDisposable? = null
    /**
     * Collects the one-shot subscriptions for the record write, bookmark deletion, oldest-log
     * deletion and record sending.
     */
    val disposables = CompositeDisposable()
    /**
     * Holds the keys handed in by the last begin action; it stays empty until one runs, and
     * finishStudy subtracts the studied keys from it.
     */
    var remainingContentUniqueKeyList = listOf<String>()

    /**
     * Pending watch-log key refreshes, each pairing the focused content with the video that was
     * committed when the request was queued.
     */
    private val updateVideoWatchLogKeyRequestQueue = ConcurrentLinkedQueue<Pair<ContentsStatusViewModel, PhraseLearningVideo>>()

    /**
     * Every handler is registered here, so the dispatcher routes actions to this instance from
     * construction on.
     */
    init {
        dispatcher.register(VideoAssortUseCaseForTryAgainBeginAction::class) {
            beginUseCaseForTryAgain(
                idBook = it.idBook,
                idTask = it.idTask,
                learnedContentUniqueKeyList = it.learnedContentUniqueKeyList,
                remainingContentUniqueKeyList = it.remainingContentUniqueKeyList,
                contentList = it.contentList
            )
        }
        dispatcher.register(VideoAssortUseCaseBeginActionByUniqueKey::class) {
            beginUseCase(
                idBook = it.idBook,
                idTask = it.idTask,
                remainingContentUniqueKeyList = it.remainingContentUniqueKeyList,
                contentList = it.contentList
            )
        }
        dispatcher.register(VideoAssortResumeAction::class) {
            studyTimeUseCase.resumeSeeing()
        }
        dispatcher.register(VideoAssortPauseAction::class) {
            studyTimeUseCase.pauseSeeing()
        }
        dispatcher.register(VideoAssortDismissAction::class) {
            studyTimeUseCase.finishStudy()
        }
        dispatcher.register(VideoAssortMoveNextContentAction::class) {
            moveNextContent(idBook = it.idBook, status = it.status)
        }
        dispatcher.register(VideoAssortStudyFinishAction::class) {
            finishStudy(idBook = it.idBook, status = it.status, nameBook = it.nameBook, context = it.context)
        }
        dispatcher.register(VideoAssortSaveRecordAction::class) {
            saveRecord(contentList = it.contentList, nameBook = it.nameBook, context = it.context)
        }
        // The memo reload, bookmark reload and bookmark delete handlers act on the focused item
        // and return quietly when no index or list is committed; they use get, so the index must
        // lie inside the list.
        dispatcher.register(VideoAssortMemoReloadAction::class) {
            val targetIndex = store.focusIndex.value ?: return@register
            val targetContent = store.studyContentList.value?.get(targetIndex) ?: return@register
            reloadMemo(targetContent = targetContent)
        }
        dispatcher.register(VideoAssortBookmarkReloadAction::class) {
            val targetIndex = store.focusIndex.value ?: return@register
            val targetContent = store.studyContentList.value?.get(targetIndex) ?: return@register
            reloadBookmark(targetContent = targetContent)
        }
        dispatcher.register(VideoAssortBookmarkDeleteAction::class) {
            val targetIndex = store.focusIndex.value ?: return@register
            val targetContent = store.studyContentList.value?.get(targetIndex) ?: return@register
            deleteBookmark(targetContent = targetContent)
        }
        dispatcher.register(VideoAssortOldestKeyDeleteAction::class) {
            deleteOldestKey()
        }
        dispatcher.register(VideoAssortVideoFetchRetryAction::class) {
            retryVideoFetch()
        }
        dispatcher.register(VideoAssortVideoUpdateAction::class) {
            val targetIndex = store.focusIndex.value ?: return@register
            // Unlike the handlers above, getOrNull is used, so a focus index past the end skips
            // the refresh.
            val targetContent = store.studyContentList.value?.getOrNull(targetIndex) ?: return@register
            val videoData = store.assortVideoData.value?.video ?: return@register
            // キューが空だった場合のみ処理を開始する
            val isQueueEmpty = updateVideoWatchLogKeyRequestQueue.isEmpty()
            // Emptiness is read before the offer, so only the call that finds the queue idle
            // starts draining; a request that arrives while that drain runs is picked up by its
            // isNotEmpty check.
            updateVideoWatchLogKeyRequestQueue.offer(
                Pair(
                    targetContent,
                    videoData
                )
            )
            if (isQueueEmpty) {
                executeUpdateWatchLogKey()
            }
        }
        dispatcher.register(VideoAssortVideoSpeedRateChangeAction::class) {
            // The rate is persisted before it is committed, so the next begin action reads it back
            // through readVideoSpeedRate.
            bookRep.writeVideoSpeedRate(speedRate = it.speedRate)
            store.commitSpeedRate(speedRate = it.speedRate)
        }
        dispatcher.register(VideoAssortShowPhraseChangeAction::class) {
            changeShowPhrase(showPhrase = it.showPhrase)
        }
    }

    /**
     * Persists the phrase-display flag for later sessions and publishes it to the store.
     */
    private fun changeShowPhrase(showPhrase: Boolean) {
        settingRep.writeAssortShowPhrase(showPhrase = showPhrase)
        store.commitShowPhrase(showPhrase = showPhrase)
    }

    /**
     * Saves the focused content's key per user and book; without a signed-in user id nothing is
     * written.
     */
    private fun changeFocusContent(idBook: String, uniqueKey: String) {
        val idUser = accountRep.readSharedUserBasicResponse()?.id_user ?: return
        settingRep.updateStudyTopFocusContent(idUser, idBook, uniqueKey)
    }

    /**
     * Starts a normal session: study timing begins, the first readStudyCount keys are studied, and
     * a book record write is sent; without a user id the method returns before any of this.
     */
    private fun beginUseCase(idBook: String, idTask: String?, remainingContentUniqueKeyList: List<String>, contentList: List<ContentsStatusViewModel>) {
        val idUser = accountRep.readSharedUserBasicResponse()?.id_user ?: return
        studyTimeUseCase.startStudy(idBook = idBook, idTask = idTask)
        val studyCount = readStudyCount(idBook = idBook)
        // The slice always starts at 0 and ends at min(studyCount, size): 25 keys with a count of
        // 10 give the first 10 keys, and 4 keys give all 4.
        val sliceStudyUniqueKeyList = remainingContentUniqueKeyList.subList(minOf(0, remainingContentUniqueKeyList.size), minOf(studyCount, remainingContentUniqueKeyList.size))
        val targetSliceList = contentList.filter {
            sliceStudyUniqueKeyList.contains(it.uniqueId)
        }
        // Mapping over the key slice keeps its order; keys with no matching content are dropped.
        val studyItems = sliceStudyUniqueKeyList.mapNotNull { uniqueId ->
            targetSliceList.firstOrNull { it.uniqueId == uniqueId }
        }
        store.commitStudyContentList(studyItems)
        store.commitFocusIndex(index = 0)
        store.commitSpeedRate(speedRate = bookRep.readVideoSpeedRate())
        store.commitShowPhrase(showPhrase = settingRep.readAssortShowPhrase())
        // The full key list is stored, not only the slice, because finishStudy needs every key
        // left for later sessions.
        this.remainingContentUniqueKeyList = remainingContentUniqueKeyList
        // An empty slice leaves an empty list committed and returns, so no video, bookmark, memo,
        // focus or record work runs.
        val targetContent = studyItems.firstOrNull() ?: return
        findVideoPhraseLearning(content = targetContent)
        reloadBookmark(targetContent = targetContent)
        reloadMemo(targetContent = targetContent)
        changeFocusContent(idBook = idBook, uniqueKey = targetContent.replacedUniqueId)
        // レコード保存
        recordRep.writeRecordBook(idUser, idBook).subscribe({
            // do nothing
        }, {
            // A successful record write needs no store update; only errors are logged.
            logError(it)
        }).addTo(disposables)
    }

    /**
     * Starts a retry session over exactly the learned keys, in their order, with no study-count
     * limit and no book record write; it proceeds even without a signed-in user.
     */
    private fun beginUseCaseForTryAgain(idBook: String, idTask: String?, learnedContentUniqueKeyList: List<String>, remainingContentUniqueKeyList: List<String>, contentList: List<ContentsStatusViewModel>) {
        studyTimeUseCase.startStudy(idBook = idBook, idTask = idTask)
        val studyItems = learnedContentUniqueKeyList.mapNotNull { uniqueId ->
            contentList.firstOrNull { it.uniqueId == uniqueId }
        }
        store.commitStudyContentList(studyItems)
        store.commitFocusIndex(index = 0)
        store.commitSpeedRate(speedRate = bookRep.readVideoSpeedRate())
        store.commitShowPhrase(showPhrase = settingRep.readAssortShowPhrase())
        this.remainingContentUniqueKeyList = remainingContentUniqueKeyList
        val targetContent = studyItems.firstOrNull() ?: return
        findVideoPhraseLearning(content = targetContent)
        reloadBookmark(targetContent = targetContent)
        reloadMemo(targetContent = targetContent)
        changeFocusContent(idBook = idBook, uniqueKey = targetContent.replacedUniqueId)
    }

    private fun reloadMemo(targetContent: ContentsStatusViewModel) {
        val memoResult = memoRep.findMemo(id_test = targetContent.id_test, num_part = targetContent.num_part, num_question = targetContent.num_question)
        store.commitMemo(memo = VideoAssortStore.MemoResult(memoModel = memoResult))
    }

    /**
     * Publishes whether the given content is bookmarked.
     */
    private fun reloadBookmark(targetContent: ContentsStatusViewModel) {
        val isBookmarked = bookmarkRep.isContentBookMarked(content = targetContent)
        store.commitBookmarkStatus(isBookmarked = isBookmarked)
    }

    /**
     * Deletes the bookmark for the content's uniqueId; on success only the bookmark flag is
     * cleared, and an error is logged and committed as a failure.
     */
    private fun deleteBookmark(targetContent: ContentsStatusViewModel) {
        val idUser = accountRep.readSharedUserBasicResponse()?.id_user ?: return
        bookmarkRep.deleteBookmark(idUser, listOf(targetContent.uniqueId))
            .subscribe({
                store.commitBookmarkStatus(isBookmarked = false)
            }, {
                logError(it)
                store.commitFailure(exception = it as Exception)
            })
            .addTo(disposables)
    }

    /**
     * Deletes the oldest watch logs and sets hasDeletedOldestKey on success; errors are only
     * logged.
     */
    private fun deleteOldestKey() {
        videoRep.deleteOldestVideoWatchLogs().subscribe({
            store.commitHasDeletedOldestKey(hasDeletedOldestKey = true)
        }, {
            logError(it)
        }).addTo(disposables)
    }

    /**
     * Takes one request, runs it synchronously, then recurses while requests remain, so refreshes
     * run one at a time in arrival order.
     */
    private fun executeUpdateWatchLogKey() {
        val request = updateVideoWatchLogKeyRequestQueue.poll()
        if (request != null) {
            updateVideoWatchLogKey(content = request.first, video = request.second)
        }
        if (updateVideoWatchLogKeyRequestQueue.isNotEmpty()) {
            executeUpdateWatchLogKey()
        }
    }

    /**
     * Refreshes the current key instead of creating a new one; with no user id or no committed key
     * the request is dropped silently.
     */
    private fun updateVideoWatchLogKey(content: ContentsStatusViewModel, video: PhraseLearningVideo) {
        val idUser = accountRep.readSharedUserBasicResponse()?.id_user ?: return
        val existingWatchLogKey = store.watchLogKey.value ?: return
        try {
            // Mapped 403 exceptions, HttpException and a null key all end in the catch below and
            // reach the store as a failure.
            val watchLogKey = getWatchLogKey(idTest = null, watchLogKey = existingWatchLogKey, update = true)
                ?: throw NullPointerException("response body is null.")
            val mediaItem = ExoPlayerUtils.getMpegDashMediaItem(idUser, video.mpd_url, watchLogKey, video.qualityData)
            // Start and end seconds come from the content captured when queued, not from the focus
            // at this moment; a null value becomes 0f.
            store.commitAssortVideoData(data = VideoAssortContentStore.AssortVideoData(mediaItem = mediaItem, video = video, startSecond = content.detail.start_second ?: 0f, endSecond = content.detail.end_second ?: 0f))
            store.commitWatchLogKey(watchLogKey = watchLogKey)
        } catch (e: Exception) {
            logError(e)
            store.commitFailure(exception = e)
        }
    }

    /**
     * Loads the video for the content's test and creates a fresh watch-log key; returns without a
     * user id.
     */
    private fun findVideoPhraseLearning(content: ContentsStatusViewModel) {
        val idUser = accountRep.readSharedUserBasicResponse()?.id_user ?: return
        readVideoPhraseLearningDisposable?.dispose()
        val compositeDisposable = CompositeDisposable()
        readVideoPhraseLearningDisposable = compositeDisposable
        // Video info is read first, then the key is created for response.video.id_test; a null key
        // becomes an error that goes to the failure branch.
        videoRep.readMoviePhraseLearning(idTest = content.id_test)
            .flatMap { response ->
                val watchLogKey = getWatchLogKey(idTest = response.video.id_test, watchLogKey = null, update = false)
                if (watchLogKey != null) {
                    Observable.just(Pair(response, watchLogKey))
                } else {
                    throw NullPointerException("response body is null.")
                }
            }
            .subscribe({
                val response = it.first
                val watchLogKey = it.second
                // Video data is committed before the key, both from the same response.
                val mediaItem = ExoPlayerUtils.getMpegDashMediaItem(idUser, response.video.mpd_url, watchLogKey, response.video.qualityData)
                store.commitAssortVideoData(data = VideoAssortContentStore.AssortVideoData(mediaItem = mediaItem, video = response.video, startSecond = content.detail.start_second ?: 0f, endSecond = content.detail.end_second ?: 0f))
                store.commitWatchLogKey(watchLogKey = watchLogKey)
            }, {
                logError(it)
                store.commitFailure(exception = it as Exception)
            }).addTo(compositeDisposable)
    }

    // update -> true のとき、watchLogKeyが必要。 false のときは idTest が必要。
    private fun getWatchLogKey(idTest: String?, watchLogKey: String?, update: Boolean = false): String? {
        // Chooses the call: update refreshes the given key, otherwise a new watch log is written
        // for idTest; a missing required argument returns null before any request.
        val response = if (update) {
            val request = watchLogKey ?: return null
            videoRep.updateWatchLogKey(watchLogKey = request)
        } else {
            val request = idTest ?: return null
            videoRep.writeVideoWatchLogs(idTest = request)
        }

        val body =
            if (response.isSuccessful) {
                // On success with a pro trial plan, updateVideoTrialTime is started on a new IO
                // coroutine and not awaited; the body is returned either way.
                ToeicApplication.getsInstance()?.contractPlan?.let { contractPlan ->
                    if (contractPlan.hasProTrial()) {
                        // 動画視聴APIのレスポンスが正常だった際にトライアル時間を更新する
                        CoroutineScope(Dispatchers.IO).launch {
                            onboardRepository.updateVideoTrialTime()
                        }
                    }
                }
                response.body()
            } else {
                when (response.code()) {
                    403 -> {
                        // A 403 with no error body returns null; otherwise the body is parsed and
                        // its message text chooses the exception.
                        val responseBody = response.errorBody() ?: return null
                        val errorResponse = InputStreamReader(responseBody.byteStream()).use { reader ->
                            Gson().fromJson<VideoWatchLogsErrorResponse>(
                                reader,
                                object : TypeToken<VideoWatchLogsErrorResponse>() {}.type
                            )
                        }
                        when{
                            // Checks run in order, so a message containing both phrases gives
                            // CommunicationEnvironmentException; any other 403 message gives
                            // KickedOutException.
                            errorResponse.message.contains("Unavailable environment") -> throw CommunicationEnvironmentException()
                            errorResponse.message.contains("Watching limit reached") -> throw WatchingLimitReachedException()
                            else -> throw KickedOutException()
                        }
                    }
                    else -> throw HttpException(response)
                }
            }
        // viewKeyの取得に成功したか否かで判定する
        return body?.watch_log_key
    }

    /**
     * Reads the VideoAssort narrow-down condition for the book and returns the selectedNum of its
     * first child.
     */
    private fun readStudyCount(idBook: String): Int {
        val condition = narrowDownConditionUseCase.initNarrowDownConditionForContents(
            id_test = idBook,
            type = NarrowDownScreenType.CONTENTS_HORIZONTAL,
            contentsTypes = listOf(ContentsTestType.VideoAssort)
        ).second.find { it.index == ContentsTestType.VideoAssort.searchConditionIndex }
        val child = condition?.childs?.firstOrNull()
        val childStudyCount = child?.selectedNum
        // A missing condition, child or selection gives 10, so begin studies up to 10 keys.
        return childStudyCount ?: 10 // default is 10
    }

    /**
     * Records the current item's status, then advances focus and loads the next item's data.
     */
    private fun moveNextContent(idBook: String, status: AcquiredStatusType) {
        val focusIndex = store.focusIndex.value ?: return
        val currentFocusContent = store.studyContentList.value?.get(focusIndex) ?: return
        updateAcquireStatus(idBook, currentFocusContent, status)
        // Focus is read again after updateAcquireStatus, which commits a new list but does not
        // change the index.
        val updatedFocusIndex = (store.focusIndex.value ?: return) + 1
        store.commitFocusIndex(index = updatedFocusIndex)

        // Past the last item the new index is still committed and the method stops: with 5 items
        // and focus 4, index 5 is stored and nothing is reloaded.
        val nextFocusContent = store.studyContentList.value?.getOrNull(updatedFocusIndex) ?: return
        reloadBookmark(targetContent = nextFocusContent)
        reloadMemo(targetContent = nextFocusContent)
        changeFocusContent(idBook = idBook, uniqueKey = nextFocusContent.replacedUniqueId)
        // 取得済みの動画情報と視聴キーがあればそれを利用し、なければ再取得する
        val existVideo = store.assortVideoData.value?.video
        val existViewKey = store.watchLogKey.value
        // A blank or missing key, or no cached video, triggers a full lookup; otherwise the cached
        // video and key are reused and only start and end seconds change.
        if (existViewKey.isNullOrBlank() || existVideo == null) {
            findVideoPhraseLearning(content = nextFocusContent)
        } else {
            val viewKey = store.watchLogKey.value ?: return
            val idUser = accountRep.readSharedUserBasicResponse()?.id_user ?: return
            val mediaItem = ExoPlayerUtils.getMpegDashMediaItem(
                idUser,
                existVideo.mpd_url,
                viewKey,
                existVideo.qualityData
            )
            store.commitAssortVideoData(
                data = VideoAssortContentStore.AssortVideoData(
                    mediaItem = mediaItem,
                    video = existVideo,
                    startSecond = nextFocusContent.detail.start_second ?: 0f,
                    endSecond = nextFocusContent.detail.end_second ?: 0f
                )
            )
        }
    }

    /**
     * Ends the session: records the focused item's status, stores unstudied keys and saves a
     * record.
     */
    private fun finishStudy(idBook: String, status: AcquiredStatusType, nameBook: String, context: Context) {
        val focusIndex = store.focusIndex.value ?: return
        val currentFocusContent = store.studyContentList.value?.get(focusIndex) ?: return
        val studyContentUniqueIds = store.studyContentList.value?.map { it.uniqueId } ?: return
        updateAcquireStatus(idBook, currentFocusContent, status)
        // 今回学習したコンテンツを除いた残りのキーを保存
        val unsolvedUniqueKeyList = remainingContentUniqueKeyList.filterNot { studyContentUniqueIds.contains(it) }
        // With remaining keys [a, b, c, d] and studied [a, b], [c, d] is committed.
        store.commitRemainingContentUniqueKeyList(list = unsolvedUniqueKeyList)

        // The sublist ends after the focused item: focus 2 saves items 0 to 2, and items after the
        // focus are left out of the record.
        val savedStudyContentList = (store.studyContentList.value ?: return).subList(0, focusIndex + 1)

        saveRecord(contentList = savedStudyContentList, nameBook = nameBook, context = context)
    }

    /**
     * Marks a content studied with the given status locally and through the status repository,
     * then swaps it into the committed list.
     */
    private fun updateAcquireStatus(idBook: String, content: ContentsStatusViewModel, status: AcquiredStatusType) {
        // The status is changed on a copy, and the store gets a new list holding it instead of the
        // old item.
        val updatedContent = content.copy()
        updatedContent.updateStatusAndHistory(acquired_status = status, is_uneasy = false, is_study = true)
        contentsRep.updateContentsStatus(updatedContent, null)
        val idAcquiredStatus = AcquiredStatus.generatePrimaryKey(id_test = updatedContent.id_test, num_part = updatedContent.num_part, num_question = updatedContent.num_question)
        statusRep.syncSetAcquireStatus(
            id_book = idBook,
            id_test = updatedContent.id_test,
            primary_keys = listOf(idAcquiredStatus),
            statusType = status,
            acquireDict = null,
            is_vocab = 0,
            task = null,
            id_task = updatedContent.detail.id_task
        )
        // Every item whose replacedUniqueId matches the updated content is replaced.
        store.commitStudyContentList(list = (store.studyContentList.value ?: return).map { if (updatedContent.replacedUniqueId == it.replacedUniqueId) updatedContent else it })
    }

    /**
     * Saves the record locally under a fresh UUID, then sends the latest record and, after it
     * succeeds, the acquire data.
     */
    private fun saveRecord(contentList: List<ContentsStatusViewModel>, nameBook: String, context: Context) {
        val idRecord = UUID.randomUUID().toString()

        // Record 保存
        recordRep.saveNormalStudyRecord(
            contents = contentList,
            testType = ContentsTestType.VideoAssort,
            name_book = nameBook,
            isMyWord = false,
            isConfirmTest = false,
            context = context,
            id_record = idRecord
        )
        // Without a user id the local save has already happened, but nothing is sent and no id is
        // committed.
        val userId = accountRep.readSharedUserBasicResponse()?.id_user ?: return
        recordRep
            .sendLatestRecord(id_user = userId)
            .flatMap { recordRep.sendAcquire(id_user = userId) }
            .subscribe({
                // The record id reaches the store only after both sends succeed; a failure is only
                // logged.
                store.commitSavedIdRecord(idRecord = idRecord)
            }, {
                logError(it)
            }).addTo(disposables)
    }

    /**
     * Reruns the video lookup for the focused item; it returns when no focus or list is committed.
     */
    private fun retryVideoFetch() {
        val focusIndex = store.focusIndex.value ?: return
        val focusContent = store.studyContentList.value?.get(focusIndex) ?: return
        findVideoPhraseLearning(content = focusContent)
    }
}
