/*
 * Loads the user's original situations through the use case, turns each into a history row and
 * publishes the rows as state, with navigation sent as one-shot effects. A load starts at
 * construction. `load` cancels any running fetch and drives the start, success and failure
 * reducers. `lifecycleOnResume` fetches only when no job is active and updates state only on
 * success. Item and close intents emit effects, and retry runs `load` again with the loading
 * state.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.originalSituationHistory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalrarex.abceedanalytics.domain.usecase.standaloneFreeTalk.StandaloneFreeTalkSituationListUseCase
import com.zalrarex.abceedanalytics.entity.api.v1.standaloneFreeTalk.StandaloneFreeTalkOriginalSituationsResponse
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.StandaloneFreeTalkOriginalSituationHistoryContract
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.originalSituationHistory.reducer.LoadFailureReducer
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.originalSituationHistory.reducer.LoadStartReducer
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.originalSituationHistory.reducer.LoadSuccessReducer
import com.zalrarex.abceedanalytics.mvi.updateNonNull
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class StandaloneFreeTalkOriginalSituationHistoryViewModel(
    private val useCase: StandaloneFreeTalkSituationListUseCase,
) : ViewModel() {

    /**
     * Holds the one fetch being tracked, shared by `load` and `lifecycleOnResume`, so each can see
     * or cancel the other's request.
     */
    private var loadJob: Job? = null

    private val _uiState = MutableStateFlow(StandaloneFreeTalkOriginalSituationHistoryContract.State())
    val state: StateFlow<StandaloneFreeTalkOriginalSituationHistoryContract.State> =
        _uiState.asStateFlow()

    /**
     * A buffered channel lets `send` return without suspending until the buffer fills, and
     * `receiveAsFlow` hands each effect to a single collector.
     */
    private val _uiEffect = Channel<StandaloneFreeTalkOriginalSituationHistoryContract.Effect>(
        capacity = Channel.BUFFERED
    )
    val effect: Flow<StandaloneFreeTalkOriginalSituationHistoryContract.Effect> =
        _uiEffect.receiveAsFlow()

    private val loadStartReducer = LoadStartReducer()
    private val loadSuccessReducer = LoadSuccessReducer()
    private val loadFailureReducer = LoadFailureReducer()

    /**
     * Uses the default `showLoading = true`, so the loading state is applied before the first
     * fetch.
     */
    init {
        load()
    }

    /**
     * Reformats a timestamp such as yyyy-MM-dd HH:mm:ss to yyyy/MM/dd HH:mm, dropping the seconds.
     * Any text that fails to parse is shown unchanged.
     */
    private fun formatHistoryDate(rawCreatedAt: String): String {
        return runCatching {
            val dateTime = LocalDateTime.parse(
                rawCreatedAt,
                DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
            )
            dateTime.format(DateTimeFormatter.ofPattern("yyyy/MM/dd HH:mm"))
        }.getOrDefault(rawCreatedAt)
    }

    private fun StandaloneFreeTalkOriginalSituationsResponse.toHistoryList():
            List<StandaloneFreeTalkOriginalSituationHistoryContract.HistoryItemUiModel> {
        // Sorting compares the raw `created_at` strings, so newest-first order holds only while
        // every value uses the same zero-padded format. Sorting happens before `formatHistoryDate`
        // runs.
        return original_situations
            .sortedByDescending { it.created_at }
            .map { item ->
                val latestEvaluation = item.latest_feedback?.evaluation
                StandaloneFreeTalkOriginalSituationHistoryContract.HistoryItemUiModel(
                    originalSituationId = item.id,
                    dateText = formatHistoryDate(item.created_at),
                    title = item.situation.title,
                    characterImageUrl = item.situation.character.defaultImageUrl,
                    learningStatus = if (latestEvaluation != null) {
                        StandaloneFreeTalkOriginalSituationHistoryContract.LearningStatusUiModel.Evaluated(
                            evaluationLabel = latestEvaluation.name
                        )
                    } else {
                        StandaloneFreeTalkOriginalSituationHistoryContract.LearningStatusUiModel.NotStarted
                    }
                )
            }
    }

    fun handleIntent(intent: StandaloneFreeTalkOriginalSituationHistoryContract.Intent) {
        when (intent) {
            is StandaloneFreeTalkOriginalSituationHistoryContract.Intent.OnClickItem -> {
                // `send` suspends, so the effect is emitted inside a coroutine bound to the
                // ViewModel's lifetime.
                viewModelScope.launch {
                    _uiEffect.send(
                        StandaloneFreeTalkOriginalSituationHistoryContract.Effect.NavigateToLearningStart(
                            originalSituationId = intent.originalSituationId
                        )
                    )
                }
            }

            StandaloneFreeTalkOriginalSituationHistoryContract.Intent.OnClickClose -> {
                viewModelScope.launch {
                    _uiEffect.send(StandaloneFreeTalkOriginalSituationHistoryContract.Effect.NavigateClose)
                }
            }

            StandaloneFreeTalkOriginalSituationHistoryContract.Intent.OnClickRetry -> {
                // Retry forces the loading state and cancels any fetch still in flight.
                load(showLoading = true)
            }
        }
    }

    fun lifecycleOnResume() {
        // If a fetch is already running, it is left alone rather than restarted.
        if (loadJob?.isActive == true) return
        loadJob = viewModelScope.launch {
            // Cancellation is rethrown; any other failure is kept as a failed result.
            val result = try {
                Result.success(useCase.getOriginalSituations())
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                Result.failure(e)
            }

            // Only success changes state here. A failed refresh keeps the current rows and sets no
            // error state.
            result.onSuccess { response ->
                _uiState.updateNonNull(response.toHistoryList(), loadSuccessReducer)
            }
        }
    }

    fun load(showLoading: Boolean = true) {
        // Cancelling first stops an older, slower response from overwriting the result of this
        // newer request.
        loadJob?.cancel()
        if (showLoading) {
            // The loading state is applied synchronously, before the coroutine starts, so the UI
            // shows it right away.
            _uiState.updateNonNull(Unit, loadStartReducer)
        }
        loadJob = viewModelScope.launch {
            // Cancellation is rethrown; any other failure is kept as a failed result.
            val result = try {
                Result.success(useCase.getOriginalSituations())
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                Result.failure(e)
            }

            result.onSuccess { response ->
                _uiState.updateNonNull(response.toHistoryList(), loadSuccessReducer)
            }

            // Cancellation was rethrown above, so the failure reducer runs only for real errors
            // from the use case.
            if (result.exceptionOrNull() != null) {
                _uiState.updateNonNull(Unit, loadFailureReducer)
            }
        }
    }
}
