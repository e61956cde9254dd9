/*
 * Describes a free-talk situation list screen in terms of immutable state, user intents and
 * one-shot navigation effects. The screen has one original-situations tab plus one tab per
 * category, and `State` tracks the load status, the selected tab index and the selected level.
 * Category tabs narrow their cards by the selected level, while the original tab carries its own
 * success or error result inside a successful screen.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk

import com.zalrarex.abceedanalytics.domain.value.StandaloneFreeTalkSituationLevel
import com.zalrarex.abceedanalytics.mvi.UiEffect
import com.zalrarex.abceedanalytics.mvi.UiState

@Suppress("TooManyFunctions", "LongParameterList")

object StandaloneFreeTalkSituationListContract {

    /**
     * `tabCount` adds this tab on top of the categories, and the level filter is hidden only while
     * this index is selected.
     */
    const val ORIGINAL_TAB_INDEX = 0

    data class State(
        val screenState: ScreenState = ScreenState.Loading,
        val selectedCategoryIndex: Int = 0,
        val selectedLevel: StandaloneFreeTalkSituationLevel = StandaloneFreeTalkSituationLevel.default,
    ) : UiState {
        /**
         * For example, index 0 gives false and index 2 gives true.
         */
        val isLevelFilterVisible: Boolean get() = selectedCategoryIndex != ORIGINAL_TAB_INDEX
        /**
         * Only the simple class name of `screenState` is printed, so the loaded content never
         * appears in the description.
         */
        override val stateDescription: String
            get() = "FreeTalkHome(screen=${screenState::class.simpleName}, tab=$selectedCategoryIndex, level=${selectedLevel.name})"
    }

    sealed interface Intent {
        data object OnClickRetry : Intent
        data object OnClickRetryOriginal : Intent
        data object OnClickCreate : Intent
        data object OnClickHistory : Intent
        data class OnSelectCategory(val index: Int) : Intent
        data class OnSelectLevel(val level: StandaloneFreeTalkSituationLevel) : Intent
        data class OnClickCard(val situationId: Int) : Intent
        data class OnClickOriginalCard(val originalSituationId: Int) : Intent
    }

    sealed interface Effect : UiEffect {
        data object NavigateToHistory : Effect
        data object NavigateToCreate : Effect
        data class NavigateToSituationStart(val situationId: Int) : Effect
        data class NavigateToOriginalSituationStart(val originalSituationId: Int) : Effect
    }

    sealed interface ScreenState {
        data object Loading : ScreenState
        data object Error : ScreenState
        data class Success(val content: FreeTalkSituationListContent) : ScreenState
    }

    data class FreeTalkSituationListContent(
        val categoryList: List<FreeTalkCategoryUiModel>,
        val originalTabState: OriginalTabState = OriginalTabState.Success(emptyList()),
    ) {
        /**
         * For example, three categories give four tabs.
         */
        val tabCount: Int
            get() = 1 + categoryList.size
    }

    data class FreeTalkCategoryUiModel(
        val id: Int,
        val name: String,
        val sectionList: List<FreeTalkSectionUiModel>,
    ) {
        /**
         * 指定レベルでフィルタリングしたセクションリストを返す（カードが残らないセクションは除外）
         */
        fun sectionListFilteredBy(level: StandaloneFreeTalkSituationLevel): List<FreeTalkSectionUiModel> {
            // A card with a null level passes any filter. Filtering a section of [X-level card,
            // null-level card] by level Y keeps only the null-level card, and a section left with
            // no cards is dropped.
            return sectionList.mapNotNull { section ->
                val filteredCards = section.cardList.filter { card ->
                    card.level == null || card.level == level
                }
                if (filteredCards.isEmpty()) null else section.copy(cardList = filteredCards)
            }
        }
    }

    data class FreeTalkSectionUiModel(
        val id: Int,
        val name: String,
        val cardList: List<FreeTalkSituationCardUiModel>,
    )

    data class FreeTalkSituationCardUiModel(
        val situationId: Int,
        val title: String,
        val listBackgroundImageUrl: String,
        val characterImageUrl: String,
        val isCompleted: Boolean,
        val level: StandaloneFreeTalkSituationLevel? = null,
    )

    sealed interface OriginalTabState {
        data class Success(val cardList: List<FreeTalkOriginalSituationCardUiModel>) : OriginalTabState
        data object Error : OriginalTabState
    }

    data class FreeTalkOriginalSituationCardUiModel(
        val originalSituationId: Int,
        val title: String,
        val listBackgroundImageUrl: String,
        val characterImageUrl: String,
        val isCompleted: Boolean,
    )
}
