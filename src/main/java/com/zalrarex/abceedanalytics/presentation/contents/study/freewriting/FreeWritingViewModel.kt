/*
 * Holds the free-writing screen's state as five LiveData streams, each a private mutable field
 * exposed read-only, so only its matching post method can change it. Every post method uses
 * postValue, which may be called from any thread and delivers the value to observers on the main
 * thread. Several posts made before that delivery collapse into the last one, so observers see
 * only the latest value.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.freewriting

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel
import com.zalrarex.abceedanalytics.domain.usecase.freewriting.FreeWritingStore

class FreeWritingViewModel : ViewModel() {

    private val _timerValue = MutableLiveData<TimerValue>()
    val timerValue: LiveData<TimerValue>
        get() = _timerValue

    fun postTimerValue(timer: TimerValue) {
        _timerValue.postValue(timer)
    }

    /**
     * Pairs a time limit with the seconds already used, and consumedSec defaults to 0, so
     * TimerValue(600) is a fresh ten-minute timer with nothing consumed.
     */
    data class TimerValue(
            val timeLimitSec: Int,
            val consumedSec: Int = 0
    )

    private val _focusedWord = MutableLiveData<String?>()
    val focusedWord: LiveData<String?>
        get() = _focusedWord

    /**
     * A null word clears the focus.
     */
    fun postFocusedWord(focusedWord: String?) {

        _focusedWord.postValue(focusedWord)
    }

    private val _answerHistoryList = MutableLiveData<List<FreeWritingStore.AnswerHistoryData>>()
    val answerHistoryList: LiveData<List<FreeWritingStore.AnswerHistoryData>>
        get() = _answerHistoryList

    fun postAnswerHistoryList(list: List<FreeWritingStore.AnswerHistoryData>) {
        _answerHistoryList.postValue(list)
    }

    private val _focusedContent = MutableLiveData<ContentsStatusViewModel>()
    val focusedContent: LiveData<ContentsStatusViewModel>
        get() = _focusedContent

    fun postFocusedContent(content: ContentsStatusViewModel) {
        _focusedContent.postValue(content)
    }

    private val _error = MutableLiveData<FreeWritingStore.Error>()
    val error: LiveData<FreeWritingStore.Error>
        get() = _error

    fun postError(error: FreeWritingStore.Error) {
        _error.postValue(error)
    }
}
