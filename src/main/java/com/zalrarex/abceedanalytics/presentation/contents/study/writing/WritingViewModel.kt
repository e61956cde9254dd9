/*
 * Holds the writing screen's display state: study way, title, typed text, cursor, color spans,
 * choice lists, remaining word count and blink type. Each value is a private MutableLiveData
 * exposed as read-only LiveData and set only through its matching post method. postValue may be
 * called from any thread. The value reaches observers later on the main thread, and if several
 * posts happen before delivery, only the last one is seen.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.writing

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zalrarex.abceedanalytics.domain.usecase.contents.study.writing.WritingStudyWayType
import com.zalrarex.abceedanalytics.presentation.contents.study.writing.writingMode.WritingDisplayChoiceTextView
import com.zalrarex.abceedanalytics.presentation.contents.study.writing.writingMode.WritingSortChoicesView

class WritingViewModel : ViewModel(){
    private val _studyWay = MutableLiveData<WritingStudyWayType>()
    val studyWay: LiveData<WritingStudyWayType> = _studyWay
    fun postStudyWay(type: WritingStudyWayType) {
        _studyWay.postValue(type)
    }

    private val _title = MutableLiveData<String>()
    val title: LiveData<String> = _title
    fun postTitle(title: String) {
        _title.postValue(title)
    }

    private val _writingText = MutableLiveData<String>()
    val writingText: LiveData<String> = _writingText
    fun postWritingText(text: String) {
        _writingText.postValue(text)
    }

    /**
     * Observers cannot tell two identical cursor positions apart from a real move, because every
     * post notifies them even when the value is unchanged.
     */
    private val _cursorPosition = MutableLiveData<Int>()
    val cursorPosition: LiveData<Int> = _cursorPosition
    fun postCursorPosition(position: Int) {
        _cursorPosition.postValue(position)
    }

    /**
     * Each list replaces the previous one as a whole. Because WritingColorRange has var fields,
     * ranges that change after posting are not announced to observers.
     */
    private val _colorRangeList = MutableLiveData<List<WritingColorRange>>()
    val colorRangeList: LiveData<List<WritingColorRange>> = _colorRangeList
    fun postColorRangeList(list: List<WritingColorRange>) {
        _colorRangeList.postValue(list)
    }

    /**
     * The element types are nested in the writingMode choice views, which tie this state to those
     * views.
     */
    private val _displayChoices = MutableLiveData<List<WritingDisplayChoiceTextView.WritingDisplayChoice>>()
    val displayChoices: LiveData<List<WritingDisplayChoiceTextView.WritingDisplayChoice>> = _displayChoices
    fun postDisplayChoices(list: List<WritingDisplayChoiceTextView.WritingDisplayChoice>) {
        _displayChoices.postValue(list)
    }

    private val _sortChoices = MutableLiveData<List<WritingSortChoicesView.WritingSortChoice>>()
    val sortChoices: LiveData<List<WritingSortChoicesView.WritingSortChoice>> = _sortChoices
    fun postSortChoices(list: List<WritingSortChoicesView.WritingSortChoice>) {
        _sortChoices.postValue(list)
    }

    private val _remainingWordCount = MutableLiveData<Int>()
    val remainingWordCount: LiveData<Int> = _remainingWordCount
    fun postRemainingWordCount(count: Int) {
        _remainingWordCount.postValue(count)
    }

    /**
     * An observer that attaches later, for example after a configuration change, receives the last
     * posted type again.
     */
    private val _blinkingType = MutableLiveData<BlinkingType>()
    val blinkingType: LiveData<BlinkingType> = _blinkingType
    fun postBlinkingType(type: BlinkingType) {
        _blinkingType.postValue(type)
    }
}
