/*
 * Checks how toContentUiModel turns one fixed chapter of three lessons, together with a single
 * level's progress, into the pin card model. It also checks how MainCtaClickReducer maps a card
 * state to an effect. The card helper varies only two progress counts and the availability, so
 * each assertion isolates how phase, next lesson, badge and effect depend on them.
 */
package com.zalrarex.abceedanalytics.feature.videoPhrasePin.home

import com.zalrarex.abceedanalytics.domain.usecase.videoPhraseLearning.HomePhraseLearningPinAvailability
import com.zalrarex.abceedanalytics.domain.usecase.videoPhraseLearning.HomePhraseLearningPinData
import com.zalrarex.abceedanalytics.domain.usecase.videoPhraseLearning.HomePhraseLearningPinLevelProgress
import com.zalrarex.abceedanalytics.entity.api.videos.phraselearning.PhraseLearningPinChapter
import com.zalrarex.abceedanalytics.entity.api.videos.phraselearning.PhraseLearningPinLesson
import com.zalrarex.abceedanalytics.entity.api.videos.phraselearning.PhraseLearningPinQuestion
import com.zalrarex.abceedanalytics.entity.api.videos.phraselearning.PhraseLearningPinResponse
import com.zalrarex.abceedanalytics.feature.videoPhrasePin.home.HomePhraseLearningPinContract.Effect
import com.zalrarex.abceedanalytics.feature.videoPhrasePin.home.HomePhraseLearningPinContract.PendingCta
import com.zalrarex.abceedanalytics.feature.videoPhrasePin.home.HomePhraseLearningPinContract.PinUiState
import com.zalrarex.abceedanalytics.feature.videoPhrasePin.home.HomePhraseLearningPinContract.State
import com.zalrarex.abceedanalytics.feature.videoPhrasePin.home.reducer.MainCtaClickReducer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** The home pin card: its learning phase, the next lesson it offers, and where its main button leads. */
class HomePinCardRulesTest {

    /**
     * Both counters follow the status: "not_started" gives 0 and 0, "clear" gives 1 and 1, and any
     * other status, such as "incomplete", gives 1 and 0.
     */
    private fun q(id: Int, status: String) = PhraseLearningPinQuestion(id, status, if (status == "not_started") 0 else 1, if (status == "clear") 1 else 0)

    /**
     * Chapter 11 holds lesson 1101 (one clear and one incomplete question), lesson 1102 (one not
     * started and one clear), and lesson 1103, flagged true, with a single question that is not
     * started.
     */
    private val chapter = PhraseLearningPinChapter(11, 1, 2, "Leaving the harbor", "thumb", listOf(
        PhraseLearningPinLesson(1101, false, listOf(q(1, "clear"), q(2, "incomplete"))),
        PhraseLearningPinLesson(1102, false, listOf(q(3, "not_started"), q(4, "clear"))),
        PhraseLearningPinLesson(1103, true, listOf(q(5, "not_started"))),
    ))

    /**
     * Only the third and fourth progress values change between cases, measured against the fixed
     * 10. Availability defaults to Watchable.
     */
    private fun card(acquired: Int, review: Int, availability: HomePhraseLearningPinAvailability = HomePhraseLearningPinAvailability.Watchable) =
        HomePhraseLearningPinData(
            PhraseLearningPinResponse("v201t", "v201", 1, "movie", "The Quiet Harbor", "", "poster", null, true, false, null, null, null, chapter),
            listOf(HomePhraseLearningPinLevelProgress(1, 10, acquired, review, 2)),
            availability,
        ).toContentUiModel()

    /**
     * The reducer runs on a state that holds only the pin; its effect is what the main button
     * would trigger.
     */
    private fun click(pin: PinUiState) = MainCtaClickReducer().reduce(Unit, State(pin = pin)).effect

    @Test
    fun phaseLessonsAndReviewBadgeFollowTheProgress() {
        val learning = card(acquired = 3, review = 1)
        assertEquals(PinLearningPhase.InProgress, learning.phase)
        assertEquals("thumb", learning.thumbnailUrl)
        assertEquals(1, learning.lessonCompletedCount)
        assertEquals("the first unlocked lesson not fully answered", 1102, learning.nextLesson!!.lessonId)
        // While the phase is InProgress, a pending review count of 1 still gives no badge.
        assertEquals(0, learning.reviewBadgeCount)

        val review = card(acquired = 8, review = 2)
        assertEquals(PinLearningPhase.CompletedReview, review.phase)
        // Once the phase is CompletedReview, the badge shows the review count.
        assertEquals(2, review.reviewBadgeCount)
        assertEquals("a completed level shows its last scene", 2, review.sceneNumber)
        // With all 10 acquired and nothing to review, the phase is CompletedMastered; with nothing
        // acquired, it is NotStarted.
        assertEquals(PinLearningPhase.CompletedMastered, card(acquired = 10, review = 0).phase)
        assertEquals(PinLearningPhase.NotStarted, card(acquired = 0, review = 0).phase)
    }

    @Test
    fun mainButtonLaunchesTheLessonOnlyWhenWatchableElseAsksForAPlan() {
        // With no pinned video, the button opens the selection with no argument.
        assertEquals(Effect.OpenVideoSelect(null), click(PinUiState.NoVideo))
        // A watchable card launches its test id, level 1, chapter 11 and the next lesson, 1102.
        assertEquals(Effect.LaunchLesson("v201t", 1, 11, 1102), click(PinUiState.Loaded(card(3, 1))))
        // When a plan is required, the pending action follows the phase: an in-progress card
        // continues learning, while a completed-review card retries its review.
        assertEquals(Effect.ShowPurchaseDialog(PendingCta.ContinueLearning),
            click(PinUiState.Loaded(card(3, 1, HomePhraseLearningPinAvailability.PlanRequired))))
        assertEquals(Effect.ShowPurchaseDialog(PendingCta.RetryReview),
            click(PinUiState.Loaded(card(8, 2, HomePhraseLearningPinAvailability.PlanRequired))))
        // Once delivery has ended, the click has no effect.
        assertNull(click(PinUiState.Loaded(card(3, 1, HomePhraseLearningPinAvailability.DeliveryEnded))))
    }
}
