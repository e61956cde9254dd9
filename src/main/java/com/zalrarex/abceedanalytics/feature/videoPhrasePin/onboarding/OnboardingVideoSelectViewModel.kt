/*
 * Drives an onboarding screen where the user picks a recommended video to pin or skips the choice.
 * Recommendations load as soon as the view model is built. Every state change goes through a
 * reducer into one StateFlow, while one-shot events such as skip or pin completion go out through
 * a buffered channel. The UI sends intents to dispatch: tapping a video stores it as the
 * selection, confirming sends a pin request for it, and the result updates state and, on success,
 * emits PinSetCompleted. Two private flags block a repeated skip and repeated selection logs.
 */
package com.zalrarex.abceedanalytics.feature.videoPhrasePin.onboarding

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalrarex.abceedanalytics.domain.usecase.videoPhraseLearning.OnboardingVideoSelectActionLogger
import com.zalrarex.abceedanalytics.domain.usecase.videoPhraseLearning.VideoPhraseLearningPinUseCase
import com.zalrarex.abceedanalytics.entity.api.videos.phraselearning.PhraseLearningRankingContent
import com.zalrarex.abceedanalytics.entity.api.videos.phraselearning.PhraseLearningRecommendationsResponse
import com.zalrarex.abceedanalytics.feature.videoPhrasePin.pinTargetIdTest
import com.zalrarex.abceedanalytics.feature.videoPhrasePin.onboarding.reducer.DismissBottomSheetReducer
import com.zalrarex.abceedanalytics.feature.videoPhrasePin.onboarding.reducer.DismissPinErrorReducer
import com.zalrarex.abceedanalytics.feature.videoPhrasePin.onboarding.reducer.LoadFailureReducer
import com.zalrarex.abceedanalytics.feature.videoPhrasePin.onboarding.reducer.LoadStartReducer
import com.zalrarex.abceedanalytics.feature.videoPhrasePin.onboarding.reducer.LoadSuccessReducer
import com.zalrarex.abceedanalytics.feature.videoPhrasePin.onboarding.reducer.SelectVideoReducer
import com.zalrarex.abceedanalytics.feature.videoPhrasePin.onboarding.reducer.SetPinFailureReducer
import com.zalrarex.abceedanalytics.feature.videoPhrasePin.onboarding.reducer.SetPinStartReducer
import com.zalrarex.abceedanalytics.feature.videoPhrasePin.onboarding.reducer.SetPinSuccessReducer
import com.zalrarex.abceedanalytics.mvi.updateNonNull
import java.util.concurrent.CancellationException
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class OnboardingVideoSelectViewModel(
    private val useCase: VideoPhraseLearningPinUseCase,
    private val actionLogger: OnboardingVideoSelectActionLogger,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * Falls back to 0 when the extra is absent; this level is sent with the pin request.
     */
    private val level: Int = savedStateHandle["extra_level"] ?: 0

    /**
     * Falls back to level, so if only extra_level is 2, recommendations are fetched for level 2.
     */
    private val recommendLevel: Int =
        savedStateHandle["extra_recommend_level"] ?: level

    // Selection is logged only once per chosen video
    private var hasLoggedSelection: Boolean = false
    /**
     * Set on the first skip and never cleared, so from then on both skip and confirm are ignored
     * for the life of this view model.
     */
    private var isSkipping: Boolean = false

    private val _uiState = MutableStateFlow(OnboardingVideoSelectContract.State())
    val state: StateFlow<OnboardingVideoSelectContract.State> = _uiState.asStateFlow()

    /**
     * The buffered channel lets trySend queue an effect when no collector is active; receiveAsFlow
     * hands each effect to a single collector.
     */
    private val _uiEffect = Channel<OnboardingVideoSelectContract.Effect>(Channel.BUFFERED)
    val effect: Flow<OnboardingVideoSelectContract.Effect> = _uiEffect.receiveAsFlow()

    private val loadStartReducer = LoadStartReducer()
    private val loadSuccessReducer = LoadSuccessReducer()
    private val loadFailureReducer = LoadFailureReducer()
    private val selectVideoReducer = SelectVideoReducer()
    private val dismissBottomSheetReducer = DismissBottomSheetReducer()
    private val setPinStartReducer = SetPinStartReducer()
    private val setPinSuccessReducer = SetPinSuccessReducer()
    private val setPinFailureReducer = SetPinFailureReducer()
    private val dismissPinErrorReducer = DismissPinErrorReducer()

    /**
     * Loading starts at construction, before any intent arrives.
     */
    init {
        loadRecommendations()
    }

    private fun loadRecommendations() {
        // The start reducer runs synchronously before the coroutine launches, so state changes
        // before the request begins; Retry goes through this same path.
        _uiState.updateNonNull(Unit, loadStartReducer)
        viewModelScope.launch {
            try {
                useCase.getRecommendations(recommendLevel).fold(
                    onSuccess = { response ->
                        _uiState.updateNonNull(toContent(response), loadSuccessReducer)
                    },
                    onFailure = { _uiState.updateNonNull(Unit, loadFailureReducer) },
                )
            } catch (e: Exception) {
                // Cancellation is rethrown so that clearing viewModelScope is not recorded as a
                // load failure.
                if (e is CancellationException) throw e
                _uiState.updateNonNull(Unit, loadFailureReducer)
            }
        }
    }


    private fun onClickSelectLater() {
        // Ignored while a pin request is running or after a skip has already been sent, so
        // repeated taps emit SelectSkipped once.
        if (_uiState.value.isSettingPin || isSkipping) return
        isSkipping = true

        actionLogger.sendVideoSelectSkipped()

        _uiEffect.trySend(OnboardingVideoSelectContract.Effect.SelectSkipped)
    }

    private fun onClickSelectVideo() {
        // With no selected video, confirming does nothing.
        val selected = _uiState.value.selectedVideo ?: return
        if (_uiState.value.isSettingPin) return
        if (isSkipping) return

        val videoId = selected.content.pinTargetIdTest
        // The flag is reset only by onClickVideo, so retrying the pin after a failure sends no
        // second selection log.
        if (!hasLoggedSelection) {
            hasLoggedSelection = true
            actionLogger.sendVideoSelected(videoId, selected.sectionType.logValue)
        }
        // Applied before launching the request, so the isSettingPin checks in the other handlers
        // see the in-flight pin as soon as the reducer sets that flag.
        _uiState.updateNonNull(Unit, setPinStartReducer)

        viewModelScope.launch {
            try {
                useCase.setPin(videoId, level).fold(
                    onSuccess = {
                        _uiState.updateNonNull(Unit, setPinSuccessReducer)
                        _uiEffect.send(OnboardingVideoSelectContract.Effect.PinSetCompleted)
                    },
                    onFailure = { _uiState.updateNonNull(Unit, setPinFailureReducer) },
                )
            } catch (e: Exception) {
                // Same rule as loading: cancellation propagates, and any other exception is
                // treated like a failed Result.
                if (e is CancellationException) throw e
                _uiState.updateNonNull(Unit, setPinFailureReducer)
            }
        }
    }

    private fun onClickVideo(
        content: PhraseLearningRankingContent,
        sectionType: OnboardingVideoSelectContract.SectionType,
    ) {
        // Tapping any video, even the one already selected, re-arms the selection log.
        hasLoggedSelection = false
        val selected = OnboardingVideoSelectContract.SelectedVideo(content, sectionType)
        _uiState.updateNonNull(selected, selectVideoReducer)
    }

    private fun onDismissBottomSheet() {
        // The bottom sheet stays open while a pin request is in flight.
        if (_uiState.value.isSettingPin) return

        _uiState.updateNonNull(Unit, dismissBottomSheetReducer)
    }

    private fun onDismissPinError() {
        _uiState.updateNonNull(Unit, dismissPinErrorReducer)
    }

    /**
     * Each list is cut to its cap; for example, five ranking videos become the first three, and
     * shorter lists are kept whole.
     */
    private fun toContent(response: PhraseLearningRecommendationsResponse) =
        OnboardingVideoSelectContract.SelectState.Content(
            response.ranking_videos.take(RecommendedSectionMaxCount),
            response.level_check_videos.take(LevelCheckSectionMaxCount)
        )

    /**
     * Single entry point for UI intents; Retry reruns the full load, including its start reducer.
     */
    fun dispatch(intent: OnboardingVideoSelectContract.Intent) {
        when (intent) {
            is OnboardingVideoSelectContract.Intent.OnClickVideo -> onClickVideo(
                intent.content,
                intent.sectionType
            )

            is OnboardingVideoSelectContract.Intent.OnDismissBottomSheet -> onDismissBottomSheet()
            is OnboardingVideoSelectContract.Intent.OnClickSelectVideo -> onClickSelectVideo()
            is OnboardingVideoSelectContract.Intent.OnClickSelectLater -> onClickSelectLater()
            is OnboardingVideoSelectContract.Intent.OnClickRetry -> loadRecommendations()
            is OnboardingVideoSelectContract.Intent.OnDismissPinError -> onDismissPinError()
        }
    }

    /**
     * Caps on how many videos each section shows, used by toContent.
     */
    companion object {
        private const val RecommendedSectionMaxCount = 3

        private const val LevelCheckSectionMaxCount = 3
    }
}
