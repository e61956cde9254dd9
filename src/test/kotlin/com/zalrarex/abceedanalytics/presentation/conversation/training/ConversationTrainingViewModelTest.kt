package com.zalrarex.abceedanalytics.presentation.conversation.training

import android.Manifest
import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import android.view.inspector.WindowInspector
import android.widget.TextView
import androidx.core.view.allViews
import com.zalrarex.abceedanalytics.AppUnderTest
import com.zalrarex.abceedanalytics.SpokenAudio
import com.zalrarex.abceedanalytics.StartSupport
import com.zalrarex.abceedanalytics.data.repository.ConversationRepository
import com.zalrarex.abceedanalytics.domain.entity.api.conversation.Gender
import com.zalrarex.abceedanalytics.presentation.achievement.learningRecord.LearningRecordActivity
import com.zalrarex.abceedanalytics.presentation.home.HomeActivity
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAudioRecord

/** A lesson's training, opened from the conversation home's lesson sheet and answered there by touch (a choice,
 *  a word order, a spoken line) to its grading, results and the spoken answer's feedback. */
@RunWith(RobolectricTestRunner::class)
class ConversationTrainingViewModelTest {

    companion object {
        private lateinit var api: backend.Backend

        @BeforeClass @JvmStatic
        fun startBackend() { api = AppUnderTest.startBackend() }

        @AfterClass @JvmStatic
        fun stopBackend() = api.stop()
    }

    @After
    fun micOff() = ShadowAudioRecord.clearSource()

    private fun views() = WindowInspector.getGlobalWindowViews().flatMap { it.allViews.toList() }.filter { it.isShown }
    private fun named(name: String) = views().firstOrNull { it.id ushr 24 == 0x7f && it.resources.getResourceEntryName(it.id) == name }
    private fun showing(text: String) = views().firstOrNull { (it as? TextView)?.text?.toString() == text }

    /** Draws the screens as a device does each frame (the host draws only when asked): the sheets' slides end then. */
    private fun draw() = WindowInspector.getGlobalWindowViews().filter { it.width > 0 && it.height > 0 }
        .forEach { it.draw(Canvas(Bitmap.createBitmap(it.width, it.height, Bitmap.Config.ARGB_8888))) }

    /** Touches the enabled control showing [text] (or named [name]) once the screen shows it, tapping Next to go on meanwhile. */
    private fun tap(text: String? = null, name: String? = null, next: Boolean = false) {
        var target: View? = null
        check(StartSupport.idleUntil(30_000) {
            draw()
            target = (if (name != null) named(name) else showing(text!!))
                ?.let { v -> generateSequence(v) { it.parent as? View }.firstOrNull { it.hasOnClickListeners() } ?: v }?.takeIf { it.isEnabled }
            if (target == null && next) named("fragment_conversation_training_next_btn")?.takeIf { it.isEnabled }?.let { AppUnderTest.tap(it) }
            target != null
        }) { "${text ?: name} is not shown" }
        AppUnderTest.tap(target!!)
    }

    /** The training screen is left at the end, as a user leaves it: its study timer stops (it would go on counting into the next test). */
    private var left: org.robolectric.android.controller.ActivityController<*>? = null
    @After fun leave() { left?.pause()?.stop()?.destroy() }

    @Test
    fun aLessonsTrainingIsAnsweredByTouchToItsGradedResults() {
        AppUnderTest.newProcess()
        AppUnderTest.signUp("conversation")
        AppUnderTest.graph<ConversationRepository>("provideConversationRepository").postConversationSettings("Aki", Gender.Female, "travel", 401).blockingFirst()
        shadowOf(AppUnderTest.app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        SpokenAudio.intoMicrophone() // a steady voice at the pace it is spoken
        Robolectric.buildActivity(HomeActivity::class.java, HomeActivity.generateIntent(AppUnderTest.app)).setup()
        tap(name = "conversation_home_lesson_start_btn")
        tap("Counter phrases")
        val opened = generateSequence { StartSupport.nextStarted(2_000) }.filter { it.component?.className == ConversationTrainingActivity::class.java.name }.toList()
        assertEquals(1, opened.size) // one tap, one training
        val training = Robolectric.buildActivity(ConversationTrainingActivity::class.java, opened.single()).setup().also { left = it }.get()

        tap("The clerk asks for your passport.", next = true)
        for (word in listOf("Here", "is", "my", "passport")) tap(word)
        tap(name = "fragment_conversation_training_send_btn")
        assertEquals(null, named("fragment_conversation_training_selection_sheet")) // the answered choices left with their question
        tap(name = "fragment_conversation_training_voice_recording_btn", next = true)
        SpokenAudio.speak(2.5)
        tap(name = "fragment_conversation_training_voice_recording_btn")
        tap(name = "fragment_conversation_training_voice_send_btn")
        // The spoken answer's feedback and its evaluation show whole in the conductor's window (no finger can scroll it there), and the no-feedback line does not.
        fun whole(words: String) = views().any { v -> (v as? TextView)?.text?.contains(words) == true && Rect().let { v.getGlobalVisibleRect(it) && it.height() == v.height } }
        assertTrue(StartSupport.idleUntil { draw(); whole("of the model sentence was heard.") && whole("Conversation result evaluate: ") && showing("Conversation result no feedback") == null })
        val heard = (named("item_conversation_result_bubble_result_feedback") as TextView).text.toString() // as much as the recorder took in
        // The feedback has its title in words, and the evaluation tag stands inside its (tinted) back area.
        val title = named("item_conversation_result_bubble_result_feedback_title_text") as TextView
        assertTrue("feedback title", title.text.isNotBlank() && title.width > 0 && title.height > 0)
        fun box(v: View) = IntArray(2).also { v.getLocationOnScreen(it) }.let { Rect(it[0], it[1], it[0] + v.width, it[1] + v.height) }
        val back = named("item_conversation_result_bubble_tag_evaluate_back")!!
        val tag = views().first { (it as? TextView)?.text?.startsWith("Conversation result evaluate: ") == true }
        assertTrue("tag's back area", back.height > 0 && box(back).contains(box(tag)))

        // Graded: the learning record comes first and is left, then the results; a spoken answer's row shows its feedback.
        var record: android.content.Intent? = null
        check(StartSupport.idleUntil(30_000) { draw(); named("fragment_conversation_training_next_btn")?.takeIf { it.isEnabled }?.let { AppUnderTest.tap(it) }
            record = shadowOf(AppUnderTest.app).nextStartedActivity; record != null })
        assertEquals(LearningRecordActivity::class.java.name, record!!.component!!.className)
        shadowOf(training).receiveResult(record, Activity.RESULT_CANCELED, null)
        tap("I'd like a window seat, please.")
        assertTrue(StartSupport.idleUntil { draw(); showing(heard) != null && showing("3/3") != null })
        // The feedback can be read: scrolled into sight, it is drawn whole.
        val feedback = showing(heard)!!
        feedback.requestRectangleOnScreen(Rect(0, 0, feedback.width, feedback.height), true)
        draw()
        assertTrue(Rect().let { feedback.getGlobalVisibleRect(it) && it.height() == feedback.height })
    }
}
