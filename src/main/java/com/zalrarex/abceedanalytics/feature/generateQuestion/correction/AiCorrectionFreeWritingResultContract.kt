/*
 * Defines the contract for a screen that shows the result of an AI correction for an answer. It
 * has an immutable State, the Intents the screen sends, and Effects for navigation that happen
 * once. State stores only raw fields. Every visible flag is a getter computed from currentAnswer,
 * question, questionType and the toggles each time it is read. Because of this, replacing
 * currentAnswer or questionType changes many flags at once, and none of them can go stale.
 */
package com.zalrarex.abceedanalytics.feature.generateQuestion.correction

import com.zalrarex.abceedanalytics.design.component.playing.PlayingControllerUiState
import com.zalrarex.abceedanalytics.domain.model.generateQuestion.AiCorrectionQuestionType
import com.zalrarex.abceedanalytics.domain.value.FontSizeClass
import com.zalrarex.abceedanalytics.entity.api.generateQuestion.response.AICorrectionAnswerResource
import com.zalrarex.abceedanalytics.entity.api.generateQuestion.response.AICorrectionOriginalQuestionResource
import com.zalrarex.abceedanalytics.mvi.UiEffect
import com.zalrarex.abceedanalytics.mvi.UiState
import java.time.LocalDateTime

object AiCorrectionFreeWritingResultContract {

    /**
     * Collapses the answer's status values into three UI phases; see correctionStatus for the
     * mapping.
     */
    enum class CorrectionStatus { Processing, Completed, Error }
    enum class AudioSource { MY_VOICE, MODEL_VOICE }
    const val BUG_REPORT_CHAR_LIMIT = 200

    /**
     * The defaults describe the screen before any load: isLoading is true, no answer or question
     * is set, corrections are shown and the audio source is MY_VOICE. At that point
     * correctionStatus is null, so every flag that checks for Completed or Error is false.
     */
    data class State(
        val questionType: AiCorrectionQuestionType? = null,
        val question: AICorrectionOriginalQuestionResource? = null,
        val currentAnswer: AICorrectionAnswerResource? = null,
        val answerHistory: List<AICorrectionAnswerResource> = emptyList(),
        val selectedAnswerId: Int? = null,
        val showCorrections: Boolean = true,
        val isLoading: Boolean = true,
        val error: ResultError? = null,
        val showCommentSheet: Boolean = false,
        val selectedComment: SelectedComment? = null,
        val fontSizeClass: FontSizeClass = FontSizeClass.default,
        val showFontSizeSheet: Boolean = false,
        val showImagePreview: Boolean = false,
        val showBugReportSheet: Boolean = false,
        val bugReportInput: String = "",
        val isBugReportSending: Boolean = false,
        val bugReportError: Boolean = false,
        val showBugReportSuccess: Boolean = false,
        val userEmail: String = "",
        val isSystemError: Boolean = false,
        val playingControllerState: PlayingControllerUiState = PlayingControllerUiState(),
        val selectedAudioSource: AudioSource = AudioSource.MY_VOICE,
        val showAudioSwitchSheet: Boolean = false,
        val showAdminRestrictedDialog: Boolean = false,
        val myVoiceProgress: Float = 0f,
        val modelVoiceProgress: Float = 0f,
        val myVoiceCurrentTimeSec: Float = 0f,
        val lastHighlightedWordId: Int? = null,
    ) : UiState {
        /**
         * WAITING and PROCESSING both map to Processing. The value is null while no answer is
         * loaded. The when is used as a value, so it must cover every Status constant plus null,
         * and adding a new constant to Status fails to compile until a branch is added here.
         */
        val correctionStatus: CorrectionStatus?
            get() = when (currentAnswer?.status) {
                AICorrectionAnswerResource.Status.WAITING,
                AICorrectionAnswerResource.Status.PROCESSING,
                -> CorrectionStatus.Processing
                AICorrectionAnswerResource.Status.SUCCESS -> CorrectionStatus.Completed
                AICorrectionAnswerResource.Status.FAILED -> CorrectionStatus.Error
                null -> null
            }

        val isSpeakingResult: Boolean
            get() = questionType == AiCorrectionQuestionType.SPEAKING

        val isReadingResult: Boolean
            get() = questionType == AiCorrectionQuestionType.READING

        /**
         * A null questionType, or any type other than SPEAKING or READING, counts as not
         * recording.
         */
        val isRecordingResult: Boolean
            get() = isSpeakingResult || isReadingResult

        /**
         * Needs both conditions. For example, a SPEAKING result whose answer audioUrl is still
         * null keeps the bottom area hidden.
         */
        val isResultBottomAreaVisible: Boolean
            get() = isRecordingResult && hasAnswerAudioUrl

        val hasAnswerAudioUrl: Boolean
            get() = currentAnswer?.audioUrl != null

        val hasAudioUrl: Boolean
            get() = question?.audioUrl != null

        /**
         * The chosen source can still give null. For example, MODEL_VOICE with a null question
         * audioUrl has nothing to play.
         */
        val playbackAudioUrl: String?
            get() = when (selectedAudioSource) {
                AudioSource.MY_VOICE -> currentAnswer?.audioUrl
                AudioSource.MODEL_VOICE -> question?.audioUrl
            }

        /**
         * Returns the question's plain content only for reading results that are still processing
         * or have corrections switched off. For example, a reading result with status SUCCESS and
         * showCorrections true gives null.
         */
        val readingPlainText: String?
            get() = if (isReadingResult &&
                question != null &&
                (correctionStatus == CorrectionStatus.Processing || !showCorrections)
            ) {
                // The smart cast compiles because question is a val in this class, so the non-null
                // check above stays valid.
                question.content
            } else {
                null
            }

        val isActionsEnabled: Boolean
            get() = question != null

        val isAiExplanationEnabled: Boolean
            get() = correctionStatus == CorrectionStatus.Completed && currentAnswer != null

        /**
         * Recording results show this entry as soon as any answer exists, even while it is still
         * processing. All other types wait for isAiExplanationEnabled, which needs Completed.
         */
        val isAiExplanationVisible: Boolean
            get() = if (isRecordingResult) {
                currentAnswer != null
            } else {
                isAiExplanationEnabled
            }

        /**
         * A completed answer without feedback still keeps the switch disabled.
         */
        val isSwitchEnabled: Boolean
            get() = currentAnswer?.feedback != null && correctionStatus == CorrectionStatus.Completed

        /**
         * Text made only of whitespace counts as empty. Sending is blocked while a send is in
         * progress, so a second tap cannot start a duplicate request.
         */
        val isBugReportSendEnabled: Boolean
            get() = bugReportInput.isNotBlank() && !isBugReportSending

        /**
         * Rewriting is offered after success or failure. It is not offered while processing, or
         * before an answer is loaded, when the status is null.
         */
        val isRewriteEnabled: Boolean
            get() = correctionStatus == CorrectionStatus.Completed ||
                correctionStatus == CorrectionStatus.Error

        /**
         * Includes only the loading flag, the derived status and the selected answer id. Sheet and
         * audio fields do not appear.
         */
        override val stateDescription: String
            get() =
                "CorrectionResult(loading=$isLoading, status=$correctionStatus, answerId=$selectedAnswerId)"
    }

