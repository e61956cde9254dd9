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
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

// View model for the free-writing AI correction screen.
class AiCorrectionFreeWritingViewModel(
    private val useCase: AiCorrectionFreeWritingUseCase,
    private val ocrUploadUseCase: OcrUploadUseCase,
    private val studyTimeUseCase: IStudyTimeUseCase,
    private val audioController: AiCorrectionAudioController,
    @DefaultDispatcher private val defaultDispatcher: CoroutineDispatcher,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * Ids of zero or below become null, so a missing or non-positive id counts as absent. The init
     * block loads only when both questionType and questionId are present.
     */
    private val args = ParsedArgs(
        questionId = savedStateHandle.get<Int>("questionId")?.takeIf { it > 0 },
        questionType = AiCorrectionQuestionType.fromValue(savedStateHandle.get<String>("questionType")),
        rewriteAnswerId = savedStateHandle.get<Int>("rewriteAnswerId")?.takeIf { it > 0 },
    )

    private val _uiState = MutableStateFlow(args.initialState())
    val state = _uiState.asStateFlow()

    /**
     * Buffered, so effects sent before the screen starts collecting are kept rather than lost.
     * receiveAsFlow hands each effect to one collector, once.
     */
    private val _uiEffect = Channel<AiCorrectionFreeWritingContract.Effect>(Channel.BUFFERED)
    val effect = _uiEffect.receiveAsFlow()

    private var audioSubmitJob: Job? = null

    private val questionLoadStartReducer: Reducer<Unit, AiCorrectionFreeWritingContract.State, AiCorrectionFreeWritingContract.Effect> =
        Reducer { state, _, _ ->
            state.copy(isLoading = true)
        }

    private val questionLoadSuccessReducer: Reducer<AICorrectionOriginalQuestionResource, AiCorrectionFreeWritingContract.State, AiCorrectionFreeWritingContract.Effect> =
        Reducer { state, result, _ ->
            val duration = result.evaluationAudioDuration ?: 0
            val audioUrl = result.audioUrl
            // When no name is given, it comes from the last path segment of the URL without its
            // extension. For example, ".../audio/track01.mp3" gives "track01". A segment with no
            // dot is used whole, and a null or blank URL gives "".
            val audioName = result.audioName ?: if (!audioUrl.isNullOrBlank()) {
                audioUrl.substringAfterLast("/").substringBeforeLast(".")
            } else {
                ""
            }
            state.copy(
                isLoading = false,
                questionText = result.originalQuestion.orEmpty(),
                imageUrl = result.formattedQuestionImageUrl,
                timerSeconds = duration,
                isTimeExpired = false,
                audioUrl = audioUrl,
                audioName = audioName,
                imagePreviewUiState = state.imagePreviewUiState.copy(imageList = emptyList()),
            )
        }

    private val questionLoadFailureReducer: Reducer<Unit, AiCorrectionFreeWritingContract.State, AiCorrectionFreeWritingContract.Effect> =
        Reducer { state, _, _ ->
            state.copy(
                isLoading = false,
                error = AiCorrectionFreeWritingContract.Error.QuestionFetchFailed
            )
        }

    private val rewriteAnswerResultReducer: Reducer<Pair<String?, String?>, AiCorrectionFreeWritingContract.State, AiCorrectionFreeWritingContract.Effect> =
        Reducer { state, (plainText, htmlText), _ ->
            state.copy(
                answerText = state.answerText.onAnswerChanged(plainText, htmlText).answerText,
            )
        }

    private val rewriteAnswerFailureReducer: Reducer<Unit, AiCorrectionFreeWritingContract.State, AiCorrectionFreeWritingContract.Effect> =
        Reducer { state, _, emit ->
            if (!state.isLoading) {
                emit(AiCorrectionFreeWritingContract.Effect.StartStudyTimerIfNeeded)
            }
            emit(AiCorrectionFreeWritingContract.Effect.ScrollToError)
            state.copy(
                error = AiCorrectionFreeWritingContract.Error.RewriteAnswerFetchFailed,
            )
        }

    private val textChangedReducer: Reducer<Pair<String?, String?>, AiCorrectionFreeWritingContract.State, AiCorrectionFreeWritingContract.Effect> =
        Reducer { state, (plainText, htmlText), _ ->
            val updated = state.answerText.onAnswerChanged(plainText, htmlText)
            state.copy(answerText = updated.answerText)
        }

    private val submitStartReducer: Reducer<Unit, AiCorrectionFreeWritingContract.State, AiCorrectionFreeWritingContract.Effect> =
        Reducer { state, _, _ ->
            state.copy(answerText = state.answerText.copy(isSubmitting = true))
        }

    private val submitEndReducer: Reducer<Unit, AiCorrectionFreeWritingContract.State, AiCorrectionFreeWritingContract.Effect> =
        Reducer { state, _, _ ->
            state.copy(answerText = state.answerText.copy(isSubmitting = false))
        }

    private val submitFailureReducer: Reducer<Unit, AiCorrectionFreeWritingContract.State, AiCorrectionFreeWritingContract.Effect> =
        Reducer { state, _, emit ->
            val failedImageList = state.imagePreviewUiState.targetOcrList
                .ifEmpty { state.imagePreviewUiState.imageList }
            // Recording, playback and the study timer are stopped before navigating back, so
            // nothing keeps running after the screen leaves.
            emit(AiCorrectionFreeWritingContract.Effect.StopRecording)
            emit(AiCorrectionFreeWritingContract.Effect.StopAudioPlayback)
            emit(AiCorrectionFreeWritingContract.Effect.StopStudyTimer)
            emit(
                AiCorrectionFreeWritingContract.Effect.NavigateBackWithResult(
                    questionCorrectCount = null,
                    totalQuestions = null,
                )
            )
            state.copy(
                error = AiCorrectionFreeWritingContract.Error.QuestionNotFound,
                isTimeExpired = true,
                answerText = state.answerText.copy(isSubmitting = false),
                ocrState = if (state.ocrState is AiCorrectionFreeWritingContract.OcrState.Processing ||
                    state.ocrState is AiCorrectionFreeWritingContract.OcrState.Polling
                ) {
                    AiCorrectionFreeWritingContract.OcrState.Failed(failedImageList)
                } else {
                    state.ocrState
                },
                recordingUiState = state.recordingUiState.copy(
                    isProcessingAudio = false,
                    isRecording = false,
                ),
            )
        }

    private val timerStartReducer: Reducer<Int, AiCorrectionFreeWritingContract.State, AiCorrectionFreeWritingContract.Effect> =
        Reducer { state, seconds, _ ->
            state.copy(timerSeconds = seconds, isTimeExpired = false)
        }

    private val timerTickReducer: Reducer<Pair<Int, Boolean>, AiCorrectionFreeWritingContract.State, AiCorrectionFreeWritingContract.Effect> =
        Reducer { state, (remainingSeconds, expired), _ ->
            state.copy(timerSeconds = remainingSeconds, isTimeExpired = expired)
        }

    /**
     * Stops the study timer, records how many images were dropped and shows the time-up dialog in
     * one step.
     */
    private val timerTimeUpReducer: Reducer<Int, AiCorrectionFreeWritingContract.State, AiCorrectionFreeWritingContract.Effect> =
        Reducer { state, droppedImageCount, emit ->
            emit(AiCorrectionFreeWritingContract.Effect.StopStudyTimer)
            state.copy(
                isTimeExpired = true,
                droppedImageCount = droppedImageCount,
                timeUpDialogUiState = state.timeUpDialogUiState.copy(isVisible = true),
            )
        }

    private val discardDialogReducer: Reducer<Boolean, AiCorrectionFreeWritingContract.State, AiCorrectionFreeWritingContract.Effect> =
        Reducer { state, isVisible, _ ->
            state.copy(discardDialogUiState = state.discardDialogUiState.copy(isVisible = isVisible))
        }

    private val cameraConfirmDialogReducer: Reducer<Boolean, AiCorrectionFreeWritingContract.State, AiCorrectionFreeWritingContract.Effect> =
        Reducer { state, isVisible, _ ->
            state.copy(cameraConfirmDialogUiState = state.cameraConfirmDialogUiState.copy(isVisible = isVisible))
        }

    private val timeUpDialogReducer: Reducer<Boolean, AiCorrectionFreeWritingContract.State, AiCorrectionFreeWritingContract.Effect> =
        Reducer { state, isVisible, _ ->
            state.copy(timeUpDialogUiState = state.timeUpDialogUiState.copy(isVisible = isVisible))
        }

    private val fontSizeSheetReducer: Reducer<Boolean, AiCorrectionFreeWritingContract.State, AiCorrectionFreeWritingContract.Effect> =
        Reducer { state, isVisible, _ ->
            state.copy(
                fontSizeSheetUiState = state.fontSizeSheetUiState.copy(
                    isVisible = isVisible,
                    selectedFontSizeClass = state.fontSizeSheetUiState.selectedFontSizeClass
                        ?: state.preferences.fontSizeClass,
                )
            )
        }

    private val imagePreviewReducer: Reducer<Boolean, AiCorrectionFreeWritingContract.State, AiCorrectionFreeWritingContract.Effect> =
        Reducer { state, isVisible, _ ->
            state.copy(
                imagePreviewUiState = state.imagePreviewUiState.copy(
                    isVisible = isVisible,
                    currentIndex = if (isVisible) state.imagePreviewUiState.currentIndex else 0,
                )
            )
        }

    private val scoringConfirmDialogReducer: Reducer<Boolean, AiCorrectionFreeWritingContract.State, AiCorrectionFreeWritingContract.Effect> =
        Reducer { state, isVisible, _ ->
            state.copy(
                scoringConfirmDialogUiState = state.scoringConfirmDialogUiState.copy(
                    isVisible = isVisible,
                    imageState = ImageAttachmentState.fromImageCount(state.imagePreviewUiState.imageList.size),
                )
            )
        }

    private val recordingTimeLimitDialogReducer: Reducer<Boolean, AiCorrectionFreeWritingContract.State, AiCorrectionFreeWritingContract.Effect> =
        Reducer { state, isVisible, _ ->
            state.copy(
                recordingTimeLimitDialogUiState = state.recordingTimeLimitDialogUiState.copy(isVisible = isVisible),
            )
        }

    private val ocrStateReducer: Reducer<AiCorrectionFreeWritingContract.OcrState, AiCorrectionFreeWritingContract.State, AiCorrectionFreeWritingContract.Effect> =
        Reducer { state, ocrState, _ ->
            val updatedImageList = when (ocrState) {
                is AiCorrectionFreeWritingContract.OcrState.Completed -> ocrState.imageList
                is AiCorrectionFreeWritingContract.OcrState.Failed,
                AiCorrectionFreeWritingContract.OcrState.Idle -> emptyList()

                is AiCorrectionFreeWritingContract.OcrState.Polling,
                is AiCorrectionFreeWritingContract.OcrState.Processing -> state.imagePreviewUiState.imageList
            }
            state.copy(
                ocrState = ocrState,
                imagePreviewUiState = state.imagePreviewUiState.copy(imageList = updatedImageList),
            )
        }

    private val ocrEmptyResultDialogReducer: Reducer<Boolean, AiCorrectionFreeWritingContract.State, AiCorrectionFreeWritingContract.Effect> =
        Reducer { state, isVisible, _ ->
            state.copy(ocrEmptyResultDialogVisible = isVisible)
        }

    private val ocrPollingReducer: Reducer<Unit, AiCorrectionFreeWritingContract.State, AiCorrectionFreeWritingContract.Effect> =
        Reducer { state, _, _ ->
            val currentWaitingOcrList = (state.ocrState as? AiCorrectionFreeWritingContract.OcrState.Processing)?.targetOcrList
                ?: state.ocrState.targetOcrList
            state.copy(ocrState = AiCorrectionFreeWritingContract.OcrState.Polling(currentWaitingOcrList))
        }

    private val fontSizeClassReducer: Reducer<FontSizeClass, AiCorrectionFreeWritingContract.State, AiCorrectionFreeWritingContract.Effect> =
        Reducer { state, fontSizeClass, _ ->
            state.copy(
                preferences = state.preferences.copy(fontSizeClass = fontSizeClass),
                fontSizeSheetUiState = state.fontSizeSheetUiState.copy(selectedFontSizeClass = fontSizeClass),
            )
        }

    private val errorDismissReducer: Reducer<Unit, AiCorrectionFreeWritingContract.State, AiCorrectionFreeWritingContract.Effect> =
        Reducer { state, _, _ ->
            state.copy(error = AiCorrectionFreeWritingContract.Error.None)
        }

    private val recordingFailedReducer: Reducer<Unit, AiCorrectionFreeWritingContract.State, AiCorrectionFreeWritingContract.Effect> =
        Reducer { state, _, emit ->
            val shouldHandlePendingFailure = state.recordingUiState.isPreparing || state.recordingUiState.isRecording
            if (shouldHandlePendingFailure) {
                emit(AiCorrectionFreeWritingContract.Effect.StopRecording)
                emit(AiCorrectionFreeWritingContract.Effect.StartStudyTimerIfNeeded)
            }
            state.copy(
                recordingUiState = state.recordingUiState.copy(
                    isRecording = false,
                    isPreparing = false,
                ),
                error = AiCorrectionFreeWritingContract.Error.RecordingFailed,
            )
        }

    private val audioPlaybackFailedReducer: Reducer<Unit, AiCorrectionFreeWritingContract.State, AiCorrectionFreeWritingContract.Effect> =
        Reducer { state, _, emit ->
            emit(AiCorrectionFreeWritingContract.Effect.StopAudioPlayback)
            emit(AiCorrectionFreeWritingContract.Effect.StartStudyTimerIfNeeded)
            state.copy(
                playingControllerUiState = state.playingControllerUiState.copy(
                    isLoading = false,
                    isPlaying = false,
                ),
                error = AiCorrectionFreeWritingContract.Error.AudioPlaybackFailed,
            )
        }

    private val recordingStateReducer: Reducer<RecordingStateUpdate, AiCorrectionFreeWritingContract.State, AiCorrectionFreeWritingContract.Effect> =
        Reducer { state, update, _ ->
            when (update) {
                is RecordingStateUpdate.Idle -> state.copy(
                    recordingUiState = state.recordingUiState.copy(
                        isRecording = false,
                        isPreparing = false,
                    )
                )

                is RecordingStateUpdate.Preparing -> state.copy(
                    recordingUiState = state.recordingUiState.copy(
                        isPreparing = true,
                        isRecording = false,
                    )
                )

                is RecordingStateUpdate.Recording -> state.copy(
                    recordingUiState = state.recordingUiState.copy(
                        isRecording = true,
                        isPreparing = false,
                    )
                )

                is RecordingStateUpdate.Playing -> state.copy(
                    playingControllerUiState = state.playingControllerUiState.copy(
                        isLoading = false,
                        isPlaying = true,
                    )
                )
            }
        }

    private val learningModeReducer: Reducer<LearningMode, AiCorrectionFreeWritingContract.State, AiCorrectionFreeWritingContract.Effect> =
        Reducer { state, mode, _ ->
            state.copy(
                learningMode = mode,
            )
        }

    private val wpmSpeedReducer: Reducer<Int, AiCorrectionFreeWritingContract.State, AiCorrectionFreeWritingContract.Effect> =
        Reducer { state, speed, _ ->
            state.copy(
                guidedAudioUiState = state.guidedAudioUiState.copy(
                    selectedSpeed = speed.toFloat(),
                ),
                guidedAudioDraftUiState = state.guidedAudioDraftUiState.copy(
                    selectedSpeed = speed.toFloat(),
                ),
            )
        }

    // Null fields of the update leave the current values unchanged.
    private val playingControllerReducer: Reducer<PlayingControllerUpdate, AiCorrectionFreeWritingContract.State, AiCorrectionFreeWritingContract.Effect> =
        Reducer { state, update, _ ->
            state.copy(
                playingControllerUiState = state.playingControllerUiState.copy(
                    audioUrl = update.audioUrl ?: state.playingControllerUiState.audioUrl,
                    audioName = update.audioName ?: state.playingControllerUiState.audioName,
                    totalDurationMs = update.totalDurationMs ?: state.playingControllerUiState.totalDurationMs,
                    selectedSpeed = update.selectedSpeed ?: state.playingControllerUiState.selectedSpeed,
                )
            )
        }

    /**
     * The Float input is ignored. Playback is rebuilt from the question state: the URL is trimmed,
     * and the duration comes from timerSeconds with negatives clamped to 0. For example, 90 gives
     * 90_000 ms, and -5 gives 0.
     */
    private val playingControllerResetReducer: Reducer<Float, AiCorrectionFreeWritingContract.State, AiCorrectionFreeWritingContract.Effect> =
        Reducer { state, _, _ ->
            state.copy(
                playingControllerUiState = state.playingControllerUiState.copy(
                    audioUrl = state.audioUrl.trim(),
                    audioName = state.audioName,
                    totalDurationMs = (state.timerSeconds.coerceAtLeast(0)).toLong() * 1_000L,
                    progressPercent = 0f,
                    currentTimeMs = 0L,
                    isPlaying = false,
                    isLoading = false,
                )
            )
        }

    /**
     * Changes only the draft speed. The committed guided-audio and controller speeds stay as they
     * are until a commit.
     */
    private val guidedAudioPositionReducer: Reducer<Float, AiCorrectionFreeWritingContract.State, AiCorrectionFreeWritingContract.Effect> =
        Reducer { state, draftSpeed, _ ->
            state.copy(
                guidedAudioDraftUiState = state.guidedAudioDraftUiState.copy(
                    selectedSpeed = draftSpeed,
                )
            )
        }

    /**
     * Commits the speed to guided audio, the playback controller and the draft, and switches the
     * mode to guided audio.
     */
    private val guidedAudioDurationReducer: Reducer<Float, AiCorrectionFreeWritingContract.State, AiCorrectionFreeWritingContract.Effect> =
        Reducer { state, committedSpeed, _ ->
            state.copy(
                learningMode = LearningMode.GUIDED_AUDIO,
                guidedAudioUiState = state.guidedAudioUiState.copy(
                    isEnabled = true,
                    selectedSpeed = committedSpeed,
                ),
                playingControllerUiState = state.playingControllerUiState.copy(
                    selectedSpeed = committedSpeed,
                ),
                guidedAudioDraftUiState = state.guidedAudioDraftUiState.copy(
                    selectedSpeed = committedSpeed,
                ),
            )
        }

    private var wpmRestoreJob: Job? = null

    init {
        // With an invalid id or type, no preferences are restored and no question is loaded.
        if (args.questionType != null && args.questionId != null) {
            _uiState.updateNonNull(useCase.getFontSizeClass(), fontSizeClassReducer)
            if (args.questionType == AiCorrectionQuestionType.READING) {
                // Restore the saved playback speed, learning mode and WPM speed for reading questions.
                viewModelScope.launch {
                    // The three restores run as separate coroutines, so their results may reach
                    // the state in any order.
                    val playbackSpeed = useCase.getPlaybackSpeed()
                    _uiState.updateNonNull(
                        PlayingControllerUpdate(selectedSpeed = playbackSpeed),
                        playingControllerReducer,
                    )
                }
                viewModelScope.launch {
                    // An unknown or unparsable stored name falls back to READING, the same as
                    // having nothing saved.
                    val mode = try {
                        useCase.getLearningModeName()
                            ?.let { name -> runCatching { LearningMode.valueOf(name) }.getOrNull() }
                            ?: LearningMode.READING
                    } catch (e: CancellationException) {
                        // Cancellation is rethrown so that the general Exception catch below does
                        // not swallow viewModelScope cancellation.
                        throw e
                    } catch (e: Exception) {
                        logWarn(e)
                        LearningMode.READING
                    }
                    _uiState.updateNonNull(mode, learningModeReducer)
                }
                // The job reference is cleared once the speed has been applied, so a non-null
                // wpmRestoreJob means the restore is still pending.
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
                    wpmRestoreJob = null
                }
            }
            // Runs after the restore coroutines are launched, but it does not wait for them.
            loadQuestion()
        }
        // Decided from the initial state alone, independent of whether the question ids were
        // valid.
        if (_uiState.value.isRecordingScreen) {
            observeRecordingFlows()
        }
    }

    /**
     * Stops the current audio submission, if any, and clears its submitting flag.
     */
    private fun cancelCurrentAudioSubmit() {
        // Both fields are read into locals and cleared before the job is cancelled, so this
        // submission is no longer recorded as current when cancellation runs.
        val audioSubmitOwner = this.audioSubmitOwner
        this.audioSubmitOwner = null
        val audioSubmitJob = this.audioSubmitJob
        this.audioSubmitJob = null
        audioSubmitJob?.cancel()
        // isSubmitting is reset only when a submission owner was recorded. Without an owner, the
        // state is left alone.
        if (audioSubmitOwner != null) {
            _uiState.updateNonNull(Unit, submitEndReducer)
        }
    }

    private fun cancelPendingRecordingStart() {
        // Marks the current attempt id as aborted before cancelling the job.
        abortedRecordingStartAttemptId = recordingStartAttemptId
        recordingStartJob?.cancel()
        recordingStartJob = null
    }
}
