/*
 * Runs an after-study review session over video phrase contents, reacting to actions from a
 * FluxDispatcher and publishing the results to AfterStudyReviewStore. A session begins with
 * beginUseCase or beginUseCaseForLearned. Either one commits the ordered content list, focus index
 * 0 and the saved speed, mode and dictation mode, then loads the first content's video through
 * findVideoPhraseLearning. That method pairs the video with a watch log key from getWatchLogKey.
 * Moving to the next content reuses the current video and key when both exist, and the video
 * update action refreshes the key. finishStudy subtracts the studied keys from the list saved at
 * begin time, then saveRecord writes and sends the study record.
 */
package com.zalrarex.abceedanalytics.domain.usecase.contents.study.afterStudyReview

import android.content.Context
import com.zalrarex.abceedanalytics.ToeicApplication
import com.zalrarex.abceedanalytics.data.repository.AccountRepository
import com.zalrarex.abceedanalytics.data.repository.AcquireStatusRepository
import com.zalrarex.abceedanalytics.data.repository.AudioRecognitionRepository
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
import com.zalrarex.abceedanalytics.presentation.contents.study.afterStudyReview.AfterStudyReviewMode
import com.zalrarex.abceedanalytics.presentation.contents.study.afterStudyReview.dictation.mode.DictationMode
import com.zalrarex.abceedanalytics.ui.media.exo.ExoPlayerUtils
import com.zalrarex.abceedanalytics.utils.extension.logError
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import retrofit2.HttpException
import java.io.InputStreamReader
import java.util.UUID

/**
 * Every piece of work is started by the handlers registered in init. All outcomes reach the UI
 * through store commits rather than return values.
 */
