/*
 * Defines the MVI contract for a conversation screen: one immutable State with its nested status
 * types, the Intents the view sends, and the one-shot Effects sent back. State stores raw screen,
 * recorder, turn and completion values. From these it computes the mic indicator, whether
 * recording is allowed, whether the bye-bye button shows, and a log summary, so none of those
 * flags can drift out of step. Conversation lines exist only inside ScreenState.Content, and every
 * derived value that reads them falls back to empty when no content is loaded.
 */
package com.zalrarex.abceedanalytics.feature.talkCafe.conversation

import com.zalrarex.abceedanalytics.conversationAudio.recorder.ConversationRecorderState
import com.zalrarex.abceedanalytics.domain.usecase.freetalk.LipMotion
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.FeedbackState
import com.zalrarex.abceedanalytics.feature.talkCafe.result.TalkCafeResultHandoffSnapshot
import com.zalrarex.abceedanalytics.feature.talkCafe.result.TalkCafeResultSnapshot
import com.zalrarex.abceedanalytics.mvi.UiEffect
import com.zalrarex.abceedanalytics.mvi.UiState

object TalkCafeConversationContract {

    data class State(
        val screenState: ScreenState = ScreenState.Loading,
        val recorderState: ConversationRecorderState = ConversationRecorderState.Idle,
        val recorderStarting: Boolean = false,
        val turnState: TurnState = TurnState.Ready,
        val completionState: CompletionState = CompletionState.InProgress,
        val isMicPermissionDenied: Boolean = false,
        val showCloseConfirmDialog: Boolean = false,
        val showSoundSettingModal: Boolean = false,
        val soundEffect: SoundEffectUiModel = SoundEffectUiModel(),
        val isHapticEnabled: Boolean? = null,
        val isEndingRequested: Boolean = false,
        val isSubmittingResult: Boolean = false,
        val isResultSubmitError: Boolean = false,
    ) : UiState {
        /**
         * Null unless screenState is Content, so callers reading lines must handle Loading and
         * Error.
         */
        val conversation: ConversationUiModel?
            get() = (screenState as? ScreenState.Content)?.conversation

        val micState: MicState
            get() = when {
                isMicPermissionDenied -> MicState.PermissionDenied
                turnState is TurnState.UploadError -> MicState.UploadError
                // recorderStarting counts as Recording before the recorder itself reports
                // Recording, so the mic switches state immediately.
                recorderState is ConversationRecorderState.Recording || recorderStarting -> MicState.Recording
                // A Finalizing recorder shows Uploading even while turnState is still Ready.
                recorderState is ConversationRecorderState.Finalizing ||
                turnState is TurnState.Uploading -> MicState.Uploading
                turnState is TurnState.WaitingReply -> MicState.WaitingReply
                else -> MicState.Idle
            }

        /**
         * Recording is allowed only with loaded content, turn Ready and completion InProgress. Any
         * of Uploading, WaitingReply, UploadError or ReplyError, or a Finished conversation,
         * disables it.
         */
        val isRecorderEnabled: Boolean
            get() = screenState is ScreenState.Content &&
                turnState is TurnState.Ready &&
                completionState is CompletionState.InProgress

        /**
         * Both the recorder gate and the ending policy's verdict on the lines must hold. Without
         * content the policy receives an empty list.
         */
        val isByeByeButtonVisible: Boolean
            get() = isRecorderEnabled && TalkCafeConversationEndingPolicy.isByeByeButtonVisible(
                conversation?.lines.orEmpty(),
            )

        /**
         * Only loaded content asks for confirmation before closing; Loading and Error close
         * without it.
         */
        val requiresCloseConfirmation: Boolean
            get() = screenState is ScreenState.Content

        /**
         * Logs only class simple names, flags and a line count, never line text or translations.
         * lines is 0 when no content is loaded.
         */
        override val stateDescription: String
            get() = buildString {
                append("TalkCafeConversation(")
                append("screen=")
                append(screenState::class.simpleName)
                append(", turn=")
                append(turnState::class.simpleName)
                append(", mic=")
                append(micState::class.simpleName)
                append(", finished=")
                append(completionState is CompletionState.Finished)
                append(", soundSetting=")
                append(showSoundSettingModal)
                append(", endingRequested=")
                append(isEndingRequested)
                append(", submittingResult=")
                append(isSubmittingResult)
                append(", lines=")
                append(conversation?.lines?.size ?: 0)
                append(")")
            }
    }

    sealed interface MicState {
        data object Idle : MicState
        data object Recording : MicState
        data object Uploading : MicState
        data object WaitingReply : MicState
        data object PermissionDenied : MicState
        data object UploadError : MicState
    }

    sealed interface TurnState {
        data object Ready : TurnState
        data object Uploading : TurnState
        data object WaitingReply : TurnState
        data object UploadError : TurnState
        data object ReplyError : TurnState
    }

    sealed interface CompletionState {
        data object InProgress : CompletionState

        /**
         * Finished starts in WaitingForFinalAudio by default, and InProgress carries no phase at
         * all.
         */
        data class Finished(
            val finalLineId: Int,
            val phase: CompletionPhase = CompletionPhase.WaitingForFinalAudio,
        ) : CompletionState
    }

    enum class CompletionPhase {
        WaitingForFinalAudio,
        Celebrating,
        ReadyForReview,
    }

