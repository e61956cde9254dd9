/*
 * Pairs a scenario id with a success flag; not a FluxAction.
 */
package com.zalrarex.abceedanalytics.domain.usecase.conversation.lesson

data class UpdateSelectedScenarioResult(
    val scenarioId: Int,
    val isSuccess: Boolean
)
