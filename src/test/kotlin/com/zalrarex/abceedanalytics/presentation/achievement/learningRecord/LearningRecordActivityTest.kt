package com.zalrarex.abceedanalytics.presentation.achievement.learningRecord

import com.zalrarex.abceedanalytics.AppUnderTest
import com.zalrarex.abceedanalytics.AppUnderTest.idleUntil
import com.zalrarex.abceedanalytics.domain.usecase.account.LearningSettingsUseCase
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LearningRecordActivityTest {
    companion object {
        private lateinit var server: backend.Backend
        @BeforeClass @JvmStatic fun start() { server = AppUnderTest.startBackend() }
        @AfterClass @JvmStatic fun stop() = server.stop()
    }

    @Before fun newProcess() = AppUnderTest.newProcess()

    /** The learner's "sound effects" setting off: the host has no media player for the screen's sounds yet (see the
     *  report), and a failed sound would end the whole test run through Crashlytics' crash handler. */
    @Before fun quiet() = runBlocking { AppUnderTest.graph<LearningSettingsUseCase>("provideLearningSettingsUseCase").setSeSetting(false) }

    private fun learningDays(user: String) = server.st.users.getValue(user).col("learning_days").map { it["date"] }

    @Test
    fun aDayAlreadyRecordedIsNotRecordedAgainAndTheScreenCloses() {
        val user = AppUnderTest.signUp()
        val first = Robolectric.buildActivity(LearningRecordActivity::class.java).setup().get()
        idleUntil { learningDays(user.id_user).isNotEmpty() }
        first.finish()

        val again = Robolectric.buildActivity(LearningRecordActivity::class.java).setup().get()
        idleUntil { again.isFinishing }
        assertEquals(1, learningDays(user.id_user).size)
    }
}
