package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.zalrarex.abceedanalytics.AppUnderTest
import com.zalrarex.abceedanalytics.SpokenAudio
import com.zalrarex.abceedanalytics.StartSupport
import com.zalrarex.abceedanalytics.data.repository.AccountRepository
import com.zalrarex.abceedanalytics.data.repository.ConversationRepository
import com.zalrarex.abceedanalytics.domain.entity.api.conversation.Gender
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.BubbleSub
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.FreeTalkLearningViewModel
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.StandaloneFreeTalkLearningActivity
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learningStart.StandaloneFreeTalkLearningStartActivity
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.originalSituationCreate.StandaloneFreeTalkOriginalSituationCreateActivity
import java.time.Duration
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAudioRecord
import org.robolectric.shadows.ShadowChoreographer

/** A free talk from its Start on the paid plan (translation, hint, three spoken turns, feedback, scoring, result); an own situation's Start, paid or not. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the lesson-complete animation plays only as drawn
class StandaloneFreeTalkJobTest {
    companion object {
        private lateinit var api: backend.Backend
        @BeforeClass @JvmStatic fun start() { api = AppUnderTest.startBackend() }
        @AfterClass @JvmStatic fun stop() = api.stop()
    }

    private lateinit var user: String

    @Before
    fun learnerWithAConversationProfile() {
        AppUnderTest.newProcess()
        // Frames come as the clock passes, as on a device: the recorder's waveform asks for one every frame.
        ShadowChoreographer.setPaused(true)
        user = AppUnderTest.signUp().id_user
        AppUnderTest.graph<ConversationRepository>("provideConversationRepository").postConversationUser("Aki", Gender.Female).blockingFirst()
    }

    @After
    fun micOffAndDeviceCleared() {
        ShadowAudioRecord.clearSource()
        // The study time the talk kept on the device stays off later tests.
        kotlinx.coroutines.runBlocking { AppUnderTest.graph<AccountRepository>("provideAccountRepository").clearRealmData() }
    }

    private fun paid() {
        api.setPaidPlan(user)
        AppUnderTest.graph<AccountRepository>("provideAccountRepository").readUserBasicWithoutCache().blockingFirst()
    }

    @Test
    fun anOwnSituationOffersThePlanWhenFreeAndStartsWhenPaidThenAFreeTalkRunsToItsResult() {
        val create = Robolectric.buildActivity(StandaloneFreeTalkOriginalSituationCreateActivity::class.java).setup().get()
        tap(create, "free_talk_original_situation_create_generate_example_button")
        tap(create, "free_talk_original_situation_create_create_button")
        val own = StartSupport.nextStarted()!!
        val free = StartSupport.launch(own) as FragmentActivity
        await(free, "A customer and Emma")
        tap(free, "free_talk_learning_start_start_button")
        AppUnderTest.idleUntil { free.supportFragmentManager.findFragmentByTag("SubscriptionFragment")?.isVisible == true }
        assertEquals(null, StartSupport.nextStarted(1_000))

        paid()
        val paid = StartSupport.launch(own)
        await(paid, "A customer and Emma")
        tap(paid, "free_talk_learning_start_start_button")
        val own2 = StartSupport.nextStarted()!!
        assertEquals(StandaloneFreeTalkLearningActivity::class.java.name, own2.component!!.className)
        await(StartSupport.launch(own2), "Hello! Welcome to \"A customer and Emma")

        // A free talk from its Start, on the paid plan.
        shadowOf(AppUnderTest.app).grantPermissions(android.Manifest.permission.RECORD_AUDIO)
        SpokenAudio.intoMicrophone() // a steady voice at the pace it is spoken
        val start = Robolectric.buildActivity(StandaloneFreeTalkLearningStartActivity::class.java,
            StandaloneFreeTalkLearningStartActivity.newIntent(AppUnderTest.app, 501)).setup().get()
        await(start, "Order a drink and a snack from Emma.")
        tap(start, "free_talk_learning_start_start_button")
        val talk = StartSupport.launch(StartSupport.nextStarted()!!)
        tap(talk, "freetalk:bubble:ai:.*:translate")
        await(talk, "(translation) Hello! Welcome to \"Ordering at a cafe\".")
        tap(talk, "freetalk:hint:bubble:trigger")
        await(talk, "Next task: Order a drink. Try: \"Could I get a latte, please?\"")
        for (turn in 1..3) {
            tap(talk, "freetalk:conversation:recorder")
            SpokenAudio.speak(2.0)
            tap(talk, "freetalk:conversation:recorder:submit")
            AppUnderTest.idleUntil(15_000) { draw(talk); state(talk).bubbles.size == 1 + 2 * turn && state(talk).bubbles.last().sub is BubbleSub.AiBubble }
        }
        await(talk, "I spoke for")
        assertEquals(listOf(true, true, true), state(talk).tasks.map { it.isCleared })
        tap(talk, "freetalk:bubble:user:[^:]*:fb")
        tap(talk, "freetalk:conversation:completed:scoring-cta")
        await(talk, "Excellent!")
        tap(talk, "freetalk:scoring:next")
        // The learning record comes first and is left; then the result.
        var next = StartSupport.nextStarted()!!
        if (next.component!!.className.endsWith("LearningRecordActivity")) {
            shadowOf(talk).receiveResult(next, Activity.RESULT_CANCELED, null)
            next = StartSupport.nextStarted()!!
        }
        await(StartSupport.launch(next), "You spoke 3 time(s) and cleared 3 of 3 task(s).")
    }

    private fun state(a: Activity) = ViewModelProvider(a as StandaloneFreeTalkLearningActivity)[FreeTalkLearningViewModel::class.java].state.value

    /** Draws the screen as a device does each frame (the host draws only when asked): lazy lists lay out new rows then. */
    private fun draw(a: Activity) = a.window.decorView.let { it.draw(Canvas(Bitmap.createBitmap(it.width, it.height, Bitmap.Config.ARGB_8888))) }

    private fun nodes(a: Activity): List<SemanticsNode> {
        fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { all(it) }
        fun roots(v: View): List<ViewRootForTest> = (v as? ViewRootForTest)?.let { listOf(it) }
            ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { roots(g.getChildAt(it)) } }.orEmpty()
        return roots(a.window.decorView).flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }
    }

    /** Waits until the screen shows a text beginning with [text]. */
    private fun await(a: Activity, text: String) = check(StartSupport.idleUntil { draw(a)
        nodes(a).any { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text.startsWith(text) } } }) { "no \"$text\"" }

    /** Whether a list that holds [node] is scrolling (read from the state its modifiers hold): a touch then only stops it. */
    private fun scrolling(node: SemanticsNode) = generateSequence(node) { it.parent }.flatMap { it.layoutInfo.getModifierInfo() }.any { info ->
        info.modifier.javaClass.declaredFields.any { f -> f.isAccessible = true; (f.get(info.modifier) as? ScrollableState)?.isScrollInProgress == true } }

    /** Touches the first enabled element on screen whose test tag matches [tag] (or its clickable parent) at its centre once it is there
     *  and its list has stopped scrolling (or a second has passed: the finished talk's list keeps scrolling), over half a second
     *  after the last touch (the app's buttons drop quicker taps, counting from the device's start). */
    private fun tap(a: Activity, tag: String) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        var node: SemanticsNode? = null
        val since = SystemClock.uptimeMillis()
        AppUnderTest.idleUntil(15_000) {
            draw(a)
            node = nodes(a).filter { Regex(tag).matches(it.config.getOrNull(SemanticsProperties.TestTag) ?: "") }
                .mapNotNull { n -> generateSequence(n) { it.parent }.firstOrNull { SemanticsActions.OnClick in it.config } }
                .firstOrNull { SemanticsProperties.Disabled !in it.config && !it.boundsInWindow.isEmpty }
            node?.let { !scrolling(it) || SystemClock.uptimeMillis() - since > 1_000 } == true
        }
        val bounds = node!!.boundsInWindow
        check(bounds.width > 0 && bounds.height > 0) { "$tag can't be touched: $bounds" }
        val centre = bounds.center
        AppUnderTest.touch(a.window.decorView, centre.x, centre.y)
    }
}
