/*
 * Holds the shared state of the pronunciation study screen as LiveData: the focused content, the
 * selected test type, the recording state, the audio speed, the auto-grading flag and the
 * speaking-test feedback. Each value sits in a private MutableLiveData and is exposed read-only,
 * so only the post methods here can change it while other code just observes it. Every setter uses
 * postValue, so it may be called from any thread, and the change reaches observers later on the
 * main thread.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.pronounce

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel
import com.zalrarex.abceedanalytics.domain.usecase.contents.study.PronunciationFeedbackResult
import com.zalrarex.abceedanalytics.domain.value.AudioSpeed
import com.zalrarex.abceedanalytics.domain.value.PronounceTestType

class PronounceViewModel : ViewModel() {
    // フォーカスがあたっているコンテンツ
    private val _focusedContent = MutableLiveData<ContentsStatusViewModel>()
    /**
     * No initial value is set, so focusedContent.value stays null and observers receive nothing
     * until the first post.
     */
    val focusedContent: LiveData<ContentsStatusViewModel> = _focusedContent

    // 選択されている発音測定機能の種類
    private val _selectedPronounceTestType = MutableLiveData<PronounceTestType>()
    val selectedPronounceTestType: LiveData<PronounceTestType> = _selectedPronounceTestType

    // 録音状態
    private val _recordingState = MutableLiveData<OverlappingPresenter.RecordingState>()
    val recordingState: LiveData<OverlappingPresenter.RecordingState> = _recordingState

    // スピード
    private val _audioSpeed = MutableLiveData<AudioSpeed>()
    val audioSpeed: LiveData<AudioSpeed> = _audioSpeed

    // 自動採点フラグ
    private val _isAutoGrading = MutableLiveData<Boolean>()
    val isAutoGrading: LiveData<Boolean> = _isAutoGrading

    // スピーキングテスト結果フィードバック
    private val _pronunciationFeedback = MutableLiveData<PronunciationFeedbackResult>()
    val pronunciationFeedback: LiveData<PronunciationFeedbackResult> = _pronunciationFeedback

    /**
     * 表示するコンテンツをセット
     */
    fun postFocusedContent(content: ContentsStatusViewModel) {
        // postValue hands the value over to the main thread. If several posts arrive before that
        // runs, observers see only the last one. Reading focusedContent.value right after this
        // call may still return the old value.
        _focusedContent.postValue(content)
    }

    /**
     * 選択されている発音測定モードをセット
     */
    fun postSelectedPronounceTestType(type: PronounceTestType) {
        _selectedPronounceTestType.postValue(type)
    }

    /**
     * 録音状態をセット
     */
    fun postRecordingState(state: OverlappingPresenter.RecordingState) {
        _recordingState.postValue(state)
    }

    /**
     * スピードを変更
     */
    fun postAudioSpeed(speed: AudioSpeed) {
        _audioSpeed.postValue(speed)
    }

    /**
     * 自動採点のフラグをセット
     */
    fun postIsAutoGrading(isAutoGrading: Boolean) {
        _isAutoGrading.postValue(isAutoGrading)
    }

    /**
     * スピーキングテスト結果フィードバックをセット
     */
    fun postPronunciationFeedback(feedback: PronunciationFeedbackResult) {
        _pronunciationFeedback.postValue(feedback)
    }}
