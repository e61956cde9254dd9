/*
 * Tests the free-talk list reducers and the level filter as plain functions, without any screen.
 * Each reducer takes an input and a State and returns a result whose state is checked. One fixture
 * category, with three sections holding cards at each level and one card with no level, is reused
 * under a second id. The loaded content therefore has two categories and, with originals, three
 * tabs.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk

import com.zalrarex.abceedanalytics.domain.value.StandaloneFreeTalkSituationLevel
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.StandaloneFreeTalkSituationListContract.FreeTalkCategoryUiModel
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.StandaloneFreeTalkSituationListContract.FreeTalkSectionUiModel
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.StandaloneFreeTalkSituationListContract.FreeTalkSituationCardUiModel
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.StandaloneFreeTalkSituationListContract.FreeTalkSituationListContent
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.StandaloneFreeTalkSituationListContract.OriginalTabState
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.StandaloneFreeTalkSituationListContract.ScreenState
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.StandaloneFreeTalkSituationListContract.State
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.reducer.LoadSuccessReducer
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.reducer.OriginalLoadFailureReducer
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.reducer.SelectCategoryReducer
import org.junit.Assert.assertEquals
import org.junit.Test

/** The free-talk home's rules: which tab stays selected, what the level filter keeps, when an originals answer counts. */
class StandaloneFreeTalkSituationListRulesTest {

    /**
     * Cards differ only by id and level; the title is "s" plus the id, for example s501.
     */
    private fun card(id: Int, level: StandaloneFreeTalkSituationLevel?) = FreeTalkSituationCardUiModel(id, "s$id", "", "", false, level)

    private val dailyLife = FreeTalkCategoryUiModel(
        1, "Daily life",
        listOf(
            FreeTalkSectionUiModel(10, "Food", listOf(card(501, StandaloneFreeTalkSituationLevel.Beginner), card(503, StandaloneFreeTalkSituationLevel.Intermediate))),
            FreeTalkSectionUiModel(11, "Small talk", listOf(card(504, StandaloneFreeTalkSituationLevel.Advanced))),
            FreeTalkSectionUiModel(12, "Any level", listOf(card(505, null))),
        ),
    )
    /**
     * The same sections under a second id and name, giving 2 categories.
     */
    private val twoCategories = FreeTalkSituationListContent(listOf(dailyLife, dailyLife.copy(id = 2, name = "Travel")))

    @Test
    fun selectedTabIsKeptWithinTheTabsThatLoaded() {
        // Restored before loading: tab 5 is kept raw, then clamped to the last of the 3 tabs (originals + 2 categories).
        val restored = SelectCategoryReducer().reduce(5, State()).state
        // With nothing loaded there is no tab count to check against, so the index is stored as
        // given.
        assertEquals(5, restored.selectedCategoryIndex)
        val loaded = LoadSuccessReducer().reduce(twoCategories, restored).state
        assertEquals(2, loaded.selectedCategoryIndex)
        // A negative index is raised to the first tab, 0.
        assertEquals(0, SelectCategoryReducer().reduce(-1, loaded).state.selectedCategoryIndex)
    }

    @Test
    fun levelFilterKeepsCardsOfThatLevelAndLevellessOnes() {
        // Beginner keeps card 501 from Food and the levelless card 505. Card 503 (Intermediate) is
        // dropped, and Small talk, left with no cards, is removed.
        assertEquals(
            listOf("Food" to listOf(501), "Any level" to listOf(505)),
            dailyLife.sectionListFilteredBy(StandaloneFreeTalkSituationLevel.Beginner).map { s -> s.name to s.cardList.map { it.situationId } },
        )
        // The API's level string maps to Beginner.
        assertEquals(StandaloneFreeTalkSituationLevel.Beginner, StandaloneFreeTalkSituationLevel.fromApiValue("初級"))
    }

    @Test
    fun anOriginalsFailureOnlyMarksItsTabAndOnlyOnceTheListIsShown() {
        val loading = State()
        // A failure while the list is still loading returns the state unchanged.
        assertEquals(loading, OriginalLoadFailureReducer().reduce(Unit, loading).state)
        val shown = LoadSuccessReducer().reduce(twoCategories, loading).state
        val failed = OriginalLoadFailureReducer().reduce(Unit, shown).state
        // After a load, only originalTabState changes to Error; the categories stay as loaded.
        assertEquals(twoCategories.copy(originalTabState = OriginalTabState.Error), (failed.screenState as ScreenState.Success).content)
    }
}
