/*
 * Reducer that moves the conversation-scenario top screen into its network-error state. It takes
 * no input (Unit), so every failure reported through it becomes NetworkError.
 */
package com.zalrarex.abceedanalytics.feature.conversationScenario.top.reducer

import com.zalrarex.abceedanalytics.feature.conversationScenario.ConversationScenarioContract.Effect
import com.zalrarex.abceedanalytics.feature.conversationScenario.ConversationScenarioContract.State
import com.zalrarex.abceedanalytics.feature.conversationScenario.ConversationScenarioContract.TopError
import com.zalrarex.abceedanalytics.feature.conversationScenario.ConversationScenarioContract.TopState
import com.zalrarex.abceedanalytics.mvi.ReduceResult
import com.zalrarex.abceedanalytics.mvi.Reducer

class LoadFailureReducer : Reducer<Unit, State, Effect> {
    override fun reduce(
        source: Unit,
        prevState: State?
    ): ReduceResult<State, Effect> {
        // A null previous state falls back to a default State(), so even the first reduce yields a
        // full state; copy changes only topState.
        val safePrev = prevState ?: State()
        return safePrev.copy(
            topState = TopState.Error(TopError.NetworkError)
        ).toReduceResult()
    }
}
