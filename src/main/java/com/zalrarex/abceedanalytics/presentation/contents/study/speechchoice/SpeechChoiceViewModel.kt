/*
 * Holds the observable state of the speech-choice screen. Each value has a private
 * MutableLiveData, a read-only LiveData getter and a post function. Every post goes through
 * postValue, so posts may come from any thread. Observers receive values on the main thread, and
 * when several posts land before delivery, only the last is seen. reset replaces all backing
 * fields at once.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.speechchoice

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel

class SpeechChoiceViewModel : ViewModel() {

    private var _error = MutableLiveData<Exception>()
    val error: LiveData<Exception>
        get() = _error
    /**
     * Typed as Exception, so an error posted here is delivered as-is with no wrapping.
     */
    fun postError(error: Exception) = _error.postValue(error)

    private var _focusedContent = MutableLiveData<ContentsStatusViewModel>()
    val focusedContent: LiveData<ContentsStatusViewModel>
        get() = _focusedContent
    fun postFocusedContent(content: ContentsStatusViewModel) = _focusedContent.postValue(content)

    /**
     * The posted index is not checked against paragraphViewItemList.
     */
    private var _focusedParagraphIndex = MutableLiveData<Int>()
    val focusedParagraphIndex: LiveData<Int>
        get() = _focusedParagraphIndex
    fun postFocusedParagraphIndex(idx: Int) = _focusedParagraphIndex.postValue(idx)

    private var _paragraphViewItemList = MutableLiveData<List<SpeechChoiceParagraphView.ParagraphRowViewItem>>()
    val paragraphViewItemList: LiveData<List<SpeechChoiceParagraphView.ParagraphRowViewItem>>
        get() = _paragraphViewItemList
    fun postParagraphViewItemList(list: List<SpeechChoiceParagraphView.ParagraphRowViewItem>) = _paragraphViewItemList.postValue(list)

    private var _answerChoiceList = MutableLiveData<List<String>>()
    val answerChoiceList: LiveData<List<String>>
        get() = _answerChoiceList
    fun postAnswerChoiceList(list: List<String>) = _answerChoiceList.postValue(list)

    /**
     * gradeのenable制御
     */
    private var _gradleEnabled = MutableLiveData<Boolean>()
    /**
     * The public name is gradeEnabled, backed by _gradleEnabled.
     */
    val gradeEnabled: LiveData<Boolean>
        get() = _gradleEnabled
    fun postGradeEnabled(enabled: Boolean) = _gradleEnabled.postValue(enabled)

    private var _inputResult = MutableLiveData<Boolean>()
    val inputResult: LiveData<Boolean>
        get() = _inputResult
    /**
     * The parameter is named approval but is posted unchanged as inputResult.
     */
    fun postInputResult(approval: Boolean) = _inputResult.postValue(approval)

    private var _gradeResult = MutableLiveData<Boolean>()
    val gradeResult: LiveData<Boolean>
        get() = _gradeResult
    fun postGradeResult(correct: Boolean) = _gradeResult.postValue(correct)

    /**
     * Each getter reads its backing field on every access. After reset, callers therefore get new
     * LiveData objects with no value. Observers attached earlier stay on the old objects and
     * receive no further posts.
     */
    fun reset() {
        _error = MutableLiveData()
        _focusedContent = MutableLiveData()
        _focusedParagraphIndex = MutableLiveData()
        _paragraphViewItemList = MutableLiveData()
        _answerChoiceList = MutableLiveData()
        _gradleEnabled = MutableLiveData()
        _inputResult = MutableLiveData()
        _gradeResult = MutableLiveData()
    }

}
