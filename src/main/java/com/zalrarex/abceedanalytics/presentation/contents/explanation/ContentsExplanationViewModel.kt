/*
 * Holds the shared state of the explanation screen as LiveData: the content list, the focused
 * index, display settings, recorded-sound state and pronunciation feedback. Each post method calls
 * postValue, so it may be called from any thread, and the value reaches observers later on the
 * main thread. resetSpeakingSoundState uses setValue instead. focusedContent is worked out from
 * the list and the index. Feedback loading, results and errors live in three LiveData that the
 * feedback methods update together. Retry requests go out through a SharedFlow that the screen
 * must collect.
 */
package com.zalrarex.abceedanalytics.presentation.contents.explanation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope

import com.zalrarex.abceedanalytics.domain.entity.api.v1.tools.PronunciationFeedback
import com.zalrarex.abceedanalytics.domain.entity.shared.ContentsTestSetting
import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel
import com.zalrarex.abceedanalytics.domain.entity.view.contents.GroupedContentsInfo
import com.zalrarex.abceedanalytics.domain.usecase.contents.study.PronunciationFeedbackResult
import com.zalrarex.abceedanalytics.domain.value.AudioSpeed
import com.zalrarex.abceedanalytics.domain.value.FontSizeClass
import com.zalrarex.abceedanalytics.presentation.common.LiveDataTransformations

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

/**
 * 表示コンテンツのViewModel。
 */
class ContentsExplanationViewModel : ViewModel() {

    private val _contentList = MutableLiveData<List<ContentsStatusViewModel>>()
    val contentList: LiveData<List<ContentsStatusViewModel>> = _contentList

    // 現在表示しているコンテンツのindex
    private val _focusedIndex: MutableLiveData<Int> = MutableLiveData()
    /**
     * focusedContent reads contentList[index], so the index must be within the list. With a 3-item
     * list, index 3 fails in get.
     */
    val focusedIndex: LiveData<Int> = _focusedIndex

    /**
     * 画面に表示中のコンテンツ
     */
    val focusedContent: LiveData<ContentsStatusViewModel> =
        LiveDataTransformations.combineLatest(contentList, focusedIndex).map { pair ->
            pair.first.get(pair.second)
        }

    var idStudyTime: String? = null

    private val _fontSize = MutableLiveData<FontSizeClass>()
    val fontSize: LiveData<FontSizeClass>
        get() = _fontSize

    /**
     * These four are created on first access and have no post method, so callers set them
     * directly.
     */
    val focusedWord by lazy {
        MutableLiveData<String?>()
    }

    val focusedPhrase by lazy {
        MutableLiveData<String?>()
    }

    val setting by lazy {
        MutableLiveData<ContentsTestSetting?>()
    }

    val showOrigin by lazy {
        MutableLiveData<Boolean?>()
    }

    private val _audioRecognitionProgress = MutableLiveData<Int>()
    val audioRecognitionProgress: LiveData<Int>
        get() = _audioRecognitionProgress

    private val _yourSoundFile = MutableLiveData<String>()
    val yourSoundFile: LiveData<String>
        get() = _yourSoundFile

    private val _useYourSound = MutableLiveData<Boolean>()
    /**
     * Exposed as the mutable object itself, so callers can also set it directly.
     */
    val useYourSound = _useYourSound

    private val _pronounceCorrectThreshold = MutableLiveData<Int>()
    val pronounceCorrectThreshold: MutableLiveData<Int>
        get() = _pronounceCorrectThreshold

    private val _audioSpeed = MutableLiveData<AudioSpeed>()
    val audioSpeed: LiveData<AudioSpeed>
        get() = _audioSpeed

    private val _groupedContentsInfo = MutableLiveData<GroupedContentsInfo>()
    val groupedContentsInfo: LiveData<GroupedContentsInfo>
        get() = _groupedContentsInfo

    private val _isTask = MutableLiveData<Boolean>()
    val isTask: LiveData<Boolean>
        get() = _isTask

