/*
 * Action for tapping a scenario item at home, keyed by its scenario id.
 */
package com.zalrarex.abceedanalytics.domain.usecase.home

import com.zalrarex.abceedanalytics.domain.usecase.FluxAction

class ConversationScenarioTapScenarioItemAtHome(
    val scenarioId: Int
) : FluxAction {

    /**
     * Returns the id as a decimal string, e.g. 42 gives "42".
     */
    override fun uid(): String {
        return "$scenarioId"
    }
}
