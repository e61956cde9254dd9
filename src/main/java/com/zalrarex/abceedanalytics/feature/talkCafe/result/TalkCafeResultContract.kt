/*
 * Defines the state, intents and effects of the talk cafe result screen in an MVI style: the
 * screen renders State, sends Intent values for user and lifecycle events, and receives one-shot
 * Effect values for navigation, voice playback and reports. State wraps a ScreenState with
 * loading, skeleton, success and error cases, and its derived properties decide whether the bottom
 * call-to-action and the entrance animation apply. Lines are keyed by an integer id, which
 * per-line intents and effects carry to target one line.
 */
package com.zalrarex.abceedanalytics.feature.talkCafe.result

import com.zalrarex.abceedanalytics.domain.model.talkCafe.TalkCafeLineReaction
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.FeedbackState
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.TranslationState
import com.zalrarex.abceedanalytics.mvi.UiEffect
import com.zalrarex.abceedanalytics.mvi.UiState

object TalkCafeResultContract {
    data class OnePhraseUiModel(
        val englishText: String,
        val japaneseText: String,
    )

    enum class EntryRoute {
        LEARNING,
        HISTORY,
    }

    /**
     * Both line kinds expose id, and a per-line intent finds its target line by this id alone, so
     * a lookup by id is unambiguous only when ids are unique within one lines list.
     */
    sealed interface LineUiModel {
        val id: Int

        /**
         * audioUrl is nullable while the PlayVoice effect requires a non-null URL, so an AI line
         * without audio has nothing to hand to playback; playback flags default to false, so a new
         * line starts idle.
         */
        data class Ai(
            override val id: Int,
            val englishText: String,
            val audioUrl: String?,
            val reaction: TalkCafeLineReaction?,
            val isPlaying: Boolean = false,
            val hasPlaybackError: Boolean = false,
            val translation: TranslationState = TranslationState.None,
        ) : LineUiModel

        /**
         * feedbackReaction defaults to null, meaning no reaction chosen yet, and feedback starts
         * at FeedbackState.None.
         */
        data class User(
            override val id: Int,
            val englishText: String,
            val hasFeedback: Boolean,
            val feedback: FeedbackState = FeedbackState.None,
            val feedbackReaction: TalkCafeLineReaction? = null,
        ) : LineUiModel

    }

    data class ResultUiModel(
        val characterLottieUrl: String,
        val totalComment: String,
        val onePhrase: OnePhraseUiModel,
        val conversationDateText: String?,
        val lines: List<LineUiModel>,
    ) {
        /**
         * Depends only on lines, so a result with a comment and a phrase but zero lines still
         * counts as an empty conversation.
         */
        val isConversationEmpty: Boolean
            get() = lines.isEmpty()
    }

    sealed interface ScreenState {
        data object Loading : ScreenState

        data object Skeleton : ScreenState

        data class Success(
            val result: ResultUiModel,
        ) : ScreenState

        data object Error : ScreenState
    }

    enum class BottomCta {
        NEXT,
        CLOSE,
    }

    sealed interface Intent {
        data object OnActivityResumed : Intent

        data object OnActivityPaused : Intent

        data object OnEntranceFinished : Intent

        data object OnClickRetry : Intent

        data object OnClickReportConversation : Intent

        data object OnClickBottomCta : Intent

        data object OnClickBack : Intent

        data class OnClickPlayVoice(
            val lineId: Int,
        ) : Intent

        data class OnVoicePlaybackEnded(
            val lineId: Int,
        ) : Intent

        data class OnVoicePlaybackFailed(
            val lineId: Int,
        ) : Intent

        data class OnClickTranslate(
            val lineId: Int,
        ) : Intent

        data class OnClickRetryFeedback(
            val lineId: Int,
        ) : Intent

        data class OnClickLineReaction(
            val lineId: Int,
            val reaction: TalkCafeLineReaction,
        ) : Intent

        data class OnClickFeedbackReaction(
            val lineId: Int,
            val reaction: TalkCafeLineReaction,
        ) : Intent

    }

    sealed interface Effect : UiEffect {
        data object Finish : Effect

        data object NavigateBack : Effect

        data object NavigateToLearningRecord : Effect

        data class PlayVoice(
            val lineId: Int,
            val audioUrl: String,
        ) : Effect

        data class RequestLineReport(
            val lineId: Int,
        ) : Effect

        data class RequestFeedbackReport(
            val lineId: Int,
        ) : Effect

        data class RequestConversationReport(
            val conversationId: Int,
        ) : Effect

    }

    /**
     * The defaults give the starting state: LEARNING route, Loading screen, no call-to-action and
     * an entrance not yet played.
     */
    data class State(
        val entryRoute: EntryRoute = EntryRoute.LEARNING,
        val screenState: ScreenState = ScreenState.Loading,
        val bottomCta: BottomCta? = null,
        val hasPlayedEntrance: Boolean = false,
    ) : UiState {
        /**
         * Null for every screen state except Success, for example while Loading or after Error.
         */
        val result: ResultUiModel?
            get() = (screenState as? ScreenState.Success)?.result

        /**
         * All three conditions must hold: a HISTORY route with NEXT and Success stays hidden, and
         * so does a LEARNING route whose bottomCta is still null.
         */
        val isBottomCtaVisible: Boolean
            get() = entryRoute == EntryRoute.LEARNING && bottomCta != null && screenState is ScreenState.Success

        /**
         * Becomes false once hasPlayedEntrance is set, and is never true on the HISTORY route.
         */
        val isEntranceAnimationPending: Boolean
            get() = entryRoute == EntryRoute.LEARNING &&
                !hasPlayedEntrance &&
                screenState is ScreenState.Success

        /**
         * Uses only the class name of screenState, so Success does not print the whole result; the
         * defaults give TalkCafeResult(route=LEARNING, screen=Loading, cta=null,
         * entrancePlayed=false).
         */
        override val stateDescription: String
            get() = "TalkCafeResult(route=$entryRoute, screen=${screenState::class.simpleName}, " +
                "cta=$bottomCta, entrancePlayed=$hasPlayedEntrance)"
    }
}
