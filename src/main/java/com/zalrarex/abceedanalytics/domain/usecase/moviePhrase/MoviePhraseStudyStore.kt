/*
 * Holds the state of one movie phrase study screen as RxProperty fields, each written by a
 * matching commit method that just assigns the given value. Callers read the fields directly and
 * write them through the commit methods. Only the acquired status map is given a starting value,
 * and it is replaced by an updated copy rather than changed in place. The commit methods take
 * non-null arguments, so none of them can write null into the fields typed as nullable.
 */
package com.zalrarex.abceedanalytics.domain.usecase.moviePhrase

import android.net.Uri
import com.zalrarex.abceedanalytics.data.repository.SpeedRate
import com.zalrarex.abceedanalytics.domain.entity.api.classroom.task.TaskDetailResponse
import com.zalrarex.abceedanalytics.domain.entity.api.user.SubscriptionStatusResponse
import com.zalrarex.abceedanalytics.domain.entity.api.v1.movies.AudioLanguageType
import com.zalrarex.abceedanalytics.domain.entity.api.v1.movies.Chapter
import com.zalrarex.abceedanalytics.domain.entity.api.v1.movies.Skip
import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel
import com.zalrarex.abceedanalytics.domain.model.memo.MemoViewModel
import com.zalrarex.abceedanalytics.domain.value.AcquiredStatusType
import com.zalrarex.abceedanalytics.domain.value.VideoSubtitleFontSize
import com.zalrarex.abceedanalytics.ui.view.SubtitleMode
import com.zalrarex.abceedanalytics.utils.RxProperty
import androidx.media3.common.MediaItem

class MoviePhraseStudyStore {

    // 今見ている映画のユニークキー
    val movieUniqueKey = RxProperty<String>()

    val mediaItem = RxProperty<MediaItem>()
    val seekThumbnailUrl = RxProperty<Uri>()
    val studyInfo = RxProperty<StudyInfo?>()
    /**
     * Starts as an empty map, so commitAcquiredStatus can add entries before anything else has
     * written this property.
     */
    val uniqueKeyToAcquiredStatus =
        RxProperty<MutableMap<String, AcquiredStatusType>>(mutableMapOf())

    // ブックマークされているかどうか
    val isBookmarked = RxProperty<Boolean>()

    // 映画の最初に再生するmillis
    val initialPlayPositionMs = RxProperty<Long>()

    val playerMode = RxProperty<PlayerMode>()

    val watchLogKey = RxProperty<String?>()

    val isAlreadyShownOnboard = RxProperty<Boolean>()

    val initialSpeedRate = RxProperty<SpeedRate>()

    val subtitleInitialFontSize = RxProperty<VideoSubtitleFontSize>()

    val initialSubtitleMode = RxProperty<SubtitleMode>()

    /**
     * Typed nullable, but commitHasDeletedOldestKey only ever writes true or false.
     */
    val hasDeletedOldestKey = RxProperty<Boolean?>()

    val needProPlan = RxProperty<Boolean>()

    val initialAudioLanguage = RxProperty<AudioLanguageType>()

    /**
     * Written by commitAiQuestionRemainingCount; the Ai prefix appears only in the method name.
     */
    val questionRemainingCount = RxProperty<Int>()

    /**
     * Written by commitAiQuestionLimit.
     */
    val questionLimit = RxProperty<Int>()

    /**
     * Keeps only the latest exception passed to commitFailure; each call overwrites the previous
     * one.
     */
    val error = RxProperty<Exception>()
    val chapterList = RxProperty<List<Chapter>?>()
    val contentList = RxProperty<List<ContentsStatusViewModel>>()
    /**
     * Written by commitTimelineItemList.
     */
    val timelineList = RxProperty<List<TimeLineItem>>()
    /**
     * Written by commitSkipList.
     */
    val skipInfoList = RxProperty<List<Skip>>()
    /**
     * Typed nullable, but commitTaskDetail only accepts a non-null task.
     */
    val taskDetail = RxProperty<TaskDetailResponse?>()
    val subscriptionStatus = RxProperty<SubscriptionStatusResponse>()
    val memoDataList = RxProperty<List<MemoViewModel>?>()

