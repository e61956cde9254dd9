package com.zalrarex.abceedanalytics.feature.conversationScenario.top

import com.zalrarex.abceedanalytics.AppUnderTest
import com.zalrarex.abceedanalytics.GraphViewModels
import com.zalrarex.abceedanalytics.feature.conversationScenario.ConversationScenarioContract.TopError
import com.zalrarex.abceedanalytics.feature.conversationScenario.ConversationScenarioContract.TopState
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 52: the AI conversation catalogue (scenario top) as its ViewModel (from the app's Hilt graph) loads it. */
@RunWith(RobolectricTestRunner::class)
class ConversationTopViewModelTest {

    companion object {
        private lateinit var api: backend.Backend

        @BeforeClass @JvmStatic
        fun startBackend() { api = AppUnderTest.startBackend() }

        @AfterClass @JvmStatic
        fun stopBackend() = api.stop()
    }

    @Before
    fun newProcess() = AppUnderTest.newProcess()

    private fun loadedTop(): TopState {
        val vm = GraphViewModels.create<ConversationTopViewModel>()
        AppUnderTest.idleUntil { vm.state.value.topState != TopState.Loading }
        return vm.state.value.topState
    }

    @Test
    fun signedInLearnerSeesTheScenarioCatalogue() {
        AppUnderTest.signUp()
        val content = (loadedTop() as TopState.Success).topContent
        assertEquals(listOf("First Day at Work", "At the Airport"), content.newArrivals.map { it.name })
        assertEquals(listOf("Trips abroad", "Office life"), content.byPurpose.map { it.purpose.name })
        assertEquals(emptyList<Any>(), content.inProgress)
    }

    @Test
    fun anErrorAnswerShowsTheNetworkErrorState() {
        // No account yet: the stand-in answers 401.
        assertEquals(TopState.Error(TopError.NetworkError), loadedTop())
    }
}
