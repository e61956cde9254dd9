/*
 * Applies a successfully loaded result by setting the phase to loaded, storing the resource and
 * building header scenario info only when the navigation icon is Back. The bubbles are then seeded
 * from the resource. The reaction overrides, stale reaction line ids and content overrides go to
 * seedBubblesFrom, which runs on the already-updated copy and so sees the new phase and resource.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.result.reducer

import com.zalrarex.abceedanalytics.domain.usecase.freetalk.FreeTalkReaction
import com.zalrarex.abceedanalytics.domain.usecase.freetalk.result.FreetalkResultResource
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.FreeTalkContentHandoff
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.result.FreetalkResultContract.NavigationIcon
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.result.FreetalkResultContract.Phase
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.result.FreetalkResultContract.ScenarioInfo
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.result.FreetalkResultContract.State
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.result.seedBubblesFrom
import com.zalrarex.abceedanalytics.utils.extension.toDisplayString

class LoadSuccessReducer {
    /**
     * The defaults mean no overrides: an empty map, an empty set and FreeTalkContentHandoff.EMPTY,
     * so callers that have only a resource can leave them out.
     */
    fun reduce(
        state: State,
        resource: FreetalkResultResource,
        lineReactionOverrides: Map<Int, FreeTalkReaction?> =
            emptyMap(),
        staleReactionLineIds: Set<Int> = emptySet(),
        contentOverrides: FreeTalkContentHandoff = FreeTalkContentHandoff.EMPTY,
    ): State =
        state.copy(
            phase = Phase.Loaded,
            resource = resource,
            scenarioInfo = if (state.navigationIcon == NavigationIcon.Back) {
                // The character image, the formatted creation date of the overall evaluation and
                // the situation title are all taken straight from the resource.
                ScenarioInfo(
                    characterImageUrl = resource.situation.character.defaultImageUrl,
                    dateText = resource.overallEvaluation.createdAt.toDisplayString(
                        124
                    ),
                    title = resource.situation.title,
                )
            } else {
                // For any other navigation icon the scenario info becomes null, even if the
                // previous state held one.
                null
            },
        ).seedBubblesFrom(
            resource = resource,
            lineReactionOverrides = lineReactionOverrides,
            staleReactionLineIds = staleReactionLineIds,
            contentOverrides = contentOverrides,
        )
}
