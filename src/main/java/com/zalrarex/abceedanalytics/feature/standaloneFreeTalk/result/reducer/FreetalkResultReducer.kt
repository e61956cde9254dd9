/*
 * Routes each result-screen intent to a dedicated sub-reducer and pairs the new state with the
 * effects to emit. Only the close, onboarding-next, conversation-report and AI-bubble-play
 * branches can yield effects. Every other branch wraps its sub-reducer's state with an empty
 * effect list. For async translation and feedback results, this reducer passes the localId,
 * requestVersion and reaction generation fields through as received and does no comparison itself.
 * The incoming State and the intent's payload are the only inputs.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.result.reducer

import com.zalrarex.abceedanalytics.domain.usecase.freetalk.BugReportTarget
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.result.BubbleIntent
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.result.FreetalkResultContract.Effect
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.result.FreetalkResultContract.Intent
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.result.FreetalkResultContract.State
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.result.LaunchOnboardingAfterLevelTest
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.result.OnCloseClick
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.result.OnConversationReportClick
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.result.OnOnboardingNextClick
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.result.OpenBugReport

/**
 * Holds no state of its own; a fresh sub-reducer instance is created on every reduce call.
 */
class FreetalkResultReducer {
    /**
     * The when is used as an expression with no else branch, so a new Intent subtype needs a
     * branch here before the code compiles.
     */
    fun reduce(state: State, intent: Intent): Pair<State, List<Effect>> {
        return when (intent) {
            // Initial load and retry share the same reset: the loading phase with the previous
            // resource cleared, and no effects.
            Intent.Load,
            Intent.RetryLoad -> LoadReducer().reduce(state) to emptyList()

            is Intent.LoadSuccess -> LoadSuccessReducer().reduce(
                state = state,
                resource = intent.resource,
                lineReactionOverrides = intent.lineReactionOverrides,
                staleReactionLineIds = intent.staleReactionLineIds,
                contentOverrides = intent.contentOverrides,
            ) to emptyList()

            // Failure also clears the resource, so the conversation-report branch below emits
            // nothing until a later load succeeds.
            Intent.LoadFailure -> LoadFailureReducer().reduce(state) to emptyList()
            // Close is delegated to CloseReducer, which supplies both the state and its own effect
            // list.
            OnCloseClick -> CloseReducer().reduce(state)
            // The state stays as it is; the onboarding launch happens only through the emitted
            // effect.
            OnOnboardingNextClick -> state to listOf(LaunchOnboardingAfterLevelTest)
            // While no resource is loaded, during loading or after a failure, the click yields an
            // empty effect list; otherwise exactly one OpenBugReport is emitted for the loaded
            // conversation's id with the Conversation target.
            OnConversationReportClick -> state to
                (state.resource?.let { resource ->
                    listOf(OpenBugReport(resource.conversationId, BugReportTarget.Conversation))
                }.orEmpty())

            is BubbleIntent.OnAiBubblePlay -> BubblePlayReducer().reduce(state, intent.localId)

            is BubbleIntent.OnAiBubbleTranslate ->
                BubbleTranslateStartReducer().reduce(state, intent.localId) to emptyList()

            is BubbleIntent.TranslationLoaded -> BubbleTranslationLoadedReducer().reduce(
                state = state,
                localId = intent.localId,
                japaneseText = intent.japaneseText,
                requestVersion = intent.requestVersion,
            ) to emptyList()

            is BubbleIntent.TranslationFailed -> BubbleTranslationFailedReducer().reduce(
                state = state,
                localId = intent.localId,
                requestVersion = intent.requestVersion,
            ) to emptyList()

            is BubbleIntent.AiPlaybackEnded ->
                BubbleAiPlaybackEndedReducer().reduce(state, intent.localId) to emptyList()

            is BubbleIntent.AiPlaybackError ->
                BubbleAiPlaybackErrorReducer().reduce(state, intent.localId) to emptyList()

            is BubbleIntent.OnUserBubbleFeedback ->
                BubbleUserFeedbackStartReducer().reduce(state, intent.localId) to emptyList()

            is BubbleIntent.UserFeedbackLoaded -> BubbleUserFeedbackLoadedReducer().reduce(
                state = state,
                localId = intent.localId,
                result = intent.result,
                requestVersion = intent.requestVersion,
                reactionGenerationSnapshot = intent.reactionGenerationSnapshot,
                reactionCurrentGeneration = intent.reactionCurrentGeneration,
                reactionOverride = intent.reactionOverride,
            ) to emptyList()

            is BubbleIntent.UserFeedbackFailed -> BubbleUserFeedbackFailedReducer().reduce(
                state = state,
                localId = intent.localId,
                requestVersion = intent.requestVersion,
            ) to emptyList()

            is BubbleIntent.OnAiBubbleReaction -> BubbleAiReactionToggleReducer().reduce(
                state = state,
                localId = intent.localId,
                reaction = intent.reaction,
            ) to emptyList()

            is BubbleIntent.OnFeedbackReaction -> BubbleFeedbackReactionToggleReducer().reduce(
                state = state,
                localId = intent.localId,
                reaction = intent.reaction,
            ) to emptyList()

            is BubbleIntent.AiReactionRollback -> BubbleAiReactionRollbackReducer().reduce(
                state = state,
                localId = intent.localId,
                confirmed = intent.confirmed,
            ) to emptyList()

            is BubbleIntent.FeedbackReactionRollback -> BubbleFeedbackReactionRollbackReducer().reduce(
                state = state,
                localId = intent.localId,
                confirmed = intent.confirmed,
            ) to emptyList()
        }
    }
}
