/*
 * Screen-level state for a word test: the content list, the focused item and its index, candidate
 * choices, the test and input type, the time limit, the timeout and a few flags. Each value sits
 * in a private MutableLiveData. It is exposed read-only through a cast to LiveData and written
 * only through the post methods. Those use postValue, so callers on any thread can update state,
 * but observers see the change only after the main thread handles it. studyProgressText builds a
 * one-based progress label from the list and the index. registerAppSwitch forwards an app-switch
 * event to the event log use case.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.wordtest

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import com.zalrarex.abceedanalytics.domain.entity.api.book.contents.overview.BooksContentsQuestion
import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel
import com.zalrarex.abceedanalytics.domain.usecase.tasksEventLog.TasksEventLogUseCase
import com.zalrarex.abceedanalytics.domain.value.WordTestType
import com.zalrarex.abceedanalytics.presentation.common.LiveDataTransformations
import kotlinx.coroutines.launch

class WordTestViewModel(
    private val eventLogUseCase: TasksEventLogUseCase
) : ViewModel() {

    /**
     * Chooses whether answers are picked from choices or typed.
     */
    enum class ShowingInputType {
        Choices, Typing
    }

    private var _error = MutableLiveData<Exception>()
    private var _focusedContent = MutableLiveData<ContentsStatusViewModel>()
    private var _contentList =
        MutableLiveData<List<ContentsStatusViewModel>>()
    private var _focusedIndex = MutableLiveData<Int>()
    private var _selectableWordTestTypeList =
        MutableLiveData<List<WordTestType>>()
    private val _showingWordTestType =
        MutableLiveData<WordTestType>()
    /**
     * Nullable, so a null limit can be posted as well as a number of seconds.
     */
    private val _timeLimitSec = MutableLiveData<Int?>()
    private val _showingInputType =
        MutableLiveData<ShowingInputType>()
    private val _isNeedShownSettingTutorial =
        MutableLiveData<Boolean>()
    /**
     * Carries the content whose timer ran out, or null.
     */
    private val _timedOut = MutableLiveData<ContentsStatusViewModel?>()
    private val _allowShowAnswer = MutableLiveData<Boolean>()
    /**
     * Holds the question choices for the focused item, used when the input type is Choices.
     */
    private var _focusedCandidateList =
        MutableLiveData<List<BooksContentsQuestion>>()
    private val _isQuiz =
        MutableLiveData<Boolean>()

    val allowShowAnswer =
        _allowShowAnswer as LiveData<Boolean>
    val contentList = _contentList as LiveData<List<ContentsStatusViewModel>>
    val error = _error as LiveData<Exception>
    val focusedCandidateList = _focusedCandidateList as LiveData<List<BooksContentsQuestion>>
    val focusedContent = _focusedContent as LiveData<ContentsStatusViewModel>
    val focusedIndex = _focusedIndex as LiveData<Int>
    val selectableWordTestTypeList = _selectableWordTestTypeList as LiveData<List<WordTestType>>
    val showingInputType = _showingInputType as LiveData<ShowingInputType>
    val showingWordTestType = _showingWordTestType as LiveData<WordTestType>
    val timeLimitSec = _timeLimitSec as LiveData<Int?>
    val timedOut = _timedOut as LiveData<ContentsStatusViewModel?>

    /**
     * Index 0 in a 20-item list gives "1 / 20". The lambda force-unwraps both values, so the list
     * and the index must both be set whenever it is evaluated.
     */
    val studyProgressText = LiveDataTransformations.combineLatest(
        contentList, focusedIndex
    ) { list, focusedIndex ->
        "${focusedIndex!! + 1} / ${list!!.size}"
    }


    fun postAllowShowAnswer(showAnswer: Boolean) {
        _allowShowAnswer.postValue(showAnswer)
    }

    fun postContentList(
        list: List<ContentsStatusViewModel>
    ) {
        _contentList.postValue(list)
    }

    fun postError(error: Exception) {
        _error.postValue(error)
    }

    fun postFocusedCandidateList(list: List<BooksContentsQuestion>) {
        _focusedCandidateList.postValue(list)
    }

    fun postFocusedContent(content: ContentsStatusViewModel) {
        _focusedContent.postValue(content)
    }

    fun postFocusedIndex(idx: Int) {
        _focusedIndex.postValue(idx)
    }

    fun postIsNeedShownSettingTutorial(isNeedShow: Boolean) {
        _isNeedShownSettingTutorial.postValue(isNeedShow)
    }

    fun postIsQuiz(isQuiz: Boolean) {
        _isQuiz.postValue(isQuiz)
    }

    fun postSelectableWordTestTypeList(list: List<WordTestType>) {
        _selectableWordTestTypeList.postValue(list)
    }

    fun postShowingInputType(type: ShowingInputType) {
        _showingInputType.postValue(type)
    }

    fun postShowingWordTestType(
        testType: WordTestType
    ) {
        _showingWordTestType.postValue(testType)
    }

    fun postTimeLimitSec(sec: Int?) {
        _timeLimitSec.postValue(sec)
    }

    fun postTimedOut(content: ContentsStatusViewModel?) {
        _timedOut.postValue(content)
    }

    /**
     * Unlike the other state, isQuiz and isNeedShownSettingTutorial are exposed through functions
     * that return the same read-only cast.
     */
    fun isQuiz() = _isQuiz as LiveData<Boolean>

    fun isNeedShownSettingTutorial() = _isNeedShownSettingTutorial as LiveData<Boolean>

    /**
     * Returns as soon as the coroutine is launched, without waiting for the use case call to
     * finish.
     */
    fun registerAppSwitch(idTask: String) {
        // Runs in the process-wide scope so the log is sent even if this ViewModel is cleared
        ProcessLifecycleOwner.get().lifecycleScope.launch {
            eventLogUseCase.registerAppSwitch(idTask)
        }
    }
}
