/*
 * Defines the screen contract for an answer-writing and reading practice screen in MVI form. State
 * holds every value the screen draws, and its computed getters derive which layout and learning
 * mode apply from questionType, selectedLearningMode and recordingState. Intent lists the user and
 * lifecycle actions the screen can send, and Effect lists one-shot outcomes: going back, opening a
 * result, showing a toast or launching the camera. The nested sealed types keep the timer, OCR
 * upload and error cases exclusive, so each holds only the data that its case needs.
 */
package com.zalrarex.abceedanalytics.feature.generateQuestion.correction

import com.zalrarex.abceedanalytics.design.component.playing.PlayingControllerUiState
import com.zalrarex.abceedanalytics.design.component.recording.RecordingMode
import com.zalrarex.abceedanalytics.design.component.recording.RecordingUiState
import com.zalrarex.abceedanalytics.domain.model.generateQuestion.AiCorrectionQuestionType
import com.zalrarex.abceedanalytics.domain.value.FontSizeClass
import com.zalrarex.abceedanalytics.entity.api.generateQuestion.response.AICorrectionOriginalQuestionResource
import com.zalrarex.abceedanalytics.mvi.UiEffect
import com.zalrarex.abceedanalytics.mvi.UiState
import java.io.File

object AiCorrectionFreeWritingContract {

    /**
     * Immutable snapshot of the screen, changed by copying. isLoading starts true, so submit stays
     * disabled until loading is marked done, and a null question disables the actions.
     */
    data class State(
        val question: AICorrectionOriginalQuestionResource? = null,
        val questionType: AiCorrectionQuestionType? = null,
        val answerText: String = "",
        val wordCount: Int = 0,
        val isSubmitting: Boolean = false,
        val timerState: TimerState = TimerState.Hidden,
        val ocrState: OcrState = OcrState.Idle,
        val error: InputError? = null,
        val isLoading: Boolean = true,
        val showDiscardConfirmDialog: Boolean = false,
        val showTimeUpDialog: Boolean = false,
        val showCameraConfirmDialog: Boolean = false,
        val showOcrEmptyResultDialog: Boolean = false,
        val fontSizeClass: FontSizeClass = FontSizeClass.default,
        val showFontSizeSheet: Boolean = false,
        val showImagePreview: Boolean = false,
        val isSystemError: Boolean = false,
        val showScoringConfirmDialog: Boolean = false,
        val showRecordingTimeLimitDialog: Boolean = false,
        val recordingState: RecordingUiState = RecordingUiState(),
        // Reading 모드 상태
        val selectedLearningMode: LearningMode = LearningMode.READING,
        val wpmSpeed: Int = DEFAULT_WPM_SPEED,
        val playingControllerState: PlayingControllerUiState = PlayingControllerUiState(),
        val readingProgressResetKey: Int = 0,
        val guidedAudioPositionSec: Float = 0f,
        val guidedAudioDurationSec: Float = 0f,
    ) : UiState {

        /**
         * Only true in speech mode. It hides the question while recording runs or while the record
         * button shows loading, so a SHADOWING or KARAOKE screen keeps the question visible.
         */
        val isSpeechQuestionHidden: Boolean
            get() = isSpeech && (isRecording || recordingState.showRecordButtonAsLoading)

        val isActionsEnabled: Boolean get() = question != null
        /**
         * All three conditions must hold. For example, answerText "   " is blank, so this stays
         * false even when loading has finished and nothing is submitting.
         */
        val isSubmitEnabled: Boolean get() = answerText.isNotBlank() && !isSubmitting && !isLoading

        /**
         * Speaking and reading questions both use the recording layout, and only reading questions
         * also count as a reading screen.
         */
        val isRecordingScreen: Boolean
            get() = questionType == AiCorrectionQuestionType.SPEAKING ||
                questionType == AiCorrectionQuestionType.READING

        val isReadingScreen: Boolean
            get() = questionType == AiCorrectionQuestionType.READING

        /**
         * Each mode flag first requires a READING question, so a SPEAKING question reports false
         * here whatever selectedLearningMode holds, including its READING default.
         */
        val isShadowing: Boolean
            get() = isReadingScreen &&
                selectedLearningMode == LearningMode.SHADOWING

        val isSpeech: Boolean
            get() = isReadingScreen &&
                selectedLearningMode == LearningMode.SPEECH

        val isKaraoke: Boolean
            get() = isReadingScreen &&
                selectedLearningMode == LearningMode.KARAOKE

        /** 가라오케/섀도잉/스피치 모드를 제외한 읽기 모드. */
        val isNormalReadingMode: Boolean
            get() = isReadingScreen && !isKaraoke && !isShadowing && !isSpeech

        /**
         * Reads the recording mode only, so loading or playback states of recordingState count as
         * not recording.
         */
        val isRecording: Boolean
            get() = recordingState.mode == RecordingMode.Recording

        companion object {
            /**
             * These bounds are declared constants only. State does not clamp wpmSpeed, so any
             * value passed through OnWpmSpeedChanged is stored as it is.
             */
            const val MIN_WPM_SPEED = 50
            const val MAX_WPM_SPEED = 240
            const val WPM_SPEED_STEP = 10
            /**
             * The default lies on the step grid: (120 - 50) / 10 = 7 steps above the minimum,
             * inside 50 to 240.
             */
            const val DEFAULT_WPM_SPEED = 120
        }

        /**
         * Summarises only loading, word count and submitting, so dialog flags and mode changes do
         * not show up in this text.
         */
        override val stateDescription: String
            get() = "CorrectionInput(loading=$isLoading, words=$wordCount, submitting=$isSubmitting)"
    }

