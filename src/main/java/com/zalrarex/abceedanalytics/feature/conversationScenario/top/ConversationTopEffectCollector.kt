/*
 * Turns one-shot screen effects into navigation by acting as the collector for a flow of Effect
 * values. Each emitted effect is matched by its type, and its payload is handed to the matching
 * navigation callback supplied at construction.
 */
package com.zalrarex.abceedanalytics.feature.conversationScenario.top

import com.zalrarex.abceedanalytics.feature.conversationScenario.ConversationScenarioContract.Effect
import kotlinx.coroutines.flow.FlowCollector

internal class ConversationTopEffectCollector(
    private val onNavigateToLessonList: (Int) -> Unit,
    private val onNavigateToScenarioDetail: (filter: String?, purposeId: Int?, title: String) -> Unit,
    private val onNavigateBack: () -> Unit,
) : FlowCollector<Effect> {
    override suspend fun emit(value: Effect) {
        // Lesson-list navigation needs only the scenario id, while scenario-detail navigation
        // forwards filter, purposeId (nulls included) and title unchanged.
        when (value) {
            is Effect.NavigateToLessonList -> onNavigateToLessonList(value.scenarioId)
            is Effect.NavigateToScenarioDetail -> onNavigateToScenarioDetail(
                value.filter,
                value.purposeId,
                value.title,
            )
            is Effect.NavigateBack -> onNavigateBack()
        }
    }
}
