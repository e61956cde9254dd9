/*
 * Loads one user-created situation, identified by an id from saved state, and publishes it as a
 * StateFlow of State that is changed only through reducers; one-shot navigation and dialog
 * requests go out as Effects over a buffered channel. Construction starts the load and a collector
 * for the saved English difficulty. handleIntent drops every intent while a delete runs, and while
 * a start-learning check is in flight it lets only OnConfirmDelete through. Starting learning
 * refetches the situation before sending RequestStartLearning, and OnStartLearningGatePassed then
 * navigates with the current difficulty. Deleting cancels any pending check before calling the use
 * case.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.originalSituationLearningStart

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalrarex.abceedanalytics.domain.usecase.standaloneFreeTalk.StandaloneFreeTalkOriginalSituationLearningStartUseCase
import com.zalrarex.abceedanalytics.domain.value.FreeTalkEnglishDifficulty
import com.zalrarex.abceedanalytics.entity.api.v1.standaloneFreeTalk.StandaloneFreeTalkOriginalSituationResource
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.StandaloneFreeTalkOriginalSituationLearningStartContract.CopyPrefill
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.StandaloneFreeTalkOriginalSituationLearningStartContract.Effect
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.StandaloneFreeTalkOriginalSituationLearningStartContract.Intent
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.StandaloneFreeTalkOriginalSituationLearningStartContract.OriginalSituationDetailUiModel
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.StandaloneFreeTalkOriginalSituationLearningStartContract.ScreenState
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.StandaloneFreeTalkOriginalSituationLearningStartContract.State
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.originalSituationLearningStart.reducer.DeleteFinishReducer
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.originalSituationLearningStart.reducer.DeleteStartReducer
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.originalSituationLearningStart.reducer.LoadFailureReducer
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.originalSituationLearningStart.reducer.LoadStartReducer
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.originalSituationLearningStart.reducer.LoadSuccessReducer
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.originalSituationLearningStart.reducer.SelectEnglishDifficultyReducer
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.originalSituationLearningStart.reducer.StartLearningCheckFinishReducer
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.originalSituationLearningStart.reducer.StartLearningCheckStartReducer
import com.zalrarex.abceedanalytics.mvi.updateNonNull
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

class StandaloneFreeTalkOriginalSituationLearningStartViewModel(
    private val useCase: StandaloneFreeTalkOriginalSituationLearningStartUseCase,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    companion object {
        /**
         * Saved-state key for the situation id; the value must be present and a Number.
         */
        const val KEY_ORIGINAL_SITUATION_ID = "original_situation_id"
    }

    /**
     * Holds the latest load so a retry can cancel the previous one before starting another.
     */
    private var loadJob: Job? = null
    /**
     * Kept so deleteOriginalSituation can cancel a check that is still running.
     */
    private var startLearningCheckJob: Job? = null

    /**
     * Construction fails with IllegalArgumentException if the key is absent, and with
     * ClassCastException if the value is not a Number; any numeric type is narrowed, e.g. 42L
     * becomes 42.
     */
    private val originalSituationId: Int = requireNotNull(
        savedStateHandle.get<Any>(KEY_ORIGINAL_SITUATION_ID),
    ) { "originalSituationId is required" }.let {
        (it as Number).toInt()
    }

    /**
     * Only the id is set here; every other field keeps State's defaults until a reducer changes
     * it.
     */
    private val _uiState = MutableStateFlow(
        State(originalSituationId = originalSituationId),
    )
    val state = _uiState.asStateFlow()

    /**
     * receiveAsFlow hands each effect to a single collector, and the buffer holds effects sent
     * while nobody is collecting.
     */
    private val _uiEffect = Channel<Effect>(Channel.BUFFERED)
    val effect = _uiEffect.receiveAsFlow()

    private val startLearningCheckStartReducer = StartLearningCheckStartReducer()
    private val startLearningCheckFinishReducer = StartLearningCheckFinishReducer()
    private val loadStartReducer = LoadStartReducer()
    private val loadSuccessReducer = LoadSuccessReducer()
    private val loadFailureReducer = LoadFailureReducer()
    private val selectEnglishDifficultyReducer = SelectEnglishDifficultyReducer()
    private val deleteStartReducer = DeleteStartReducer()
    private val deleteFinishReducer = DeleteFinishReducer()

    /**
     * load runs first, so loadStartReducer has been applied before the difficulty collector
     * starts.
     */
    init {
        load()
        observeEnglishDifficulty()
    }

    private fun observeEnglishDifficulty() {
        viewModelScope.launch {
            // On an upstream error the default difficulty is emitted once and the flow then
            // completes, so later preference changes are no longer applied.
            useCase.observeEnglishDifficulty()
                .catch { emit(FreeTalkEnglishDifficulty.default) }
                .collect { difficulty ->
                    _uiState.updateNonNull(
                        source = difficulty,
                        reducer = selectEnglishDifficultyReducer,
                    )
                }
        }
    }

    fun handleIntent(intent: Intent) {
        // A snapshot used both for the gating below and for the difficulty comparison.
        val current = _uiState.value
        if (current.isDeleting) return
        // RequestStartLearning is sent only after startLearningCheckFinishReducer has run, so
        // OnStartLearningGatePassed arrives after the check has finished.
        if (current.isStartingLearning && intent != Intent.OnConfirmDelete) {
            return
        }
        when (intent) {
            Intent.OnClickClose -> viewModelScope.launch {
                _uiEffect.send(Effect.NavigateClose)
            }

            // Retry reuses load, which cancels any load still running.
            Intent.OnClickRetry -> load()

            Intent.OnClickHistory -> {
                // Ignored unless the screen is in the Success state.
                val content = currentContent() ?: return
                viewModelScope.launch {
                    _uiEffect.send(
                        Effect.NavigateToHistory(
                            situationId = content.freeTalkSituationId,
                        ),
                    )
                }
            }

            Intent.OnClickStartLearning -> {
                startLearningWithConnectivityCheck()
            }

            is Intent.OnSelectEnglishDifficulty -> {
                // Only a changed value is saved. This branch never updates the state itself; the
                // difficulty changes only when the flow collected in observeEnglishDifficulty
                // emits the new value.
                if (intent.difficulty != current.englishDifficulty) {
                    viewModelScope.launch {
                        try {
                            useCase.setEnglishDifficulty(intent.difficulty)
                        } catch (e: CancellationException) {
                            throw e
                        } catch (e: Throwable) {
                            // A failed save leaves the current difficulty unchanged.
                        }
                    }
                }
            }

            Intent.OnClickCopy -> {
                val content = currentContent() ?: return
                viewModelScope.launch {
                    _uiEffect.send(
                        Effect.NavigateToCreateWithPrefill(
                            prefill = content.toPrefill(),
                        ),
                    )
                }
            }

            Intent.OnConfirmDelete -> {
                deleteOriginalSituation()
            }

            is Intent.OnStartLearningGatePassed -> {
                // The difficulty is read when the coroutine runs, not from the snapshot taken at
                // the top of handleIntent.
                viewModelScope.launch {
                    _uiEffect.send(
                        Effect.NavigateToLearning(
                            situationId = intent.situationId,
                            title = intent.title,
                            englishDifficulty = state.value.englishDifficulty,
                        ),
                    )
                }
            }
        }
    }

    fun load() {
        // Cancelling first keeps an older request from overwriting the result of this one.
        loadJob?.cancel()
        // Applied synchronously, before the coroutine starts.
        _uiState.updateNonNull(Unit, loadStartReducer)
        loadJob = viewModelScope.launch {
            // Cancellation is rethrown; any other failure becomes a failed result.
            val result = try {
                Result.success(useCase.getOriginalSituation(originalSituationId = originalSituationId))
            } catch (e: CancellationException) {
                // Rethrowing lets a load cancelled by a newer load end quietly instead of applying
                // loadFailureReducer over the newer load's state.
                throw e
            } catch (e: Throwable) {
                Result.failure(e)
            }
            // The nested original_situation is mapped into the UI model through toContent.
            result.onSuccess { response ->
                _uiState.updateNonNull(
                    source = response.original_situation.toContent(),
                    reducer = loadSuccessReducer,
                )
            }.onFailure {
                // The error itself is discarded; the failure reducer takes no details.
                _uiState.updateNonNull(
                    source = Unit,
                    reducer = loadFailureReducer,
                )
            }
        }
    }

    private fun deleteOriginalSituation() {
        // Cancelling stops a running check from sending RequestStartLearning after the delete has
        // begun.
        startLearningCheckJob?.cancel()
        // The start-check state is closed out before deleteStartReducer runs, so the two flags are
        // never applied out of order.
        _uiState.updateNonNull(
            source = Unit,
            reducer = startLearningCheckFinishReducer,
        )
        _uiState.updateNonNull(
            source = Unit,
            reducer = deleteStartReducer,
        )
        viewModelScope.launch {
            // Sent before the delete call, so any pending start-learning flow is told to stop even
            // if the delete later fails.
            _uiEffect.send(Effect.CancelStartLearning)
            val result = try {
                useCase.deleteOriginalSituation(
                    originalSituationId = originalSituationId,
                )
                Result.success(Unit)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                Result.failure(e)
            }
            result.onSuccess {
                // No reducer runs on success, so the state left by deleteStartReducer stays in
                // place and handleIntent keeps dropping intents.
                _uiEffect.send(Effect.DeleteCompleted)
            }.onFailure {
                // On failure the delete state is finished first, then the error dialog is
                // requested.
                _uiState.updateNonNull(
                    source = Unit,
                    reducer = deleteFinishReducer,
                )
                _uiEffect.send(Effect.ShowDeleteErrorDialog)
            }
        }
    }

    private fun startLearningWithConnectivityCheck() {
        // The content is captured now, so RequestStartLearning carries the id and title as they
        // were at the tap.
        val content = currentContent() ?: return
        // A second guard against a repeated start, in addition to the one in handleIntent.
        if (_uiState.value.isStartingLearning) return

        _uiState.updateNonNull(
            source = Unit,
            reducer = startLearningCheckStartReducer,
        )

        startLearningCheckJob = viewModelScope.launch {
            val result = try {
                // The situation is fetched again only to see whether the request succeeds; the
                // response itself is not used.
                Result.success(useCase.getOriginalSituation(originalSituationId = originalSituationId))
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                Result.failure(e)
            }
            result.onSuccess {
                // The finish reducer runs before the effect is sent on both paths, so the check
                // state is cleared whether the request succeeded or failed.
                _uiState.updateNonNull(
                    source = Unit,
                    reducer = startLearningCheckFinishReducer,
                )
                _uiEffect.send(
                    Effect.RequestStartLearning(
                        situationId = content.freeTalkSituationId,
                        title = content.title,
                    ),
                )
            }.onFailure {
                _uiState.updateNonNull(
                    source = Unit,
                    reducer = startLearningCheckFinishReducer,
                )
                _uiEffect.send(Effect.ShowStartLearningErrorDialog)
            }
        }
    }

    private fun currentContent(): OriginalSituationDetailUiModel? {
        // Returns null while loading or after a failure, which makes the callers return early.
        val success = state.value.screenState as? ScreenState.Success
        return success?.content
    }

    /**
     * freeTalkSituationId comes from the nested situation.id and is separate from
     * originalSituationId, which identifies this record for loading and deleting.
     */
    private fun StandaloneFreeTalkOriginalSituationResource.toContent(): OriginalSituationDetailUiModel {
        return OriginalSituationDetailUiModel(
            freeTalkSituationId = situation.id,
            title = situation.title,
            description = situation.description,
            backgroundImageUrl = situation.background_image_url,
            characterImageUrl = situation.character.defaultImageUrl,
            characterName = situation.character.name,
            userRole = user_role,
            aiRole = ai_role,
            characterId = situation.character.id,
        )
    }

    /**
     * Only roles, description and character fields are carried over; the title and background
     * image are not copied.
     */
    private fun OriginalSituationDetailUiModel.toPrefill(): CopyPrefill {
        return CopyPrefill(
            userRole = userRole,
            aiRole = aiRole,
            description = description,
            characterId = characterId,
            characterImageUrl = characterImageUrl,
        )
    }

}
