/*
 * Holds the study top screen's shared state as LiveData, each field written through a post method
 * that uses postValue, so writes may come from any thread and are delivered to observers later on
 * the main thread, with only the last value kept when several posts land before dispatch. Only
 * currentPosition is backed by the SavedStateHandle and so is restored after process recreation.
 * Dictionary and reference-explanation requests are wrapped in Event so that each is acted on once
 * even when an observer re-subscribes. isFourSkills and recommendStudyFactorySource are plain
 * fields that notify no one.
 */
package com.zalrarex.abceedanalytics.presentation.contents.top.v3

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.zalrarex.abceedanalytics.domain.entity.api.book.contents.BooksContentsAllResponse
import com.zalrarex.abceedanalytics.domain.entity.api.classroom.task.TaskDetailResponse
import com.zalrarex.abceedanalytics.domain.entity.api.user.UserRecommendedQuestionResponse
import com.zalrarex.abceedanalytics.domain.entity.shared.ContentsStudyStartSetting
import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel
import com.zalrarex.abceedanalytics.domain.model.contents.StudyContentsRecommendFactorySource
import com.zalrarex.abceedanalytics.domain.value.ContentsScreenType

/**
 * The handle is read only by the lazy currentPosition below.
 */
class StudyTopViewModel(handle: SavedStateHandle) : ViewModel() {
    companion object {
        private const val KEY_CURRENT_POSITION = "KEY_CURRENT_POSITION"
    }
    var isFourSkills = false
    var recommendStudyFactorySource: StudyContentsRecommendFactorySource? = null

    /**
     * Observers of error receive the last posted exception again whenever they re-subscribe, since
     * it is not wrapped in Event.
     */
    private val _error = MutableLiveData<Exception>()
    val error: LiveData<Exception> = _error
    fun postFailure(exception: Exception) = _error.postValue(exception)

    private val _booksAllContents = MutableLiveData<BooksContentsAllResponse>()
    val booksAllContents: LiveData<BooksContentsAllResponse> = _booksAllContents
    fun postBooksContentsAllRes(booksContentsAllResponse: BooksContentsAllResponse) {
        _booksAllContents.postValue(
            booksContentsAllResponse.copy()
        )
    }

    private val _contentList = MutableLiveData<List<ContentsStatusViewModel>>()
    val contentList: LiveData<List<ContentsStatusViewModel>> = _contentList
    /**
     * The list is posted as given, so the observed value is the caller's instance.
     */
    fun postContentList(contentList: List<ContentsStatusViewModel>) = _contentList.postValue(contentList)

    private val _isModeReviewOnly = MutableLiveData<Boolean>()
    val isModeReviewOnly: LiveData<Boolean> = _isModeReviewOnly
    fun postIsModeReviewOnly(isModeReviewOnly: Boolean) = _isModeReviewOnly.postValue(isModeReviewOnly)


    private val _focusedContentsUniqueId = MutableLiveData<String>()
    val focusedContentsUniqueId: LiveData<String> = _focusedContentsUniqueId
    fun postFocusedContentsUniqueId(id: String) = _focusedContentsUniqueId.postValue(id)

    private val _idBook = MutableLiveData<String>()
    val idBook: LiveData<String> = _idBook
    fun postIdBook(idBook: String) {
        _idBook.postValue(idBook)
    }

    private val _idTest = MutableLiveData<String>()
    val idTest: LiveData<String> = _idTest
    fun postIdTest(idTest: String) {
        _idTest.postValue(idTest)
    }

    private val _contentsScreenType = MutableLiveData<ContentsScreenType>()
    val contentsScreenType: LiveData<ContentsScreenType> = _contentsScreenType
    fun postContentsScreenType(type: ContentsScreenType) = _contentsScreenType.postValue(type)

    private val _task = MutableLiveData<TaskDetailResponse>()
    val task: LiveData<TaskDetailResponse> = _task
    fun postTask(task: TaskDetailResponse) = _task.postValue(task)

    // 現在位置はSavedStateHandleに保持する。
    // lazyを使うことで、不要の時はincializationを行わない。
    val currentPosition: MutableLiveData<Int> by lazy {
        // getLiveData returns -1 only when no value is saved under the key, and values later
        // posted to it are written back into the handle.
        handle.getLiveData(KEY_CURRENT_POSITION, -1)
    }
    fun postCurrentPosition(position: Int) {
        currentPosition.postValue(position)
    }

    /**
     * Unlike the other fields, this one starts with a value, so observers are called with null as
     * soon as they attach.
     */
    private val _idArticle = MutableLiveData<String?>(null)
    val idArticle: LiveData<String?> = _idArticle
    fun postIdArticle(idArticle: String?) {
        _idArticle.postValue(idArticle)
    }

    @Deprecated("")
    private val _setting = MutableLiveData<ContentsStudyStartSetting>()
    @Deprecated("")
    val setting: LiveData<ContentsStudyStartSetting> = _setting
    @Deprecated("")
    fun postSetting(setting: ContentsStudyStartSetting) {
        _setting.postValue(setting)
    }

    /**
     * 一度だけ取り出せるイベント。
     */
    class Event<out T>(private val content: T) {
        /**
         * The flag belongs to the Event instance, so when several observers share one Event only
         * the first caller of getContentIfNotHandled gets the content.
         */
        private var hasBeenHandled = false
        /**
         * Returns the content on the first call and null on every later call, e.g. a screen
         * rotation that re-delivers the same Event gets null.
         */
        fun getContentIfNotHandled(): T? {
            return if (hasBeenHandled) {
                null
            } else {
                hasBeenHandled = true
                content
            }
        }

        /**
         * Returns the content whatever the flag says and does not mark it handled.
         */
        fun peekContent(): T = content
    }

    private val _clickIndexJump = MutableLiveData<kotlin.Unit>()
    val clickIndexJump: LiveData<kotlin.Unit> = _clickIndexJump
    /**
     * Each call posts Unit again, and observers are notified on every dispatch even though the
     * value never changes, so it serves as a click signal.
     */
    fun postClickIndexJump(click: kotlin.Unit = kotlin.Unit) {
        _clickIndexJump.postValue(click)
    }

    data class ShowDictData(
        val word: String,
        val uniqueKey: String,
        val idPhrase: String?,
    )
    /**
     * Holds Event wrappers so a re-delivered explanation request is ignored by observers that call
     * getContentIfNotHandled.
     */
    private val _referenceExplanation =
        MutableLiveData<Event<ReferenceExplanationData>>()
    val referenceExplanation: LiveData<Event<ReferenceExplanationData>> = _referenceExplanation
    fun postReferenceExplanation(data: ReferenceExplanationData) =
        _referenceExplanation.postValue(
            Event(
                data
            )
        )

    /**
     * contents and focusedIndex are passed together so the receiver can locate the focused item in
     * the list.
     */
    data class ReferenceExplanationData(
        val focusedIndex: Int,
        val word: String?,
        val paragraph: String?,
        val contents: List<ContentsStatusViewModel>,
        val recommendedQuestion: UserRecommendedQuestionResponse?,
    )

    /**
     * Same one-time pattern as referenceExplanation, carrying the word to look up.
     */
    private val _showDict = MutableLiveData<Event<ShowDictData>>()
    val showDict: LiveData<Event<ShowDictData>> = _showDict
    fun postShowDict(data: ShowDictData) {
        _showDict.postValue(
                Event(
                        data
                )
        )
    }
}
