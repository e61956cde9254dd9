/*
 * Runs the Talk Café inside a Robolectric-hosted app against a backend that is started once for
 * the whole class. Each test first gets a fresh process, a signed-up learner with a conversation
 * profile, and a paused Choreographer, so the test itself triggers drawing. The draw, nodes and
 * tap helpers work as a chain: draw every window, gather the Compose semantics nodes from all
 * windows, then touch a tagged clickable. startWithEmma builds the entry flow from these helpers.
 * One test speaks three turns through the shadow microphone and reads the result. The other stores
 * three conversations, expects the subscription sheet, then retries on the paid plan.
 */
package com.zalrarex.abceedanalytics.feature.talkCafe.entry

import android.Manifest
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.inspector.WindowInspector
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.core.view.allViews
import com.zalrarex.abceedanalytics.AppUnderTest
import com.zalrarex.abceedanalytics.SpokenAudio
import com.zalrarex.abceedanalytics.StartSupport
import com.zalrarex.abceedanalytics.data.repository.AccountRepository
import com.zalrarex.abceedanalytics.data.repository.ConversationRepository
import com.zalrarex.abceedanalytics.domain.entity.api.conversation.Gender
import com.zalrarex.abceedanalytics.domain.model.talkCafe.TalkCafeEnglishDifficulty
import com.zalrarex.abceedanalytics.domain.model.talkCafe.TalkCafeTalkContentType
import com.zalrarex.abceedanalytics.domain.usecase.talkCafe.TalkCafeStoreEntryUseCase
import com.zalrarex.abceedanalytics.feature.talkCafe.conversation.TalkCafeConversationActivity
import com.zalrarex.abceedanalytics.feature.talkCafe.navigation.TalkCafeEntryArgs
import com.zalrarex.abceedanalytics.feature.talkCafe.navigation.TalkCafeResultArgs
import java.nio.ByteBuffer
import java.nio.ByteOrder
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowAudioRecord
import org.robolectric.shadows.ShadowChoreographer

