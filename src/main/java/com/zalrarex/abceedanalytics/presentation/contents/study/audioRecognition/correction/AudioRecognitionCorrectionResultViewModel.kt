/*
 * Holds the state of the audio recognition correction result screen as LiveData. The fetched
 * result, focused content, error and navigation flags are written through set* methods, which
 * update observers at once on the main thread, or post* methods, which can be called from any
 * thread. The temporary flag, selected record, record list, task info, correction state and answer
 * flag are all mapped from result, so they change whenever a new result is set or posted.
 * clearState resets result, error and focused content.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.audioRecognition.correction

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map

import com.zalrarex.abceedanalytics.domain.entity.api.audio.AudioRecognitionResultResponse
import com.zalrarex.abceedanalytics.domain.entity.api.audio.AudioRecognitionTaskInfo
import com.zalrarex.abceedanalytics.domain.entity.api.audio.FetchSyncResultOfLongRunningRecognizeResponse
import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel

class AudioRecognitionCorrectionResultViewModel : ViewModel() {
    private val _focusedContent = MutableLiveData<ContentsStatusViewModel?>(null)
    val focusedContent = _focusedContent as LiveData<ContentsStatusViewModel?>

    private val _result = MutableLiveData<FetchSyncResultOfLongRunningRecognizeResponse?>(null)
    val result = _result as LiveData<FetchSyncResultOfLongRunningRecognizeResponse?>

    private val _error = MutableLiveData<Throwable?>(null)
    val error: LiveData<Throwable?> = _error

    private val _isFromHistory = MutableLiveData(false)
    val isFromHistory: LiveData<Boolean> = _isFromHistory

    private val _isFromTask = MutableLiveData(false)
    val isFromTask: LiveData<Boolean> = _isFromTask

    private val _hasNextQuestion = MutableLiveData(false)
    val hasNextQuestion: LiveData<Boolean> = _hasNextQuestion

    /**
     * A null result maps to false, so observers see false until a result arrives.
     */
    val isShowTemporary: LiveData<Boolean> = result.map { it?.showTemporary == true }

    val selectedRecord: LiveData<AudioRecognitionResultResponse.Record?> = result.map {
        it?.selectedRecord
    }

    /**
     * A missing result gives an empty list rather than null, so a list can be bound from it
     * directly.
     */
    val recordList: LiveData<List<AudioRecognitionResultResponse.Record>> = result.map {
        it?.recordList ?: emptyList()
    }

    val taskInfo: LiveData<AudioRecognitionTaskInfo?> = result.map {
        it?.taskInfo
    }

    /**
     * Chained from selectedRecord, so this is null when there is no result or no selected record.
     */
    val correctionState:  LiveData<AudioRecognitionResultResponse.Record.CorrectionState?> = selectedRecord.map {
        it?.correction_state
    }

    val isAnswerExist: LiveData<Boolean> = result.map { it?.isAnswerExist == true }

    /**
     * postValue hands the value to the main thread; if several posts happen before it runs,
     * observers see only the last one.
     */
    fun postError(error: Throwable) = _error.postValue(error)
    fun postFocusedContent(content: ContentsStatusViewModel) =
        _focusedContent.postValue(content)

    fun postResult(result: FetchSyncResultOfLongRunningRecognizeResponse) =
        _result.postValue(result)

    /**
     * setValue must be called on the main thread and notifies active observers right away.
     */
    fun setError(error: Throwable) { _error.value = error}
    fun setFocusedContent(content: ContentsStatusViewModel) { _focusedContent.value = content }
    fun setHasNextQuestion(value: Boolean) { _hasNextQuestion.value = value }
    fun setIsFromHistory(value: Boolean) { _isFromHistory.value = value }
    fun setIsFromTask(value: Boolean) { _isFromTask.value = value }

    fun setResult(result: FetchSyncResultOfLongRunningRecognizeResponse) {
        _result.value = result
    }

    /**
     * isFromHistory, isFromTask and hasNextQuestion are left unchanged here.
     */
    fun clearState() {
        _result.value = null
        _error.value = null
        _focusedContent.value = null
    }
}
