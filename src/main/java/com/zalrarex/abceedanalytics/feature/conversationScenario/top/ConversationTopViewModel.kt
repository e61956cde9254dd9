/*
 * Drives a conversation-scenario top screen. It fetches the top content when constructed and again
 * on retry, and folds each outcome into a single StateFlow through three reducers. Selection mode
 * and a preselected scenario id are read from saved navigation arguments and placed in the initial
 * state. User intents arrive through dispatch: a retry reloads, while back, scenario and see-more
 * clicks become one-shot navigation effects sent over a buffered channel instead of being stored
 * in state.
 */
package com.zalrarex.abceedanalytics.feature.conversationScenario.top

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalrarex.abceedanalytics.domain.usecase.conversationScenario.ConversationTopUseCase
import com.zalrarex.abceedanalytics.entity.api.conversation.ConversationTopResponse
import com.zalrarex.abceedanalytics.feature.conversationScenario.ConversationScenarioContract
import com.zalrarex.abceedanalytics.feature.conversationScenario.top.reducer.LoadFailureReducer
import com.zalrarex.abceedanalytics.feature.conversationScenario.top.reducer.LoadStartReducer
import com.zalrarex.abceedanalytics.feature.conversationScenario.top.reducer.LoadSuccessReducer
import com.zalrarex.abceedanalytics.mvi.updateNonNull
import java.util.concurrent.CancellationException
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class ConversationTopViewModel(
    private val useCase: ConversationTopUseCase,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * A missing key yields false, so the screen defaults to non-select mode.
     */
    private val isSelectMode = savedStateHandle.get<Boolean>("is_select_mode") ?: false
    /**
     * Stays null when no scenario id was passed in.
     */
    private val selectedScenarioId = savedStateHandle.get<Int>("selected_scenario_id")

    private val _uiState = MutableStateFlow(
        ConversationScenarioContract.State(
            isSelectMode = isSelectMode,
            selectedScenarioId = selectedScenarioId,
        )
    )
    val state: StateFlow<ConversationScenarioContract.State> = _uiState.asStateFlow()

    /**
     * A buffered channel keeps effects sent while nothing is collecting, and receiveAsFlow hands
     * each effect to one collector only, so a navigation is delivered once rather than replayed.
     */
    private val _uiEffect = Channel<ConversationScenarioContract.Effect>(Channel.BUFFERED)
    val effect: Flow<ConversationScenarioContract.Effect> = _uiEffect.receiveAsFlow()

    // Reducers
    private val loadStartReducer = LoadStartReducer()
    private val loadSuccessReducer = LoadSuccessReducer()
    private val loadFailureReducer = LoadFailureReducer()

    init {
        // Loading starts during construction, so the first state a collector sees may already have
        // passed through the start reducer.
        loadTop()
    }

    fun dispatch(intent: ConversationScenarioContract.Intent) {
        when (intent) {
            is ConversationScenarioContract.Intent.OnClickBack -> {
                onClickBack()
            }
            is ConversationScenarioContract.Intent.OnClickRetry -> {
                onClickRetry()
            }
            is ConversationScenarioContract.Intent.OnClickScenario -> {
                onClickScenario(intent.scenarioId)
            }
            is ConversationScenarioContract.Intent.OnClickSeeMore -> {
                onClickSeeMore(intent.filter, intent.purposeId, intent.title)
            }
        }
    }

    private fun onClickBack() {
        viewModelScope.launch {
            _uiEffect.send(ConversationScenarioContract.Effect.NavigateBack)
        }
    }

    private fun onClickRetry() {
        loadTop()
    }

    private fun onClickScenario(scenarioId: Int) {
        viewModelScope.launch {
            _uiEffect.send(ConversationScenarioContract.Effect.NavigateToLessonList(scenarioId))
        }
    }

    private fun onClickSeeMore(filter: String?, purposeId: Int?, title: String) {
        viewModelScope.launch {
            _uiEffect.send(
                ConversationScenarioContract.Effect.NavigateToScenarioDetail(filter, purposeId, title)
            )
        }
    }

    /**
     * With showLoading false, the start reducer is skipped and only the success or failure reducer
     * touches state; retry uses the default of true.
     */
    fun loadTop(showLoading: Boolean = true) {
        if (showLoading) {
            _uiState.updateNonNull(Unit, loadStartReducer)
        }

        viewModelScope.launch {
            try {
                val result = useCase.getConversationTop()
                result.fold(
                    onSuccess = { response ->
                        val content = response.toContent()
                        _uiState.updateNonNull(content, loadSuccessReducer)
                    },
                    onFailure = {
                        _uiState.updateNonNull(Unit, loadFailureReducer)
                    }
                )
            } catch (e: CancellationException) {
                // Rethrown so that coroutine cancellation, such as when viewModelScope is cleared,
                // is not caught by the generic handler below and turned into a failure state.
                throw e
            } catch (e: Exception) {
                // Exceptions thrown by the call itself end in the same failure state as a failed
                // Result.
                _uiState.updateNonNull(Unit, loadFailureReducer)
            }
        }
    }

    /**
     * Arguments are mapped by position: the first three sections contribute only their scenario
     * lists, while by_purpose is passed whole, so the order must match the content constructor.
     */
    private fun ConversationTopResponse.toContent(): ConversationScenarioContract.ConversationTopContent {
        return ConversationScenarioContract.ConversationTopContent(
            in_progress.scenarios,
            new_arrivals.scenarios,
            popular_ranking.scenarios,
            by_purpose,
        )
    }
}
