/*
 * Backs a screen where the user writes a user role, an AI role and a description for a chosen
 * character, then submits them as a new situation. The state flow starts either from prefill
 * values in the SavedStateHandle or from defaults; the default character is fetched from the use
 * case only when no prefill character id exists. handleIntent routes each user action: text edits
 * and character picks go through reducers, navigation requests become one-shot effects, and
 * example generation or creation launch coroutines that call the use case. Those coroutines apply
 * start and finish reducers around the work and send error or navigation effects.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.originalSituationCreate

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.zalrarex.abceedanalytics.domain.usecase.standaloneFreeTalk.StandaloneFreeTalkOriginalSituationCreateUseCase
import com.zalrarex.abceedanalytics.entity.api.v1.standaloneFreeTalk.StandaloneFreeTalkCharacterResource
import com.zalrarex.abceedanalytics.entity.api.v1.standaloneFreeTalk.StandaloneFreeTalkOriginalSituationsRequest
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.StandaloneFreeTalkOriginalSituationCreateContract
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.originalSituationCreate.reducer.AiRoleChangedReducer
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.originalSituationCreate.reducer.CharacterLoadSuccessReducer
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.originalSituationCreate.reducer.CharacterSelectedReducer
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.originalSituationCreate.reducer.DescriptionChangedReducer
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.originalSituationCreate.reducer.ExampleLoadFailureReducer
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.originalSituationCreate.reducer.ExampleLoadStartReducer
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.originalSituationCreate.reducer.ExampleLoadSuccessReducer
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.originalSituationCreate.reducer.SubmitFinishReducer
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.originalSituationCreate.reducer.SubmitStartReducer
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.originalSituationCreate.reducer.UserRoleChangedReducer
import com.zalrarex.abceedanalytics.mvi.updateNonNull

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class StandaloneFreeTalkOriginalSituationCreateViewModel(
    private val useCase: StandaloneFreeTalkOriginalSituationCreateUseCase,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * The prefill character id decides two things: which initial state is built, and whether init
     * loads a default character. The other prefill keys are read only when this id is present, so
     * a prefilled image URL or role without an id is ignored.
     */
    private val prefillCharacterId: Int? = savedStateHandle.get<Int>(KEY_PREFILL_CHARACTER_ID)

    /**
     * When the id is present but a prefill string is missing, that field falls back to empty text
     * instead of null.
     */
    private val _uiState = MutableStateFlow(
        if (prefillCharacterId != null) {
            StandaloneFreeTalkOriginalSituationCreateContract.State(
                character = StandaloneFreeTalkOriginalSituationCreateContract.CharacterUiModel(
                    id = prefillCharacterId,
                    imageUrl = savedStateHandle.get<String>(KEY_PREFILL_CHARACTER_IMAGE_URL) ?: ""
                ),
                userRole = savedStateHandle.get<String>(KEY_PREFILL_USER_ROLE) ?: "",
                aiRole = savedStateHandle.get<String>(KEY_PREFILL_AI_ROLE) ?: "",
                description = savedStateHandle.get<String>(KEY_PREFILL_DESCRIPTION) ?: ""
            )
        } else {
            StandaloneFreeTalkOriginalSituationCreateContract.State()
        }
    )

    /**
     * The buffered channel lets send return without waiting for a collector until the buffer
     * fills. receiveAsFlow hands each effect to a single collector once, whereas state always
     * replays the latest value.
     */
    private val _uiEffect = Channel<StandaloneFreeTalkOriginalSituationCreateContract.Effect>(Channel.BUFFERED)
    val state: StateFlow<StandaloneFreeTalkOriginalSituationCreateContract.State> = _uiState.asStateFlow()
    val effect: Flow<StandaloneFreeTalkOriginalSituationCreateContract.Effect> = _uiEffect.receiveAsFlow()

    private val characterLoadSuccessReducer = CharacterLoadSuccessReducer()
    private val userRoleChangedReducer = UserRoleChangedReducer()
    private val aiRoleChangedReducer = AiRoleChangedReducer()
    private val descriptionChangedReducer = DescriptionChangedReducer()
    private val exampleLoadStartReducer = ExampleLoadStartReducer()
    private val exampleLoadSuccessReducer = ExampleLoadSuccessReducer()
    private val exampleLoadFailureReducer = ExampleLoadFailureReducer()
    private val submitStartReducer = SubmitStartReducer()
    private val submitFinishReducer = SubmitFinishReducer()
    private val characterSelectedReducer = CharacterSelectedReducer()

    /**
     * Kotlin runs initializers in declaration order. This block sits below the reducer fields, so
     * characterLoadSuccessReducer is already assigned when the launched coroutine uses it.
     */
    init {
        if (prefillCharacterId == null) {
            loadDefaultCharacter()
        }
    }

    fun handleIntent(intent: StandaloneFreeTalkOriginalSituationCreateContract.Intent) {
        when (intent) {
            StandaloneFreeTalkOriginalSituationCreateContract.Intent.OnClickBack -> {
                // send is a suspending call, so it runs in viewModelScope even though the intent
                // handler itself is not suspending.
                viewModelScope.launch {
                    _uiEffect.send(StandaloneFreeTalkOriginalSituationCreateContract.Effect.NavigateBack)
                }
            }

            StandaloneFreeTalkOriginalSituationCreateContract.Intent.OnClickChangeCharacter -> {
                viewModelScope.launch {
                    _uiEffect.send(StandaloneFreeTalkOriginalSituationCreateContract.Effect.OpenCharacterSetting)
                }
            }

            is StandaloneFreeTalkOriginalSituationCreateContract.Intent.OnUserRoleChanged -> {
                _uiState.updateNonNull(intent.value, userRoleChangedReducer)
            }

            is StandaloneFreeTalkOriginalSituationCreateContract.Intent.OnAiRoleChanged -> {
                _uiState.updateNonNull(intent.value, aiRoleChangedReducer)
            }

            is StandaloneFreeTalkOriginalSituationCreateContract.Intent.OnDescriptionChanged -> {
                _uiState.updateNonNull(intent.value, descriptionChangedReducer)
            }

            StandaloneFreeTalkOriginalSituationCreateContract.Intent.OnClickGenerateExample -> {
                generateExample()
            }

            StandaloneFreeTalkOriginalSituationCreateContract.Intent.OnClickCreate -> {
                create()
            }

            is StandaloneFreeTalkOriginalSituationCreateContract.Intent.OnCharacterSelected -> {
                // Unlike the initial load, a character picked by the user arrives already as a UI
                // model and goes to its own reducer.
                _uiState.updateNonNull(intent.character, characterSelectedReducer)
            }
        }
    }

    /**
     * A failure here is swallowed without an effect. The character then stays null, and both
     * generateExample and create return early until the user selects a character.
     */
    private fun loadDefaultCharacter() {
        viewModelScope.launch {
            // Cancellation is rethrown; any other failure becomes a failed Result
            val result = try {
                Result.success(useCase.getDefaultCharacter())
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                Result.failure(e)
            }
            result.onSuccess { defaultCharacter ->
                _uiState.updateNonNull(defaultCharacter.toUiModel(), characterLoadSuccessReducer)
            }
        }
    }

    private fun generateExample() {
        // The guards read a snapshot. With no character the call does nothing, and while an
        // example is loading a second tap does nothing as well.
        val currentState = _uiState.value
        val character = currentState.character ?: return
        if (currentState.isExampleLoading) return

        _uiState.updateNonNull(Unit, exampleLoadStartReducer)
        viewModelScope.launch {
            val result = try {
                // The character id comes from the snapshot taken before launch, so picking another
                // character mid-request does not change the id that is sent.
                Result.success(useCase.getExample(character.id))
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                Result.failure(e)
            }
            result.onSuccess { response ->
                _uiState.updateNonNull(response, exampleLoadSuccessReducer)
            }
            // On failure the failure reducer updates state before the error dialog effect is sent,
            // so the dialog appears over an already updated screen.
            if (result.exceptionOrNull() != null) {
                _uiState.updateNonNull(Unit, exampleLoadFailureReducer)
                _uiEffect.send(StandaloneFreeTalkOriginalSituationCreateContract.Effect.ShowErrorDialog)
            }
        }
    }

    private fun create() {
        val currentState = _uiState.value
        // Submission is refused while one is in flight or while isCreateEnabled is false. A null
        // character also ends the call before the submit start reducer runs.
        if (currentState.isSubmitting || !currentState.isCreateEnabled) return
        val character = currentState.character ?: return

        _uiState.updateNonNull(Unit, submitStartReducer)
        viewModelScope.launch {
            val result = try {
                // All request fields come from currentState, captured at click time. Text edited
                // after tapping create is not part of this request.
                val request = StandaloneFreeTalkOriginalSituationsRequest(
                    user_role = currentState.userRole,
                    ai_role = currentState.aiRole,
                    description = currentState.description,
                    character_id = character.id
                )
                Result.success(useCase.createOriginalSituation(request))
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                Result.failure(e)
            }

            val response = result.getOrNull()
            // Navigation needs both a successful result and a non-null response. The new
            // situation's id is passed along so the next screen can open it.
            if (result.isSuccess && response != null) {
                _uiEffect.send(
                    StandaloneFreeTalkOriginalSituationCreateContract.Effect.NavigateToLearningStart(
                        originalSituationId = response.original_situation.id
                    )
                )
            }
            // A thrown error produces only the dialog effect; no navigation is sent in that case.
            if (result.exceptionOrNull() != null) {
                _uiEffect.send(StandaloneFreeTalkOriginalSituationCreateContract.Effect.ShowErrorDialog)
            }

            // The finish reducer runs after either effect, on success and on failure alike. If the
            // coroutine is cancelled, the rethrow skips this line.
            _uiState.updateNonNull(Unit, submitFinishReducer)
        }
    }

    /**
     * Only id and defaultImageUrl are carried over from the resource into the screen's character
     * model.
     */
    private fun StandaloneFreeTalkCharacterResource.toUiModel(): StandaloneFreeTalkOriginalSituationCreateContract.CharacterUiModel {
        return StandaloneFreeTalkOriginalSituationCreateContract.CharacterUiModel(
            id = id,
            imageUrl = defaultImageUrl
        )
    }

    /**
     * These keys must match the ones under which the caller stores prefill values in the
     * SavedStateHandle. The character id must be stored as an Int and the others as Strings, or
     * get returns null.
     */
    companion object {
        const val KEY_PREFILL_CHARACTER_ID = "prefill_character_id"
        const val KEY_PREFILL_CHARACTER_IMAGE_URL = "prefill_character_image_url"
        const val KEY_PREFILL_USER_ROLE = "prefill_user_role"
        const val KEY_PREFILL_AI_ROLE = "prefill_ai_role"
        const val KEY_PREFILL_DESCRIPTION = "prefill_description"
    }
}
