/*
 * Drives the conversation home and a scenario's lesson list through Robolectric, with one backend
 * for the whole class that is stopped after the last test. Each test starts from a fresh process
 * and a new user, and posts that user's conversation settings before any screen is built. Views
 * are searched across all global windows, so popups count too. Plain views are found by resource
 * name or text, and Compose nodes by their semantics text after a forced draw. Screens the app
 * starts are taken from StartSupport.nextStarted and opened with StartSupport.launch where the
 * flow continues on them.
 */
package com.zalrarex.abceedanalytics.feature.conversationScenario.top

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.inspector.WindowInspector
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.core.view.allViews
import com.zalrarex.abceedanalytics.AppUnderTest
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.StartSupport
import com.zalrarex.abceedanalytics.data.repository.ConversationRepository
import com.zalrarex.abceedanalytics.domain.entity.api.conversation.Gender
import com.zalrarex.abceedanalytics.feature.conversationScenario.ConversationScenarioTopActivity
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learningHistory.StandaloneFreeTalkLearningHistoryActivity
import com.zalrarex.abceedanalytics.presentation.conversation.lesson.ConversationLessonListActivity
import com.zalrarex.abceedanalytics.presentation.conversation.lesson.ConversationLessonListFragment
import com.zalrarex.abceedanalytics.presentation.home.HomeActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** The conversation home's controls by touch (scenario card, learning style, level filter, history) and the
 *  scenario catalogue the card opens, down to a scenario's lessons. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // Compose draws its vector icons only so
class ConversationTopViewModelTest {

    companion object {
        /**
         * Set by startBackend before any test and stopped once after all of them; as lateinit,
         * reading it earlier throws.
         */
        private lateinit var api: backend.Backend

        @BeforeClass @JvmStatic
        fun startBackend() { api = AppUnderTest.startBackend() }

        @AfterClass @JvmStatic
        fun stopBackend() = api.stop()
    }

    private fun windows() = WindowInspector.getGlobalWindowViews()
    /**
     * Takes the last shown match in window and view order. The id check runs first, so
     * getResourceEntryName is never asked about a view without an id: View.NO_ID is -1, and -1
     * ushr 24 is 0xff, not 0x7f.
     */
    private fun view(name: String? = null, text: String? = null) = windows().flatMap { it.allViews.toList() }.lastOrNull { v -> v.isShown &&
        (name != null && v.id ushr 24 == 0x7f && v.resources.getResourceEntryName(v.id) == name || text != null && (v as? TextView)?.text?.toString() == text) }

    /** Draws the screens as a device does each frame (the host draws only when asked): Compose places its nodes then. */
    private fun draw() = windows().filter { it.width > 0 && it.height > 0 }.forEach { it.draw(Canvas(Bitmap.createBitmap(it.width, it.height, Bitmap.Config.ARGB_8888))) }

    /** Touches the view named [name] or showing [text] once it is shown. */
    private fun tap(name: String? = null, text: String? = null) {
        // Fails with the missing name or text if idleUntil gives up; otherwise the view is looked
        // up again for the touch.
        check(StartSupport.idleUntil { view(name, text) != null }) { "${name ?: text} is not shown" }
        AppUnderTest.tap(view(name, text)!!)
    }

    /** Touches the centre of the Compose node showing [text] once it is drawn. */
    private fun touchNode(text: String) {
        // Flattens a semantics tree depth first, each parent before its children.
        fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { all(it) }
        var found: Pair<View, SemanticsNode>? = null
        check(StartSupport.idleUntil { draw()
            // Pairs every node with its window's root view, which is the view the touch is sent
            // to; the first node whose text list holds an exact match wins.
            found = windows().flatMap { it.allViews.filterIsInstance<ViewRootForTest>().toList() }.flatMap { r -> all(r.semanticsOwner.unmergedRootSemanticsNode).map { (r as View).rootView to it } }
                .firstOrNull { (_, n) -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }
            found != null }) { "\"$text\" is not drawn" }
        // boundsInWindow is in window coordinates, which match the root view that receives the
        // touch.
        val centre = found!!.second.boundsInWindow.center
        AppUnderTest.touch(found!!.first, centre.x, centre.y)
    }

    @Test
    fun theConversationHomesControlsAndTheScenarioCatalogueAnswerTouch() {
        AppUnderTest.newProcess()
        AppUnderTest.signUp("conversation")
        // blockingFirst waits for the server's answer, so the settings exist before the home is
        // built.
        AppUnderTest.graph<ConversationRepository>("provideConversationRepository").postConversationSettings("Aki", Gender.Female, "travel", 401).blockingFirst()
        Robolectric.buildActivity(HomeActivity::class.java, HomeActivity.generateIntent(AppUnderTest.app)).setup()
        // Waits for the home's content before the first tap.
        check(StartSupport.idleUntil { view(text = "At the Airport") != null })

        // The scenario card opens the catalogue; a scenario there opens its lessons.
        tap("conversation_home_lesson_scenario_card")
        // Skips other started screens until the catalogue appears. Each nextStarted waits up to
        // 2_000; generateSequence ends at the first null, and first then throws.
        val catalogue = generateSequence { StartSupport.nextStarted(2_000) }.first { it.component?.className == ConversationScenarioTopActivity::class.java.name }
        StartSupport.launch(catalogue)
        touchNode("First Day at Work")
        val lessons = generateSequence { StartSupport.nextStarted(2_000) }.first { it.component?.className == ConversationLessonListActivity::class.java.name }
        // The touched scenario must open the lessons of scenario 402; a missing extra reads as 0
        // and fails the check.
        assertEquals(402, lessons.getIntExtra("ARG_CONVERSATION_SCENARIO_ID", 0))

        // Free talk: its level filter (shown on a category tab) and its history.
        tap("conversation_home_learning_style_pill")
        tap(text = AppUnderTest.app.getString(R.string.standalone_free_talk_title))
        touchNode("Daily life")
        tap("conversation_home_level_filter_pill")
        tap(text = AppUnderTest.app.getString(R.string.standalone_free_talk_level_beginner))
        // The label must show the picked beginner text, proving the choice was applied.
        check(StartSupport.idleUntil { (view("conversation_home_level_filter_label") as? TextView)?.text == AppUnderTest.app.getString(R.string.standalone_free_talk_level_beginner) })
        tap("conversation_home_learning_history_btn")
        // The !! turns a missing started screen into a failure instead of a null comparison.
        assertEquals(StandaloneFreeTalkLearningHistoryActivity::class.java.name, StartSupport.nextStarted()!!.component!!.className)
    }

    @Test
    fun aScenariosLessonsAreListedOnceWhenTheDeviceIsTurned() {
        AppUnderTest.newProcess()
        AppUnderTest.signUp("conversation")
        AppUnderTest.graph<ConversationRepository>("provideConversationRepository").postConversationSettings("Aki", Gender.Female, "travel", 401).blockingFirst()
        // Builds the lesson list of scenario 402 directly, without going through the home.
        val lessons = Robolectric.buildActivity(ConversationLessonListActivity::class.java, ConversationLessonListActivity.createIntent(AppUnderTest.app, 402)).setup()
        check(StartSupport.idleUntil { view(text = "1.Introductions") != null })
        lessons.recreate() // the device turned: the screen is built again from its saved state
        check(StartSupport.idleUntil { view(text = "1.Introductions") != null })
        // Exactly one lesson list fragment must remain after recreate; a second one added on
        // restore would make this 2.
        assertEquals(1, lessons.get().supportFragmentManager.fragments.count { it is ConversationLessonListFragment })
    }
}