    /**
     * Starts as an empty map, so observers get no feedback before the first result.
     */
    private val _pronunciationFeedbacks = MutableLiveData<Map<String, PronunciationFeedback>>(emptyMap())
    val pronunciationFeedbacks: LiveData<Map<String, PronunciationFeedback>>
        get() = _pronunciationFeedbacks

    /**
     * Null means there is no error to show.
     */
    private val _pronunciationFeedbackError = MutableLiveData<Throwable?>(null)
    val pronunciationFeedbackError: LiveData<Throwable?>
        get() = _pronunciationFeedbackError

    private val _pronunciationFeedbackLoading = MutableLiveData(false)
    val pronunciationFeedbackLoading: LiveData<Boolean>
        get() = _pronunciationFeedbackLoading

    /** 発音フィードバックの再取得要求。   */
    private val _retryPronunciationFeedbackTrigger = MutableSharedFlow<Unit>(
        extraBufferCapacity = 1
    )
    /**
     * With no replay, a request emitted while nothing is collecting is dropped. The single extra
     * buffer slot lets emit finish without waiting for a slow collector.
     */
    val retryPronunciationFeedbackTrigger: SharedFlow<Unit>
        get() = _retryPronunciationFeedbackTrigger

    /**
     * If postValue is called several times before the main thread runs, only the last value is
     * delivered.
     */
    fun postIsTask(isTask: Boolean){
        _isTask.postValue(isTask)
    }

    fun postGroupedContentsInfo(data: GroupedContentsInfo){
        _groupedContentsInfo.postValue(data)
    }

    fun postAudioSpeed(speed:AudioSpeed){
        _audioSpeed.postValue(speed)
    }

    fun postPronounceCorrectThreshold(threshold: Int) {
        _pronounceCorrectThreshold.postValue(threshold)
    }

    fun postAudioRecognitionProgress(progress: Int) {
        _audioRecognitionProgress.postValue(progress)
    }

    fun postYourSoundFile(url:String) {
        _yourSoundFile.postValue(url)
    }

    fun postUseYourSound(useYourSound:Boolean) {
        _useYourSound.postValue(useYourSound)
    }

    /**
     * コンテンツリスト設定
     */
    fun postContentList(list: List<ContentsStatusViewModel>) {
        _contentList.postValue(list)
    }

    fun postFocusedIndex(index: Int) {
        _focusedIndex.postValue(index)
    }

    fun postFontSize(size: FontSizeClass) {
        _fontSize.postValue(size)
    }

    fun postPronunciationFeedbackLoading(loading: Boolean) {
        _pronunciationFeedbackLoading.postValue(loading)
        // Starting a load clears the old error, so it is not shown while the new request runs.
        if (loading) {
            _pronunciationFeedbackError.postValue(null)
        }
    }

    /** 発音設定を初期化   */
    fun resetSpeakingSoundState() {
        // setValue applies at once and must run on the main thread. It resets to using your own
        // sound with an empty file path.
        _useYourSound.value = true
        _yourSoundFile.value = ""
    }

    /**
     * 発音フィードバックの再取得要求。
     */
    fun retryPronunciationFeedback() {
        // emit suspends, so it runs in a coroutine in viewModelScope that is cancelled when the
        // ViewModel is cleared.
        viewModelScope.launch {
            _retryPronunciationFeedbackTrigger.emit(Unit)
        }
    }

    fun postPronunciationFeedbacks(feedbackResult: PronunciationFeedbackResult) {
        if (feedbackResult.isSuccess) {
            // associateBy keeps the last item for a repeated key, and a null list gives an empty
            // map.
            val mapped = feedbackResult.list
                ?.associateBy { it.key }
                .orEmpty()
            _pronunciationFeedbacks.postValue(mapped)
            _pronunciationFeedbackLoading.postValue(false)
            _pronunciationFeedbackError.postValue(null)
        } else {
            // On failure the previous feedback map stays, and only loading and the error change.
            _pronunciationFeedbackLoading.postValue(false)
            _pronunciationFeedbackError.postValue(feedbackResult.error)
        }
    }
}
