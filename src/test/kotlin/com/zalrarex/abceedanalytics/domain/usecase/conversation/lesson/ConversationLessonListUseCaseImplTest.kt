/*
 * Checks the paywall on scenario 402's lesson list. A signed-up learner who already has a
 * conversation profile taps the first training, sees a subscription fragment, and no screen
 * starts. After the backend marks the user as paid and the account is read again without cache,
 * the same taps on a fresh lesson list start the training screen. Text lookups span every window,
 * and one backend serves the whole class.
 */
package com.zalrarex.abceedanalytics.domain.usecase.conversation.lesson

import android.view.View
import android.view.inspector.WindowInspector
import android.widget.TextView
import androidx.core.view.allViews
import com.zalrarex.abceedanalytics.AppUnderTest
import com.zalrarex.abceedanalytics.StartSupport
import com.zalrarex.abceedanalytics.data.repository.AccountRepository
import com.zalrarex.abceedanalytics.data.repository.ConversationRepository
import com.zalrarex.abceedanalytics.domain.entity.api.conversation.Gender
import com.zalrarex.abceedanalytics.presentation.conversation.lesson.ConversationLessonListActivity
import com.zalrarex.abceedanalytics.presentation.conversation.training.ConversationTrainingActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController

/** The conversation paywall on a scenario's lesson list: a paid training tapped on the free plan offers the plan, and
 *  starts once the plan is paid. */
@RunWith(RobolectricTestRunner::class)
class ConversationLessonListUseCaseImplTest {

    companion object {
        private lateinit var api: backend.Backend

        @BeforeClass @JvmStatic
        fun startBackend() { api = AppUnderTest.startBackend() }

        @AfterClass @JvmStatic
        fun stopBackend() = api.stop()
    }

    /**
     * Takes the last shown view whose text matches, across every window.
     */
    private fun showing(text: String) = WindowInspector.getGlobalWindowViews().flatMap { it.allViews.toList() }
        .lastOrNull { it.isShown && (it as? TextView)?.text?.toString() == text }

    /** Touches the control showing [text] (or its clickable container) once it is shown. */
    private fun tap(text: String) {
        check(StartSupport.idleUntil { showing(text) != null }) { "\"$text\" is not shown" }
        // Walks up from the matching text to its first clickable ancestor; first throws if there
        // is none.
        AppUnderTest.tap(generateSequence(showing(text)) { it.parent as? View }.first { it.hasOnClickListeners() })
    }

    /** The first lesson of "First Day at Work" (a paid scenario) opened, and its training tapped. */
    private fun tapTheFirstTraining(): ActivityController<ConversationLessonListActivity> {
        // setup() takes the new lesson list through create, start and resume before the taps; the
        // controller is returned so the caller can tear the screen down.
        val lessons = Robolectric.buildActivity(ConversationLessonListActivity::class.java, ConversationLessonListActivity.createIntent(AppUnderTest.app, 402)).setup()
        tap("1.Introductions")
        tap("Hello, team")
        return lessons
    }

    @Test
    fun aPaidTrainingOffersThePlanUntilThePlanIsPaid() {
        AppUnderTest.newProcess()
        val user = AppUnderTest.signUp()
        // The profile is saved before any tap, so the learner reaches the training with one
        // already made.
        AppUnderTest.graph<ConversationRepository>("provideConversationRepository").postConversationUser("Aki", Gender.Female).blockingFirst()
        val free = tapTheFirstTraining()
        // The subscription fragment is looked for among the children of each top-level fragment,
        // by its tag, and must be added.
        check(StartSupport.idleUntil { free.get().supportFragmentManager.fragments.any { f -> f.childFragmentManager.findFragmentByTag("SubscriptionFragment")?.isAdded == true } })
        // No screen may start within a second of the offer.
        assertEquals(null, StartSupport.nextStarted(1_000))
        // The free-plan screen is torn down so that the second lesson list is the only one showing
        // the lesson texts.
        free.pause().stop().destroy()

        api.setPaidPlan(user.id_user!!)
        // Re-reads the account past the cache so the app holds the paid plan before the list is
        // opened again.
        AppUnderTest.graph<AccountRepository>("provideAccountRepository").readUserBasicWithoutCache().blockingFirst()
        tapTheFirstTraining()
        // With the plan paid, the first started intent must name the training screen.
        assertEquals(ConversationTrainingActivity::class.java.name, StartSupport.nextStarted()!!.component!!.className)
    }
}