class AfterStudyReviewUseCaseImpl constructor(
    private val dispatcher: FluxDispatcher,
    internal val store: AfterStudyReviewStore,
    private val accountRep: AccountRepository,
    private val memoRep: MemoRepository,
    private val bookRep: BookRepository,
    private val contentsRep: ContentsRepository,
    private val statusRep: AcquireStatusRepository,
    private val bookmarkRep: BookmarkRepository,
    private val videoRep: MovieRepository,
    private val settingRep: StudySettingRepository,
    private val recordRep: RecordRepository,
    private val audioRecognitionRep: AudioRecognitionRepository,
    private val narrowDownConditionUseCase: ManageNarrowDownConditionUseCase,
    private val studyTimeUseCase: StudyTimeUseCase,
    private val onboardRepository: OnboardRepository
): AfterStudyReviewUseCase {

    /**
     * Collects the subscriptions for record-book writes, oldest-key deletion and record sending.
     */
    val disposables = CompositeDisposable()

    /**
     * Holds the full remaining list passed at session start, not only the slice studied.
     * finishStudy subtracts the studied keys from it.
     */
    var remainingContentUniqueKeyList = listOf<String>()

    /**
     * Holds only the subscription of the latest video fetch. It is disposed before each new fetch,
     * so an older response cannot overwrite the video data of a newer content.
     */
    var readVideoPhraseLearningDisposable: CompositeDisposable? = null

    /**
     * Set to true when getWatchLogKey starts a request and back to false once the request ends.
     * The video update action is ignored while it is true, so refresh requests don't
     * overlap.
     */
    var isRequestedUpdateWatchLogKey = false

    /**
     * Handlers are registered in the constructor, so this instance reacts to these actions as soon
     * as it is created.
     */
    init {
        dispatcher.register(AfterStudyReviewUseCaseBeginActionForLearned::class) {
            beginUseCaseForLearned(it.idBook, it.idTask, it.learnedContentUniqueKeyList, it.remainingContentUniqueKeyList, it.contentList)
        }
        dispatcher.register(AfterStudyReviewUseCaseBeginAction::class) {
            beginUseCase(it.idBook, it.idTask, it.remainingContentUniqueKeyList, it.contentList)
        }
        dispatcher.register(AfterStudyReviewResumeAction::class) {
            studyTimeUseCase.resumeSeeing()
        }
        dispatcher.register(AfterStudyReviewPauseAction::class) {
            studyTimeUseCase.pauseSeeing()
        }
        dispatcher.register(AfterStudyReviewDismissAction::class) {
            studyTimeUseCase.finishStudy()
        }
        dispatcher.register(AfterStudyReviewUpdateCurrentContentAction::class) {
            updateCurrentContent(it.idBook, it.contentUniqueKey, it.status)
        }
        dispatcher.register(AfterStudyReviewMoveNextContentAction::class) {
            moveNextContent(it.idBook)
        }
        dispatcher.register(AfterStudyReviewStudyFinishAction::class) {
            finishStudy(it.nameBook, it.context, it.resultList)
        }
        dispatcher.register(AfterStudyReviewVideoSpeedRateChangeAction::class) {
            // The speed is persisted first, so the next session's begin step reads it back into
            // the store.
            bookRep.writeVideoSpeedRate(it.speedRate)
            store.commitSpeedRate(it.speedRate)
        }
        dispatcher.register(AfterStudyReviewOldestKeyDeleteAction::class) {
            deleteOldestKey()
        }
        dispatcher.register(AfterStudyReviewVideoFetchRetryAction::class) {
            retryVideoFetch()
        }
        dispatcher.register(AfterStudyReviewVideoUpdateAction::class) {
            // The refresh needs a focused content, a content at that index and an already loaded
            // video; if any is missing, the action does nothing.
            val currentFocusIndex = store.focusIndex.value ?: return@register
            val currentContent =
                store.studyContentList.value?.getOrNull(currentFocusIndex) ?: return@register
            val existingVideo = store.videoData.value?.video ?:return@register
            // Skips the action while getWatchLogKey has a request in flight.
            if(isRequestedUpdateWatchLogKey){
                return@register
            }
            updateVideoWatchLogKey(currentContent, existingVideo)
        }
        dispatcher.register(AfterStudyReviewModeChangeAction::class) {
            changeReviewMode(it.mode)
        }
        dispatcher.register(AfterStudyReviewChangeDictationModeAction::class) {
            changeDictationMode(it.mode)
        }
    }

    private fun beginUseCase(
        idBook: String,
        idTask: String?,
        remainingContentUniqueKeyList: List<String>,
        contentList: List<ContentsStatusViewModel>
    ) {
        // Without a stored account and user id, nothing happens at all, not even the start of
        // study time.
        accountRep.readSharedUserBasicResponse()?.let { account ->
            account.id_user?.let { id_user ->
                studyTimeUseCase.startStudy(idBook, idTask)
                val primaryNeedCount = readStudyCount(idBook)
                // This is the smaller of the remaining count and the narrow-down count. For
                // example, 25 remaining keys with a count of 10 give 10, while 4 remaining keys
                // give 4.
                val realNeedCount =
                    if (remainingContentUniqueKeyList.size < primaryNeedCount) remainingContentUniqueKeyList.size
                    else primaryNeedCount
                val needContentUniqueKeyList =
                    remainingContentUniqueKeyList.subList(0, realNeedCount)

                // Contents are first filtered by uniqueId, then reordered to follow the key order.
                // Keys that match no content are dropped, and for a duplicated uniqueId only the
                // first match is kept.
                val needContentList = mutableListOf<ContentsStatusViewModel>()
                contentList.forEach {
                    if (needContentUniqueKeyList.contains(it.uniqueId)) {
                        needContentList.add(it)
                    }
                }
                val sortedContentList = needContentUniqueKeyList.mapNotNull { key ->
                    needContentList.firstOrNull { it.uniqueId == key }
                }

                store.commitStudyContentList(sortedContentList)
                store.commitFocusIndex(0)
                store.commitSpeedRate(bookRep.readVideoSpeedRate())
                store.commitMode(settingRep.readAfterStudyReviewMode())
                store.commitDictationMode(settingRep.readDictationMode())

                // The whole list is stored, not the sliced one, so finishStudy can compute what is
                // still left after this session.
                this.remainingContentUniqueKeyList = remainingContentUniqueKeyList

                // The video fetch, saving the focus and writing the record book happen only when
                // at least one content was found.
                sortedContentList.firstOrNull().let { content ->
                    if (content != null) {
                        findVideoPhraseLearning(content)
                        changeFocusContent(idBook, content.replacedUniqueId)
                        recordRep.writeRecordBook(id_user, idBook)
                            .subscribe({

                            }, {
                                logError(it)
                            }).let {
                                disposables.add(it)
                            }
                    }
                }
            }
        }
    }

    /**
     * Unlike beginUseCase, this variant needs no account, does not cap the count with
     * readStudyCount and writes no record book. The order follows learnedContentUniqueKeyList.
     */
    private fun beginUseCaseForLearned(
        idBook: String,
        idTask: String?,
        learnedContentUniqueKeyList: List<String>,
        remainingContentUniqueKeyList: List<String>,
        contentList: List<ContentsStatusViewModel>
    ) {
        studyTimeUseCase.startStudy(idBook, idTask)
        val sortedContentList = mutableListOf<ContentsStatusViewModel>()
        learnedContentUniqueKeyList.forEach { key ->
            contentList.firstOrNull { it.uniqueId == key }?.let {
                sortedContentList.add(it)
            }
        }
        store.commitStudyContentList(sortedContentList)
        store.commitFocusIndex(0)
        store.commitSpeedRate(bookRep.readVideoSpeedRate())
        store.commitMode(settingRep.readAfterStudyReviewMode())
        store.commitDictationMode(settingRep.readDictationMode())

        this.remainingContentUniqueKeyList = remainingContentUniqueKeyList

        // An empty list still reaches the store before returning, so the screen sees zero contents
        // and no video is requested.
        val content = sortedContentList.firstOrNull() ?: return
        findVideoPhraseLearning(content)
        changeFocusContent(idBook, content.replacedUniqueId)
    }

    /**
     * The mode is persisted as a setting and mirrored into the store.
     */
    private fun changeDictationMode(mode: DictationMode) {
        settingRep.updateDictationMode(mode)
        store.commitDictationMode(mode)
    }

    /**
     * The focus is saved per user and book. Without a user id the call does nothing.
     */
    private fun changeFocusContent(idBook: String, uniqueKey: String) {
        accountRep.readSharedUserBasicResponse()?.let { account ->
            account.id_user?.let {
                settingRep.updateStudyTopFocusContent(it, idBook, uniqueKey)
            }
        }
    }

    private fun changeReviewMode(mode: AfterStudyReviewMode) {
        settingRep.updateAfterReviewMode(mode)
        store.commitMode(mode)
    }

    /**
     * Success only sets a flag in the store; failures are just logged.
     */
    private fun deleteOldestKey() {
        accountRep.readSharedUserBasicResponse()?.let { account ->
            account.id_user ?: return@let
            videoRep.deleteOldestVideoWatchLogs()
                .subscribe({
                    store.commitHasDeletedOldestKey(true)
                }, {
                    logError(it)
                }).let {
                    disposables.add(it)
                }
        }
    }

    /**
     * Fetches the phrase-learning video for the content, then synchronously gets a watch log key
     * inside flatMap. A null key becomes an exception, so every failure reaches the error callback
     * and is committed to the store. The failures include the 403 exceptions thrown by
     * getWatchLogKey.
     */
    private fun findVideoPhraseLearning(content: ContentsStatusViewModel) {
        accountRep.readSharedUserBasicResponse()?.let { account ->
            account.id_user?.let { id_user ->
                readVideoPhraseLearningDisposable?.dispose()
                CompositeDisposable().let {
                    readVideoPhraseLearningDisposable = it
                    videoRep.readMoviePhraseLearning(content.id_test)
                        .flatMap { videoResponse ->
                            val watchLogKey = getWatchLogKey(videoResponse.video.id_test, null)
                            if (watchLogKey != null) {
                                Observable.just(Pair(videoResponse, watchLogKey))
                            } else {
                                throw NullPointerException("response body is null.")
                            }
                        }
                        .subscribe({ pairResponse ->
                            val response = pairResponse.first
                            val watchLogKey = pairResponse.second
                            val mediaItem = ExoPlayerUtils.getMpegDashMediaItem(
                                id_user,
                                response.video.mpd_url,
                                watchLogKey,
                                response.video.qualityData
                            )
                            // Missing start or end seconds become 0f.
                            store.commitVideoData(
                                AfterStudyReviewContentStore.VideoData(
                                    mediaItem,
                                    response.video,
                                    content.detail.start_second ?: 0f,
                                    content.detail.end_second ?: 0f
                                )
                            )
                            // The key is committed separately so that moveNextContent and the
                            // video update handler can reuse it.
                            store.commitWatchLogKey(watchLogKey)
                        }, {
                            logError(it)
                            store.commitFailure(it as Exception)
                        })
                        .let { disposable ->
                            it.add(disposable)
                        }
                }
            }
        }
    }

    /**
     * If the store has no content list, nothing is saved. For example, remaining keys [a, b, c, d]
     * with studied keys [a, b] commit [c, d].
     */
    private fun finishStudy(
        nameBook: String,
        context: Context,
        resultList: List<AfterStudyReviewResult>
    ) {
        val contentList = store.studyContentList.value ?: return

        val finishedUniqueKeyList = contentList.map { it.replacedUniqueId }
        val remainingUniqueList =
            this.remainingContentUniqueKeyList.filter { !finishedUniqueKeyList.contains(it) }
        store.commitRemainingContentUniqueKeyList(remainingUniqueList)

        saveRecord(contentList, resultList, nameBook, context)
    }

    @Throws
    private fun getWatchLogKey(idTest: String?, watchLogKey: String?, update: Boolean = false): String? {
        // The flag covers only the network call. The finally block resets it even when the request
        // throws.
        isRequestedUpdateWatchLogKey = true
        val response = try {
        if (update) {
            watchLogKey?.let {
                videoRep.updateWatchLogKey(it)
            } ?: return null
        } else {
            idTest?.let { videoRep.writeVideoWatchLogs(it) } ?: return null
        }
        } finally {
            isRequestedUpdateWatchLogKey = false
        }
        when {
            // For a pro-trial plan, the trial video time is updated in a background coroutine that
            // is not awaited before the key is returned.
            response.isSuccessful -> {
                ToeicApplication.getsInstance()?.contractPlan?.also {
                    if(it.hasProTrial()){
                        CoroutineScope(Dispatchers.Default).launch {
                            onboardRepository.updateVideoTrialTime()
                        }
                    }
                }
                return response.body()?.watch_log_key
            }
            // The 403 error body is parsed as JSON and mapped by its message. Text containing
            // "Unavailable environment" is checked first and gives
            // CommunicationEnvironmentException. Otherwise "Watching limit reached" gives
            // WatchingLimitReachedException, and any other message gives KickedOutException.
            response.code() == 403 -> {
                val inputStream = response.errorBody()?.byteStream() ?: return null
                val reader = InputStreamReader(inputStream)
                val gson = Gson()
                val errorBody = reader.use {
                    gson.fromJson<VideoWatchLogsErrorResponse>(
                        it,
                        object : TypeToken<VideoWatchLogsErrorResponse>() {}.type
                    )
                }
                if (!errorBody.message.contains("Unavailable environment")) {
                    //If the 403 error is limit kicked outed in watch log.
                    if (errorBody.message.contains("Watching limit reached")) {
                        throw WatchingLimitReachedException()
                    } else {
                        throw KickedOutException()
                    }
                } else {
                    throw CommunicationEnvironmentException()
                }
            }
            else -> {
                // Any other unsuccessful status is raised as HttpException.
                throw HttpException(response)
            }
        }
    }

    private fun moveNextContent(idBook: String) {
        val currentFocusIndex = store.focusIndex.value ?: return
        // The focus index moves before the next content is looked up. At the last content, the
        // index still grows (for example 9 to 10 in a list of 10) and the method then returns.
        store.commitFocusIndex(currentFocusIndex + 1)
        val nextContent = store.studyContentList.value?.getOrNull(currentFocusIndex + 1) ?: return
        changeFocusContent(idBook, nextContent.replacedUniqueId)
        val existingVideo = store.videoData.value?.video
        val existingWatchLogKey = store.watchLogKey.value
        // When a non-blank key and a video already exist, only a new media item with the next
        // content's start and end seconds is built, with no network fetch. This branch returns
        // even when no user id is present.
        if (existingWatchLogKey != null && existingWatchLogKey.isNotBlank() && existingVideo != null) {
            accountRep.readSharedUserBasicResponse()?.let { account ->
                account.id_user ?: return@let
                ExoPlayerUtils.getMpegDashMediaItem(
                    account.id_user,
                    existingVideo.mpd_url,
                    existingWatchLogKey,
                    existingVideo.qualityData
                ).let {
                    store.commitVideoData(
                        AfterStudyReviewContentStore.VideoData(
                            it,
                            existingVideo,
                            nextContent.detail.start_second ?: 0f,
                            nextContent.detail.end_second ?: 0f
                        )
                    )
                }
            }
            return
        }
        // This fallback runs when there is no usable key or video, for example after an earlier
        // fetch failed.
        findVideoPhraseLearning(nextContent)
    }

    /*
    Needed review count is number of narrow study count.
     */
    private fun readStudyCount(idBook: String): Int {
        // Reads the narrow-down condition for VideoAssort contents. It picks the condition whose
        // index equals VideoAssort's searchConditionIndex and uses the selectedNum of its first
        // child. If any step is missing, it falls back to 10.
        val condition = narrowDownConditionUseCase.initNarrowDownConditionForContents(
            idBook,
            NarrowDownScreenType.CONTENTS_HORIZONTAL,
            null,
            listOf(ContentsTestType.VideoAssort),
            false
        )
            .second
            .firstOrNull { ContentsTestType.VideoAssort.searchConditionIndex?.let { index -> it.index == index } ?: false }
            ?.childs?.firstOrNull()
        return condition?.selectedNum ?: 10
    }

    private fun retryVideoFetch() {
        // Re-runs the fetch for the focused content, which also disposes any fetch still pending.
        val currentIndex = store.focusIndex.value ?: return
        val currentContent =
            store.studyContentList.value?.getOrNull(currentIndex)?:return
        findVideoPhraseLearning(currentContent)
    }

    private fun saveRecord(
        contentList: List<ContentsStatusViewModel>,
        resultList: List<AfterStudyReviewResult>,
        nameBook: String,
        context: Context
    ) {
        // Only contents with a matching result are saved. Each one gets the pronounce result as
        // JSON plus its consumed time, and the sound file location of every matched result is
        // stored.
        val needSaveContentList = contentList.mapNotNull { oldContent ->
            var newContent: ContentsStatusViewModel? = null
            resultList.firstOrNull { it.contentUniqueKey == oldContent.replacedUniqueId }?.let { result ->
                val pronounceResultJson = audioRecognitionRep.makePronounceResultJson(result.pronounceResult)

                // Save recorded sound location data file.
                audioRecognitionRep.saveRecordedSoundLocation(
                    oldContent.id_test,
                    result.pronounceResult.sound_file_name,
                    result.pronounceResult.sound_path
                )
                newContent = oldContent.copy(
                    inputted_answer = pronounceResultJson,
                    pronounceResult = result.pronounceResult
                ).apply {
                    updateConsumeTime(result.consumeTime)
                }
            }
            newContent
        }
        // Send unsent sound data file.
        audioRecognitionRep.sendRecordedSoundLocation(context)
        // A fresh record id is generated here and committed only after the record and acquire data
        // have both been sent.
        val newRecordId = UUID.randomUUID().toString()
        recordRep.saveNormalStudyRecord(
            needSaveContentList,
            ContentsTestType.VideoAssort,
            nameBook,
            false,
            false,
            context,
            newRecordId
        )
        // Sending chains sendLatestRecord and then sendAcquire. Without a user id, the record is
        // saved locally but not sent, and no saved id is committed.
        accountRep.readSharedUserBasicResponse()?.let { account ->
            account.id_user?.let { id_user ->
                recordRep.sendLatestRecord(id_user)
                    .flatMap {
                        recordRep.sendAcquire(id_user)
                    }
                    .subscribe({
                        store.commitSavedIdRecord(newRecordId)
                    }, {
                        logError(it)
                    })
                    .let {
                        disposables.add(it)
                    }
            }
        }
    }

    /**
     * Works on a copy with updated status and history, writes it to the contents repository and
     * syncs one acquire status key. That key is built from id_test, num_part and num_question, and
     * the copy then replaces its entry in the store's list.
     */
    private fun updateAcquireStatus(
        idBook: String,
        content: ContentsStatusViewModel,
        status: AcquiredStatusType
    ) {
        val acquiredContent = content.copy().apply {
            updateStatusAndHistory(status, false, true)
        }
        // Update the content status and its acquired status.
        contentsRep.updateContentsStatus(acquiredContent, null)
        val primaryKey = AcquiredStatus.generatePrimaryKey(
            acquiredContent.id_test,
            acquiredContent.num_part,
            acquiredContent.num_question
        )
        statusRep.syncSetAcquireStatus(
            idBook,
            acquiredContent.id_test,
            listOf(primaryKey),
            status,
            null,
            0,
            null,
            acquiredContent.detail.id_task
        )

        // Replace the updated content in the store's list.
        val oldList = store.studyContentList.value ?: return
        // Entries are matched by replacedUniqueId, so every entry with that id is replaced.
        val newList = oldList.map {
            if (acquiredContent.replacedUniqueId == it.replacedUniqueId) acquiredContent
            else it
        }
        store.commitStudyContentList(newList)
    }

    private fun updateCurrentContent(
        idBook: String,
        contentUniqueKey: String,
        status: AcquiredStatusType
    ) {
        // An unknown key leaves the store unchanged.
        val currentContent =
            store.studyContentList.value?.firstOrNull { it.replacedUniqueId == contentUniqueKey } ?: return
        updateAcquireStatus(idBook, currentContent, status)
    }

    private fun updateVideoWatchLogKey(
        content: ContentsStatusViewModel,
        video: PhraseLearningVideo
    ) {
        // Requires a user id and an existing key. Because the refresh is called directly rather
        // than through an Rx chain, it blocks the dispatching thread.
        accountRep.readSharedUserBasicResponse()?.let { account ->
            account.id_user ?: return@let
            store.watchLogKey.value?.let { watchLogKey ->
                try {
                    // A null new key is turned into an exception, so it follows the same failure
                    // path as the errors thrown by getWatchLogKey.
                    val newWatchLogKey = getWatchLogKey(null, watchLogKey, true)
                        ?: throw NullPointerException("response body is null.")
                    val mediaItem = ExoPlayerUtils.getMpegDashMediaItem(
                        account.id_user,
                        video.mpd_url,
                        newWatchLogKey,
                        video.qualityData
                    )
                    store.commitVideoData(
                        AfterStudyReviewContentStore.VideoData(
                            mediaItem,
                            video,
                            content.detail.start_second?:0f,
                            content.detail.end_second?:0f
                        )
                    )
                    store.commitWatchLogKey(newWatchLogKey)
                }catch (e:Exception){
                    logError(e)
                    store.commitFailure(e)
                }
            }
        }
    }
}
