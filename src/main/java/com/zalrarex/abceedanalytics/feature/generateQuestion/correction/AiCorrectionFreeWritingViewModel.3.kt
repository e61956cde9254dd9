package com.zalrarex.abceedanalytics.feature.generateQuestion.correction

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalrarex.abceedanalytics.domain.usecase.generateQuestion.AiCorrectionFreeWritingUseCase
import com.zalrarex.abceedanalytics.entity.api.generateQuestion.response.AICorrectionOriginalQuestionResource
import com.zalrarex.abceedanalytics.mvi.Reducer
import com.zalrarex.abceedanalytics.mvi.updateNonNull
import com.zalrarex.abceedanalytics.utils.extension.logWarn
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import java.io.File

class AiCorrectionFreeWritingViewModel(
    private val useCase: AiCorrectionFreeWritingUseCase,
) : ViewModel() {

    private var audioProgressJob: Job? = null

    private var isRecordingInitialized = false

    private var recordingStartAttemptId = 0L

    private val args: ParsedArgs

    private val _uiState: MutableStateFlow<AiCorrectionFreeWritingContract.State>

    private val questionLoadStartReducer: Reducer<Unit, AiCorrectionFreeWritingContract.State, AiCorrectionFreeWritingContract.Effect>

    private val questionLoadSuccessReducer: Reducer<AICorrectionOriginalQuestionResource, AiCorrectionFreeWritingContract.State, AiCorrectionFreeWritingContract.Effect>

    private val questionLoadFailureReducer: Reducer<Unit, AiCorrectionFreeWritingContract.State, AiCorrectionFreeWritingContract.Effect>

    // Receives the rewrite answer text together with its word count.
    private val rewriteAnswerResultReducer: Reducer<Pair<String, Int>, AiCorrectionFreeWritingContract.State, AiCorrectionFreeWritingContract.Effect>

    private val rewriteAnswerFailureReducer: Reducer<Unit, AiCorrectionFreeWritingContract.State, AiCorrectionFreeWritingContract.Effect>

    private val playingControllerReducer: Reducer<PlayingControllerUpdate, AiCorrectionFreeWritingContract.State, AiCorrectionFreeWritingContract.Effect>

    private fun loadQuestion() {
        // Without both a question type and id nothing is loaded, and the state never enters
        // loading.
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
                            // When a rewrite answer is requested, the timer is started later by
                            // loadRewriteAnswer once the answer arrives, so this coroutine ends
                            // here instead of starting it now.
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
                // Cancellation is rethrown so a cleared ViewModel stops the coroutine rather than
                // showing a load failure.
                throw e
            } catch (e: Exception) {
                logWarn("Failed to load question")
                _uiState.updateNonNull(Unit, questionLoadFailureReducer)
            }
        }
    }

    private fun loadRewriteAnswer(answerId: Int) {
        viewModelScope.launch {
            try {
                // The timer starts on success even if the answer has no text. The limit comes from
                // the question already stored in state. On failure no timer starts.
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
                // Rethrown so cancellation is not reported as a failed answer load.
                throw e
            } catch (e: Exception) {
                logWarn("Failed to load rewrite answer")
                _uiState.updateNonNull(Unit, rewriteAnswerFailureReducer)
            }
        }
    }

    // Counts whitespace-separated words, ignoring blank parts.
    private fun countWords(text: String): Int {
        return text.trim().split("\\s+".toRegex()).filter { it.isNotBlank() }.size
    }

    private fun deleteCameraFile(file: File) {
        runCatching {
            // A file that is already missing is skipped without a warning. Thrown errors are
            // logged and not propagated.
            if (file.exists() && !file.delete()) {
                logWarn("Failed to delete camera file: " + file.absolutePath)
            }
        }.onFailure { logWarn(it) }
    }

    private fun initializeRecordingIfNeeded() {
        // Ensures initializeRecording runs at most once per ViewModel.
        if (isRecordingInitialized) return
        useCase.initializeRecording(
            questionType = args.questionType,
            questionId = args.questionId,
        )
        isRecordingInitialized = true
    }

    /**
     * Only the most recent start attempt matches, so results from earlier attempts can be told
     * apart and ignored.
     */
    private fun isLatestRecordingStartAttempt(startAttemptId: Long): Boolean = startAttemptId == recordingStartAttemptId

    private fun observeRecordingFlows() {
        // Each flow is collected in its own coroutine so one cannot block the others. All stop
        // when viewModelScope is cancelled.
        viewModelScope.launch {
            useCase.meterValueFlow.collect {
                _uiState.updateNonNull(MeterValueChangedParams(it), meterValueChangedReducer)
            }
        }
        viewModelScope.launch {
            useCase.recordingStartedFlow.collect {
                _uiState.updateNonNull(Unit, recordingStartedReducer)
            }
        }
        viewModelScope.launch {
            useCase.recordingErrorFlow.collect {
                logWarn(it.message)
                _uiState.updateNonNull(Unit, recordingErrorReducer)
            }
        }
    }

    private fun onAudioPlaybackCompleted() {
        // The progress job is stopped before progress is reset to 0.
        audioProgressJob?.cancel()
        _uiState.updateNonNull(
            PlayingControllerUpdate(playing = false, progress = 0f),
            playingControllerReducer,
        )
    }
}
