/*
 * Reducer that marks the top screen as loading, ignoring its Unit source and keeping every other
 * field of State.
 */
package com.zalrarex.abceedanalytics.feature.conversationScenario.top.reducer

import com.zalrarex.abceedanalytics.feature.conversationScenario.ConversationScenarioContract.Effect
import com.zalrarex.abceedanalytics.feature.conversationScenario.ConversationScenarioContract.State
import com.zalrarex.abceedanalytics.feature.conversationScenario.ConversationScenarioContract.TopState
import com.zalrarex.abceedanalytics.mvi.ReduceResult
import com.zalrarex.abceedanalytics.mvi.Reducer

class LoadStartReducer : Reducer<Unit, State, Effect> {
    override fun reduce(
        source: Unit,
        prevState: State?
    ): ReduceResult<State, Effect> {
        // Without a prior state, a default State() is the base, so this can be the first reducer
        // to run.
        val safePrev = prevState ?: State()
        return safePrev.copy(
            topState = TopState.Loading
        ).toReduceResult()
    }
}
