/*
 * Holds the shared state of an audio recognition study screen as LiveData pairs. Each pair is a
 * private mutable holder, written only through its post method, and a read-only view for
 * observers. Every writer uses postValue, so callers may write from any thread, and observers
 * receive the value later on the main thread.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.audioRecognition.v2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.distinctUntilChanged

import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel
import com.zalrarex.abceedanalytics.domain.model.audio.AudioModel
import com.zalrarex.abceedanalytics.domain.usecase.audioRecognition.AudioRecognitionStudyWayType
import com.zalrarex.abceedanalytics.domain.usecase.audioRecognition.RecordingState
import com.zalrarex.abceedanalytics.domain.value.FontSizeClass

class AudioRecognitionViewModel : ViewModel() {
    private val _error = MutableLiveData<Exception>()
    val error: LiveData<Exception> get() = _error
    private val _fontSizeClass = MutableLiveData<FontSizeClass>()
    val fontSizeClass: LiveData<FontSizeClass> get() = _fontSizeClass
    private val _focusedContent = MutableLiveData<ContentsStatusViewModel>()
    val focusedContent: LiveData<ContentsStatusViewModel> get() = _focusedContent
    private val _wpm = MutableLiveData<Int>()
    val wpm: LiveData<Int> get() = _wpm
    private val _audioModel = MutableLiveData<AudioModel>()
    val audioModel: LiveData<AudioModel> get() = _audioModel
    private val _audioSpeedRate = MutableLiveData<Float>()
    val audioSpeedRate: LiveData<Float> get() = _audioSpeedRate
    private val _recordingState = MutableLiveData<RecordingState>()
    val recordingState: LiveData<RecordingState> get() = _recordingState
    /**
     * Starts at 0 so observers get a position before anything is posted. With
     * distinctUntilChanged, posting 1500 twice in a row notifies observers only once.
     */
    private val _audioPositionMs = MutableLiveData(0L)
    val audioPositionMs: LiveData<Long> = _audioPositionMs.distinctUntilChanged()
    private val _studyWay = MutableLiveData<AudioRecognitionStudyWayType>()
    val studyWay: LiveData<AudioRecognitionStudyWayType> get() = _studyWay
    private val _availableStudyWayList = MutableLiveData<List<AudioRecognitionStudyWayType>>()
    val availableStudyWayList: LiveData<List<AudioRecognitionStudyWayType>> get() = _availableStudyWayList
    /**
     * The holder and its public view are vars because reset swaps both for fresh instances.
     * Observers attached before a reset stay on the old instance and must observe resultIdRecord
     * again to see later posts.
     */
    private var _resultIdRecord = MutableLiveData<String>()
    var resultIdRecord: LiveData<String> = _resultIdRecord
        private set

    fun postAudioModel(audioModel: AudioModel) {
        _audioModel.postValue(audioModel)
    }

    /**
     * postValue keeps only the latest pending value, so several positions posted before the main
     * thread runs collapse into the last one.
     */
    fun postAudioPositionMs(position: Long) {
        _audioPositionMs.postValue(position)
    }

    fun postAudioSpeedRate(speed: Float) {
        _audioSpeedRate.postValue(speed)
    }

    fun postAvailableStudyWayList(list: List<AudioRecognitionStudyWayType>) {
        _availableStudyWayList.postValue(list)
    }

    fun postError(error: Exception) {
        _error.postValue(error)
    }

    fun postFocusedContent(content: ContentsStatusViewModel) {
        _focusedContent.postValue(content)
    }

    fun postFontSizeClass(fontSizeClass: FontSizeClass) {
        _fontSizeClass.postValue(fontSizeClass)
    }

    fun postRecordingState(state: RecordingState) {
        _recordingState.postValue(state)
    }

    /**
     * Null is accepted and posted as is, so observers of resultIdRecord must handle a null value.
     */
    fun postResultIdRecord(idRecord: String?) {
        _resultIdRecord.postValue(idRecord)
    }

    fun postStudyWay(way: AudioRecognitionStudyWayType) {
        _studyWay.postValue(way)
    }

    fun postWpm(wpm: Int) {
        _wpm.postValue(wpm)
    }

    /**
     * Clears the record by replacing the holder rather than posting null, so a new observer does
     * not receive the earlier id.
     */
    fun reset() {
        _resultIdRecord = MutableLiveData()
        resultIdRecord = _resultIdRecord
    }
}
