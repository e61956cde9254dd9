package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.reducer

import com.zalrarex.abceedanalytics.domain.usecase.freetalk.GenerateFeedbackResult
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.BubbleSub
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.FeedbackState
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.FreeTalkLearningUiState
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.toShown

class FeedbackSuccessReducer {
    /**
     * Installs a generated feedback result on one user bubble as Shown feedback. The two
     * generation counters decide whether the result's reaction or the one already on screen is
     * used. Both counters default to 0, so a caller that omits them always takes the result's
     * reaction.
     */
    fun reduce(
        state: FreeTalkLearningUiState,
        bubbleLocalId: String,
        result: GenerateFeedbackResult,
        generationSnapshot: Int = 0,
        currentGeneration: Int = 0,
    ): FreeTalkLearningUiState {
        val index = state.bubbles.indexOfFirst { it.localId == bubbleLocalId }
        if (index < 0) return state
        val bubble = state.bubbles[index]
        val user = bubble.sub as? BubbleSub.UserBubble ?: return state
        // This is null when the current feedback is not Shown, for example while Loading. A stale
        // result then carries no reaction.
        val preservedReaction = (user.feedbackState as? FeedbackState.Shown)?.reaction
        // A stale generation keeps the reaction already on screen instead of the result's.
        val shown = result.toShown(
            reaction = if (generationSnapshot == currentGeneration) result.reaction else preservedReaction,
        )
        // The current feedback state does not have to be Shown. Whatever is there is overwritten.
        val updated = state.bubbles.toMutableList().apply {
            set(index, bubble.copy(sub = user.copy(feedbackState = shown)))
        }
        return state.copy(bubbles = updated)
    }
}
