/*
 * Reducer that stores loaded top-screen content: the ConversationTopContent source becomes the
 * payload of TopState.Success, replacing any Loading or Error value held in topState.
 */
package com.zalrarex.abceedanalytics.feature.conversationScenario.top.reducer

import com.zalrarex.abceedanalytics.feature.conversationScenario.ConversationScenarioContract.ConversationTopContent
import com.zalrarex.abceedanalytics.feature.conversationScenario.ConversationScenarioContract.Effect
import com.zalrarex.abceedanalytics.feature.conversationScenario.ConversationScenarioContract.State
import com.zalrarex.abceedanalytics.feature.conversationScenario.ConversationScenarioContract.TopState
import com.zalrarex.abceedanalytics.mvi.ReduceResult
import com.zalrarex.abceedanalytics.mvi.Reducer

class LoadSuccessReducer :
    Reducer<ConversationTopContent, State, Effect> {
    override fun reduce(
        source: ConversationTopContent,
        prevState: State?
    ): ReduceResult<State, Effect> {
        // Null prevState is treated as a default State(), the same as the start and failure
        // reducers, so other fields keep their defaults.
        val safePrev = prevState ?: State()
        return safePrev.copy(
            topState = TopState.Success(source)
        ).toReduceResult()
    }
}
