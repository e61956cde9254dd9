/*
 * Holds one conversation scenario response in an RxProperty that commitScenario overwrites, so
 * observers receive each newly committed scenario.
 */
package com.zalrarex.abceedanalytics.domain.usecase.conversation

import com.zalrarex.abceedanalytics.domain.entity.api.conversation.ConversationScenarioResponse
import com.zalrarex.abceedanalytics.utils.RxProperty

class ConversationScenarioStore {

    val scenario = RxProperty<ConversationScenarioResponse>()

    fun commitScenario(scenario: ConversationScenarioResponse) {
        this.scenario.setValue(scenario)
    }
}
