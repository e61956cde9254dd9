package com.zalrarex.abceedanalytics.feature.generateQuestion.correction

import androidx.lifecycle.ViewModel
import com.zalrarex.abceedanalytics.design.component.recording.RecordingMode
import com.zalrarex.abceedanalytics.domain.IStudyTimeUseCase
import com.zalrarex.abceedanalytics.domain.model.generateQuestion.AiCorrectionQuestionType
import com.zalrarex.abceedanalytics.domain.usecase.generateQuestion.AiCorrectionFreeWritingUseCase
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow

// This file shows one part of the AiCorrectionFreeWritingViewModel class. This part covers
// releasing jobs and audio resources when the model is cleared, pausing and resuming the timer
// and study time, and the small data types the model uses.
// Members declared elsewhere in the class and used here:
//   private fun cancelPendingRecordingStart()
//   private fun resumeTimerFrom(timeLimitSec: Int, startConsumed: Int)
class AiCorrectionFreeWritingViewModel : ViewModel() {

    // ── Dependencies ──

    private lateinit var useCase: AiCorrectionFreeWritingUseCase
    private lateinit var studyTimeUseCase: IStudyTimeUseCase
    private lateinit var audioController: AiCorrectionAudioController
    private lateinit var args: ParsedArgs

    // ── Internal state ──

    private lateinit var _uiState: MutableStateFlow<AiCorrectionFreeWritingContract.State>
    private var timerJob: Job? = null
    private var ocrJob: Job? = null
    private var audioStartJob: Job? = null
    private var audioProgressJob: Job? = null
    private var audioSubmitJob: Job? = null
    private var recordingTimerJob: Job? = null
    private var recordingPlaybackJob: Job? = null

    // ── Public methods — Study Time ──

    fun startStudyTime() {
        // With no question type there is no studyBookId to report, so study time is never started
        // for this screen.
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

        // Every job is cancelled before the audio controller and the recorder are released below,
        // so no running job can touch a released resource.
        timerJob?.cancel()
        ocrJob?.cancel()
        recordingTimerJob?.cancel()
        // Runs before audioStartJob is cancelled, so a pending recording start is dropped along
        // with the job that would start it.
        cancelPendingRecordingStart()
        audioStartJob?.cancel()
        recordingPlaybackJob?.cancel()
        audioProgressJob?.cancel()
        audioSubmitJob?.cancel()
        audioController.release()
        useCase.releaseRecording()
        // ViewModel 清除時刪除殘留的錄音檔案
        useCase.cleanupRecordingFile()
    }

    // ── Public methods — Timer ──

    fun pauseTimer() {
        val timerState = _uiState.value.timerState
        if (timerState !is AiCorrectionFreeWritingContract.TimerState.Active) return
        // Only the job stops. consumedSec stays in the Active state, so resumeTimer can continue
        // from the same point.
        timerJob?.cancel()
    }

    fun resumeTimer() {
        val timerState = _uiState.value.timerState
        // Any state other than Active is ignored, so a timer that has not started cannot be
        // restarted by a resume.
        if (timerState !is AiCorrectionFreeWritingContract.TimerState.Active) return
        resumeTimerFrom(timerState.timeLimitSec, timerState.consumedSec)
    }

    // ── Helpers ──

    private data class ParsedArgs(
        val questionId: Int?,
        val questionType: AiCorrectionQuestionType?,
        val rewriteAnswerId: Int?,
    ) {
        fun initialState(): AiCorrectionFreeWritingContract.State {
            // A missing questionId or questionType yields an error state with no question type
            // set. rewriteAnswerId may be null without an error.
            if (questionType == null || questionId == null) {
                return AiCorrectionFreeWritingContract.State(
                    hasError = true,
                )
            }
            return AiCorrectionFreeWritingContract.State(
                questionType = questionType,
            )
        }
    }

    private data class PlayingControllerUpdate(
        val isPlaying: Boolean? = null,
        val isPreparing: Boolean? = null,
        val progress: Float? = null,
        val playbackSpeed: Float? = null,
        val isEnabled: Boolean? = null,
    )

    private interface RecordingStateUpdate {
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

    private enum class SeekDirection { REWIND, FORWARD }

    companion object {
        /**
         * 根據題目類型取得 Study Time 的 studyBookId
         */
        private fun getStudyBookId(questionType: AiCorrectionQuestionType): String {
            // This when is an expression over the enum, so adding a question type fails to compile
            // until it gets a studyBookId here.
            return when (questionType) {
                AiCorrectionQuestionType.READING -> "ai_correction_reading_aloud_question"
                AiCorrectionQuestionType.WRITING -> "ai_correction_writing_question"
                AiCorrectionQuestionType.SPEAKING -> "ai_correction_speaking_question"
            }
        }
    }
}
