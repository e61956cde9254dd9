package com.zalrarex.abceedanalytics.feature.talkCafe.entry

import android.Manifest
import android.graphics.Bitmap
import android.graphics.Canvas
import com.zalrarex.abceedanalytics.AppUnderTest
import com.zalrarex.abceedanalytics.GraphViewModels
import com.zalrarex.abceedanalytics.GraphViewModels.awaitEffect
import com.zalrarex.abceedanalytics.SpokenAudio
import com.zalrarex.abceedanalytics.StartSupport
import com.zalrarex.abceedanalytics.data.repository.AccountRepository
import com.zalrarex.abceedanalytics.domain.model.talkCafe.TalkCafeEnglishDifficulty
import com.zalrarex.abceedanalytics.domain.model.talkCafe.TalkCafeTalkContentType
import com.zalrarex.abceedanalytics.domain.usecase.talkCafe.TalkCafeStoreEntryUseCase
import com.zalrarex.abceedanalytics.feature.talkCafe.conversation.TalkCafeConversationActivity
import com.zalrarex.abceedanalytics.feature.talkCafe.conversation.TalkCafeConversationContract as Talk
import com.zalrarex.abceedanalytics.feature.talkCafe.entry.TalkCafeEntryContract.Effect
import com.zalrarex.abceedanalytics.feature.talkCafe.entry.TalkCafeEntryContract.Intent
import com.zalrarex.abceedanalytics.feature.talkCafe.navigation.TalkCafeArgKeys
import com.zalrarex.abceedanalytics.feature.talkCafe.navigation.TalkCafeConversationArgs
import com.zalrarex.abceedanalytics.feature.talkCafe.navigation.TalkCafeResultArgs
import java.nio.ByteBuffer
import java.nio.ByteOrder
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowAudioRecord

/** Job 57: Talk Café about a movie, from the café entry screen's ViewModel through a spoken turn on the conversation
 *  screen and its ending to the result; its free-plan gate. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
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

        // The learner answers aloud on the conversation screen: the microphone hears 1.5 s of speech.
        shadowOf(AppUnderTest.app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val voice = ByteBuffer.wrap(SpokenAudio.wav(1.5).readBytes(), 44, 48000).order(ByteOrder.LITTLE_ENDIAN).asShortBuffer()
        ShadowAudioRecord.setSourceProvider { object : ShadowAudioRecord.AudioRecordSource {
            override fun readInShortArray(b: ShortArray, off: Int, n: Int, blocking: Boolean): Int {
                Thread.sleep(n / 16L); return minOf(n, voice.remaining()).also { voice.get(b, off, it) } } } }
        val talk = Robolectric.buildActivity(TalkCafeConversationActivity::class.java, TalkCafeConversationArgs(opened.conversationId,
            opened.characterId, opened.initialLineId, opened.initialLineText).toIntent(AppUnderTest.app)).setup().get()
        val state = talk.viewModel.state
        fun lines() = state.value.conversation?.lines.orEmpty()
        fun speak() = lines().size.let { n -> voice.rewind(); talk.onRecorderTap(); StartSupport.idleUntil { !voice.hasRemaining() }
            talk.onRecorderTap(); StartSupport.idleUntil { lines().size == n + 2 } }
        StartSupport.idleUntil { lines().isNotEmpty() }
        speak()
        val (_, said, reply) = lines()
        assertEquals(listOf("I spoke for 1.5 seconds", "You mentioned \"seconds\". Could you tell me more about it?"), listOf(said.englishText, reply.englishText))
        assertEquals(reply.serverId.toString(), talk.playbackStartAnchor.value?.utteranceId) // the reply is spoken
        speak()
        talk.viewModel.handleIntent(Talk.Intent.OnClickByeBye) // from the third AI line on, the next turn says goodbye
        speak()
        assertEquals("Thanks for the chat!", lines().last().englishText)

        // The ending confetti plays in the list as the screen is drawn (the host draws only when asked); review opens the result.
        val screen = talk.window.decorView.let { Canvas(Bitmap.createBitmap(it.width, it.height, Bitmap.Config.ARGB_8888)) }
        StartSupport.idleUntil { talk.window.decorView.draw(screen); (state.value.completionState as? Talk.CompletionState.Finished)?.phase == Talk.CompletionPhase.ReadyForReview }
        talk.viewModel.handleIntent(Talk.Intent.OnClickReviewConversation)
        val result = TalkCafeResultArgs.from(StartSupport.nextStarted()!!)!!
        assertEquals("I spoke for 1.5 seconds.", result.resultSnapshot!!.onePhrase.englishText)
        runBlocking { AppUnderTest.graph<AccountRepository>("provideAccountRepository").clearRealmData() } // the café time it kept stays off later tests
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
