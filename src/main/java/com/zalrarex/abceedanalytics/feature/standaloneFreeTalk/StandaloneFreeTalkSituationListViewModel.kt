/*
 * Drives the free-talk situation list screen: it fetches categories and original situations in
 * parallel, passes each outcome through a dedicated reducer into one StateFlow, and sends one-off
 * navigation effects over a buffered channel. Two observers started in init copy the persisted
 * category index and level filter into state, and the first category emission starts the initial
 * load. A category the user picks is applied to state at once, written in the background, and then
 * checked against the stored value using a serial and an in-flight counter. load restarts both
 * fetches, while lifecycleOnResume refreshes only when no full load is running.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.zalrarex.abceedanalytics.domain.usecase.standaloneFreeTalk.StandaloneFreeTalkSituationListUseCase
import com.zalrarex.abceedanalytics.domain.value.StandaloneFreeTalkSituationLevel
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.reducer.LoadFailureReducer
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.reducer.LoadStartReducer
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.reducer.LoadSuccessReducer
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.reducer.OriginalLoadFailureReducer
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.reducer.OriginalLoadSuccessReducer
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.reducer.SelectCategoryReducer
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.reducer.SelectLevelReducer
import com.zalrarex.abceedanalytics.mvi.updateNonNull

import java.util.concurrent.CancellationException

import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class StandaloneFreeTalkSituationListViewModel(
    private val useCase: StandaloneFreeTalkSituationListUseCase,
) : ViewModel() {

    /**
     * Job of the combined category-and-original fetch; while it is active, loadOriginalSituations
     * and lifecycleOnResume return without starting anything.
     */
    private var loadJob: Job? = null
    /**
     * Job of a retry that fetches only the original situations; load and lifecycleOnResume cancel
     * it so a stale retry result cannot overwrite the combined result.
     */
    private var originalLoadJob: Job? = null

    // Incremented on every category selection so that a stale reconcile skips its update.
    private var categoryIndexSelectionSerial = 0
    // Number of category index writes still in flight.
    private var pendingCategoryIndexWriteCount = 0

    private val _uiState = MutableStateFlow(StandaloneFreeTalkSituationListContract.State())
    val state: StateFlow<StandaloneFreeTalkSituationListContract.State> = _uiState.asStateFlow()
    /**
     * Effects wait in a buffered channel until collected, and receiveAsFlow hands each effect to
     * one collector only, not to every collector.
     */
    private val _uiEffect = Channel<StandaloneFreeTalkSituationListContract.Effect>(Channel.BUFFERED)
    val effect: Flow<StandaloneFreeTalkSituationListContract.Effect> = _uiEffect.receiveAsFlow()

    private val loadStartReducer = LoadStartReducer()
    private val loadSuccessReducer = LoadSuccessReducer()
    private val loadFailureReducer = LoadFailureReducer()
    private val selectCategoryReducer = SelectCategoryReducer()
    private val originalLoadSuccessReducer = OriginalLoadSuccessReducer()
    private val originalLoadFailureReducer = OriginalLoadFailureReducer()
    private val selectLevelReducer = SelectLevelReducer()

    /**
     * The first load is not started here but by the category observer, so it runs after the stored
     * index, or the fallback 0, has reached state.
     */
    init {
        observeSelectedCategoryIndex()
        observeSituationLevelFilter()
    }

    /**
     * Returns null unless the screen is in Success, so callers fall back to Error when no content
     * has been shown yet.
     */
    private fun currentOriginalTabState(): StandaloneFreeTalkSituationListContract.OriginalTabState? {
        return (_uiState.value.screenState as? StandaloneFreeTalkSituationListContract.ScreenState.Success)
            ?.content
            ?.originalTabState
    }

    /**
     * Runs both use case calls concurrently and wraps each failure in a Result, so one failing
     * call neither throws nor cancels its sibling inside coroutineScope; cancellation is rethrown
     * so the whole fetch still stops when the owning job is cancelled.
     */
    private suspend fun fetchListAndOriginals(): ListFetchResult = coroutineScope {
        val categoriesDeferred = async {
            try {
                Result.success(useCase.getCategoryList())
            } catch (cancellation: CancellationException) {
                throw cancellation
            } catch (error: Throwable) {
                Result.failure(error)
            }
        }
        val originalDeferred = async {
            try {
                Result.success(useCase.getOriginalSituations())
            } catch (cancellation: CancellationException) {
                throw cancellation
            } catch (error: Throwable) {
                Result.failure(error)
            }
        }
        // Both calls are already running before the first await, so the total wait is the slower
        // of the two, not their sum.
        ListFetchResult(
            categoriesDeferred.await(),
            originalDeferred.await(),
        )
    }

    /**
     * Retries only the original tab. It is skipped while a full load runs, because that load
     * produces the original tab itself, and any earlier retry is cancelled so only the latest one
     * writes state.
     */
    private fun loadOriginalSituations() {
        if (loadJob?.isActive == true) return
        originalLoadJob?.cancel()
        originalLoadJob = viewModelScope.launch {
            val result = try {
                Result.success(useCase.getOriginalSituations())
            } catch (cancellation: CancellationException) {
                throw cancellation
            } catch (error: Throwable) {
                Result.failure(error)
            }
            result.onSuccess { response ->
                _uiState.updateNonNull(response.toOriginalCardList(), originalLoadSuccessReducer)
            }
            result.onFailure {
                _uiState.updateNonNull(Unit, originalLoadFailureReducer)
            }
        }
    }

    private fun observeSelectedCategoryIndex() {
        viewModelScope.launch {
            var isRestored = false
            useCase.observeSelectedCategoryIndex()
                .catch {
                    // If the flow fails before any value arrives, 0 is emitted so state still gets
                    // an index and load still runs; a failure after that only ends collection,
                    // leaving state unchanged.
                    if (!isRestored) { emit(0) }
                }
                .collect { selectedCategoryIndex ->
                    // Persisted values are ignored while a user selection is still being written.
                    if (pendingCategoryIndexWriteCount == 0) { _uiState.updateNonNull(selectedCategoryIndex, selectCategoryReducer) }
                    // Load once, on the first emission.
                    if (!isRestored) {
                        isRestored = true
                        load()
                    }
                }
        }
    }

    /**
     * Copies the persisted level filter into state; on failure the default level is emitted once
     * and collection then ends.
     */
    private fun observeSituationLevelFilter() {
        viewModelScope.launch {
            useCase.observeSituationLevelFilter()
                .catch {
                    emit(StandaloneFreeTalkSituationLevel.default)
                }
                .collect { selectedLevel ->
                    _uiState.updateNonNull(selectedLevel, selectLevelReducer)
                }
        }
    }

    private suspend fun reconcileSelectedCategoryIndex() {
        // The serial is read before the suspending fetch so that a selection made during the fetch
        // can be detected once it returns.
        val reconcileSerial = categoryIndexSelectionSerial
        val result = try {
            Result.success(useCase.observeSelectedCategoryIndex().first())
        } catch (cancellation: CancellationException) {
            throw cancellation
        } catch (error: Throwable) {
            Result.failure(error)
        }
        result
            .getOrNull()
            ?.also { persistedIndex ->
                // A newer selection was made meanwhile; it reconciles on its own.
                if (reconcileSerial != categoryIndexSelectionSerial) return@also
                // The reducer runs only when the stored index differs from what state shows, for
                // example after a write that failed silently.
                if (persistedIndex != _uiState.value.selectedCategoryIndex) {
                    _uiState.updateNonNull(persistedIndex, selectCategoryReducer)
                }
            }
    }

    fun handleIntent(intent: StandaloneFreeTalkSituationListContract.Intent) {
        when (intent) {
            // Retry skips the loading state, so the current screen stays visible while the data is
            // fetched again.
            StandaloneFreeTalkSituationListContract.Intent.OnClickRetry -> load(showLoading = false)
            StandaloneFreeTalkSituationListContract.Intent.OnClickRetryOriginal ->
                loadOriginalSituations()
            is StandaloneFreeTalkSituationListContract.Intent.OnSelectCategory -> {
                // State changes before the write so the tap shows at once; the counter is raised
                // synchronously so the observer ignores stored values that arrive before this
                // write ends.
                _uiState.updateNonNull(intent.index, selectCategoryReducer)
                pendingCategoryIndexWriteCount++
                categoryIndexSelectionSerial++
                viewModelScope.launch {
                    try {
                        try {
                            useCase.setSelectedCategoryIndex(intent.index)
                        } catch (cancellation: CancellationException) {
                            throw cancellation
                        } catch (ignored: Throwable) {
                            // Write failures are ignored.
                        }
                    } finally {
                        // Decremented in finally so a cancelled or failed write still lifts the
                        // observer's suppression and the counter cannot stay above zero.
                        pendingCategoryIndexWriteCount--
                    }
                    // Only the last write to finish reconciles with the persisted value.
                    if (pendingCategoryIndexWriteCount != 0) return@launch
                    // Example: picking 1 then 2 raises the count to 2; the first write to finish
                    // brings it to 1 and returns, the second brings it to 0 and reads the stored
                    // value, which the serial check accepts because no newer tap came after 2.
                    reconcileSelectedCategoryIndex()
                }
            }

            is StandaloneFreeTalkSituationListContract.Intent.OnClickCard -> {
                // Sending from a coroutine means that if the buffer is full, the suspension
                // happens there and not in handleIntent.
                viewModelScope.launch {
                    _uiEffect.send(
                        StandaloneFreeTalkSituationListContract.Effect.NavigateToSituationStart(intent.situationId)
                    )
                }
            }
            is StandaloneFreeTalkSituationListContract.Intent.OnClickOriginalCard -> {
                viewModelScope.launch {
                    _uiEffect.send(
                        StandaloneFreeTalkSituationListContract.Effect.NavigateToOriginalSituationStart(intent.originalSituationId)
                    )
                }
            }

            StandaloneFreeTalkSituationListContract.Intent.OnClickCreate -> viewModelScope.launch {
                _uiEffect.send(StandaloneFreeTalkSituationListContract.Effect.NavigateToCreate)
            }
            StandaloneFreeTalkSituationListContract.Intent.OnClickHistory -> viewModelScope.launch {
                _uiEffect.send(StandaloneFreeTalkSituationListContract.Effect.NavigateToHistory)
            }
            is StandaloneFreeTalkSituationListContract.Intent.OnSelectLevel ->
                viewModelScope.launch {
                    // This intent never touches state directly; the selected level reaches state
                    // only through the level observer's emissions.
                    try {
                        useCase.setSituationLevelFilter(intent.level)
                    } catch (cancellation: CancellationException) {
                        throw cancellation
                    } catch (ignored: Throwable) {
                        // Write failures are ignored.
                    }
                }
        }
    }

    /**
     * Silent refresh on resume: it shows no loading state and leaves state unchanged if categories
     * fail. If only the original fetch fails, the original tab already on screen is kept, and
     * Error is used only when there is no content yet.
     */
    fun lifecycleOnResume() {
        if (loadJob?.isActive == true) return
        originalLoadJob?.cancel()
        loadJob = viewModelScope.launch {
            val (categoryResult, originalResult) = fetchListAndOriginals()
            categoryResult.onSuccess { response ->
                val originalTabState = when {
                    originalResult.isSuccess -> originalResult.getOrThrow().let { response ->
                        StandaloneFreeTalkSituationListContract.OriginalTabState.Success(
                            response.toOriginalCardList()
                        )
                    }
                    else -> currentOriginalTabState()
                        ?: StandaloneFreeTalkSituationListContract.OriginalTabState.Error
                }
                _uiState.updateNonNull(response.toContent(originalTabState), loadSuccessReducer)
            }
        }
    }

    /**
     * Full reload: both jobs are cancelled so only this fetch writes state. A category failure
     * moves the screen to its failure state, and unlike lifecycleOnResume, a failed original fetch
     * always gives Error, even if the tab showed cards before.
     */
    fun load(showLoading: Boolean = true) {
        loadJob?.cancel()
        originalLoadJob?.cancel()
        if (showLoading) {
            _uiState.updateNonNull(Unit, loadStartReducer)
        }
        loadJob = viewModelScope.launch {
            val (categoryResult, originalResult) = fetchListAndOriginals()
            categoryResult.onSuccess { response ->
                val originalTabState = when {
                    originalResult.isSuccess -> originalResult.getOrThrow().let { response ->
                        StandaloneFreeTalkSituationListContract.OriginalTabState.Success(
                            response.toOriginalCardList()
                        )
                    }
                    else -> StandaloneFreeTalkSituationListContract.OriginalTabState.Error
                }
                _uiState.updateNonNull(response.toContent(originalTabState), loadSuccessReducer)
            }
            categoryResult.onFailure {
                _uiState.updateNonNull(Unit, loadFailureReducer)
            }
        }
    }
}
