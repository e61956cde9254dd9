/*
 * Defines the state, user intents and one-off effects for a screen that lists ranking contents
 * under three video tabs and opens a sheet for picking a level. State holds the list load result,
 * the chosen tab, the expanded series ids, an optional current pin and an optional sheet. The
 * sheet tracks its own level loading through LevelState. Intents are the user actions, and Finish
 * is the only effect.
 */
package com.zalrarex.abceedanalytics.feature.videoPhrasePin.select

import com.zalrarex.abceedanalytics.entity.api.videos.phraselearning.PhraseLearningRankingContent
import com.zalrarex.abceedanalytics.entity.api.videos.phraselearning.PhraseLearningRankingEpisode
import com.zalrarex.abceedanalytics.feature.videoPhrasePin.component.PhraseLearningPinLevel
import com.zalrarex.abceedanalytics.feature.videoPhrasePin.component.PinLevelRowUiModel
import com.zalrarex.abceedanalytics.mvi.UiEffect
import com.zalrarex.abceedanalytics.mvi.UiState

object VideoSelectContract {
    enum class VideoTab {
        Movie,
        Drama,
        Ted,
        ;

        companion object {
            /**
             * Only "drama" and "ted_talk" map to their own tabs. Any other string, including null,
             * falls back to Movie, so "movie" and an unknown type both give Movie.
             */
            fun fromVideoType(videoType: String?): VideoTab =
                when (videoType) {
                    "drama" -> Drama
                    "ted_talk" -> Ted
                    else -> Movie
                }
        }
    }

    /**
     * Pairs a test id with an integer level. State keeps it nullable, and it is null by default.
     */
    data class CurrentPin(
        val idTest: String,
        val level: Int,
    )

    /**
     * A fresh State is Loading on the Movie tab, not chosen by the user, with no series expanded,
     * no pin and no sheet.
     */
    data class State(
        val listState: ListState = ListState.Loading,
        val selectedTab: VideoTab = VideoTab.Movie,
        val isTabSelectedByUser: Boolean = false,
        val expandedSeriesIds: Set<String> = emptySet(),
        val currentPin: CurrentPin? = null,
        val sheet: SheetState? = null,
    ) : UiState {
        /**
         * Only the simple class name of listState is printed, not Content's lists, so a fresh
         * state reads "VideoSelect(listState=Loading, tab=Movie)".
         */
        override val stateDescription: String
            get() = "VideoSelect(listState=${listState::class.simpleName}, tab=$selectedTab)"
    }

    sealed interface ListState {
        data object Loading : ListState

        /**
         * Holds one list for each VideoTab value.
         */
        data class Content(
            val movies: List<PhraseLearningRankingContent>,
            val dramas: List<PhraseLearningRankingContent>,
            val tedTalks: List<PhraseLearningRankingContent>,
        ) : ListState

        data object Error : ListState
    }

    /**
     * targetEpisode is nullable while targetIdTest is always set. levelRequestVersion starts at 0,
     * and the pin-setting and error flags start false.
     */
    data class SheetState(
        val content: PhraseLearningRankingContent,
        val targetIdTest: String,
        val targetEpisode: PhraseLearningRankingEpisode?,
        val levelState: LevelState,
        val selectedLevel: PhraseLearningPinLevel?,
        val levelRequestVersion: Int = 0,
        val isSettingPin: Boolean = false,
        val showsError: Boolean = false,
    )

    sealed interface LevelState {
        data object Loading : LevelState

        data class Rows(
            val rows: List<PinLevelRowUiModel>,
        ) : LevelState

        data object Error : LevelState
    }

    sealed interface Intent {
        data object OnClickClose : Intent

        data object OnClickRetry : Intent

        data object OnClickLevelRetry : Intent

        data object OnDismissError : Intent

        data object OnDismissSheet : Intent

        data object OnClickSubmit : Intent

        data class OnSelectTab(
            val tab: VideoTab,
        ) : Intent

        data class OnToggleSeries(
            val seriesId: String,
        ) : Intent

        data class OnClickVideo(
            val content: PhraseLearningRankingContent,
        ) : Intent

        data class OnClickEpisode(
            val content: PhraseLearningRankingContent,
            val episode: PhraseLearningRankingEpisode,
        ) : Intent

        data class OnSelectLevel(
            val level: PhraseLearningPinLevel,
        ) : Intent
    }

    /**
     * Finish is the only effect case.
     */
    sealed interface Effect : UiEffect {
        data object Finish : Effect
    }
}
