/*
 * Routes screen effects to navigation callbacks as a flow collector. Each emitted effect is
 * matched by type, and the two situation-start effects pass their id to the matching callback.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.home

import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.StandaloneFreeTalkSituationListContract
import kotlinx.coroutines.flow.FlowCollector

internal class ConversationFreeTalkHomeScreenEffectCollector(
    private val onNavigateToSituationStart: (Int) -> Unit,
    private val onNavigateToOriginalSituationStart: (Int) -> Unit,
    private val onNavigateToCreate: () -> Unit,
) : FlowCollector<StandaloneFreeTalkSituationListContract.Effect> {
    override suspend fun emit(
        effect: StandaloneFreeTalkSituationListContract.Effect,
    ) {
        when (effect) {
            is StandaloneFreeTalkSituationListContract.Effect.NavigateToSituationStart ->
                onNavigateToSituationStart(effect.situationId)

            is StandaloneFreeTalkSituationListContract.Effect.NavigateToOriginalSituationStart ->
                onNavigateToOriginalSituationStart(effect.originalSituationId)

            StandaloneFreeTalkSituationListContract.Effect.NavigateToCreate ->
                onNavigateToCreate()

            // NavigateToHistory is consumed with no callback, so a history effect reaching this
            // collector causes no navigation.
            StandaloneFreeTalkSituationListContract.Effect.NavigateToHistory -> Unit
        }
    }
}
