/*
 * Drives scenario 401's lesson list by touch for a newly signed-up learner. The training tap must
 * first start the onboarding screen. That screen is filled until it finishes, and its result is
 * handed back to the lesson list, which must then start the training screen. Views are found
 * across every window, by shown text or by resource entry name. The class shares one backend, and
 * the saved name is read back through the conversation repository taken from the app's graph.
 */
package com.zalrarex.abceedanalytics.domain.usecase.conversation

import android.app.Activity
import android.view.View
import android.view.inspector.WindowInspector
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.allViews
import com.zalrarex.abceedanalytics.AppUnderTest
import com.zalrarex.abceedanalytics.StartSupport
import com.zalrarex.abceedanalytics.data.repository.ConversationRepository
import com.zalrarex.abceedanalytics.presentation.conversation.lesson.ConversationLessonListActivity
import com.zalrarex.abceedanalytics.presentation.conversation.onboarding.ConversationOnboardingActivity
import com.zalrarex.abceedanalytics.presentation.conversation.training.ConversationTrainingActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A learner without a conversation profile taps a lesson's training; the profile is made by touch (name, voice)
 *  on the conversation onboarding, and the training starts once it is saved. */
@RunWith(RobolectricTestRunner::class)
class ConversationUserSettingUseCaseTest {

    companion object {
        /**
         * Started before the class's first test and stopped after its last, so one backend serves
         * every test here.
         */
        private lateinit var api: backend.Backend

        @BeforeClass @JvmStatic
        fun startBackend() { api = AppUnderTest.startBackend() }

        @AfterClass @JvmStatic
        fun stopBackend() = api.stop()
    }

    /**
     * Every view of every window, in tree order, kept only if shown; the lookups below take the
     * last match in this list.
     */
    private fun views() = WindowInspector.getGlobalWindowViews().flatMap { it.allViews.toList() }.filter { it.isShown }
    /**
     * The app's own resource ids carry 0x7f in their top byte, so views with no id (View.NO_ID,
     * -1, top byte 0xff) or platform ids are skipped before getResourceEntryName is asked for a
     * name.
     */
    private fun named(name: String) = views().lastOrNull { it.id ushr 24 == 0x7f && it.resources.getResourceEntryName(it.id) == name }

    /** Touches the control showing [text] (or its clickable container) once it is shown. */
    private fun tap(text: String) {
        // The view is looked up again after the wait, since the view list changes while screens
        // load; the failure message quotes the missing text.
        check(StartSupport.idleUntil { views().any { (it as? TextView)?.text?.toString() == text } }) { "\"$text\" is not shown" }
        // Walks up from the text view to the first ancestor with a click listener, such as a row
        // around its label; first throws if none has one.
        AppUnderTest.tap(generateSequence(views().last { (it as? TextView)?.text?.toString() == text }) { it.parent as? View }.first { it.hasOnClickListeners() })
    }

    @Test
    fun aProfileMadeOnTheOnboardingStartsTheTappedTraining() {
        AppUnderTest.newProcess()
        AppUnderTest.signUp()
        val lessons = Robolectric.buildActivity(ConversationLessonListActivity::class.java, ConversationLessonListActivity.createIntent(AppUnderTest.app, 401)).setup().get()
        tap("1.Checking in")
        tap("Counter phrases")
        // Skips started intents that have no component; a null from nextStarted ends the sequence,
        // and first then throws.
        val asked = generateSequence { StartSupport.nextStarted(5_000) }.first { it.component != null }
        assertEquals(ConversationOnboardingActivity::class.java.name, asked.component!!.className)
        // The onboarding is started by hand from the asked intent; the lesson list only hears of
        // it once the result is passed back below.
        val onboarding = StartSupport.launch(asked)

        // The moderator's lines go on with Next; the name is typed, a voice picked, until the onboarding closes.
        var named = false
        // Each idle pass types the name at most once (guarded by the flag), taps the voice choice
        // while it is unselected and taps Next while it is enabled, for up to 60 seconds, until
        // the onboarding is finishing.
        check(StartSupport.idleUntil(60_000) {
            (named("itemConversationUserNameInputText") as? EditText)?.takeIf { !named }?.let { it.setText("Aki"); named = true }
            named("item_conversation_question_gender_select")?.takeIf { !it.isSelected }?.let { AppUnderTest.tap(it) }
            named("fragment_conversation_onboarding_next_btn")?.takeIf { it.isEnabled }?.let { AppUnderTest.tap(it) }
            onboarding.isFinishing
        }) { "the onboarding did not close" }
        assertEquals(Activity.RESULT_OK, shadowOf(onboarding).resultCode)
        // Passes the onboarding's result code and intent to the lesson list as the answer to the
        // asked intent; the training start checked next follows from this.
        shadowOf(lessons).receiveResult(asked, shadowOf(onboarding).resultCode, shadowOf(onboarding).resultIntent)
        assertEquals(ConversationTrainingActivity::class.java.name, generateSequence { StartSupport.nextStarted(5_000) }.first { it.component != null }.component!!.className)

        // The first value the repository's settings stream emits holds the profile the onboarding
        // saved.
        val profile = AppUnderTest.graph<ConversationRepository>("provideConversationRepository").getConversationSettings().blockingFirst().user
        assertEquals("Aki", profile.name)
    }
}
