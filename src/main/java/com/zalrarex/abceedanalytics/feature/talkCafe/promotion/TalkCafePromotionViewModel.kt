/*
 * Drives a promotion screen by passing each intent through a reducer, publishing the new state on
 * a StateFlow and any one-shot effect on a buffered channel. Playback progress becomes an intent
 * only once the session reports its threshold reached. On entering ReadyToPresent, it fetches
 * store info for the session target, builds a character image path and feeds it back as an intent
 * if that target is still current.
 */
package com.zalrarex.abceedanalytics.feature.talkCafe.promotion

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.zalrarex.abceedanalytics.domain.model.talkCafe.TalkCafePromotionTarget
import com.zalrarex.abceedanalytics.domain.model.talkCafe.TalkCafeTalkContentType
import com.zalrarex.abceedanalytics.domain.usecase.talkCafe.TalkCafeStoreEntryUseCase
import com.zalrarex.abceedanalytics.utils.extension.logWarn

import java.util.concurrent.CancellationException

import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class TalkCafePromotionViewModel(
    private val storeEntryUseCase: TalkCafeStoreEntryUseCase,
) : ViewModel() {

    private val reducer = TalkCafePromotionReducer()

    private val _state =
        MutableStateFlow(TalkCafePromotionContract.State())
    val state: StateFlow<TalkCafePromotionContract.State> = _state.asStateFlow()

    /**
     * Each effect is received by only one collector, and buffering lets sends complete while no
     * collector is active.
     */
    private val _effect = Channel<TalkCafePromotionContract.Effect>(Channel.BUFFERED)
    val effect: Flow<TalkCafePromotionContract.Effect> = _effect.receiveAsFlow()

    private var characterImageJob: Job? = null

    /**
     * The effect is sent from a coroutine, so this method never suspends even when the channel
     * buffer is full.
     */
    fun handleIntent(intent: TalkCafePromotionContract.Intent) {
        val previousState = _state.value
        val result = reducer.execReduce(
            source = intent,
            prevState = previousState,
        )
        _state.value = result.state

        result.effect?.let { effect ->
            viewModelScope.launch { _effect.send(effect) }
        }

        // The image lookup starts only on a transition into ReadyToPresent from another phase, so
        // later intents that keep the phase there do not fetch again.
        val cameFromContinuation =
            previousState.phase != TalkCafePromotionContract.Phase.ReadyToPresent
        if (cameFromContinuation && result.state.phase == TalkCafePromotionContract.Phase.ReadyToPresent) {
            result.state.session?.target?.let(::resolveCharacterImage)
        }
    }

    /**
     * Filters progress ticks here so the reducer runs only while BelowThreshold and only when the
     * session says the position crosses its threshold.
     */
    fun onPlaybackProgress(positionMs: Long) {
        val current = _state.value
        val threshold = current.phase == TalkCafePromotionContract.Phase.BelowThreshold &&
            current.session?.isThresholdReached(positionMs) == true
        if (threshold) {
            handleIntent(TalkCafePromotionContract.Intent.OnPlaybackProgress(positionMs))
        }
    }

    private fun resolveCharacterImage(target: TalkCafePromotionTarget) {
        // Cancels any earlier lookup so that only the latest target's request can finish.
        characterImageJob?.cancel()
        characterImageJob = viewModelScope.launch {
            // Cancellation is rethrown; any other failure becomes a failed result.
            val storeInfoResult = try {
                Result.success(
                    when (target.talkContentType) {
                        TalkCafeTalkContentType.DRAMA_EPISODE -> storeEntryUseCase.getDramaEpisodeStoreInfo(target.talkContentId)
                        TalkCafeTalkContentType.MOVIE,
                        TalkCafeTalkContentType.TED_TALK,
                        -> storeEntryUseCase.getMovieStoreInfo(target.talkContentId)
                        TalkCafeTalkContentType.NEWS -> storeEntryUseCase.getNewsStoreInfo(target.talkContentId)
                    }
                )
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                Result.failure(e)
            }
            val storeInfo = storeInfoResult
                .onFailure { logWarn(it, false) }
                .getOrNull()

            // A folder "a/b" yields "a/b/default.png"; a missing or blank folder, or a failed
            // lookup, yields null, which is still dispatched.
            val imageUrl = storeInfo?.staffCharacter?.imageFolderUrl
                ?.takeIf(String::isNotBlank)
                ?.let { "$it/$FILE_NAME_CHARACTER_DEFAULT" }

            // The session may have changed during the fetch; a result for an old target is
            // dropped.
            val stillCurrent = _state.value.session?.target == target
            if (!stillCurrent) return@launch
            handleIntent(TalkCafePromotionContract.Intent.OnCharacterImageResolved(imageUrl))
        }
    }

    private companion object {
        // Character image file name inside the staff character's image folder.
        const val FILE_NAME_CHARACTER_DEFAULT = "default.png"
    }
}
