/*
 * Pairs a scenario id with a success flag; unlike the action types, it does not implement
 * FluxAction.
 */
package com.zalrarex.abceedanalytics.domain.usecase.conversation

data class UpdateSelectedScenarioResult(
    val scenarioId: Int,
    val isSuccess: Boolean
)
