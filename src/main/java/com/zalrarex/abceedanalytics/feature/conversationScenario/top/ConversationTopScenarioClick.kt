/*
 * Binds one scenario to a click callback; invoking the object passes that scenario's id, so it can
 * serve directly as a no-argument onClick.
 */
package com.zalrarex.abceedanalytics.feature.conversationScenario.top

import com.zalrarex.abceedanalytics.entity.api.conversation.ConversationTopScenarioResponse

internal class ConversationTopScenarioClick(
    private val onClickScenario: (Int) -> Unit,
    private val scenario: ConversationTopScenarioResponse,
) : () -> Unit {
    override fun invoke() {
        onClickScenario(scenario.id)
    }
}