    data class SelectedComment(
        val commentId: String,
        val comment: String?,
        val nameTeacher: String,
        val updateAt: LocalDateTime,
    )

    /**
     * State.error holds at most one of these at a time, and null means no error is shown.
     */
    sealed interface ResultError {
        data object HistoryFailed : ResultError

        data object PollingFailed : ResultError

        data object AudioPlaybackFailed : ResultError
    }

    sealed interface Intent {
        data class OnScreenLoaded(val answerId: Int) : Intent

        data object OnClickClose : Intent

        data object OnClickAudioMenu : Intent

        data object OnClickRetryAgain : Intent

        data object OnClickPlayAudio : Intent

        data object OnToggleAudioSource : Intent

        data object OnDismissAudioSwitchSheet : Intent

        data class OnPlaybackSpeedChanged(val speed: Float) : Intent

        data class OnProgressChanged(val progress: Float) : Intent

        data object OnClickRewind : Intent

        data object OnClickForward : Intent

        data class OnToggleCorrections(val show: Boolean) : Intent

        data class OnSelectHistory(val answerId: Int) : Intent

        data class OnClickComment(val wordId: Int) : Intent

        data object OnDismissCommentSheet : Intent

        data object OnClickAiExplanation : Intent

        data object OnClickFontSize : Intent

        data object OnDismissFontSizeSheet : Intent

        data class OnFontSizeChanged(val fontSizeClass: FontSizeClass) : Intent

        data object OnResetFontSize : Intent

        data object OnClickRewrite : Intent

        data object OnClickImagePreview : Intent

        data object OnDismissImagePreview : Intent

        data object OnClickFeedback : Intent

        data object OnDismissBugReport : Intent

        data class OnBugReportTextChanged(val text: String) : Intent

        /**
         * The email travels with the intent instead of being read from State.userEmail.
         */
        data class OnSendBugReport(val email: String) : Intent

        data object OnDismissBugReportError : Intent

        data object OnDismissBugReportSuccess : Intent

        data object OnRetryPolling : Intent

        data object OnDismissError : Intent

        data object OnDismissAdminRestrictedDialog : Intent
    }

    /**
     * Effects are one-off actions, kept out of State so that re-rendering does not repeat a
     * navigation.
     */
    sealed interface Effect : UiEffect {
        data object NavigateBack : Effect

        data class NavigateToExplanation(val answerId: Int) : Effect

        /**
         * Carries everything the rewrite destination needs: the question id, its type and the
         * answer id to rewrite.
         */
        data class NavigateToRewrite(
            val questionId: Int,
            val questionType: AiCorrectionQuestionType,
            val rewriteAnswerId: Int,
        ) : Effect

        data object NavigateToProPurchase : Effect
    }
}
