/*
 * A Flux action carrying only a scenario id; equal ids compare equal.
 */
package com.zalrarex.abceedanalytics.domain.usecase.conversation

import com.zalrarex.abceedanalytics.domain.usecase.FluxAction

data class ConversationGetScenarioRequestAction(val scenarioId: Int) : FluxAction
