/*
 * Defines the MVI contract for the onboarding video-select screen: the state it draws, the intents
 * the UI sends and the one-shot effects it emits. The state pairs the load status of two ranked
 * video lists with the chosen video and flags for pin setting and its error. Each video click
 * carries its section, so the selection records which list it came from.
 */
package com.zalrarex.abceedanalytics.feature.videoPhrasePin.onboarding

import com.zalrarex.abceedanalytics.entity.api.videos.phraselearning.PhraseLearningRankingContent
import com.zalrarex.abceedanalytics.mvi.UiEffect
import com.zalrarex.abceedanalytics.mvi.UiState

object OnboardingVideoSelectContract {
    /**
     * logValue gives each section a fixed log string, e.g. LevelCheck gives "level_check".
     */
    enum class SectionType(
        val logValue: String,
    ) {
        Recommended(logValue = "recommended"),
        LevelCheck(logValue = "level_check"),
    }

    data class State(
        val selectState: SelectState = SelectState.Loading,
        val selectedVideo: SelectedVideo? = null,
        val isSettingPin: Boolean = false,
        val showsPinError: Boolean = false,
    ) : UiState {
        /**
         * Only the class name of selectState goes in, e.g.
         * "OnboardingVideoSelect(selectState=Content)", so list contents and the other fields are
         * left out.
         */
        override val stateDescription: String
            get() = "OnboardingVideoSelect(selectState=${selectState::class.simpleName})"
    }

    sealed interface SelectState {
        data object Loading : SelectState

        data object Error : SelectState

        data class Content(
            val recommended: List<PhraseLearningRankingContent>,
            val levelCheck: List<PhraseLearningRankingContent>,
        ) : SelectState
    }

    /**
     * Keeping the section beside the content means the same video picked from each list gives two
     * unequal values.
     */
    data class SelectedVideo(
        val content: PhraseLearningRankingContent,
        val sectionType: SectionType,
    )

    sealed interface Intent {
        data object OnClickRetry : Intent

        data class OnClickVideo(
            val content: PhraseLearningRankingContent,
            val sectionType: SectionType,
        ) : Intent

        data object OnDismissPinError : Intent

        data object OnDismissBottomSheet : Intent

        data object OnClickSelectVideo : Intent

        data object OnClickSelectLater : Intent
    }

    /**
     * The two effects let the screen's owner tell a skipped selection from a completed pin
     * setting.
     */
    sealed interface Effect : UiEffect {
        data object SelectSkipped : Effect

        data object PinSetCompleted : Effect
    }
}
