package com.zalrarex.abceedanalytics.feature.talkCafe.entry

import com.zalrarex.abceedanalytics.AppUnderTest
import com.zalrarex.abceedanalytics.GraphViewModels
import com.zalrarex.abceedanalytics.GraphViewModels.awaitEffect
import com.zalrarex.abceedanalytics.SpokenAudio
import com.zalrarex.abceedanalytics.domain.model.talkCafe.TalkCafeEnglishDifficulty
import com.zalrarex.abceedanalytics.domain.model.talkCafe.TalkCafeTalkContentType
import com.zalrarex.abceedanalytics.domain.usecase.talkCafe.TalkCafeConversationResultUseCase
import com.zalrarex.abceedanalytics.domain.usecase.talkCafe.TalkCafeConversationUseCase
import com.zalrarex.abceedanalytics.domain.usecase.talkCafe.TalkCafeStoreEntryUseCase
import com.zalrarex.abceedanalytics.feature.talkCafe.entry.TalkCafeEntryContract.Effect
import com.zalrarex.abceedanalytics.feature.talkCafe.entry.TalkCafeEntryContract.Intent
import com.zalrarex.abceedanalytics.feature.talkCafe.navigation.TalkCafeArgKeys
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 57: Talk Café about a movie, from the café entry screen's ViewModel to the result; its free-plan gate. */
@RunWith(RobolectricTestRunner::class)
class TalkCafeEntryViewModelTest {

    companion object {
        private lateinit var api: backend.Backend

        @BeforeClass @JvmStatic
        fun startBackend() { api = AppUnderTest.startBackend() }

        @AfterClass @JvmStatic
        fun stopBackend() = api.stop()
    }

    @Before
    fun newProcess() = AppUnderTest.newProcess()

    /** The entry screen for the movie "The Quiet Harbor", loaded, with Emma picked. */
    private fun entryWithEmma(): TalkCafeEntryViewModel {
        val vm = GraphViewModels.create<TalkCafeEntryViewModel>(
            mapOf(TalkCafeArgKeys.TALK_CONTENT_TYPE to "movie", TalkCafeArgKeys.TALK_CONTENT_ID to "v201"),
        )
        AppUnderTest.idleUntil { vm.state.value.entry != null }
        vm.handleIntent(Intent.OnSelectCharacter(1))
        vm.handleIntent(Intent.OnScreenStopped)
        return vm
    }

    @Test
    fun learnerChatsAboutAMovieAndGetsTheResult() {
        AppUnderTest.signUp()
        val vm = entryWithEmma()
        assertEquals("Welcome! Shall we talk about \"The Quiet Harbor\"?", vm.state.value.entry!!.greetingMessages.first().message)

        vm.handleIntent(Intent.OnClickStartConversation)
        assertEquals(Effect.RequestStartGate(requiresPurchase = false), vm.effect.awaitEffect<Effect.RequestStartGate>())
        vm.handleIntent(Intent.OnStartGatePassed)
        val opened = vm.effect.awaitEffect<Effect.NavigateToConversation>()
        assertEquals("Hello! Welcome to \"The Quiet Harbor\". What would you like to do?", opened.initialLineText)

        val talk: TalkCafeConversationUseCase = AppUnderTest.graph("provideTalkCafeConversationUseCase")
        val result: TalkCafeConversationResultUseCase = AppUnderTest.graph("provideTalkCafeConversationResultUseCase")
        runBlocking {
            assertEquals("I spoke for 1.5 seconds", talk.registerLine(opened.conversationId, SpokenAudio.wav(1.5), 16000).englishText)
            assertEquals("You mentioned \"seconds\". Could you tell me more about it?", talk.generateReply(opened.conversationId, false).line.englishText)
            assertEquals("I spoke for 1.5 seconds.", result.submitResult(opened.conversationId).onePhrase.englishText)
        }
    }

    @Test
    fun onTheFreePlanTheStartGateAsksForPurchaseOnceTheFreeTalksAreUsed() {
        val user = AppUnderTest.signUp()
        val entry: TalkCafeStoreEntryUseCase = AppUnderTest.graph("provideTalkCafeStoreEntryUseCase")
        runBlocking { repeat(3) { entry.createConversation(TalkCafeTalkContentType.MOVIE, "v201", 1, TalkCafeEnglishDifficulty.values().first()) } }

        val used = entryWithEmma()
        assertEquals(0, used.state.value.entry!!.freeRemainingCount)
        used.handleIntent(Intent.OnClickStartConversation)
        assertEquals(Effect.RequestStartGate(requiresPurchase = true), used.effect.awaitEffect<Effect.RequestStartGate>())

        api.setPaidPlan(user.id_user!!)
        val paid = entryWithEmma()
        assertNull(paid.state.value.entry!!.freeRemainingCount)
        paid.handleIntent(Intent.OnClickStartConversation)
        assertEquals(Effect.RequestStartGate(requiresPurchase = false), paid.effect.awaitEffect<Effect.RequestStartGate>())
    }
}
