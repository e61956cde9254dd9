package com.zalrarex.abceedanalytics.feature.generateQuestion.correction

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalrarex.abceedanalytics.domain.usecase.generateQuestion.AiCorrectionFreeWritingUseCase
import com.zalrarex.abceedanalytics.feature.generateQuestion.correction.AiCorrectionFreeWritingContract.Effect
import com.zalrarex.abceedanalytics.feature.generateQuestion.correction.AiCorrectionFreeWritingContract.State
import com.zalrarex.abceedanalytics.mvi.Reducer
import com.zalrarex.abceedanalytics.mvi.updateNonNull
import com.zalrarex.abceedanalytics.utils.extension.logWarn
import java.io.File
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AiCorrectionFreeWritingViewModel(
    private val useCase: AiCorrectionFreeWritingUseCase,
    private val audioController: AiCorrectionAudioController,
    rawArgs: AnswerArgs?,
    private val defaultDispatcher: CoroutineDispatcher,
    private val ioDispatcher: CoroutineDispatcher,
) : ViewModel() {
    private var isRecordingInitialized = false

    private var timerJob: Job? = null
    private var recordingTimerJob: Job? = null

    private var audioSubmitJob: Job? = null
    private var audioSubmitOwner: Any? = null

    private val args: ParsedArgs

    private val _uiState: MutableStateFlow<State>
    private val _uiEffect: Channel<Effect>

    private val submitStartReducer: Reducer<Unit, State, Effect>
    private val submitEndReducer: Reducer<Unit, State, Effect>
    private val submitFailureReducer: Reducer<Unit, State, Effect>
    private val discardDialogReducer: Reducer<Boolean, State, Effect>
    private val cameraConfirmDialogReducer: Reducer<Boolean, State, Effect>
    private val recordingStateReducer: Reducer<RecordingStateUpdate, State, Effect>

    private fun onClickScoring() {
        val questionId = args.questionId ?: return
        val qType = args.questionType ?: return

        // A scoring submit is still in flight while a token is held, so a repeated tap returns
        // here.
        if (audioSubmitOwner != null) return

        stopRecordingPlayback()
        if (_uiState.value.playingControllerState.isPlaying) {
            pauseAudioPlayback()
        }

        // Stops the recording timer so it cannot tick while scoring.
        recordingTimerJob?.cancel()
        updateNonNull(_uiState, Unit, submitStartReducer)
        // Each scoring run gets its own token. Every later state update is gated on
        // releaseAudioSubmitOwner(submitOwner) returning true, so only the run holding this token
        // can end the loading state.
        val submitOwner = Any().also { audioSubmitOwner = it }
        audioSubmitJob =
            viewModelScope.launch {
                try {
                    withContext(ioDispatcher) {
                        stopAndSaveRecording()
                    }
                    // The recorder was stopped and saved above, so this flag is cleared before the
                    // next recording starts.
                    isRecordingInitialized = false

                    val filePath = useCase.getRecordingFilePath()
                    val audioFile = filePath?.let { path -> File(path) }
                    if (audioFile == null || !audioFile.exists()) {
                        logWarn("Audio file not found for scoring")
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
                    val answerId = result.getOrThrow()

                    // False means the token no longer belongs to this run, so it neither cleans up
                    // nor navigates.
                    if (!releaseAudioSubmitOwner(submitOwner)) {
                        return@launch
                    }

                    // Only a successful submit deletes the recording; the failure paths keep the
                    // file on disk.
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

    private fun onClickStopRecording() {
        val currentRecording = _uiState.value.recordingState

        // Ignores taps while either button is loading, so the stop runs only once.
        if (currentRecording.showStopButtonAsLoading || currentRecording.showRecordButtonAsLoading) return

        updateNonNull(_uiState, RecordingStateUpdate.ShowStopLoading, recordingStateReducer)
        recordingTimerJob?.cancel()
        stopGuidedAudioDuringRecording()

        viewModelScope.launch {
            withContext(defaultDispatcher) {
                finishRecordingStop()
            }
            // The stop sound plays only after finishRecordingStop has returned.
            audioController.playRecordingStopSe()
            updateNonNull(_uiState, RecordingStateUpdate.OnStopCompleted, recordingStateReducer)
        }
    }

    private fun onClickSubmit() {
        val questionId = args.questionId ?: return
        // The answer text is read here, at click time, so edits made while submitting are not
        // sent.
        val currentState = _uiState.value

        // Stops the timer before submitting.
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

    private fun onConfirmDiscard() {
        updateNonNull(_uiState, false, discardDialogReducer)
        // Channel.send suspends, so it needs a coroutine.
        viewModelScope.launch {
            _uiEffect.send(Effect.NavigateBack)
        }
    }

    private fun onDismissCameraConfirmDialog() = updateNonNull(_uiState, false, cameraConfirmDialogReducer)

    private fun onDismissDiscardDialog() = updateNonNull(_uiState, false, discardDialogReducer)
}