/** Talk Café about a movie by touch, from the café's entry through spoken turns and the goodbye to the result;
 *  its free-plan gate. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TalkCafeEntryViewModelTest {

    /**
     * The backend is shared by both tests; it is started before the first test and stopped after
     * the last.
     */
    companion object {
        private lateinit var api: backend.Backend

        @BeforeClass @JvmStatic
        fun startBackend() { api = AppUnderTest.startBackend() }

        @AfterClass @JvmStatic
        fun stopBackend() = api.stop()
    }

    /**
     * Set in setup, and used by the plan test to put this same learner on the paid plan.
     */
    private lateinit var user: String

    @Before
    fun learnerWithAConversationProfile() {
        // A fresh process must come first, so that sign-up and the profile post land in the new
        // app state; blockingFirst waits for the post to finish before any test runs.
        AppUnderTest.newProcess()
        // Frames come as the clock passes, as on a device: the recorder's waveform asks for one every frame.
        ShadowChoreographer.setPaused(true)
        user = AppUnderTest.signUp().id_user!!
        AppUnderTest.graph<ConversationRepository>("provideConversationRepository").postConversationUser("Aki", Gender.Female).blockingFirst()
    }

    @After
    fun micOffAndDeviceCleared() {
        // Removes the voice source set by the conversation test, so a later test's microphone does
        // not read its buffer.
        ShadowAudioRecord.clearSource()
        runBlocking { AppUnderTest.graph<AccountRepository>("provideAccountRepository").clearRealmData() } // the café time it kept stays off later tests
    }

    /** Draws the screens as a device does each frame (the host draws only when asked): Compose places its nodes then. */
    private fun draw() = WindowInspector.getGlobalWindowViews().filter { it.width > 0 && it.height > 0 }
        .forEach { it.draw(Canvas(Bitmap.createBitmap(it.width, it.height, Bitmap.Config.ARGB_8888))) }

    /**
     * Flattens, depth first, every Compose root of every window on screen, including dialogs and
     * sheets. Each node is paired with its window's root view, so a touch is sent to the window
     * that actually shows it.
     */
    private fun nodes(): List<Pair<View, SemanticsNode>> {
        fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { all(it) }
        return WindowInspector.getGlobalWindowViews().flatMap { w -> w.allViews.filterIsInstance<ViewRootForTest>().toList() }
            .flatMap { r -> all(r.semanticsOwner.unmergedRootSemanticsNode).map { (r as View).rootView to it } }
    }

    /**
     * Matches by prefix on any text entry of any node, so a short reply such as "You mentioned"
     * also matches the longer line it begins.
     */
    private fun shows(text: String) = nodes().any { (_, n) -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text.startsWith(text) } }

    /**
     * A lazy walk that yields the node itself and then its whole subtree.
     */
    private fun descendants(n: SemanticsNode): Sequence<SemanticsNode> = sequenceOf(n) + n.children.asSequence().flatMap { descendants(it) }

    /** Touches the centre of the enabled element tagged [tag] (or the clickable inside or around it) once it is drawn, past the buttons'
     *  half-second guard against double taps. */
    private fun tap(tag: String, atTouch: () -> Unit = {}) {
        // The condition is never true, so this idles the full 600 ms and clears the 500 ms tap
        // guard.
        StartSupport.idleUntil(600) { false }
        var found: Pair<View, SemanticsNode>? = null
        // On each attempt the screen is redrawn and the first tagged node with a clickable is
        // taken, looking first at the node and its descendants and then at its ancestors. If that
        // clickable is disabled, found stays null and the wait goes on until it is enabled, or
        // fails after 20 s.
        check(StartSupport.idleUntil(20_000) { draw()
            found = nodes().filter { it.second.config.getOrNull(SemanticsProperties.TestTag) == tag }
                .firstNotNullOfOrNull { (root, n) -> (descendants(n) + generateSequence(n.parent) { it.parent }).firstOrNull { SemanticsActions.OnClick in it.config }?.let { root to it } }
                ?.takeIf { SemanticsProperties.Disabled !in it.second.config }
            found != null }) { "$tag is not shown" }
        val bounds = found!!.second.boundsInWindow
        check(bounds.width > 0 && bounds.height > 0) { "$tag can't be touched: $bounds" }
        // Runs after the target is found and just before the touch, which is how speak rewinds the
        // voice exactly when recording starts.
        atTouch()
        AppUnderTest.touch(found!!.first, bounds.center.x, bounds.center.y)
    }

    /** The café's entry for the movie "The Quiet Harbor" (as its detail screen opens it), Emma picked and Start touched. */
    private fun startWithEmma(): ActivityController<TalkCafeEntryActivity> {
        // setup() takes the entry through create, start and resume, using the movie content id
        // "v201".
        val entry = Robolectric.buildActivity(TalkCafeEntryActivity::class.java,
            TalkCafeEntryArgs(TalkCafeTalkContentType.MOVIE, "v201", null).toIntent(AppUnderTest.app)).setup()
        check(StartSupport.idleUntil { draw(); shows("Welcome! Shall we talk about \"The Quiet Harbor\"?") })
        // The staff's greetings go on with each touch on the screen, until the characters show.
        while (nodes().none { it.second.config.getOrNull(SemanticsProperties.TestTag) == "talk_cafe_entry_character_1" }) tap("talk_cafe_entry_content")
        // Emma is the first character; picking her before touching Start is what enables the Start
        // button.
        tap("talk_cafe_entry_character_1")
        tap("talk_cafe_entry_start_button")
        // The controller is returned so the plan test can tear this entry down.
        return entry
    }

    @Test
    fun learnerChatsAboutAMovieAndGetsTheResult() {
        shadowOf(AppUnderTest.app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        startWithEmma()
        // Drains started intents, waiting up to 5 s for each, until the conversation screen's
        // intent appears, then launches it. If no intent matches, the sequence ends and first()
        // throws.
        val talk = StartSupport.launch(generateSequence { StartSupport.nextStarted(5_000) }.first { it.component?.className == TalkCafeConversationActivity::class.java.name })
        check(StartSupport.idleUntil { draw(); shows("Hello! Welcome to \"The Quiet Harbor\". What would you like to do?") })

        // The learner answers aloud: the microphone hears 1.5 s of speech each turn.
        val voice = ByteBuffer.wrap(SpokenAudio.wav(1.5).readBytes(), 44, 48000).order(ByteOrder.LITTLE_ENDIAN).asShortBuffer()
        // Each read sleeps n/16 ms. The 48000 bytes after the 44-byte WAV header are 24000
        // samples, so the whole buffer takes 1500 ms, which matches the 1.5 s spoken. Once the
        // buffer is drained, each read returns 0.
        ShadowAudioRecord.setSourceProvider { object : ShadowAudioRecord.AudioRecordSource {
            override fun readInShortArray(b: ShortArray, off: Int, n: Int, blocking: Boolean): Int {
                Thread.sleep(n / 16L); return minOf(n, voice.remaining()).also { voice.get(b, off, it) } } } }
        // One turn goes like this: press record (rewinding the voice), wait until the buffer is
        // used up, submit, then wait up to 20 s for the reply's opening words.
        fun speak(reply: String) { tap("talk_cafe_conversation_recorder_button") { voice.rewind() }
            StartSupport.idleUntil { !voice.hasRemaining() }
            tap("talk_cafe_conversation_recorder_submit_button")
            check(StartSupport.idleUntil(20_000) { draw(); shows(reply) }) { "no \"$reply\"" } }
        speak("You mentioned \"seconds\". Could you tell me more about it?")
        speak("You mentioned")
        tap("talk_cafe_conversation_bye_bye_button") // from the third AI line on, the next turn says goodbye
        speak("Thanks for the chat!")

        tap("talk_cafe_conversation_completion_cta")
        // The first started intent that has a component is taken as the result screen; the !!
        // fails the test if its arguments cannot be read.
        val result = TalkCafeResultArgs.from(generateSequence { StartSupport.nextStarted(5_000) }.first { it.component != null })!!
        // The phrase echoes the recording's length, 1.5 s.
        assertEquals("I spoke for 1.5 seconds.", result.resultSnapshot!!.onePhrase.englishText)
    }

    @Test
    fun onTheFreePlanStartOffersThePlanOnceTheFreeTalksAreUsed() {
        val entry: TalkCafeStoreEntryUseCase = AppUnderTest.graph("provideTalkCafeStoreEntryUseCase")
        // Three conversations are stored straight through the use case before the entry opens, so
        // Start meets the free-plan gate.
        runBlocking { repeat(3) { entry.createConversation(TalkCafeTalkContentType.MOVIE, "v201", 1, TalkCafeEnglishDifficulty.values().first()) } }
        val used = startWithEmma()
        check(StartSupport.idleUntil { used.get().supportFragmentManager.findFragmentByTag("SubscriptionFragment") != null })
        // While the sheet is shown, no screen may start within 1 s.
        assertEquals(null, StartSupport.nextStarted(1_000))
        // Closes the gated entry before the second attempt opens its own.
        used.pause().stop().destroy()

        // Only the plan changes; the three stored conversations remain.
        api.setPaidPlan(user)
        startWithEmma()
        assertEquals(TalkCafeConversationActivity::class.java.name, generateSequence { StartSupport.nextStarted(5_000) }.first { it.component != null }.component!!.className)
    }
}
