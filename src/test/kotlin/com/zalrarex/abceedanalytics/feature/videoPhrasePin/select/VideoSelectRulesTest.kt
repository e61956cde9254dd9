/*
 * Checks the pin video picker's reducers as pure functions: each reduce takes a source and a
 * State, and the test reads the State it returns. The helpers build ranking contents, a pin
 * response and level progress. sheetFor chains the two reducers that must run in that order,
 * opening the sheet under a request id and then answering it under the same id. The last test
 * walks one sheet through select, submit start and submit failure, feeding each step the State
 * left by the one before.
 */
package com.zalrarex.abceedanalytics.feature.videoPhrasePin.select

import com.zalrarex.abceedanalytics.domain.usecase.videoPhraseLearning.HomePhraseLearningPinLevelProgress
import com.zalrarex.abceedanalytics.domain.usecase.videoPhraseLearning.VideoSelectData
import com.zalrarex.abceedanalytics.entity.api.videos.phraselearning.PhraseLearningRankingContent
import com.zalrarex.abceedanalytics.entity.api.videos.phraselearning.PhraseLearningRankingEpisode
import com.zalrarex.abceedanalytics.entity.api.videos.phraselearning.PhraseLearningRankingsResponse
import com.zalrarex.abceedanalytics.feature.videoPhrasePin.component.PhraseLearningPinLevel
import com.zalrarex.abceedanalytics.feature.videoPhrasePin.select.VideoSelectContract.CurrentPin
import com.zalrarex.abceedanalytics.feature.videoPhrasePin.select.VideoSelectContract.LevelState
import com.zalrarex.abceedanalytics.feature.videoPhrasePin.select.VideoSelectContract.State
import com.zalrarex.abceedanalytics.feature.videoPhrasePin.select.VideoSelectContract.VideoTab
import com.zalrarex.abceedanalytics.feature.videoPhrasePin.select.reducer.LevelProgressSuccessReducer
import com.zalrarex.abceedanalytics.feature.videoPhrasePin.select.reducer.LoadSuccessReducer
import com.zalrarex.abceedanalytics.feature.videoPhrasePin.select.reducer.SelectLevelReducer
import com.zalrarex.abceedanalytics.feature.videoPhrasePin.select.reducer.SelectTabReducer
import com.zalrarex.abceedanalytics.feature.videoPhrasePin.select.reducer.SheetOpenReducer
import com.zalrarex.abceedanalytics.feature.videoPhrasePin.select.reducer.SubmitFailureReducer
import com.zalrarex.abceedanalytics.feature.videoPhrasePin.select.reducer.SubmitStartReducer
import com.zalrarex.abceedanalytics.feature.videoPhrasePin.select.reducer.resolveSubmitEnabled
import com.zalrarex.abceedanalytics.entity.api.videos.phraselearning.PhraseLearningPinResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

/** The rules of the pin video picker: which tab opens, which level results count, and when "set" may be pressed. */
class VideoSelectRulesTest {

    /**
     * The first argument is "b_" plus the id, and every episode carries that same string, tying
     * the episodes to their content; with no episodes the list is null, not empty.
     */
    private fun content(idTest: String, type: String, vararg episodes: String) = PhraseLearningRankingContent(
        "b_$idTest", idTest, type, idTest, idTest, null, "", true, false,
        episodes.map { PhraseLearningRankingEpisode(it, "b_$idTest", it, it, "") }.ifEmpty { null },
    )

    /**
     * No episodes, so its episode list is null.
     */
    private val movie = content("m1", "movie")
    /**
     * Holds episodes d1e1 and d1e2, so a pin on d1e2 points into series d1.
     */
    private val drama = content("d1", "drama", "d1e1", "d1e2")

    /**
     * Only the pinned id and the level vary; every other value is fixed.
     */
    private fun pinResponse(idTest: String, level: Int) =
        PhraseLearningPinResponse(idTest, "b", level, "drama", "", "", "", null, true, false, null, null, null, null)

    /**
     * Progress for one level as its question count and acquired count, with the last two values
     * fixed at 0 and 1; 4 questions with 4 acquired reads as 100 percent in the rows below.
     */
    private fun progress(level: Int, questions: Int, acquired: Int) = HomePhraseLearningPinLevelProgress(level, questions, acquired, 0, 1)

    /** Opens the sheet for [target] with [pin] as the current pin and answers its level request with [levels]. */
    private fun sheetFor(target: PhraseLearningRankingContent, pin: CurrentPin?, levels: List<HomePhraseLearningPinLevelProgress>): State {
        // Request id 7 is used both here and in the answer below, so the level results are not
        // dropped as stale.
        val opened = SheetOpenReducer().reduce(SheetOpenReducer.Source(target, null, 7), State(currentPin = pin)).state
        return LevelProgressSuccessReducer().reduce(LevelProgressSuccessReducer.Source(7, levels), opened).state
    }

