/*
 * Runs the screen where a learner answers a writing, speaking or reading-aloud question by typing,
 * by photographing text for OCR, or by recording audio against a question audio track. The screen
 * calls dispatch with an Intent, and each handler changes the single state flow only by passing an
 * input through one of the reducer fields. One-shot navigation and camera requests go out through
 * a buffered effect channel. Long-running work is held in Job fields so that newer actions can
 * cancel older ones, and request ids plus an owner token make stale results leave the state alone.
 * Lifecycle hooks pause timers, audio and recording, and onCleared cancels the jobs and frees the
 * recorder and player.
 */
package com.zalrarex.abceedanalytics.feature.generateQuestion.correction

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalrarex.abceedanalytics.domain.IStudyTimeUseCase
import com.zalrarex.abceedanalytics.domain.model.generateQuestion.AiCorrectionQuestionType
import com.zalrarex.abceedanalytics.domain.usecase.generateQuestion.AiCorrectionFreeWritingUseCase
import com.zalrarex.abceedanalytics.domain.usecase.generateQuestion.OcrUploadUseCase
import com.zalrarex.abceedanalytics.domain.value.FontSizeClass
import com.zalrarex.abceedanalytics.entity.api.generateQuestion.response.AICorrectionOriginalQuestionResource
import com.zalrarex.abceedanalytics.feature.di.DefaultDispatcher
import com.zalrarex.abceedanalytics.feature.di.IoDispatcher
import com.zalrarex.abceedanalytics.mvi.Reducer
import com.zalrarex.abceedanalytics.mvi.updateNonNull
import com.zalrarex.abceedanalytics.utils.extension.logWarn
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.CancellationException
import java.io.File
import com.zalrarex.abceedanalytics.design.component.recording.RecordingMode
import com.zalrarex.abceedanalytics.domain.usecase.generateQuestion.OcrLang
import com.zalrarex.abceedanalytics.feature.R
import com.zalrarex.abceedanalytics.feature.generateQuestion.correction.AiCorrectionFreeWritingContract.Effect
import com.zalrarex.abceedanalytics.feature.generateQuestion.correction.AiCorrectionFreeWritingContract.OcrState
import com.zalrarex.abceedanalytics.feature.generateQuestion.correction.AiCorrectionFreeWritingContract.State
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import com.zalrarex.abceedanalytics.feature.generateQuestion.correction.AiCorrectionFreeWritingContract.Intent
import com.zalrarex.abceedanalytics.service.FontSizeStateHolder