    sealed interface Intent {
        // Lifecycle
        data object OnRetryLoad : Intent
        data object OnDismissError : Intent

        // Text input
        data class OnTextChanged(val text: String) : Intent

        // Navigation
        data object OnClickClose : Intent

        // Correction actions
        data object OnClickSubmit : Intent

        // Scoring confirm dialog
        data object OnClickScoring : Intent
        data object OnConfirmScoring : Intent
        data object OnDismissScoringDialog : Intent

        // Recording time limit dialog
        data object OnDismissRecordingTimeLimitDialog : Intent

        // Camera
        data object OnClickCamera : Intent
        data object OnClickCameraConfirmed : Intent
        /**
         * Carries the captured image file itself, unlike the data object camera intents, which
         * carry nothing.
         */
        data class OnCameraResult(val file: File) : Intent
        data object OnCancelOcr : Intent
        data object OnDismissOcrError : Intent
        data object OnDismissOcrEmptyResult : Intent
        data object OnDismissCameraConfirmDialog : Intent

        // Discard confirm dialog
        data object OnConfirmDiscard : Intent
        data object OnDismissDiscardDialog : Intent

        // Time-up dialog
        data object OnTimeUpFinish : Intent
        data object OnTimeUpContinue : Intent

        // Font size
        data object OnClickFontSize : Intent
        data class OnFontSizeChanged(val fontSizeClass: FontSizeClass) : Intent
        data object OnResetFontSize : Intent
        data object OnDismissFontSizeSheet : Intent

        // Image preview
        data object OnClickImagePreview : Intent
        data object OnDismissImagePreview : Intent

        // Recording
        data object OnClickRecord : Intent
        data object OnClickStopRecording : Intent
        data object OnClickPlayRecording : Intent
        data object OnClickRedoRecording : Intent

        // Reading
        data class OnLearningModeChanged(val mode: LearningMode) : Intent
        /**
         * Carries the raw requested speed. Keeping it inside MIN_WPM_SPEED and MAX_WPM_SPEED is
         * left to whoever handles the intent.
         */
        data class OnWpmSpeedChanged(val wpm: Int) : Intent
        data object OnClickPlayAudio : Intent
        data object OnClickRewind : Intent
        data object OnClickForward : Intent
        data class OnProgressChanged(val progress: Float) : Intent
        data class OnPlaybackSpeedChanged(val speed: Float) : Intent
    }

    /**
     * Unlike Intent, this interface is not sealed, so a when over Effect needs an else branch to
     * be exhaustive.
     */
    interface Effect : UiEffect {
        data object NavigateBack : Effect
        data class NavigateToResult(val answerId: Int) : Effect
        data class ShowToast(val message: String) : Effect
        data object LaunchCamera : Effect
    }

    sealed interface TimerState {
        data object Hidden : TimerState

        data class Active(val timeLimitSec: Int, val consumedSec: Int) : TimerState {
            /**
             * Never negative. For example, a limit of 300 with 320 seconds consumed gives -20,
             * which is coerced to 0.
             */
            val remainingSec: Int get() = (timeLimitSec - consumedSec).coerceAtLeast(0)
        }

        /**
         * Keeps only the limit. The consumed time is dropped once time runs out.
         */
        data class TimeUp(val timeLimitSec: Int) : TimerState
    }

    sealed interface OcrState {
        data object Idle : OcrState

        /**
         * A fresh upload shows 10 rather than 0 by default, and a null label id means no label is
         * passed.
         */
        data class Uploading(val progress: Int = 10, val progressLabelId: Int? = null) : OcrState

        /**
         * Holds integer ids for the title and message rather than ready-made text.
         */
        data class Error(val titleId: Int, val messageId: Int) : OcrState
    }

    /**
     * Each failure case carries no detail, so the screen can tell only which operation failed.
     */
    sealed interface InputError {
        data object GradeFailed : InputError
        data object QuestionLoadFailed : InputError
        data object RecordingFailed : InputError
        data object RewriteLoadFailed : InputError
        data object AudioPlaybackFailed : InputError
    }
}
