/*
 * Wraps a tapped scenario id as a Flux action whose uid() is that id as text, e.g. 42 gives "42".
 */
package com.zalrarex.abceedanalytics.domain.usecase.conversation

import com.zalrarex.abceedanalytics.domain.usecase.FluxAction

/**
 * 会話シナリオリストからシナリオをタップしたイベント
 */
class ConversationScenarioTapScenarioFromList(
    val scenarioId: Int,
) : FluxAction {

    override fun uid(): String = scenarioId.toString()
}
