package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.reducer

import com.zalrarex.abceedanalytics.domain.usecase.freetalk.AiLineResource
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.BubbleSub
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.BubbleUiModel
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.FreeTalkLearningUiState

/**
 * FIRST_AI_LINE_REVEALED → appends or replaces the first bubble with the revealed `AiBubble`.
 */
class FirstAiLineRevealReducer {

    fun reduce(
        state: FreeTalkLearningUiState,
        localFirstLineId: String,
        line: AiLineResource,
    ): FreeTalkLearningUiState {
        // Uses the same local id as the AiThinking bubble seeded at conversation start.
        val model = BubbleUiModel(
            localId = localFirstLineId,
            serverId = line.id,
            sub = BubbleSub.AiBubble(
                englishText = line.englishText,
                audioUrl = line.audioUrl,
                lipMotions = line.lipMotions,
            ),
        )
        // The helper chooses between appending and replacing; this reducer never inspects the
        // existing bubbles.
        return state.copy(bubbles = BubbleListHelpers.appendOrReplaceBubble(state.bubbles, model))
    }
}