// View model for the free-writing AI correction screen.
class AiCorrectionFreeWritingViewModel(
    internal val useCase: AiCorrectionFreeWritingUseCase,
    private val ocrUploadUseCase: OcrUploadUseCase,
    private val studyTimeUseCase: IStudyTimeUseCase,
    private val audioController: AiCorrectionAudioController,
    @DefaultDispatcher private val defaultDispatcher: CoroutineDispatcher,
    @IoDispatcher internal val ioDispatcher: CoroutineDispatcher,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * Arguments are read once from the SavedStateHandle, and ids of zero or less become null. If
     * questionType or questionId ends up null, initialState flags a system error and init neither
     * loads the question nor restores any settings.
     */
    private val args = ParsedArgs(
        questionId = savedStateHandle.get<Int>("questionId")?.takeIf { it > 0 },
        questionType = AiCorrectionQuestionType.fromValue(savedStateHandle.get<String>("questionType")),
        rewriteAnswerId = savedStateHandle.get<Int>("rewriteAnswerId")?.takeIf { it > 0 },
    )

    /**
     * This is the single source of UI state, and every change in this class goes through
     * updateNonNull with a reducer. It is internal, like several reducers and counters below, so
     * code in the same module that is handed this view model, such as the flow collectors, can
     * reach it.
     */
    internal val _uiState = MutableStateFlow(args.initialState())
    val state = _uiState.asStateFlow()

    /**
     * With a BUFFERED channel, send suspends only once the buffer is full. receiveAsFlow hands
     * each effect to one collector a single time, so navigation and camera requests are never
     * replayed to a later collector, and effects sent while nothing collects wait in the buffer.
     */
    private val _uiEffect = Channel<AiCorrectionFreeWritingContract.Effect>(Channel.BUFFERED)
    val effect = _uiEffect.receiveAsFlow()

    /**
     * This is paired with audioSubmitOwner. The job is the running scoring upload, and the owner
     * token decides which code path may still update the state for it.
     */
    private var audioSubmitJob: Job? = null

    /**
     * Each reducer field below maps an input value and the current State to a new result. Handlers
     * pick the reducer that matches the event instead of copying the state themselves.
     */
    private val questionLoadStartReducer: Reducer<Unit, AiCorrectionFreeWritingContract.State, AiCorrectionFreeWritingContract.Effect> = AiCorrectionFreeWritingViewModelQuestionLoadStartReducer

    private val questionLoadSuccessReducer: Reducer<AICorrectionOriginalQuestionResource, AiCorrectionFreeWritingContract.State, AiCorrectionFreeWritingContract.Effect> = AiCorrectionFreeWritingViewModelQuestionLoadSuccessReducer

    private val questionLoadFailureReducer: Reducer<Unit, AiCorrectionFreeWritingContract.State, AiCorrectionFreeWritingContract.Effect> = AiCorrectionFreeWritingViewModelQuestionLoadFailureReducer

    private val rewriteAnswerResultReducer: Reducer<Pair<String, Int>, AiCorrectionFreeWritingContract.State, AiCorrectionFreeWritingContract.Effect> = AiCorrectionFreeWritingViewModelRewriteAnswerResultReducer

    private val rewriteAnswerFailureReducer: Reducer<Unit, AiCorrectionFreeWritingContract.State, AiCorrectionFreeWritingContract.Effect> = AiCorrectionFreeWritingViewModelRewriteAnswerFailureReducer

    private val textChangedReducer: Reducer<Pair<String, Int>, AiCorrectionFreeWritingContract.State, AiCorrectionFreeWritingContract.Effect> = AiCorrectionFreeWritingViewModelTextChangedReducer

    private val submitStartReducer: Reducer<Unit, AiCorrectionFreeWritingContract.State, AiCorrectionFreeWritingContract.Effect> = AiCorrectionFreeWritingViewModelSubmitStartReducer

    private val submitEndReducer: Reducer<Unit, AiCorrectionFreeWritingContract.State, AiCorrectionFreeWritingContract.Effect> = AiCorrectionFreeWritingViewModelSubmitEndReducer

    private val submitFailureReducer: Reducer<Unit, AiCorrectionFreeWritingContract.State, AiCorrectionFreeWritingContract.Effect> = AiCorrectionFreeWritingViewModelSubmitFailureReducer

    private val timerStartReducer: Reducer<Int, AiCorrectionFreeWritingContract.State, AiCorrectionFreeWritingContract.Effect> = AiCorrectionFreeWritingViewModelTimerStartReducer

    /**
     * The timer tick and time-up reducers are internal so the timer runner that resumeTimerFrom
     * hands this view model to can apply them.
     */
    internal val timerTickReducer: Reducer<Pair<Int, Int>, AiCorrectionFreeWritingContract.State, AiCorrectionFreeWritingContract.Effect> = AiCorrectionFreeWritingViewModelTimerTickReducer

    /**
     * Marks the timer as run out and shows the time-up dialog in one step.
     */
    internal val timerTimeUpReducer: Reducer<Int, AiCorrectionFreeWritingContract.State, AiCorrectionFreeWritingContract.Effect> = TimerTimeUpReducer

    private val discardDialogReducer: Reducer<Boolean, AiCorrectionFreeWritingContract.State, AiCorrectionFreeWritingContract.Effect> = DiscardDialogReducer

    private val cameraConfirmDialogReducer: Reducer<Boolean, AiCorrectionFreeWritingContract.State, AiCorrectionFreeWritingContract.Effect> = CameraConfirmDialogReducer

    private val timeUpDialogReducer: Reducer<Boolean, AiCorrectionFreeWritingContract.State, AiCorrectionFreeWritingContract.Effect> = AiCorrectionFreeWritingViewModelTimeUpDialogReducer

    /**
     * When the state is null, this falls back to a default State. Only the sheet visibility flag
     * changes, and no effect is produced. The image preview, font size class and error dismiss
     * reducers below follow the same pattern.
     */
    private val fontSizeSheetReducer: Reducer<Boolean, AiCorrectionFreeWritingContract.State, AiCorrectionFreeWritingContract.Effect> =
        Reducer { isVisible, state ->
            (state ?: AiCorrectionFreeWritingContract.State()).copy(showFontSizeSheet = isVisible).toReduceResult()
        }

    private val imagePreviewReducer: Reducer<Boolean, AiCorrectionFreeWritingContract.State, AiCorrectionFreeWritingContract.Effect> =
        Reducer { isVisible, state ->
            (state ?: AiCorrectionFreeWritingContract.State()).copy(showImagePreview = isVisible).toReduceResult()
        }

    private val scoringConfirmDialogReducer: Reducer<Boolean, AiCorrectionFreeWritingContract.State, AiCorrectionFreeWritingContract.Effect> = AiCorrectionFreeWritingViewModelScoringConfirmDialogReducer

    private val recordingTimeLimitDialogReducer: Reducer<Boolean, AiCorrectionFreeWritingContract.State, AiCorrectionFreeWritingContract.Effect> = AiCorrectionFreeWritingViewModelRecordingTimeLimitDialogReducer

    internal val ocrStateReducer: Reducer<AiCorrectionFreeWritingContract.OcrState, AiCorrectionFreeWritingContract.State, AiCorrectionFreeWritingContract.Effect> = OcrStateReducer

    internal val ocrEmptyResultDialogReducer: Reducer<Boolean, AiCorrectionFreeWritingContract.State, AiCorrectionFreeWritingContract.Effect> = OcrEmptyResultDialogReducer

    internal val ocrPollingReducer: Reducer<Unit, AiCorrectionFreeWritingContract.State, AiCorrectionFreeWritingContract.Effect> = OcrPollingReducer

    private val fontSizeClassReducer: Reducer<FontSizeClass, AiCorrectionFreeWritingContract.State, AiCorrectionFreeWritingContract.Effect> =
        Reducer { fontSizeClass, state ->
            (state ?: AiCorrectionFreeWritingContract.State()).copy(fontSizeClass = fontSizeClass).toReduceResult()
        }

    private val errorDismissReducer: Reducer<Unit, AiCorrectionFreeWritingContract.State, AiCorrectionFreeWritingContract.Effect> =
        Reducer { _, state ->
            (state ?: AiCorrectionFreeWritingContract.State()).copy(error = null).toReduceResult()
        }

    internal val recordingFailedReducer: Reducer<Unit, AiCorrectionFreeWritingContract.State, AiCorrectionFreeWritingContract.Effect> = AiCorrectionFreeWritingViewModelRecordingFailedReducer

    /**
     * A playback failure clears both isPlaying and isPreparing, so the controller never stays
     * stuck in a loading look. It also sets the AudioPlaybackFailed error, which onDismissError
     * later clears.
     */
    private val audioPlaybackFailedReducer: Reducer<Unit, AiCorrectionFreeWritingContract.State, AiCorrectionFreeWritingContract.Effect> =
        Reducer { _, state ->
            val current = state ?: AiCorrectionFreeWritingContract.State()
            current.copy(
                playingControllerState = current.playingControllerState.copy(isPlaying = false, isPreparing = false),
                error = AiCorrectionFreeWritingContract.InputError.AudioPlaybackFailed,
            ).toReduceResult()
        }

    internal val recordingStateReducer: Reducer<RecordingStateUpdate, AiCorrectionFreeWritingContract.State, AiCorrectionFreeWritingContract.Effect> = AiCorrectionFreeWritingViewModelRecordingStateReducer

    private val learningModeReducer: Reducer<LearningMode, AiCorrectionFreeWritingContract.State, AiCorrectionFreeWritingContract.Effect> = LearningModeReducer

    private val wpmSpeedReducer: Reducer<Int, AiCorrectionFreeWritingContract.State, AiCorrectionFreeWritingContract.Effect> = WpmSpeedReducer

    // Null fields of the update leave the current values unchanged.
    private val playingControllerReducer: Reducer<PlayingControllerUpdate, AiCorrectionFreeWritingContract.State, AiCorrectionFreeWritingContract.Effect> = AiCorrectionFreeWritingViewModelPlayingControllerReducer

    /**
     * Resets the playback controller, keeping only the given playback speed.
     */
    private val playingControllerResetReducer: Reducer<Float, AiCorrectionFreeWritingContract.State, AiCorrectionFreeWritingContract.Effect> = AiCorrectionFreeWritingViewModelPlayingControllerResetReducer

    /**
     * Stores the guided audio position in seconds.
     */
    private val guidedAudioPositionReducer: Reducer<Float, AiCorrectionFreeWritingContract.State, AiCorrectionFreeWritingContract.Effect> = GuidedAudioPositionReducer

    /**
     * Stores the guided audio duration in seconds.
     */
    private val guidedAudioDurationReducer: Reducer<Float, AiCorrectionFreeWritingContract.State, AiCorrectionFreeWritingContract.Effect> = GuidedAudioDurationReducer

    /**
     * The startup WPM restore is kept here so that onWpmSpeedChanged can cancel it. Without that,
     * a value loaded from storage could land after the user's own choice and overwrite it.
     */
    private var wpmRestoreJob: Job? = null

    /**
     * Setup only runs with valid arguments. The font size class is applied at once, reading
     * questions restore three saved settings in separate coroutines, and then the question load
     * starts. Recording collectors are attached only when the initial state is a recording screen.
     */
    init {
        if (args.questionType != null && args.questionId != null) {
            _uiState.updateNonNull(useCase.getFontSizeClass(), fontSizeClassReducer)
            if (args.questionType == AiCorrectionQuestionType.READING) {
                // Restore the saved playback speed, learning mode and WPM speed for reading questions.
                viewModelScope.launch {
                    val playbackSpeed = useCase.getPlaybackSpeed()
                    _uiState.updateNonNull(
                        PlayingControllerUpdate(playbackSpeed = playbackSpeed),
                        playingControllerReducer,
                    )
                }
                viewModelScope.launch {
                    // A stored name that is null or does not match a LearningMode constant falls
                    // back to READING, and so does a failing read.
                    val mode = try {
                        useCase.getLearningModeName()
                            ?.let { name -> runCatching { LearningMode.valueOf(name) }.getOrNull() }
                            ?: LearningMode.READING
                    } catch (e: CancellationException) {
                        // Cancellation is rethrown so that the broad Exception catch below does
                        // not swallow the scope being cancelled. The same pattern recurs
                        // throughout this class.
                        throw e
                    } catch (e: Exception) {
                        logWarn(e)
                        LearningMode.READING
                    }
                    _uiState.updateNonNull(mode, learningModeReducer)
                }
                wpmRestoreJob = viewModelScope.launch {
                    // Falls back to 120 when no speed is saved or loading fails.
                    val wpmSpeed = try {
                        useCase.getWpmSpeed() ?: 120
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Exception) {
                        logWarn(e)
                        120
                    }
                    _uiState.updateNonNull(wpmSpeed, wpmSpeedReducer)
                    // The field is cleared once the restore is done, so a later WPM change has
                    // nothing left to cancel.
                    wpmRestoreJob = null
                }
            }
            loadQuestion()
        }
        if (_uiState.value.isRecordingScreen) {
            observeRecordingFlows()
        }
    }

    /**
     * The owner token is cleared before the job is cancelled. That way, the job's own cancellation
     * handler sees releaseAudioSubmitOwner return false and does not also apply submitEndReducer.
     * This method applies submitEndReducer itself, and only when a submit was actually in flight.
     */
    private fun cancelCurrentAudioSubmit() {
        val audioSubmitOwner = this.audioSubmitOwner
        this.audioSubmitOwner = null
        val audioSubmitJob = this.audioSubmitJob
        this.audioSubmitJob = null
        audioSubmitJob?.cancel()
        if (audioSubmitOwner != null) {
            _uiState.updateNonNull(Unit, submitEndReducer)
        }
    }

    /**
     * This marks the newest attempt id as aborted, so a start job that is already past its delay
     * skips starting. For example, if the attempt id is 3, aborted becomes 3, and the check 3 > 3
     * fails. The next tap issues 4, which passes.
     */
    private fun cancelPendingRecordingStart() {
        abortedRecordingStartAttemptId = recordingStartAttemptId
        recordingStartJob?.cancel()
        recordingStartJob = null
    }
    
    companion object {
        private const val MAX_RECORDING_DURATION_SECONDS = 180
        private const val TIMER_INTERVAL_MS = 1000L
        private const val RECORDING_TIMER_INTERVAL_MS = 1000L
        private const val SEEK_OFFSET_MS = 3000
        private const val GUIDED_AUDIO_POSITION_UPDATE_INTERVAL_MS = 50L
        private const val AUDIO_PROGRESS_UPDATE_INTERVAL_MS = 200L
        private const val SE_POST_PLAY_BUFFER_MS = 200L
        private const val MS_PER_SEC_F = 1000f

        private const val STUDY_BOOK_ID_WRITING = "ai_correction_writing_question"
        private const val STUDY_BOOK_ID_SPEAKING = "ai_correction_speaking_question"
        private const val STUDY_BOOK_ID_READING = "ai_correction_reading_aloud_question"

        /**
         * The when has no else branch, so adding a question type forces a new study-book id
         * mapping here.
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
    internal var recordingTimerJob: Job? = null
    private var recordingStartJob: Job? = null
    private var recordingPlaybackJob: Job? = null
    private var isRecordingInitialized = false
    private var ocrJob: Job? = null
    private var audioProgressJob: Job? = null
    private var audioStartJob: Job? = null
    private var guidedAudioTrackingJob: Job? = null
    private var wpmSaveJob: Job? = null
    /**
     * This holds an identity token for the running scoring submit. Only the code holding the
     * matching token may finish that submit's state changes.
     */
    private var audioSubmitOwner: Any? = null
    /**
     * This is the last known length of the guided audio. It is kept after the player is released,
     * so startAudioDuringRecording can still turn a saved position into a start fraction.
     * resetReadingState resets it to 0.
     */
    private var savedGuidedAudioDurationMs: Long = 0
    /**
     * Each camera result and each OCR cancel increments this counter, so an upload with an older
     * id knows it has been superseded.
     */
    internal var ocrRequestId: Long = 0
    /**
     * Each record tap issues a new attempt id. The aborted id marks the newest attempt that was
     * cancelled before recording began.
     */
    internal var recordingStartAttemptId: Long = 0
    internal var abortedRecordingStartAttemptId: Long = 0

    /**
     * This returns quietly when the arguments are missing. On success with a time limit, such as
     * 600, it calls startTimer(600). A limit of 0 or null starts no timer.
     */
    private fun loadQuestion() {
        val type = args.questionType ?: return
        val id = args.questionId ?: return
        _uiState.updateNonNull(Unit, questionLoadStartReducer)
        viewModelScope.launch {
            try {
                val result = useCase.getQuestion(type, id)
                result.fold(
                    onSuccess = {
                        _uiState.updateNonNull(it, questionLoadSuccessReducer)
                        args.rewriteAnswerId?.let { rewriteAnswerId ->
                            loadRewriteAnswer(rewriteAnswerId)
                            // Result.fold is inline, so this return leaves the coroutine and skips
                            // the timer start below. For rewrite answers, loadRewriteAnswer starts
                            // the timer once the answer has arrived.
                            return@launch
                        }
                        it.timeLimitSeconds?.toInt()?.let { limit ->
                            if (limit > 0) startTimer(limit)
                        }
                    },
                    onFailure = {
                        logWarn("Failed to load question")
                        _uiState.updateNonNull(Unit, questionLoadFailureReducer)
                    },
                )
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                logWarn("Failed to load question")
                _uiState.updateNonNull(Unit, questionLoadFailureReducer)
            }
        }
    }

    /**
     * The question is already in state when this runs, so the timer starts from its limit before
     * the answer text is read. If the answer text is null, the timer still runs but no text is
     * filled in. onRetryLoad calls this again when only the answer failed to load.
     */
    private fun loadRewriteAnswer(answerId: Int) {
        viewModelScope.launch {
            try {
                useCase.getAnswer(answerId).fold(
                    onSuccess = { answer ->
                        _uiState.value.question?.timeLimitSeconds
                            ?.toInt()
                            ?.let { limit ->
                                if (limit > 0) startTimer(limit)
                            }
                        val text = answer.text ?: return@fold
                        val wordCount = countWords(text)
                        _uiState.updateNonNull(text to wordCount, rewriteAnswerResultReducer)
                    },
                    onFailure = {
                        logWarn("Failed to load rewrite answer")
                        _uiState.updateNonNull(Unit, rewriteAnswerFailureReducer)
                    },
                )
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                logWarn("Failed to load rewrite answer")
                _uiState.updateNonNull(Unit, rewriteAnswerFailureReducer)
            }
        }
    }

    // Counts whitespace-separated words, ignoring blank parts.
    private fun countWords(text: String): Int {
        // For example, "  hello   world " trims to "hello   world" and splits into two words. An
        // empty or blank text splits into [""], which the filter removes, so the count is 0.
        return text.trim().split("\\s+".toRegex()).filter { it.isNotBlank() }.size
    }

    /**
     * A failed delete is only logged with its path. Any exception thrown while checking or
     * deleting is also caught and logged, so callers never see it.
     */
    internal fun deleteCameraFile(file: File) {
        runCatching {
            if (file.exists() && !file.delete()) {
                logWarn("Failed to delete camera file: " + file.absolutePath)
            }
        }.onFailure { logWarn(it) }
    }

    /**
     * The flag is set only after initializeRecording returns. If the call throws, the flag stays
     * false and the next record tap tries again. Redo, reset and the scoring upload all clear it.
     */
    private fun initializeRecordingIfNeeded() {
        if (isRecordingInitialized) return
        useCase.initializeRecording(
            questionType = args.questionType,
            questionId = args.questionId,
        )
        isRecordingInitialized = true
    }

    /**
     * Only the most recently issued attempt may change loading state or clear recordingStartJob.
     * Older jobs that finish late leave both alone.
     */
    private fun isLatestRecordingStartAttempt(startAttemptId: Long): Boolean = startAttemptId == recordingStartAttemptId

    /**
     * Each collector runs in its own coroutine until viewModelScope ends. The error collector also
     * receives its launching scope.
     */
    private fun observeRecordingFlows() {
        viewModelScope.launch {
            useCase.meterValueFlow.collect(RecordingMeterCollector(this@AiCorrectionFreeWritingViewModel))
        }
        viewModelScope.launch {
            useCase.recordingStartedFlow.collect(RecordingStartCollector(this@AiCorrectionFreeWritingViewModel))
        }
        viewModelScope.launch {
            useCase.recordingErrorFlow.collect(RecordingFailureCollector(this, this@AiCorrectionFreeWritingViewModel))
        }
    }

    /**
     * Progress tracking is cancelled first, so a pending tick cannot overwrite the reset to 0. The
     * next start that is not prepared then begins from the top.
     */
    private fun onAudioPlaybackCompleted() {
        audioProgressJob?.cancel()
        _uiState.updateNonNull(
            PlayingControllerUpdate(isPlaying = false, progress = 0f),
            playingControllerReducer,
        )
    }
    /**
     * This records which seek prepareThenSeek runs once the audio has been prepared.
     */
    private enum class SeekDirection { REWIND, FORWARD }

    /**
     * Any earlier OCR upload is cancelled, and the pre-increment gives this request the newest id.
     * The Uploading state is shown before any network work begins.
     */
    private fun onCameraResult(file: File) {
        ocrJob?.cancel()
        val requestId = ++ocrRequestId
        _uiState.updateNonNull(OcrState.Uploading(10, R.string.ocr_msg_reading), ocrStateReducer)
        ocrJob = viewModelScope.launch {
            try {
                // Results of a superseded OCR request are ignored.
                ocrUploadUseCase.uploadOcr(file, OcrLang.EN).collect(
                    OcrUploadEventCollector(requestId, this@AiCorrectionFreeWritingViewModel, this, file)
                )
            } catch (e: CancellationException) {
                // NonCancellable is required because the coroutine is already cancelled. Without
                // it, withContext would throw immediately and the photo would not be deleted.
                withContext(NonCancellable + ioDispatcher) {
                    file.delete()
                }
                throw e
            } catch (e: Exception) {
                // Errors of a superseded OCR request are ignored.
                if (requestId != ocrRequestId) return@launch
                logWarn(e)
                _uiState.updateNonNull(
                    OcrState.Error(R.string.network_error_tips_title, R.string.network_error_tips_message),
                    ocrStateReducer
                )
                // The photo is removed on the IO dispatcher after the error state has been shown.
                withContext(ioDispatcher) {
                    file.delete()
                }
            }
        }
    }

    /**
     * The id is incremented before the cancel, so any upload event still in flight counts as stale
     * and cannot override the Idle state set here.
     */
    private fun onCancelOcr() {
        ocrRequestId += 1
        ocrJob?.cancel()
        ocrJob = null
        _uiState.updateNonNull(OcrState.Idle, ocrStateReducer)
    }

    private fun onClickCamera() {
        _uiState.updateNonNull(true, cameraConfirmDialogReducer)
    }

    /**
     * The dialog closes synchronously. The effect is sent from a coroutine because send can
     * suspend.
     */
    private fun onClickCameraConfirmed() {
        _uiState.updateNonNull(false, cameraConfirmDialogReducer)
        viewModelScope.launch {
            _uiEffect.send(Effect.LaunchCamera)
        }
    }

    /**
     * On a recording screen, any recording mode other than NotRecorded counts as unsaved input. On
     * the writing screen, unsaved input means non-blank text, so text of only spaces goes straight
     * back without the discard dialog.
     */
    private fun onClickClose() {
        val value = _uiState.value
        val hasUnsavedInput = if (value.isRecordingScreen) {
            value.recordingState.mode != RecordingMode.NotRecorded
        } else {
            value.answerText.isNotBlank()
        }
        if (hasUnsavedInput) {
            _uiState.updateNonNull(true, discardDialogReducer)
            return
        }
        viewModelScope.launch {
            _uiEffect.send(Effect.NavigateBack)
        }
    }

    /**
     * A positive duration means the player already holds the question audio. Otherwise, the audio
     * must be prepared before the seek can run.
     */
    private fun onClickForward() {
        if (audioController.audioDurationMs > 0L) {
            seekForward()
        } else {
            prepareThenSeek(SeekDirection.FORWARD)
        }
    }

    /**
     * The toggle follows the state flag, not the player itself.
     */
    private fun onClickPlayAudio() {
        if (_uiState.value.playingControllerState.isPlaying) {
            pauseAudioPlayback()
        } else {
            startOrResumeAudioPlayback()
        }
    }

    private fun onClickPlayRecording() {
        if (_uiState.value.recordingState.isPlaying) {
            stopRecordingPlayback()
        } else {
            startRecordingPlayback()
        }
    }

    /**
     * Taps are ignored while either record button is loading. A recording that has already reached
     * 180 seconds shows the limit dialog instead of resuming.
     */
    private fun onClickRecord() {
        val recordingUiState = _uiState.value.recordingState
        if (recordingUiState.showRecordButtonAsLoading || recordingUiState.showStopButtonAsLoading) {
            return
        }
        if (recordingUiState.mode == RecordingMode.Recorded &&
            recordingUiState.elapsedSeconds >= 180
        ) {
            _uiState.updateNonNull(true, recordingTimeLimitDialogReducer)
            return
        }
        val modeBeforeStart = recordingUiState.mode
        // Question audio, a pending audio start and the user's own recording playback are all
        // stopped before the start sound plays.
        if (_uiState.value.playingControllerState.isPlaying) {
            pauseAudioPlayback()
        }
        if (audioStartJob?.isActive == true) {
            audioStartJob?.cancel()
            audioStartJob = null
            _uiState.updateNonNull(PlayingControllerUpdate(isPlaying = false), playingControllerReducer)
        }
        if (_uiState.value.recordingState.isPlaying) {
            stopRecordingPlayback()
        }
        // Loading is shown before the recorder is initialized. If initialization throws, the mode
        // from before the tap comes back and the failure state is set.
        _uiState.updateNonNull(RecordingStateUpdate.ShowRecordLoading, recordingStateReducer)
        try {
            initializeRecordingIfNeeded()
        } catch (e: Exception) {
            logWarn(e)
            resetRecordingLoadingState(modeBeforeStart)
            _uiState.updateNonNull(Unit, recordingFailedReducer)
            return
        }
        val startAttemptId = ++recordingStartAttemptId
        // The job is started lazily, so recordingStartJob is assigned before its body runs. The
        // finally block, which compares ids and clears this field, therefore never acts before the
        // assignment.
        recordingStartJob = viewModelScope.launch(start = CoroutineStart.LAZY) {
            try {
                // Recording starts only after the start sound finishes and a further 200 ms pass.
                // A Recorded mode resumes and appends to the recording, while any other mode
                // starts a fresh one.
                audioController.playRecordingStartSeAwait()
                delay(200L)
                // Skip starting when this attempt was aborted while the start sound played.
                if (startAttemptId > abortedRecordingStartAttemptId) {
                    if (_uiState.value.recordingState.mode == RecordingMode.Recorded) {
                        useCase.resumeRecording()
                    } else {
                        useCase.startRecording()
                    }
                }
            } catch (e: CancellationException) {
                // The loading look is undone only if this is still the newest attempt and loading
                // still shows. Otherwise, a newer attempt or the pause handler owns that state.
                if (isLatestRecordingStartAttempt(startAttemptId) && _uiState.value.recordingState.showRecordButtonAsLoading) {
                    resetRecordingLoadingState(modeBeforeStart)
                }
                throw e
            } catch (e: Exception) {
                logWarn(e)
                if (isLatestRecordingStartAttempt(startAttemptId)) {
                    resetRecordingLoadingState(modeBeforeStart)
                    _uiState.updateNonNull(Unit, recordingFailedReducer)
                }
            } finally {
                // An older job that ends late must not clear the reference to a newer start job.
                if (isLatestRecordingStartAttempt(startAttemptId)) {
                    recordingStartJob = null
                }
            }
        }
        recordingStartJob?.start()
    }

    /**
     * The pending submit is cancelled first, so it stops working with the recording before the
     * recording is released. With the flag cleared, the next record tap initializes the recorder
     * again.
     */
    private fun onClickRedoRecording() {
        cancelCurrentAudioSubmit()
        stopRecordingPlayback()
        recordingTimerJob?.cancel()
        audioStartJob?.cancel()
        audioStartJob = null
        stopGuidedAudioDuringRecording()
        useCase.releaseRecording()
        isRecordingInitialized = false
        _uiState.updateNonNull(RecordingStateUpdate.Reset, recordingStateReducer)
        _uiState.updateNonNull(0f, guidedAudioPositionReducer)
        _uiState.updateNonNull(PlayingControllerUpdate(isPlaying = false, isPreparing = false), playingControllerReducer)
    }

    private fun onClickRewind() {
        if (audioController.audioDurationMs > 0) {
            seekRewind()
        } else {
            prepareThenSeek(SeekDirection.REWIND)
        }
    }

    /**
     * This needs valid arguments and ignores taps while a submit owner is set. A fresh Any
     * instance becomes this run's owner token.
     */
    private fun onClickScoring() {
        val questionId = args.questionId ?: return
        val qType = args.questionType ?: return

        if (audioSubmitOwner != null) return

        stopRecordingPlayback()
        if (_uiState.value.playingControllerState.isPlaying) {
            pauseAudioPlayback()
        }

        recordingTimerJob?.cancel()
        updateNonNull(_uiState, Unit, submitStartReducer)
        val submitOwner = Any().also { audioSubmitOwner = it }
        audioSubmitJob =
            viewModelScope.launch {
                try {
                    withContext(ioDispatcher) {
                        // Finishing the recording runs on the IO dispatcher, and the recorder
                        // counts as uninitialized afterward, so the next recording initializes
                        // again.
                        useCase.finishRecordingAndAwaitFile()
                    }
                    isRecordingInitialized = false

                    val filePath = useCase.getRecordingFilePath()
                    val audioFile = filePath?.let { path -> File(path) }
                    if (audioFile == null || !audioFile.exists()) {
                        logWarn("Audio file not found for scoring")
                        // State changes only while this run still holds the token. If a redo has
                        // taken the token, the job ends silently.
                        if (releaseAudioSubmitOwner(submitOwner)) {
                            updateNonNull(_uiState, Unit, submitFailureReducer)
                        }
                        return@launch
                    }

                    val result = useCase.submitAudioAnswer(qType, questionId, audioFile)
                    if (result.isFailure) {
                        logWarn("Failed to submit audio answer")
                        if (releaseAudioSubmitOwner(submitOwner)) {
                            updateNonNull(_uiState, Unit, submitFailureReducer)
                        }
                        return@launch
                    }
                    // This cannot throw, because the failure case returned above.
                    val answerId = result.getOrThrow()

                    if (!releaseAudioSubmitOwner(submitOwner)) {
                        return@launch
                    }

                    // The recording file is deleted only after a successful upload and while this
                    // run still owns the submit.
                    useCase.cleanupRecordingFile()

                    updateNonNull(_uiState, Unit, submitEndReducer)
                    _uiEffect.send(Effect.NavigateToResult(answerId))
                } catch (e: CancellationException) {
                    if (releaseAudioSubmitOwner(submitOwner)) {
                        updateNonNull(_uiState, Unit, submitEndReducer)
                    }
                    throw e
                } catch (e: Exception) {
                    logWarn(e)
                    if (releaseAudioSubmitOwner(submitOwner)) {
                        updateNonNull(_uiState, Unit, submitFailureReducer)
                    }
                }
            }
    }

    /**
     * Taps are ignored while either button is loading. The recording timer calls this too when it
     * reaches the 180-second limit.
     */
    private fun onClickStopRecording() {
        val currentRecording = _uiState.value.recordingState

        if (currentRecording.showStopButtonAsLoading || currentRecording.showRecordButtonAsLoading) return

        updateNonNull(_uiState, RecordingStateUpdate.ShowStopLoading, recordingStateReducer)
        recordingTimerJob?.cancel()
        stopGuidedAudioDuringRecording()

        // The state moves to OnStopCompleted only after both the pause and the stop sound have
        // completed.
        viewModelScope.launch {
            withContext(defaultDispatcher) {
                pauseRecordingOnStop()
            }
            // The stop sound plays only after pauseRecordingOnStop has returned.
            audioController.playRecordingStopSe()
            updateNonNull(_uiState, RecordingStateUpdate.OnStopCompleted, recordingStateReducer)
        }
    }

    /**
     * The answer text is captured before the launch, so text typed after the tap is not sent. The
     * countdown timer is cancelled when the submit starts.
     */
    private fun onClickSubmit() {
        val questionId = args.questionId ?: return
        val currentState = _uiState.value

        timerJob?.cancel()
        updateNonNull(_uiState, Unit, submitStartReducer)

        viewModelScope.launch {
            try {
                val result =
                    useCase.submitWritingAnswer(
                        questionId,
                        currentState.answerText,
                        args.rewriteAnswerId,
                    )
                if (result.isFailure) {
                    logWarn("Failed to submit answer")
                    updateNonNull(_uiState, Unit, submitFailureReducer)
                    return@launch
                }
                val answerId = result.getOrThrow()

                updateNonNull(_uiState, Unit, submitEndReducer)
                _uiEffect.send(Effect.NavigateToResult(answerId))
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                logWarn("Failed to submit answer")
                updateNonNull(_uiState, Unit, submitFailureReducer)
            }
        }
    }

    /**
     * The discard dialog closes before navigating back, and the effect is sent from a coroutine
     * because send can suspend.
     */
    private fun onConfirmDiscard() {
        updateNonNull(_uiState, false, discardDialogReducer)
        viewModelScope.launch {
            _uiEffect.send(Effect.NavigateBack)
        }
    }

    private fun onDismissCameraConfirmDialog() = updateNonNull(_uiState, false, cameraConfirmDialogReducer)

    private fun onDismissDiscardDialog() = updateNonNull(_uiState, false, discardDialogReducer)

    private fun onDismissError() {
        _uiState.updateNonNull(Unit, errorDismissReducer)
    }

    private fun onDismissOcrError() {
        _uiState.updateNonNull(OcrState.Idle, ocrStateReducer)
    }

    /**
     * Choosing the current mode again does nothing. A recording in progress has its timer stopped
     * and is paused before resetReadingState releases it.
     */
    private fun onLearningModeChanged(mode: LearningMode) {
        if (mode == _uiState.value.selectedLearningMode) return
        if (_uiState.value.isRecording) {
            recordingTimerJob?.cancel()
            useCase.pauseRecording()
        }
        resetReadingState()
        _uiState.updateNonNull(mode, learningModeReducer)
        // The name is stored with name and read back with valueOf in init. A failed save is only
        // logged, and the on-screen mode has already changed.
        viewModelScope.launch {
            try {
                useCase.setLearningModeName(mode.name)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                logWarn(e)
            }
        }
    }

    /**
     * The new speed goes into state and is saved. It is applied to the player only while audio is
     * playing. Otherwise, the next start or resume reads it from state.
     */
    private fun onPlaybackSpeedChanged(speed: Float) {
        _uiState.updateNonNull(PlayingControllerUpdate(playbackSpeed = speed), playingControllerReducer)
        viewModelScope.launch { useCase.setPlaybackSpeed(speed) }
        if (_uiState.value.playingControllerState.isPlaying) {
            audioController.setAudioPlaybackSpeed(speed)
        }
    }

    /**
     * With no loaded audio, only the fraction clamped to 0..1 is stored, and a later start uses it
     * as its start point. With loaded audio, 0.25 of a 200000 ms track seeks to 50000 ms.
     */
    private fun onProgressChanged(progress: Float) {
        val durationMs = audioController.audioDurationMs
        if (durationMs <= 0L) {
            _uiState.updateNonNull(
                PlayingControllerUpdate(progress = progress.coerceIn(0f, 1f)),
                playingControllerReducer
            )
            return
        }
        val targetPosition = (progress * durationMs).toInt()

        audioController.seekAudio(targetPosition)
        updateAudioProgress(targetPosition)
        // Tracking restarts so that the seek does not leave a stale tick in progress.
        if (_uiState.value.playingControllerState.isPlaying) {
            startAudioProgressTracking()
        }
    }
    /**
     * Without a question, the whole load runs again. If the question is already loaded, only the
     * rewrite answer is retried, and only when there is a rewrite answer id.
     */
    private fun onRetryLoad() {
        _uiState.updateNonNull(Unit, errorDismissReducer)
        if (_uiState.value.question == null) {
            loadQuestion()
        } else {
            args.rewriteAnswerId?.let { loadRewriteAnswer(it) }
        }
    }

    /**
     * This is public as well as reachable through dispatch, and it recounts the words on every
     * change.
     */
    fun onTextChanged(text: String) {
        _uiState.updateNonNull(text to countWords(text), textChangedReducer)
    }

    private fun onTimeUpContinue() {
        _uiState.updateNonNull(false, timeUpDialogReducer)
    }

    /**
     * The time-up dialog closes before the answer is submitted.
     */
    private fun onTimeUpFinish() {
        _uiState.updateNonNull(false, timeUpDialogReducer)
        onClickSubmit()
    }
    /**
     * The startup restore is cancelled so that it cannot overwrite this value. Only the latest
     * save job is kept, and an earlier one still running is cancelled.
     */
    private fun onWpmSpeedChanged(wpm: Int) {
        wpmRestoreJob?.cancel()
        wpmRestoreJob = null

        _uiState.updateNonNull(wpm, wpmSpeedReducer)
        wpmSaveJob?.cancel()
        wpmSaveJob = viewModelScope.launch {
            try {
                useCase.setWpmSpeed(wpm)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                logWarn(e)
            }
        }
    }

    /**
     * Pauses the audio playback only; the recording is not touched.
     */
    private fun pauseAudioPlayback() {
        audioController.pauseAudioPlayback()
        audioProgressJob?.cancel()
        _uiState.updateNonNull(PlayingControllerUpdate(isPlaying = false), playingControllerReducer)
    }

    /**
     * This prepares the audio and seeks but does not start playback, so isPlaying is left
     * unchanged. It does nothing when there is no audio URL.
     */
    private fun prepareThenSeek(direction: SeekDirection) {
        val audioUrl = _uiState.value.question?.audioUrl
        if (audioUrl.isNullOrBlank()) return

        // Reentrancy guard: a second tap while preparing/seeking must not start
        // another prepare/seek cycle.
        if (audioStartJob?.isActive == true) return

        // Recording playback is stopped when the state says it is playing, and also when its job
        // is still active before SetPlaying(true) has been applied.
        if (_uiState.value.recordingState.isPlaying) {
            stopRecordingPlayback()
        } else {
            val recordingJobActive = recordingPlaybackJob?.isActive == true
            if (recordingJobActive) {
                stopRecordingPlayback()
            }
        }
        val speed = _uiState.value.playingControllerState.playbackSpeed
        _uiState.updateNonNull(PlayingControllerUpdate(isPreparing = true), playingControllerReducer)
        audioStartJob = viewModelScope.launch {
            try {
                val prepared = audioController.prepareAudioPlayback(audioUrl.orEmpty(), speed) {
                    onAudioPlaybackCompleted()
                }
                // isPreparing is cleared on every path, whether prepare succeeds, returns false,
                // throws or is cancelled.
                _uiState.updateNonNull(PlayingControllerUpdate(isPreparing = false), playingControllerReducer)
                if (!prepared) {
                    _uiState.updateNonNull(Unit, audioPlaybackFailedReducer)
                    return@launch
                }
                when (direction) {
                    SeekDirection.REWIND -> seekRewind()
                    SeekDirection.FORWARD -> seekForward()
                }
            } catch (e: CancellationException) {
                _uiState.updateNonNull(PlayingControllerUpdate(isPreparing = false), playingControllerReducer)
                throw e
            } catch (e: Exception) {
                logWarn(e)
                audioController.releaseAudioPlayback()
                _uiState.updateNonNull(PlayingControllerUpdate(isPreparing = false), playingControllerReducer)
                _uiState.updateNonNull(Unit, audioPlaybackFailedReducer)
            }
        }
    }

    /**
     * Releases the submit-owner token if it matches [owner]. Returns false if
     * another owner holds it.
     */
    private fun releaseAudioSubmitOwner(owner: Any): Boolean {
        // This compares by reference, so only the exact token created by that submit run matches.
        if (audioSubmitOwner !== owner) return false
        audioSubmitOwner = null
        audioSubmitJob = null
        return true
    }

    /**
     * The pending record start is cancelled first, so it cannot begin recording after the recorder
     * is released. The controller reset keeps the current playback speed. Guided position,
     * duration and the saved duration are all zeroed, so the next guided play starts at the
     * beginning.
     */
    private fun resetReadingState() {
        cancelPendingRecordingStart()
        audioStartJob?.cancel(); audioStartJob = null
        stopRecordingPlayback()
        stopGuidedAudioDuringRecording()
        useCase.releaseRecording()
        isRecordingInitialized = false
        _uiState.updateNonNull(RecordingStateUpdate.Reset, recordingStateReducer)
        val speed = _uiState.value.playingControllerState.playbackSpeed
        _uiState.updateNonNull(speed, playingControllerResetReducer)
        _uiState.updateNonNull(0f, guidedAudioPositionReducer)
        _uiState.updateNonNull(0f, guidedAudioDurationReducer)
        savedGuidedAudioDurationMs = 0L
    }

    /**
     * ResetRecordLoading carries the mode from before the tap, so the buttons return to how they
     * looked then.
     */
    private fun resetRecordingLoadingState(modeBeforeStart: RecordingMode) {
        updateNonNull(
            _uiState,
            RecordingStateUpdate.ResetRecordLoading(modeBeforeStart),
            recordingStateReducer
        )
    }

    // Uses the player's current position, falling back to the stored progress fraction.
    private fun resolveSeekBaseMs(): Int {
        // With no loaded audio, the base is 0. A live position above 0 wins. Otherwise, the stored
        // fraction is used, so with progress 0.5 and a 60000 ms track the base is 30000 ms.
        val audioDurationMs = audioController.audioDurationMs
        if (audioDurationMs <= 0) return 0
        val positionMs = audioController.audioPosition?.second?.toInt() ?: 0
        return when {
            positionMs > 0 -> positionMs
            else -> (_uiState.value.playingControllerState.progress * audioDurationMs.toFloat()).toInt()
        }
    }

    /**
     * The previous countdown is cancelled, so only one timer job ever runs. startTimer passes 0 as
     * the consumed seconds, and resumeTimer passes the consumed seconds stored in the Active
     * state.
     */
    private fun resumeTimerFrom(timeLimitSec: Int, startConsumed: Int) {
        timerJob?.cancel()
        timerJob = viewModelScope.launch {
            // Counts consumed seconds up to the time limit, ticking the timer state each second
            // and reporting time up at the end.
            AiCorrectionFreeWritingViewModelResumeTimerFrom(startConsumed, timeLimitSec, this@AiCorrectionFreeWritingViewModel)(this)
        }
    }

    /**
     * This moves forward 3000 ms and stops at the track's end. For example, a base of 58000 in a
     * 60000 ms track gives 61000, which is capped to 60000.
     */
    private fun seekForward() {
        val durationMs = audioController.audioDurationMs
        val target = (resolveSeekBaseMs() + 3000).coerceAtMost(durationMs.toInt())
        audioController.seekAudio(target)
        updateAudioProgress(target)
    }

    /**
     * This moves back 3000 ms and stops at 0. For example, a base of 2000 gives -1000, which
     * becomes 0.
     */
    private fun seekRewind() {
        val target = (resolveSeekBaseMs() - 3000).coerceAtLeast(0)
        audioController.seekAudio(target)
        updateAudioProgress(target)
    }

    /**
     * This resumes guided audio from the saved position. For example, 12.5 seconds in a 50000 ms
     * track gives 12.5 × 1000 / 50000 = 0.25. With no saved position or no known duration, it
     * starts at 0.
     */
    internal fun startAudioDuringRecording(updateTextPosition: Boolean) {
        val url = _uiState.value.question?.audioUrl ?: return
        val speed = _uiState.value.playingControllerState.playbackSpeed
        val guidedPositionSeconds = _uiState.value.guidedAudioPositionSec
        val knownDurationMs = audioController.audioDurationMs.takeIf { it > 0 }
            ?: savedGuidedAudioDurationMs
        val fraction = if (knownDurationMs > 0 && guidedPositionSeconds > 0f) {
            (guidedPositionSeconds * 1000f / knownDurationMs).coerceIn(0f, 1f)
        } else {
            0f
        }
        // Any earlier guided tracking job is replaced.
        guidedAudioTrackingJob?.cancel()
        guidedAudioTrackingJob = viewModelScope.launch {
            try {
                val started = audioController.startAudioPlayback(
                    url,
                    speed,
                    fraction,
                    onCompletion = {
                        // On completion, move the guided position to the end and stop tracking.
                        if (savedGuidedAudioDurationMs > 0L) {
                            // This moves the position to the full length in seconds, so 50000 ms
                            // becomes 50.0.
                            updateNonNull(
                                _uiState,
                                savedGuidedAudioDurationMs / 1000f,
                                guidedAudioPositionReducer
                            )
                        }
                        guidedAudioTrackingJob?.cancel()
                    }
                )
                if (!started) return@launch
                // The duration is saved while the player is live, so it can still be used after
                // stopGuidedAudioDuringRecording releases the player.
                savedGuidedAudioDurationMs = audioController.audioDurationMs
                if (savedGuidedAudioDurationMs > 0L) {
                    updateNonNull(
                        _uiState,
                        savedGuidedAudioDurationMs / 1000f,
                        guidedAudioDurationReducer
                    )
                }
                // The position is polled every 50 ms only when updateTextPosition is true.
                // Otherwise, the loop just keeps the job alive until something cancels it.
                while (isActive) {
                    if (updateTextPosition) {
                        audioController.audioPosition?.let { (_, posMs) ->
                            updateNonNull(
                                _uiState,
                                posMs.toFloat() / 1000f,
                                guidedAudioPositionReducer
                            )
                        }
                    }
                    delay(50L)
                }
            } catch (e: Exception) {
                if (e is CancellationException) throw e
                logWarn(e)
                audioController.releaseAudioPlayback()
            }
        }
    }

    /**
     * Only one tracker runs at a time, updating progress every 200 ms. A null progress means
     * waiting while the audio is still prepared, and ending the loop once it is not.
     */
    private fun startAudioProgressTracking() {
        audioProgressJob?.cancel()
        audioProgressJob = viewModelScope.launch {
            while (isActive) {
                val progress = audioController.audioProgress
                if (progress == null) {
                    if (audioController.isAudioPrepared()) {
                        delay(200L)
                    } else break
                    continue
                }
                updateNonNull(
                    _uiState,
                    PlayingControllerUpdate(progress = progress),
                    playingControllerReducer
                )
                delay(200L)
            }
        }
    }

    /**
     * Prepared audio resumes at the current speed, and isPlaying is set only if the resume
     * succeeds. Unprepared audio starts from the stored progress fraction, and a tap while a start
     * is already running is ignored.
     */
    private fun startOrResumeAudioPlayback() {
        val audioUrl = _uiState.value.question?.audioUrl
        if (audioUrl.isNullOrBlank()) {
            logWarn("No audio URL available for playback")
            return
        }
        // Stop the user's own recording playback before playing the question audio.
        if (!_uiState.value.recordingState.isPlaying) {
            if (recordingPlaybackJob?.isActive == true) stopRecordingPlayback()
        } else {
            stopRecordingPlayback()
        }
        val speed = _uiState.value.playingControllerState.playbackSpeed
        if (audioController.isAudioPrepared()) {
            if (audioController.resumeAudioPlayback(speed)) {
                updateNonNull(
                    _uiState,
                    PlayingControllerUpdate(isPlaying = true),
                    playingControllerReducer
                )
                startAudioProgressTracking()
            }
        } else {
            if (audioStartJob?.isActive == true) return
            updateNonNull(
                _uiState,
                PlayingControllerUpdate(isPreparing = true),
                playingControllerReducer
            )
            val startProgress = _uiState.value.playingControllerState.progress
            audioStartJob = viewModelScope.launch {
                try {
                    val started = audioController.startAudioPlayback(
                        audioUrl,
                        speed,
                        startProgress,
                        onCompletion = { onAudioPlaybackCompleted() }
                    )
                    if (started) {
                        updateNonNull(
                            _uiState,
                            PlayingControllerUpdate(isPlaying = true, isPreparing = false),
                            playingControllerReducer
                        )
                        startAudioProgressTracking()
                    } else {
                        updateNonNull(
                            _uiState,
                            PlayingControllerUpdate(isPreparing = false),
                            playingControllerReducer
                        )
                        updateNonNull(_uiState, Unit, audioPlaybackFailedReducer)
                    }
                } catch (e: Exception) {
                    // On cancellation, isPreparing is cleared and the exception is rethrown. Other
                    // errors release the player and show the playback error.
                    if (e is CancellationException) {
                        updateNonNull(
                            _uiState,
                            PlayingControllerUpdate(isPreparing = false),
                            playingControllerReducer
                        )
                        throw e
                    }
                    logWarn(e)
                    audioController.releaseAudioPlayback()
                    updateNonNull(
                        _uiState,
                        PlayingControllerUpdate(isPreparing = false),
                        playingControllerReducer
                    )
                    updateNonNull(_uiState, Unit, audioPlaybackFailedReducer)
                }
            }
        }
    }
    /**
     * This does nothing when there is no recording file path or when a recording playback job is
     * already active.
     */
    private fun startRecordingPlayback() {
        val audioPath = useCase.getRecordingFilePath() ?: run {
            logWarn("Audio file not found for playback")
            return
        }
        if (recordingPlaybackJob?.isActive == true) return
        if (_uiState.value.playingControllerState.isPlaying) {
            pauseAudioPlayback()
        }
        if (audioStartJob?.isActive == true) {
            audioStartJob?.cancel()
            audioStartJob = null
            // Positional arguments here mean isPlaying stays unchanged and isPreparing becomes
            // false.
            updateNonNull(_uiState, PlayingControllerUpdate(null, false), playingControllerReducer)
        }
        recordingPlaybackJob = viewModelScope.launch {
            // The completion callback sets the playing flag back to false. The flag is set to true
            // only after the start has succeeded.
            val started = audioController.startRecordedAudioPlayback(audioPath) {
                updateNonNull(_uiState, RecordingStateUpdate.SetPlaying(false), recordingStateReducer)
            }
            if (started) {
                updateNonNull(_uiState, RecordingStateUpdate.SetPlaying(true), recordingStateReducer)
            }
        }
    }

    /**
     * The limit is stored in the timer state first, and then counting starts from 0 consumed
     * seconds.
     */
    private fun startTimer(timeLimitSec: Int, ) {
        timerJob?.cancel()
        updateNonNull(_uiState, timeLimitSec, timerStartReducer)
        resumeTimerFrom(timeLimitSec, startConsumed = 0, )
    }

    /**
     * Stop guided audio playback while user is recording.
     */
    internal fun stopGuidedAudioDuringRecording() {
        guidedAudioTrackingJob?.cancel()
        guidedAudioTrackingJob = null
        // Preserve current guided audio progress before releasing
        if (_uiState.value.isShadowing) {
            audioController.audioPosition?.let { (_, posMs) ->
                updateNonNull(_uiState, posMs.toFloat() / 1000f, guidedAudioPositionReducer)
            }
        }
        // The player is released only after the shadowing position has been read, because reading
        // the position needs the live player.
        audioController.releaseAudioPlayback()
    }

    /**
     * This runs unconditionally from several places. Even when nothing is playing, it still sets
     * SetPlaying(false).
     */
    private fun stopRecordingPlayback() {
        recordingPlaybackJob?.cancel()
        recordingPlaybackJob = null
        audioController.stopRecordedAudioPlayback()
        updateNonNull(_uiState, RecordingStateUpdate.SetPlaying(false), recordingStateReducer)
    }

    private fun updateAudioProgress(positionMs: Int) {
        val durationMs = audioController.audioDurationMs
        if (durationMs <= 0L) return
        // This turns the position into a fraction from 0 to 1. For example, 15000 ms in a 60000 ms
        // track gives 0.25. It does nothing when the duration is unknown.
        val progress = (positionMs.toFloat() / durationMs.toFloat()).coerceIn(0f, 1f)
        // Positional arguments here mean only progress is set.
        updateNonNull(_uiState, PlayingControllerUpdate(null, null, progress), playingControllerReducer)
    }

    internal fun startRecordingTimer() {
        recordingTimerJob?.cancel()
        recordingTimerJob = viewModelScope.launch {
            // Counting continues from the elapsed seconds already in state, so a resumed recording
            // adds to its earlier time. For example, from 178 seconds, two ticks reach 180 and
            // stop the recording.
            var elapsedSeconds = _uiState.value.recordingState.elapsedSeconds
            while (isActive) {
                delay(1000L)
                elapsedSeconds++
                updateNonNull(_uiState, RecordingStateUpdate.SetElapsedSeconds(elapsedSeconds), recordingStateReducer)
                // Stop automatically at the 180-second recording limit
                if (elapsedSeconds >= 180) {
                    onClickStopRecording()
                    break
                }
            }
        }
    }

    fun finishStudyTime() {
        studyTimeUseCase.finishStudy()
    }

    /**
     * This is the screen's single entry point. Scoring needs two steps: OnClickScoring only opens
     * the confirm dialog, and OnConfirmScoring closes it and starts the upload.
     */
    fun dispatch(intent: Intent) {
        when (intent) {
            is Intent.OnTextChanged -> onTextChanged(intent.text)
            is Intent.OnClickSubmit -> onClickSubmit()
            is Intent.OnClickCamera -> onClickCamera()
            is Intent.OnClickCameraConfirmed -> onClickCameraConfirmed()
            is Intent.OnCameraResult -> onCameraResult(intent.file)
            is Intent.OnCancelOcr -> onCancelOcr()
            is Intent.OnDismissOcrError -> onDismissOcrError()
            // Control Bar
            is Intent.OnClickClose -> onClickClose()
            is Intent.OnConfirmDiscard -> onConfirmDiscard()
            is Intent.OnDismissDiscardDialog -> onDismissDiscardDialog()
            is Intent.OnDismissCameraConfirmDialog -> onDismissCameraConfirmDialog()
            is Intent.OnDismissOcrEmptyResult -> updateNonNull(_uiState, false, ocrEmptyResultDialogReducer)
            is Intent.OnDismissError -> onDismissError()
            is Intent.OnRetryLoad -> onRetryLoad()
            is Intent.OnTimeUpContinue -> onTimeUpContinue()
            is Intent.OnTimeUpFinish -> onTimeUpFinish()
            // Font Size
            is Intent.OnClickFontSize -> updateNonNull(_uiState, true, fontSizeSheetReducer)
            is Intent.OnFontSizeChanged -> {
                // A new font size is put into state, saved through the use case and pushed to the
                // shared FontSizeStateHolder. A reset does the same with FontSizeClass.default.
                updateNonNull(_uiState, intent.fontSizeClass, fontSizeClassReducer)
                useCase.changeFontSize(intent.fontSizeClass)
                FontSizeStateHolder.updateFontSize(intent.fontSizeClass)
            }
            is Intent.OnDismissFontSizeSheet -> updateNonNull(_uiState, false, fontSizeSheetReducer)
            is Intent.OnResetFontSize -> {
                val default = FontSizeClass.default
                updateNonNull(_uiState, default, fontSizeClassReducer)
                useCase.changeFontSize(default)
                FontSizeStateHolder.updateFontSize(default)
            }
            // Image Preview
            is Intent.OnClickImagePreview -> updateNonNull(_uiState, true, imagePreviewReducer)
            is Intent.OnDismissImagePreview -> updateNonNull(_uiState, false, imagePreviewReducer)
            // Recording
            is Intent.OnClickRecord -> onClickRecord()
            is Intent.OnClickStopRecording -> onClickStopRecording()
            is Intent.OnClickPlayRecording -> onClickPlayRecording()
            is Intent.OnClickRedoRecording -> onClickRedoRecording()
            is Intent.OnClickScoring -> updateNonNull(_uiState, true, scoringConfirmDialogReducer)
            is Intent.OnConfirmScoring -> { updateNonNull(_uiState, false, scoringConfirmDialogReducer); onClickScoring() }
            is Intent.OnDismissScoringDialog -> updateNonNull(_uiState, false, scoringConfirmDialogReducer)
            is Intent.OnDismissRecordingTimeLimitDialog -> updateNonNull(_uiState, false, recordingTimeLimitDialogReducer)
            // Learning Settings
            is Intent.OnLearningModeChanged -> onLearningModeChanged(intent.mode)
            is Intent.OnWpmSpeedChanged -> onWpmSpeedChanged(intent.wpm)
            // Guided Audio Controller
            is Intent.OnClickRewind -> onClickRewind()
            is Intent.OnClickPlayAudio -> onClickPlayAudio()
            is Intent.OnClickForward -> onClickForward()
            is Intent.OnProgressChanged -> onProgressChanged(intent.progress)
            is Intent.OnPlaybackSpeedChanged -> onPlaybackSpeedChanged(intent.speed)
        }
    }

    /**
     * A pending record start is cancelled first. If its loading look is still showing, it is reset
     * to the current mode, which has not changed yet. Audio is paused, recording playback is
     * stopped, and an active recording is paused along with its timer. The use case hook runs
     * last.
     */
    fun lifecycleOnPause() {
        cancelPendingRecordingStart()
        val recordingState = _uiState.value.recordingState
        if (recordingState.showRecordButtonAsLoading) {
            resetRecordingLoadingState(modeBeforeStart = recordingState.mode)
        }
        // Cancel guided audio start if it hasn't started playback yet
        audioStartJob?.cancel()
        audioStartJob = null
        if (_uiState.value.playingControllerState.isPlaying) pauseAudioPlayback()
        // Stop recording replay when app goes to background (don't let it play silently)
        if (_uiState.value.recordingState.isPlaying || recordingPlaybackJob?.isActive == true) {
            stopRecordingPlayback()
        }
        // Pause the recording and its timer when app goes to background
        if (_uiState.value.recordingState.mode == RecordingMode.Recording) {
            recordingTimerJob?.cancel()
            stopGuidedAudioDuringRecording()
            useCase.pauseRecording()
            updateNonNull(_uiState, RecordingStateUpdate.OnPauseWhileRecording, recordingStateReducer)
        }
        useCase.lifecycleOnPause()
    }

    fun lifecycleOnResume() {
        useCase.lifecycleOnResume()
    }

    // ── Public methods — Study Time ──

    fun startStudyTime() {
        // This does nothing without a question type. Otherwise, it starts study time under the
        // study-book id mapped from that type.
        val qt = args.questionType ?: return
        studyTimeUseCase.startStudy(getStudyBookId(qt), null, false)
    }

    fun pauseStudyTime() {
        studyTimeUseCase.pauseStudy()
    }

    fun resumeStudyTime() {
        studyTimeUseCase.resumeStudy()
    }

    /**
     * 在 ViewModel 清除時執行清理
     *
     * 覆寫 [onCleared] 生命週期方法，釋放所有資源。
     * 需手動取消本地 Job 和釋放音頻資源。
     */
    override fun onCleared() {
        super.onCleared()

        timerJob?.cancel()
        ocrJob?.cancel()
        recordingTimerJob?.cancel()
        cancelPendingRecordingStart()
        audioStartJob?.cancel()
        recordingPlaybackJob?.cancel()
        audioProgressJob?.cancel()
        audioSubmitJob?.cancel()
        // The jobs above are cancelled before the audio controller and the recorder are released.
        audioController.release()
        useCase.releaseRecording()
        // ViewModel 清除時刪除殘留的錄音檔案
        useCase.cleanupRecordingFile()
    }

    // ── Public methods — Timer ──

    fun pauseTimer() {
        // This only works on an Active timer. Cancelling the job leaves consumedSec in state, and
        // resumeTimer continues from it.
        val timerState = _uiState.value.timerState
        if (timerState !is AiCorrectionFreeWritingContract.TimerState.Active) return
        timerJob?.cancel()
    }

    fun resumeTimer() {
        val timerState = _uiState.value.timerState
        if (timerState !is AiCorrectionFreeWritingContract.TimerState.Active) return
        // Counting continues from the consumed seconds and the limit stored in the Active timer
        // state.
        resumeTimerFrom(timerState.timeLimitSec, timerState.consumedSec)
    }

    // ── Helpers ──

    private data class ParsedArgs(
        val questionId: Int?,
        val questionType: AiCorrectionQuestionType?,
        val rewriteAnswerId: Int?,
    ) {
        /**
         * For example, questionId 5 with a known type gives a State with that questionType. A
         * missing id or type gives a State with isSystemError set instead.
         */
        fun initialState(): AiCorrectionFreeWritingContract.State {
            if (questionType == null || questionId == null) {
                return AiCorrectionFreeWritingContract.State(
                    isSystemError = true,
                )
            }
            return AiCorrectionFreeWritingContract.State(
                questionType = questionType,
            )
        }
    }

    /**
     * The field order matters, because some callers use positional arguments: isPlaying, then
     * isPreparing, then progress.
     */
    internal data class PlayingControllerUpdate(
        val isPlaying: Boolean? = null,
        val isPreparing: Boolean? = null,
        val progress: Float? = null,
        val playbackSpeed: Float? = null,
        val isEnabled: Boolean? = null,
    )

    /**
     * These events are passed to recordingStateReducer, and that reducer decides how each one
     * changes the recording part of the state.
     */
    internal sealed interface RecordingStateUpdate {
        data object Reset : RecordingStateUpdate
        data object ShowRecordLoading : RecordingStateUpdate
        data object OnRecordingStarted : RecordingStateUpdate
        data class OnRecordingError(val hasRecordingFile: Boolean) : RecordingStateUpdate
        data class SetMeterValue(val meterValue: Int) : RecordingStateUpdate
        data class SetElapsedSeconds(val seconds: Int) : RecordingStateUpdate
        data class SetPlaying(val isPlaying: Boolean) : RecordingStateUpdate
        data object OnStopCompleted : RecordingStateUpdate
        data object ShowStopLoading : RecordingStateUpdate
        data class ResetRecordLoading(val modeBeforeStart: RecordingMode) : RecordingStateUpdate
        data object OnPauseWhileRecording : RecordingStateUpdate
    }
}