    @Test
    fun loadOpensThePinnedSeriesUnlessTheUserChoseATab() {
        // Movies and dramas as one list each, an empty third list, and a pin at level 2 only when
        // pinned is not null.
        val data = { pinned: String? -> VideoSelectData(PhraseLearningRankingsResponse(listOf(movie), listOf(drama), emptyList()),
            pinned?.let { pinResponse(it, 2) }) }

        // The pin d1e2 is an episode of drama d1, so the load opens the Drama tab, expands d1 and
        // takes the pin with its level.
        val loaded = LoadSuccessReducer().reduce(data("d1e2"), State()).state
        assertEquals(VideoTab.Drama, loaded.selectedTab)
        assertEquals(setOf("d1"), loaded.expandedSeriesIds)
        assertEquals(CurrentPin("d1e2", 2), loaded.currentPin)

        // A tab picked before the load wins over the pinned series.
        val chosen = SelectTabReducer().reduce(VideoTab.Ted, State()).state
        assertEquals(VideoTab.Ted, LoadSuccessReducer().reduce(data("d1e2"), chosen).state.selectedTab)
        // With no pin the load falls back to the Movie tab.
        assertEquals(VideoTab.Movie, LoadSuccessReducer().reduce(data(null), State()).state.selectedTab)
    }

    @Test
    fun staleLevelResultsAreDroppedAndAMasteredLevelOfAnotherVideoIsNotPreselected() {
        // The sheet for the movie opens under request id 3 while the pin sits on a drama episode
        // at level 1.
        val opened = SheetOpenReducer().reduce(SheetOpenReducer.Source(movie, null, 3), State(currentPin = CurrentPin("d1e1", 1))).state
        assertEquals(PhraseLearningPinLevel.Elementary, opened.sheet!!.selectedLevel)
        // Id 2 answers an older request than 3, so the reducer hands back the very same State
        // object.
        assertSame(opened, LevelProgressSuccessReducer().reduce(LevelProgressSuccessReducer.Source(2, listOf(progress(1, 4, 1))), opened).state)

        // Only level 1 is reported, at 4 of 4 acquired.
        val fresh = LevelProgressSuccessReducer().reduce(LevelProgressSuccessReducer.Source(3, listOf(progress(1, 4, 4))), opened).state.sheet!!
        val rows = (fresh.levelState as LevelState.Rows).rows
        // There is one row per level in entries order, even for levels the answer left out;
        // rows[1] is level 1 at 4 of 4, so 100 percent.
        assertEquals(PhraseLearningPinLevel.entries, rows.map { it.level })
        assertEquals(100, rows[1].progressPercent)
        // The earlier Elementary choice does not survive the mastered result.
        assertNull(fresh.selectedLevel)
    }

    @Test
    fun setIsEnabledOnlyForANewUnmasteredLevelAndNotWhileSetting() {
        val pin = CurrentPin("m1", 1)
        // Level 0 is mastered (4 of 4), level 1 started (1 of 4) and level 2 untouched (0 of 4);
        // the pin sits on level 1.
        val levels = listOf(progress(0, 4, 4), progress(1, 4, 1), progress(2, 4, 0))
        // Shortcut that applies one level tap to a State.
        val select = { s: State, l: PhraseLearningPinLevel -> SelectLevelReducer().reduce(l, s).state }
        val base = sheetFor(movie, pin, levels)

        // A drama sheet with no current pin has nothing selected, so set stays off.
        assertFalse("nothing chosen on another video", resolveSubmitEnabled(sheetFor(drama, null, levels).sheet!!, null))
        // Right after opening, the selection is the pinned level, which is not new.
        assertFalse("the level already pinned", resolveSubmitEnabled(base.sheet!!, pin))
        // Beginner is level 0, mastered at 4 of 4.
        assertFalse("a mastered level", resolveSubmitEnabled(select(base, PhraseLearningPinLevel.Beginner).sheet!!, pin))
        // Intermediate, level 2 at 0 of 4, is neither pinned nor mastered.
        val ready = select(base, PhraseLearningPinLevel.Intermediate)
        assertTrue(resolveSubmitEnabled(ready.sheet!!, pin))

        // Takes Unit: starting the set needs nothing beyond the State.
        val setting = SubmitStartReducer().reduce(Unit, ready).state
        assertFalse(resolveSubmitEnabled(setting.sheet!!, pin))
        // While setting, a tap on Elementary leaves Intermediate chosen.
        assertEquals("taps are ignored while setting", PhraseLearningPinLevel.Intermediate, select(setting, PhraseLearningPinLevel.Elementary).sheet!!.selectedLevel)
        // The failure keeps the chosen level and flags the error.
        val failed = SubmitFailureReducer().reduce(Unit, setting).state.sheet!!
        assertTrue(failed.showsError)
        assertTrue("a failed set can be retried", resolveSubmitEnabled(failed, pin))
    }
}