    /**
     * Details of what is being studied; buildStudyInfo fills it from a VideoStream, passing null
     * for idTask and setting nextIdTest only for drama streams.
     */
    data class StudyInfo(
        val nameBook: String,
        val subNameBook: String?,
        val idTask: String?,
        // 復習中のテスト
        val idTest: String,
        // 復習中のコンテンツ
        val idBook: String,
        val originalEndPositionSec: Int,

        // 次の復習テスト
        val nextIdTest: String?,
    )

    fun commitFailure(exception: Exception) {
        this.error.value = exception
    }

    fun commitMediaItem(mediaItem: MediaItem) {
        this.mediaItem.value = mediaItem
    }

    fun commitSeekThumbnailUrl(url: Uri) {
        this.seekThumbnailUrl.value = url
    }

    fun commitStudyInfo(info: StudyInfo) {
        this.studyInfo.value = info
    }

    // Replaces the map with an updated copy; does nothing while no map is set
    fun commitAcquiredStatus(uniqueKey: String, acquiredStatus: AcquiredStatusType) {
        // toMutableMap builds a new map, so the instance held before is never modified and the
        // property receives a fresh object; e.g. with key k1 present, committing k2 stores a new
        // map holding k1 and k2, while committing k1 again replaces its status.
        this.uniqueKeyToAcquiredStatus.value?.toMutableMap()?.let { map ->
            map[uniqueKey] = acquiredStatus
            uniqueKeyToAcquiredStatus.value = map
        }
    }

    fun commitBookMarked(isBookmarked: Boolean) {
        this.isBookmarked.value = isBookmarked
    }

    fun commitInitialPlayPositionMs(positionMs: Long) {
        initialPlayPositionMs.value = positionMs
    }

    fun commitPlayerMode(mode: PlayerMode) {
        this.playerMode.value = mode
    }

    /**
     * The parameter is non-null although the property is nullable, so this method cannot clear the
     * key.
     */
    fun commitWatchLogKey(watchLogKey: String){
        this.watchLogKey.value = watchLogKey
    }

    fun commitIsAlreadyShownOnboard(isAlreadyShownOnboard: Boolean) {
        this.isAlreadyShownOnboard.value = isAlreadyShownOnboard
    }

    fun commitInitialSpeedRate(rate: SpeedRate){
        this.initialSpeedRate.value = rate
    }

    fun commitSubtitleInitialFontSize(fontSize: VideoSubtitleFontSize){
        this.subtitleInitialFontSize.value = fontSize
    }

    fun commitInitialSubtitleMode(mode: SubtitleMode){
        this.initialSubtitleMode.value = mode
    }

    fun commitHasDeletedOldestKey(hasDeletedOldestKey: Boolean){
        this.hasDeletedOldestKey.value = hasDeletedOldestKey
    }

    fun commitNeedProPlan(needProPlan: Boolean){
        this.needProPlan.value = needProPlan
    }

    fun commitInitialAudioLanguage(languageType: AudioLanguageType){
        this.initialAudioLanguage.value = languageType
    }

    /**
     * Writes questionRemainingCount.
     */
    fun commitAiQuestionRemainingCount(remainingCount: Int){
        this.questionRemainingCount.value = remainingCount
    }

    fun commitAiQuestionLimit(limit: Int){
        this.questionLimit.value = limit
    }

    fun commitChapterList(list: List<Chapter>){
        this.chapterList.value = list
    }

    fun commitContentList(list: List<ContentsStatusViewModel>){
        this.contentList.value = list
    }

    fun commitSubscriptionStatus(status: SubscriptionStatusResponse) {
        this.subscriptionStatus.value = status
    }

    /**
     * Non-null parameter, so this cannot reset memoDataList to null.
     */
    fun commitMemoList(memoDataList: List<MemoViewModel>) {
        this.memoDataList.value = memoDataList
    }

    fun commitTaskDetail(task: TaskDetailResponse){
        this.taskDetail.value = task
    }

    fun commitMovieUniqueKey(uniqueKey: String) {
        this.movieUniqueKey.value = uniqueKey
    }

    /**
     * Writes timelineList, not a field named after the method.
     */
    fun commitTimelineItemList(list: List<TimeLineItem>){
        this.timelineList.value = list
    }

    fun commitSkipList(list: List<Skip>){
        this.skipInfoList.value = list
    }
}
