package com.zalrarex.abceedanalytics.feature.generateQuestion.correction

import com.zalrarex.abceedanalytics.domain.IStudyTimeUseCase
import com.zalrarex.abceedanalytics.domain.model.generateQuestion.AiCorrectionQuestionType
import com.zalrarex.abceedanalytics.domain.usecase.generateQuestion.AiCorrectionFreeWritingUseCase
import com.zalrarex.abceedanalytics.domain.usecase.generateQuestion.OcrUploadUseCase
import com.zalrarex.abceedanalytics.domain.value.FontSizeClass
import com.zalrarex.abceedanalytics.entity.api.generateQuestion.response.AICorrectionOriginalQuestionResource
import com.zalrarex.abceedanalytics.mvi.Reducer
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow

class AiCorrectionFreeWritingViewModel(
    private val useCase: AiCorrectionFreeWritingUseCase,
    private val ocrUploadUseCase: OcrUploadUseCase,
    private val studyTimeUseCase: IStudyTimeUseCase,
    private val audioController: AiCorrectionAudioController?,
    private val defaultDispatcher: CoroutineDispatcher,
    private val ioDispatcher: CoroutineDispatcher
) : ViewModel() {
    
    /**
     * This must be assigned before first use. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var args: ParsedArgs
    
    companion object {
        /**
         * 180 seconds is a recording cap of three minutes.
         */
        private const val MAX_RECORDING_DURATION_SECONDS = 180
        private const val TIMER_INTERVAL_MS = 1000L
        private const val RECORDING_TIMER_INTERVAL_MS = 1000L
        private const val SEEK_OFFSET_MS = 3000
        private const val GUIDED_AUDIO_POSITION_UPDATE_INTERVAL_MS = 50L
        private const val AUDIO_PROGRESS_UPDATE_INTERVAL_MS = 200L
        private const val SE_POST_PLAY_BUFFER_MS = 200L
        /**
         * This is a float so that dividing milliseconds by it keeps the fraction. For example,
         * 1500 / 1000f gives 1.5, not 1.
         */
        private const val MS_PER_SEC_F = 1000f

        private const val STUDY_BOOK_ID_WRITING = "ai_correction_writing_question"
        private const val STUDY_BOOK_ID_SPEAKING = "ai_correction_speaking_question"
        private const val STUDY_BOOK_ID_READING = "ai_correction_reading_aloud_question"

        /**
         * The when has no else branch, so every question type must map to its own study book id,
         * or the code will not compile.
         */
        private fun getStudyBookId(questionType: AiCorrectionQuestionType): String {
            return when (questionType) {
                AiCorrectionQuestionType.WRITING -> STUDY_BOOK_ID_WRITING
                AiCorrectionQuestionType.SPEAKING -> STUDY_BOOK_ID_SPEAKING
                AiCorrectionQuestionType.READING -> STUDY_BOOK_ID_READING
            }
        }
    }
    
    private var timerJob: Job? = null
    private var recordingTimerJob: Job? = null
    private var recordingStartJob: Job? = null
    private var recordingPlaybackJob: Job? = null
    private var isRecordingInitialized = false
    private var ocrJob: Job? = null
    private var audioProgressJob: Job? = null
    private var audioStartJob: Job? = null
    private var guidedAudioTrackingJob: Job? = null
    private var audioSubmitJob: Job? = null
    private var wpmRestoreJob: Job? = null
    private var wpmSaveJob: Job? = null
    private var audioSubmitOwner: Any? = null
    private var savedGuidedAudioDurationMs: Long = 0
    private var ocrRequestId: Long = 0
    private var recordingStartAttemptId: Long = 0
    private var abortedRecordingStartAttemptId: Long = 0
    
    private val _uiState = MutableStateFlow(AiCorrectionFreeWritingContract.State())
    /**
     * This exposes the mutable flow only as read-only StateFlow. Every reducer below writes into
     * the same _uiState and _uiEffect.
     */
    val state: StateFlow<AiCorrectionFreeWritingContract.State> = _uiState
    
    /**
     * Channel() has no buffer, so send suspends until a collector receives. receiveAsFlow hands
     * each effect to a single collector, not to all of them.
     */
    private val _uiEffect = Channel<AiCorrectionFreeWritingContract.Effect>()
    val effect: Flow<AiCorrectionFreeWritingContract.Effect> = _uiEffect.receiveAsFlow()
    
    private val questionLoadStartReducer = Reducer<Unit, AiCorrectionFreeWritingContract.State, AiCorrectionFreeWritingContract.Effect>(_uiState, _uiEffect) { _, state ->
        state.copy(isLoading = true, error = null)
    }
    
    private val questionLoadSuccessReducer = Reducer<AICorrectionOriginalQuestionResource, AiCorrectionFreeWritingContract.State, AiCorrectionFreeWritingContract.Effect>(_uiState, _uiEffect) { resource, state ->
        state.copy(
            isLoading = false,
            question = resource.question ?: ""
        )
    }
    
    /**
     * This leaves error as it is. The start reducer has already cleared it, so any error set
     * during loading survives.
     */
    private val questionLoadFailureReducer = Reducer<Unit, AiCorrectionFreeWritingContract.State, AiCorrectionFreeWritingContract.Effect>(_uiState, _uiEffect) { _, state ->
        state.copy(isLoading = false)
    }
    
    private val rewriteAnswerResultReducer = Reducer<Pair<*, *>, AiCorrectionFreeWritingContract.State, AiCorrectionFreeWritingContract.Effect>(_uiState, _uiEffect) { _, state ->
        state
    }
    
    private val rewriteAnswerFailureReducer = Reducer<Unit, AiCorrectionFreeWritingContract.State, AiCorrectionFreeWritingContract.Effect>(_uiState, _uiEffect) { _, state ->
        state.copy(isSubmitting = false)
    }
    
    /**
     * The payload must be a Pair of (textLength, text) in that order. The cast is unchecked, so a
     * Pair of other types only fails when a component is read.
     */
    private val textChangedReducer = Reducer<Pair<*, *>, AiCorrectionFreeWritingContract.State, AiCorrectionFreeWritingContract.Effect>(_uiState, _uiEffect) { pair, state ->
        val (textLength, text) = pair as Pair<Int, String>
        state.copy(
            answerText = text,
            textLength = textLength,
            error = null
        )
    }
    
    /**
     * This clears error together with setting the flag, so a message from an earlier attempt
     * disappears when a new submit starts.
     */
    private val submitStartReducer = Reducer<Unit, AiCorrectionFreeWritingContract.State, AiCorrectionFreeWritingContract.Effect>(_uiState, _uiEffect) { _, state ->
        state.copy(isSubmitting = true, error = null)
    }
    
    private val submitEndReducer = Reducer<Unit, AiCorrectionFreeWritingContract.State, AiCorrectionFreeWritingContract.Effect>(_uiState, _uiEffect) { _, state ->
        state.copy(isSubmitting = false)
    }
    
    private val submitFailureReducer = Reducer<Unit, AiCorrectionFreeWritingContract.State, AiCorrectionFreeWritingContract.Effect>(_uiState, _uiEffect) { _, state ->
        state.copy(isSubmitting = false)
    }
    
    /**
     * timeRemaining starts equal to timeLimit, and the expired flag is reset, so the timer can be
     * started again after it runs out.
     */
    private val timerStartReducer = Reducer<Int, AiCorrectionFreeWritingContract.State, AiCorrectionFreeWritingContract.Effect>(_uiState, _uiEffect) { timeLimit, state ->
        state.copy(timeLimit = timeLimit, timeRemaining = timeLimit, isTimerExpired = false)
    }
    
    /**
     * The payload must be a Pair of (timeRemaining, progress) as Int and Float. The cast is
     * unchecked, so swapping the order only fails when the values are unpacked.
     */
    private val timerTickReducer = Reducer<Pair<*, *>, AiCorrectionFreeWritingContract.State, AiCorrectionFreeWritingContract.Effect>(_uiState, _uiEffect) { pair, state ->
        val (timeRemaining, progress) = pair as Pair<Int, Float>
        state.copy(timeRemaining = timeRemaining, timerProgress = progress)
    }
    
    /**
     * The Int payload is ignored. Time-up always forces remaining time and progress to zero.
     */
    private val timerTimeUpReducer = Reducer<Int, AiCorrectionFreeWritingContract.State, AiCorrectionFreeWritingContract.Effect>(_uiState, _uiEffect) { _, state ->
        state.copy(timeRemaining = 0, timerProgress = 0f, isTimerExpired = true)
    }
    
    private val discardDialogReducer = Reducer<Boolean, AiCorrectionFreeWritingContract.State, AiCorrectionFreeWritingContract.Effect>(_uiState, _uiEffect) { show, state ->
        state.copy(showDiscardDialog = show)
    }
    
    private val cameraConfirmDialogReducer = Reducer<Boolean, AiCorrectionFreeWritingContract.State, AiCorrectionFreeWritingContract.Effect>(_uiState, _uiEffect) { show, state ->
        state.copy(showCameraConfirmDialog = show)
    }
    
    private val timeUpDialogReducer = Reducer<Boolean, AiCorrectionFreeWritingContract.State, AiCorrectionFreeWritingContract.Effect>(_uiState, _uiEffect) { show, state ->
        state.copy(showTimeUpDialog = show)
    }
    
    private val fontSizeSheetReducer = Reducer<Boolean, AiCorrectionFreeWritingContract.State, AiCorrectionFreeWritingContract.Effect>(_uiState, _uiEffect) { show, state ->
        state.copy(showFontSizeSheet = show)
    }
    
    private val imagePreviewReducer = Reducer<Boolean, AiCorrectionFreeWritingContract.State, AiCorrectionFreeWritingContract.Effect>(_uiState, _uiEffect) { show, state ->
        state.copy(showImagePreview = show)
    }
    
    private val scoringConfirmDialogReducer = Reducer<Boolean, AiCorrectionFreeWritingContract.State, AiCorrectionFreeWritingContract.Effect>(_uiState, _uiEffect) { show, state ->
        state.copy(showScoringConfirmDialog = show)
    }
    
    private val recordingTimeLimitDialogReducer = Reducer<Boolean, AiCorrectionFreeWritingContract.State, AiCorrectionFreeWritingContract.Effect>(_uiState, _uiEffect) { show, state ->
        state.copy(showRecordingTimeLimitDialog = show)
    }
    
    private val ocrStateReducer = Reducer<AiCorrectionFreeWritingContract.OcrState, AiCorrectionFreeWritingContract.State, AiCorrectionFreeWritingContract.Effect>(_uiState, _uiEffect) { ocrState, state ->
        val isUploading = when (ocrState) {
            is AiCorrectionFreeWritingContract.OcrState.Idle -> false
            is AiCorrectionFreeWritingContract.OcrState.Uploading,
            is AiCorrectionFreeWritingContract.OcrState.Polling -> true
            is AiCorrectionFreeWritingContract.OcrState.Success,
            is AiCorrectionFreeWritingContract.OcrState.Error -> false
        }
        
        state.copy(
            isUploading = isUploading,
            ocrState = ocrState
        )
    }
    
    private val ocrEmptyResultDialogReducer = Reducer<Boolean, AiCorrectionFreeWritingContract.State, AiCorrectionFreeWritingContract.Effect>(_uiState, _uiEffect) { show, state ->
        state.copy(showOcrEmptyResultDialog = show)
    }
    
    private val ocrPollingReducer = Reducer<Unit, AiCorrectionFreeWritingContract.State, AiCorrectionFreeWritingContract.Effect>(_uiState, _uiEffect) { _, state ->
        if (state.ocrState !is AiCorrectionFreeWritingContract.OcrState.Polling) return@Reducer state
        state.copy(isUploading = false)
    }
    
    private val fontSizeClassReducer = Reducer<FontSizeClass, AiCorrectionFreeWritingContract.State, AiCorrectionFreeWritingContract.Effect>(_uiState, _uiEffect) { sizeClass, state ->
        state.copy(fontSizeClass = sizeClass)
    }
    
    private val errorDismissReducer = Reducer<Unit, AiCorrectionFreeWritingContract.State, AiCorrectionFreeWritingContract.Effect>(_uiState, _uiEffect) { _, state ->
        state.copy(error = null)
    }
    
    private val recordingFailedReducer = Reducer<Unit, AiCorrectionFreeWritingContract.State, AiCorrectionFreeWritingContract.Effect>(_uiState, _uiEffect) { _, state ->
        state.copy(isRecordingState = false)
    }

    /**
     * The state returns to IDLE rather than FINISHED, so a failed playback is not shown as
     * completed.
     */
    private val audioPlaybackFailedReducer = Reducer<Unit, AiCorrectionFreeWritingContract.State, AiCorrectionFreeWritingContract.Effect>(_uiState, _uiEffect) { _, state ->
        state.copy(
            isAudioPlaying = false,
            playbackState = PlaybackState.IDLE
        )
    }
    
    private val recordingStateReducer = Reducer<RecordingStateUpdate, AiCorrectionFreeWritingContract.State, AiCorrectionFreeWritingContract.Effect>(_uiState, _uiEffect) { result, state ->
        when (result) {
            is RecordingStateUpdate.Duration -> state.copy(recordingDuration = result.value)
            is RecordingStateUpdate.IsRecording -> state.copy(isRecordingState = result.value)
            is RecordingStateUpdate.HasRecording -> state.copy(hasRecording = result.value)
        }
    }
    
    private val learningModeReducer = Reducer<LearningMode, AiCorrectionFreeWritingContract.State, AiCorrectionFreeWritingContract.Effect>(_uiState, _uiEffect) { mode, state ->
        state.copy(learningMode = mode)
    }

    private val wpmSpeedReducer = Reducer<Int, AiCorrectionFreeWritingContract.State, AiCorrectionFreeWritingContract.Effect>(_uiState, _uiEffect) { wpm, state ->
        state.copy(wpmDisplayValue = wpm)
    }
    
    private val playingControllerReducer = Reducer<PlayingControllerUpdate, AiCorrectionFreeWritingContract.State, AiCorrectionFreeWritingContract.Effect>(_uiState, _uiEffect) { update, state ->
        val isPlaying = update.isPlaying
        state.copy(
            isAudioPlaying = isPlaying,
            playbackState = if (isPlaying) PlaybackState.PLAYING else state.playbackState
        )
    }
    
    private val playingControllerResetReducer = Reducer<Float, AiCorrectionFreeWritingContract.State, AiCorrectionFreeWritingContract.Effect>(_uiState, _uiEffect) { _, state ->
        state
    }
    
    private val guidedAudioPositionReducer = Reducer<Float, AiCorrectionFreeWritingContract.State, AiCorrectionFreeWritingContract.Effect>(_uiState, _uiEffect) { positionMs, state ->
        val durationMs = state.guidedAudioDuration
        // Playback counts as finished once the position reaches a known duration.
        val isFinished = durationMs > 0f && positionMs >= durationMs
        state.copy(
            guidedAudioPosition = positionMs,
            playbackState = if (isFinished) PlaybackState.FINISHED else state.playbackState,
            isAudioPlaying = if (isFinished) false else state.isAudioPlaying
        )
    }
    
    private val guidedAudioDurationReducer = Reducer<Float, AiCorrectionFreeWritingContract.State, AiCorrectionFreeWritingContract.Effect>(_uiState, _uiEffect) { durationMs, state ->
        state.copy(guidedAudioDuration = durationMs)
    }
}