    sealed interface ScreenState {
        data object Loading : ScreenState
        data object Error : ScreenState
        data class Content(val conversation: ConversationUiModel) : ScreenState
    }

    data class ConversationUiModel(
        val id: Int,
        val backgroundImageUrl: String?,
        val characterName: String,
        val characterImageFolderUrl: String,
        val lines: List<LineUiModel>,
    )

    /**
     * Line data plus per-line playback, translation, feedback and reaction status, so updating one
     * line means copying it inside the lines list.
     */
    data class LineUiModel(
        val serverId: Int,
        val speaker: Speaker,
        val englishText: String,
        val audioUrl: String? = null,
        val lipMotions: List<LipMotion> = emptyList(),
        val isPlaying: Boolean = false,
        val playGeneration: Int = 0,
        val hasPlaybackError: Boolean = false,
        val translation: TranslationState = TranslationState.None,
        val hasFeedback: Boolean = false,
        val feedback: FeedbackState = FeedbackState.None,
        val reaction: Reaction? = null,
        val feedbackReaction: Reaction? = null,
    )

    enum class Speaker {
        AI,
        USER,
    }

    sealed interface TranslationState {
        data object None : TranslationState
        data object Loading : TranslationState
        /**
         * Keeping the fetched text alongside isVisible lets a translation be hidden without
         * discarding it.
         */
        data class Shown(
            val japaneseText: String,
            val isVisible: Boolean = true,
        ) : TranslationState
        data object Error : TranslationState
    }

    data class SoundEffectUiModel(
        val isEnabled: Boolean = true,
        val volume: Int = DEFAULT_VOLUME,
    ) {
        /**
         * The volume is scaled by MAX_VOLUME and becomes null when disabled. For example, 50
         * enabled gives 0.5, 100 gives 1.0, and any volume with isEnabled false gives null.
         */
        val playbackVolume: Float?
            get() = volume.div(MAX_VOLUME.toFloat()).takeIf { isEnabled }

        companion object {
            const val MIN_VOLUME = 0
            const val MAX_VOLUME = 100
            const val DEFAULT_VOLUME = 50
        }
    }

    enum class Reaction {
        GOOD,
        BAD,
    }

    /**
     * Events from the view; line-scoped ones carry the Int id of the line they target.
     */
    sealed interface Intent {
        data object OnClickClose : Intent

        data class OnClickReplay(val lineId: Int) : Intent

        data class OnClickLineReaction(val lineId: Int, val reaction: Reaction) : Intent

        data class OnMicPermissionResult(val granted: Boolean) : Intent

        data class OnRecorderButtonTapped(val hasPermission: Boolean) : Intent

        data object OnRecorderCancelled : Intent

        data object OnRetryReply : Intent

        data object OnDismissTurnError : Intent

        data class OnClickFeedbackReaction(
            val lineId: Int,
            val reaction: Reaction,
        ) : Intent

        data class OnClickTranslate(val lineId: Int) : Intent

        data class OnClickFeedback(val lineId: Int) : Intent

        data object OnClickRetryLoad : Intent

        data object OnDismissMicPermissionError : Intent

        data object OnConfirmClose : Intent

        data object OnDismissCloseConfirm : Intent

        data object OnClickByeBye : Intent

        data object OnClickSoundSetting : Intent

        data object OnDismissSoundSetting : Intent

        data object OnClickReviewConversation : Intent

        data object OnDismissResultSubmitError : Intent

        data class OnPlaybackEnded(val lineId: Int) : Intent

        data class OnPlaybackError(val lineId: Int) : Intent

        data object OnPlaybackInterrupted : Intent

        data class OnChangeSoundEffectEnabled(val isEnabled: Boolean) : Intent

        /**
         * A volume change and its finish arrive as separate intents, so the handler can react to
         * each drag step and to the final value apart.
         */
        data class OnChangeSoundEffectVolume(val volume: Int) : Intent

        data object OnFinishChangeSoundEffectVolume : Intent

        data object OnCompletionAnimationFinished : Intent

        data object OnActivityPaused : Intent

        data object OnActivityResumed : Intent
    }

    /**
     * One-shot commands for the view, kept outside State.
     */
    sealed interface Effect : UiEffect {
        /**
         * audioUrl is non-null here while LineUiModel.audioUrl is nullable, so only lines that
         * have a URL can be turned into this effect.
         */
        data class PlaySpeech(
            val lineId: Int,
            val audioUrl: String,
        ) : Effect

        data object StopSpeech : Effect

        data class OpenBugReport(
            val lineId: Int,
            val target: ReportTarget,
        ) : Effect

        data class StartCompletionAnimation(
            val conversationId: Int,
        ) : Effect

        data object NavigateClose : Effect

        /**
         * Carries both the result snapshot and the handoff snapshot along with the conversation
         * id, so the result screen gets them in one effect.
         */
        data class NavigateToResult(
            val conversationId: Int,
            val snapshot: TalkCafeResultSnapshot,
            val handoffSnapshot: TalkCafeResultHandoffSnapshot,
        ) : Effect
    }

    /**
     * Tells OpenBugReport whether the report concerns an AI reply or AI feedback on a line.
     */
    enum class ReportTarget {
        AI_REPLY,
        AI_FEEDBACK,
    }
}
