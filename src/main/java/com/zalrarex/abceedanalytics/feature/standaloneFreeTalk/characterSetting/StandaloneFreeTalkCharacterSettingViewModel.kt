/*
 * Drives a character-picking screen as a state-and-effect model. handleIntent routes each user
 * intent to a private step that updates one StateFlow through reducer objects; close and confirm
 * also send a one-shot effect through a buffered channel. The character list is fetched from the
 * use case in viewModelScope and mapped to UI items. One sample audio player is shared by every
 * step: it is stopped before selection changes, confirm and close, and released when the ViewModel
 * is cleared.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.characterSetting

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalrarex.abceedanalytics.conversationAudio.playback.CharacterSampleAudioPlayer
import com.zalrarex.abceedanalytics.domain.usecase.standaloneFreeTalk.StandaloneFreeTalkCharacterSettingUseCase
import com.zalrarex.abceedanalytics.entity.api.v1.standaloneFreeTalk.StandaloneFreeTalkCharacterResource
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.StandaloneFreeTalkCharacterSettingContract
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.characterSetting.reducer.AudioPlayStateReducer
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.characterSetting.reducer.CharacterListLoadResult
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.characterSetting.reducer.CharacterListLoadSuccessReducer
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.characterSetting.reducer.LoadFailureReducer
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.characterSetting.reducer.LoadStartReducer
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.characterSetting.reducer.SelectCharacterReducer
import com.zalrarex.abceedanalytics.mvi.updateNonNull
import java.util.concurrent.CancellationException
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class StandaloneFreeTalkCharacterSettingViewModel(
    private val useCase: StandaloneFreeTalkCharacterSettingUseCase,
    private val audioPlayer: CharacterSampleAudioPlayer,
) : ViewModel() {
    private val _uiState =
        MutableStateFlow(StandaloneFreeTalkCharacterSettingContract.State())
    val state: StateFlow<StandaloneFreeTalkCharacterSettingContract.State> =
        _uiState.asStateFlow()

    /**
     * Effects go through a channel rather than state, so each one, such as Dismiss, reaches a
     * single collector once. BUFFERED lets send return without waiting for a collector until the
     * buffer fills.
     */
    private val _uiEffect = Channel<StandaloneFreeTalkCharacterSettingContract.Effect>(Channel.BUFFERED)
    val effect: Flow<StandaloneFreeTalkCharacterSettingContract.Effect> =
        _uiEffect.receiveAsFlow()

    /**
     * Each reducer is applied through updateNonNull with its own source type: Unit for load start
     * and failure, a load result, a character id, or a playing Boolean.
     */
    private val loadStartReducer = LoadStartReducer()
    private val characterListLoadSuccessReducer = CharacterListLoadSuccessReducer()
    private val loadFailureReducer = LoadFailureReducer()
    private val selectCharacterReducer = SelectCharacterReducer()
    private val audioPlayStateReducer = AudioPlayStateReducer()

    /**
     * Audio is stopped and the playing flag cleared before Dismiss is sent. The send is launched
     * because Channel.send is a suspending call.
     */
    private fun close() {
        audioPlayer.stop()
        _uiState.updateNonNull(
            source = false,
            reducer = audioPlayStateReducer,
        )
        viewModelScope.launch {
            _uiEffect.send(StandaloneFreeTalkCharacterSettingContract.Effect.Dismiss)
        }
    }

    private fun confirm() {
        // Without a selected character, confirm does nothing at all: no audio stop and no effect.
        val selectedCharacter = _uiState.value.selectedCharacter ?: return
        audioPlayer.stop()
        _uiState.updateNonNull(
            source = false,
            reducer = audioPlayStateReducer,
        )
        // selectedCharacter is read before launching, so the Confirm effect carries the selection
        // as it stood at the click, even if state changes before the coroutine runs.
        viewModelScope.launch {
            _uiEffect.send(
                StandaloneFreeTalkCharacterSettingContract.Effect.Confirm(
                    character = selectedCharacter
                )
            )
        }
    }

    /**
     * State goes into loading first, then the fetch runs. initialCharacterId, for example 3 or
     * null, is not used here but is handed with the mapped list to the success reducer.
     */
    private fun loadCharacterList(initialCharacterId: Int?) {
        _uiState.updateNonNull(
            source = Unit,
            reducer = loadStartReducer,
        )

        viewModelScope.launch {
            // Cancellation is rethrown; every other failure becomes a failed result
            val result = try {
                Result.success(useCase.getCharacterList())
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                Result.failure(e)
            }
            result.onSuccess { characterResourceList ->
                _uiState.updateNonNull(
                    source = CharacterListLoadResult(
                        characterList = characterResourceList.map(::toUiModel),
                        initialCharacterId = initialCharacterId,
                    ),
                    reducer = characterListLoadSuccessReducer,
                )
            }.onFailure {
                // The throwable is dropped; the failure reducer receives only Unit.
                _uiState.updateNonNull(
                    source = Unit,
                    reducer = loadFailureReducer,
                )
            }
        }
    }

    private fun selectCharacter(characterId: Int) {
        // The player is stopped before the selection reducer runs, so the previous character's
        // sample is halted when another is picked.
        audioPlayer.stop()
        _uiState.updateNonNull(
            source = characterId,
            reducer = selectCharacterReducer,
        )
    }

    /**
     * Fields are copied one to one, except that defaultImageUrl becomes imageUrl and
     * sample_audio_url becomes sampleAudioUrl, which toggleAudioPlayback plays.
     */
    private fun toUiModel(
        resource: StandaloneFreeTalkCharacterResource,
    ): StandaloneFreeTalkCharacterSettingContract.CharacterItemUiModel =
        StandaloneFreeTalkCharacterSettingContract.CharacterItemUiModel(
            id = resource.id,
            name = resource.name,
            country = resource.country,
            description = resource.description,
            imageUrl = resource.defaultImageUrl,
            upperBodyImageUrl = resource.upperBodyImageUrl,
            sampleAudioUrl = resource.sample_audio_url,
        )

    /**
     * Acts as a toggle on isPlayingAudio. When it is true, a click stops the player and sets the
     * flag to false. When it is false, the flag is set to true before playback of the selected
     * sample starts. With no selection, nothing happens.
     */
    private fun toggleAudioPlayback() {
        val currentState = _uiState.value
        val selectedCharacter = currentState.selectedCharacter ?: return
        if (currentState.isPlayingAudio) {
            audioPlayer.stop()
            _uiState.updateNonNull(
                source = false,
                reducer = audioPlayStateReducer,
            )
            return
        }

        _uiState.updateNonNull(
            source = true,
            reducer = audioPlayStateReducer,
        )
        // The callback passed to play resets the flag to false whenever the player invokes it.
        audioPlayer.play(selectedCharacter.sampleAudioUrl) {
            _uiState.updateNonNull(
                source = false,
                reducer = audioPlayStateReducer,
            )
        }
    }

    /**
     * This is the single entry point from the UI. OnStart carries the initial character id and
     * OnSelectCharacter the chosen id; the other intents carry no data.
     */
    fun handleIntent(intent: StandaloneFreeTalkCharacterSettingContract.Intent) {
        when (intent) {
            is StandaloneFreeTalkCharacterSettingContract.Intent.OnStart -> {
                loadCharacterList(intent.initialCharacterId)
            }

            is StandaloneFreeTalkCharacterSettingContract.Intent.OnSelectCharacter -> {
                selectCharacter(intent.characterId)
            }

            StandaloneFreeTalkCharacterSettingContract.Intent.OnClickPlayAudio -> {
                toggleAudioPlayback()
            }

            StandaloneFreeTalkCharacterSettingContract.Intent.OnClickConfirm -> {
                confirm()
            }

            StandaloneFreeTalkCharacterSettingContract.Intent.OnClickClose -> {
                close()
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // The other steps only call stop; release is called only here, when the ViewModel is
        // cleared.
        audioPlayer.release()
    }
}
