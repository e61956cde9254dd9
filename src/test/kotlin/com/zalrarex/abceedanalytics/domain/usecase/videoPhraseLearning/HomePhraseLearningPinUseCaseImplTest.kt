/*
 * Checks the home pin use case against a backend started once for the class. A new user loads no
 * pin. Pinning a video at level 1 then reports that it needs the plan, with two levels of two
 * questions each. After the server marks the user paid and the account is read again, the next
 * load finds the pin watchable.
 */
package com.zalrarex.abceedanalytics.domain.usecase.videoPhraseLearning

import com.zalrarex.abceedanalytics.data.repository.AccountRepository
import com.zalrarex.abceedanalytics.domain.value.PinLoadResult
import com.zalrarex.abceedanalytics.presentation.video.VideoApp
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The pinned video on the home card: nothing pinned, and a plan-only drama that stays closed on the free plan. */
@RunWith(RobolectricTestRunner::class)
class HomePhraseLearningPinUseCaseImplTest {
    companion object {
        @BeforeClass @JvmStatic fun start() = VideoApp.startBackend()
    }

    @Test
    fun aPlanOnlyPinAsksForThePlanUntilThePlanIsPaid() {
        val user = VideoApp.signUp()
        val pins = VideoApp.graph<HomePhraseLearningPinUseCase>()
        assertEquals(PinLoadResult.NoVideo, runBlocking { pins.loadPin() })

        val pinned = runBlocking { pins.changeLevel("v202e1", 1) }.getOrThrow()
        assertEquals("v202e1", pinned.pin.id_test)
        assertEquals(HomePhraseLearningPinAvailability.PlanRequired, pinned.availability)
        assertEquals(listOf(2, 2), pinned.levelProgressList.map { it.questionCount })

        VideoApp.server.setPaidPlan(user)
        // Reads the account again without cache, so the app knows about the paid plan set on the
        // server before the next load.
        VideoApp.graph<AccountRepository>().readUserBasicWithoutCache().blockingFirst()
        // The cast throws unless the paid user's pin comes back as Loaded.
        val paid = runBlocking { pins.loadPin() } as PinLoadResult.Loaded
        assertEquals(HomePhraseLearningPinAvailability.Watchable, paid.data.availability)
    }
}
