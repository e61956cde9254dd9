/*
 * Drives a learning-start screen: it reads mode flags from SavedStateHandle, checks their
 * combination in init, then loads a situation detail through the use case and maps it into a UI
 * model. Every state change goes through a reducer applied with updateNonNull on one
 * MutableStateFlow, while one-off navigation and dialog requests travel through a buffered Channel
 * exposed as a Flow. Task mode (taskId set) takes priority; otherwise onboarding or a plain
 * situation id picks the fetch. Starting learning needs a successful load first, because it uses
 * the situation id taken from the response, and outside onboarding it repeats the fetch as a
 * connectivity check before emitting the start effect.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learningStart

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalrarex.abceedanalytics.domain.usecase.standaloneFreeTalk.StandaloneFreeTalkAssignedTaskSituation
import com.zalrarex.abceedanalytics.domain.usecase.standaloneFreeTalk.StandaloneFreeTalkLearningStartUseCase
import com.zalrarex.abceedanalytics.entity.api.v1.standaloneFreeTalk.StandaloneFreeTalkSituationDetailResource
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.StandaloneFreeTalkLearningStartContract
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learningStart.reducer.LoadFailureReducer
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learningStart.reducer.LoadStartReducer
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learningStart.reducer.LoadSuccessReducer
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learningStart.reducer.StartLearningCheckFinishReducer
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learningStart.reducer.StartLearningCheckStartReducer
import com.zalrarex.abceedanalytics.mvi.updateNonNull
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class StandaloneFreeTalkLearningStartViewModel(
    private val useCase: StandaloneFreeTalkLearningStartUseCase,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * A missing onboarding extra defaults to false, so leaving it out means normal or task mode.
     */
    private val isOnboarding: Boolean = savedStateHandle[KEY_IS_ONBOARDING] ?: false
    /**
     * These stay null when their extra is absent; init decides which null combinations are
     * allowed.
     */
    private val situationId: Int? = savedStateHandle[KEY_SITUATION_ID]
    private val taskId: String? = savedStateHandle[KEY_TASK_ID]
    private val isOriginalSituationTask: Boolean? =
        savedStateHandle[KEY_IS_ORIGINAL_SITUATION]

    /**
     * With no load yet, the history button is hidden only in onboarding, and the skeleton is
     * AssignedTaskOriginalSituation only when the flag is true; null (non-task mode) and false
     * both give Default.
     */
    private val _uiState: MutableStateFlow<StandaloneFreeTalkLearningStartContract.State> =
        MutableStateFlow(
            StandaloneFreeTalkLearningStartContract.State(
                isHistoryButtonVisible = !isOnboarding,
                loadingSkeletonType =
                    if (isOriginalSituationTask == true) {
                        StandaloneFreeTalkLearningStartContract.LoadingSkeletonType.AssignedTaskOriginalSituation
                    } else {
                        StandaloneFreeTalkLearningStartContract.LoadingSkeletonType.Default
                    },
            ),
        )

    val state: StateFlow<StandaloneFreeTalkLearningStartContract.State> = _uiState.asStateFlow()

    /**
     * With BUFFERED capacity, send returns without suspending while the buffer has room;
     * receiveAsFlow hands each effect to one collector only, with no replay.
     */
    private val _uiEffect = Channel<StandaloneFreeTalkLearningStartContract.Effect>(Channel.BUFFERED)
    val effect: Flow<StandaloneFreeTalkLearningStartContract.Effect> = _uiEffect.receiveAsFlow()

    private val loadStartReducer = LoadStartReducer()
    private val loadSuccessReducer = LoadSuccessReducer()
    private val loadFailureReducer = LoadFailureReducer()
    private val startLearningCheckStartReducer = StartLearningCheckStartReducer()
    private val startLearningCheckFinishReducer = StartLearningCheckFinishReducer()

    /**
     * Maps resource fields one to one, keeping the order of tasks and key phrases, and empty lists
     * stay empty. assignedTaskRoles and achievementCriteria are not passed, so they keep whatever
     * defaults the UI model declares.
     */
    private fun StandaloneFreeTalkSituationDetailResource.toContent(): StandaloneFreeTalkLearningStartContract.SituationDetailUiModel {
        return StandaloneFreeTalkLearningStartContract.SituationDetailUiModel(
            title = title,
            description = description,
            backgroundImageUrl = background_image_url,
            characterImageUrl = character.defaultImageUrl,
            characterName = character.name,
            taskList =
                tasks.map { taskResource ->
                    StandaloneFreeTalkLearningStartContract.TaskUiModel(
                        id = taskResource.id,
                        contents = taskResource.contents,
                        isCleared = taskResource.is_cleared,
                    )
                },
            keyPhraseList =
                key_phrases.map { keyPhrase ->
                    StandaloneFreeTalkLearningStartContract.KeyPhraseUiModel(
                        id = keyPhrase.id,
                        englishText = keyPhrase.english_text,
                        japaneseText = keyPhrase.japanese_text,
                    )
                },
        )
    }

    /**
     * Reuses the plain mapping, then copies in the task-only fields; roles stay null when
     * originalSituation is null.
     */
    private fun StandaloneFreeTalkAssignedTaskSituation.toContent():
        StandaloneFreeTalkLearningStartContract.SituationDetailUiModel {
        val base = situation.toContent()
        val roles =
            originalSituation?.let {
                StandaloneFreeTalkLearningStartContract.AssignedTaskRolesUiModel(
                    userRole = it.userRole,
                    aiRole = it.aiRole,
                )
            }
        return base.copy(
            assignedTaskRoles = roles,
            achievementCriteria = achievementCriteria,
        )
    }

    /**
     * 現在ロード済みの状況ID。
     *
     * ロード成功時に API 応答から確定する。
     */
    private var resolvedSituationId: Int? = null

    /**
     * Holds the running load so the next load() can cancel it; otherwise a slow earlier response
     * could overwrite the state of a newer retry.
     */
    private var loadJob: Job? = null

    init {
        // Failing any check throws IllegalArgumentException from the constructor. Because taskId
        // and onboarding exclude each other, task mode also needs situationId. Example:
        // isOnboarding=false, taskId="t1", isOriginalSituation=true, situationId=5 passes; the
        // same without situationId fails here.
        require(isOnboarding || situationId != null) {
            "situationId is required in normal mode"
        }
        require(taskId == null || taskId.isNotBlank()) {
            "taskId must not be blank in task mode"
        }
        require(taskId == null || !isOnboarding) {
            "taskId and onboarding are mutually exclusive"
        }
        require(taskId == null || isOriginalSituationTask != null) {
            "isOriginalSituation extra is required in task mode"
        }
        require(isOriginalSituationTask == null || taskId != null) {
            "original situation flag is task mode only"
        }
        // The first fetch starts as soon as the view model is built, so the screen begins in the
        // loading state.
        load()
    }

    /**
     * Effects are sent from launched coroutines, so handleIntent returns at once and may be called
     * from the main thread.
     */
    fun handleIntent(intent: StandaloneFreeTalkLearningStartContract.Intent) {
        // Ignore all intents while the start-learning check is running.
        if (state.value.isStartingLearning) return
        when (intent) {
            StandaloneFreeTalkLearningStartContract.Intent.OnClickRetry -> {
                load()
            }
            StandaloneFreeTalkLearningStartContract.Intent.OnClickClose -> {
                viewModelScope.launch {
                    _uiEffect.send(StandaloneFreeTalkLearningStartContract.Effect.NavigateClose)
                }
            }
            StandaloneFreeTalkLearningStartContract.Intent.OnClickHistory -> {
                // History and start do nothing until a load has succeeded, because
                // resolvedSituationId is only set in onSuccess; taskId is passed through and is
                // null outside task mode.
                val currentSituationId = resolvedSituationId ?: return
                viewModelScope.launch {
                    _uiEffect.send(
                        StandaloneFreeTalkLearningStartContract.Effect.NavigateToHistory(
                            situationId = currentSituationId,
                            taskId = taskId,
                        ),
                    )
                }
            }
            StandaloneFreeTalkLearningStartContract.Intent.OnClickStartLearning -> {
                // The id comes from the response rather than the saved state, since onboarding has
                // no saved situation id.
                val currentSituationId = resolvedSituationId ?: return
                // load() does not clear resolvedSituationId, so during a retry after an earlier
                // success the screen may not be Success; the title then falls back to an empty
                // string.
                val currentState = state.value
                val content =
                    if (currentState.screenState is
                            StandaloneFreeTalkLearningStartContract.ScreenState.Success
                    ) {
                        currentState.screenState.content
                    } else {
                        null
                    }
                val situationTitle = content?.title.orEmpty()
                // Onboarding skips the connectivity check and the purchase gate, and sends no
                // taskId, which init keeps null in this mode.
                if (isOnboarding) {
                    viewModelScope.launch {
                        _uiEffect.send(
                            StandaloneFreeTalkLearningStartContract.Effect.RequestStartLearning(
                                situationId = currentSituationId,
                                requiresPurchaseGate = false,
                                title = situationTitle,
                            ),
                        )
                    }
                } else {
                    startLearningWithConnectivityCheck(
                        situationId = currentSituationId,
                        situationTitle = situationTitle,
                    )
                }
            }
        }
    }

    /**
     * Public so the retry intent and init share one path; each call replaces any load still
     * running.
     */
    fun load() {
        loadJob?.cancel()
        // The start reducer runs before the coroutine is launched, so the loading state is visible
        // as soon as load() returns.
        _uiState.updateNonNull(
            Unit,
            loadStartReducer,
        )
        loadJob =
            viewModelScope.launch {
                val result =
                    try {
                        val loadedSituation: StandaloneFreeTalkSituationDetailResource
                        val loadedContent: StandaloneFreeTalkLearningStartContract.SituationDetailUiModel
                        // Task mode is tested first; init guarantees taskId and onboarding are
                        // never both set.
                        if (taskId != null) {
                            val assigned =
                                useCase.getAssignedTaskSituation(taskId = taskId)
                            loadedSituation = assigned.situation
                            loadedContent = assigned.toContent()
                        } else {
                            val response =
                                if (isOnboarding) {
                                    useCase.getOnboardingSituation()
                                } else {
                                    useCase.getSituation(
                                        situationId = requireNotNull(situationId),
                                    )
                                }
                            loadedSituation = response.situation
                            loadedContent = loadedSituation.toContent()
                        }
                        Result.success(loadedSituation to loadedContent)
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                        Result.failure(e)
                    }
                result
                    .onSuccess { (loadedSituation, loadedContent) ->
                        resolvedSituationId = loadedSituation.id
                        _uiState.updateNonNull(
                            loadedContent,
                            loadSuccessReducer,
                        )
                    }
                    .onFailure {
                        _uiState.updateNonNull(
                            Unit,
                            loadFailureReducer,
                        )
                    }
            }
    }

    /**
     * Repeats the same fetch used by load() as a reachability probe; the returned data is
     * discarded and only success or failure matters. Task mode queries by taskId, otherwise by the
     * given situationId.
     */
    private fun startLearningWithConnectivityCheck(
        situationId: Int,
        situationTitle: String,
    ) {
        _uiState.updateNonNull(
            Unit,
            startLearningCheckStartReducer,
        )
        viewModelScope.launch {
            val checkResult =
                try {
                    Result.success(
                        if (taskId != null) {
                            useCase.getAssignedTaskSituation(taskId = taskId)
                        } else {
                            useCase.getSituation(situationId = situationId)
                        },
                    )
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    Result.failure(e)
                }
            // A Result is either success or failure, so exactly one of the two branches runs; each
            // applies the finish reducer before sending its effect. The purchase gate is required
            // here, unlike the onboarding path.
            if (checkResult.isSuccess) {
                _uiState.updateNonNull(
                    Unit,
                    startLearningCheckFinishReducer,
                )
                _uiEffect.send(
                    StandaloneFreeTalkLearningStartContract.Effect.RequestStartLearning(
                        situationId = situationId,
                        requiresPurchaseGate = true,
                        title = situationTitle,
                        taskId = taskId,
                    ),
                )
            }
            // On any non-cancellation error the state is still finished, so a failed check does
            // not leave the screen ignoring intents behind the start-learning guard.
            if (checkResult.exceptionOrNull() != null) {
                _uiState.updateNonNull(
                    Unit,
                    startLearningCheckFinishReducer,
                )
                _uiEffect.send(
                    StandaloneFreeTalkLearningStartContract.Effect.ShowStartLearningErrorDialog,
                )
            }
        }
    }

    /**
     * SavedStateHandle keys; callers must store values under these names with the types read
     * above: Boolean, Int, String and Boolean.
     */
    companion object {
        const val KEY_IS_ONBOARDING = "is_onboarding"
        const val KEY_SITUATION_ID = "situation_id"
        const val KEY_TASK_ID = "id_task"
        const val KEY_IS_ORIGINAL_SITUATION = "is_original_situation"
    }
}
