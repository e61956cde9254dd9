/*
 * Walks the onboarding screens under Robolectric against a backend started once per class, calling
 * AppUnderTest.newProcess before each test. The page getter reads whichever fragment fills the
 * container at that moment. Every step taps a view and then polls with idleUntil until the next
 * page or state appears. The first test answers the opening questions, checks that choosing TOEIC
 * creates the account both on the server and locally, and checks the order of the score pickers.
 * The second takes the level test through LevelTest.take, steps through the result pages, and
 * checks the score graph layout there and on the screen that follows.
 */
package com.zalrarex.abceedanalytics.presentation.onbordingv2

import android.content.Intent
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.NumberPicker
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.zalrarex.abceedanalytics.AppUnderTest
import com.zalrarex.abceedanalytics.AppUnderTest.idleUntil
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.data.repository.AccountRepository
import com.zalrarex.abceedanalytics.presentation.mockExam.questionAnswer.QuestionBaseActivity
import com.zalrarex.abceedanalytics.presentation.mockExam.result.onboarding.OnBoardingResultActivity
import com.zalrarex.abceedanalytics.presentation.tutorial.LevelTest
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class OnboardingProcessActivityTest {
    companion object {
        /**
         * Set in start and read by the tests to inspect stored users; stop shuts it down after the
         * last test.
         */
        private lateinit var server: backend.Backend
        @BeforeClass @JvmStatic fun start() { server = AppUnderTest.startBackend() }
        @AfterClass @JvmStatic fun stop() = server.stop()
    }

    @Before fun newProcess() = AppUnderTest.newProcess()

    private lateinit var activity: OnboardingProcessActivity
    /**
     * Re-evaluated on every access, so it always names the fragment shown now; the !! throws if
     * the container is empty.
     */
    private val page: Fragment get() = activity.supportFragmentManager.findFragmentById(R.id.onboarding_process_fragment_container)!!

    /**
     * Taps the first radio button whose tag's option passes the predicate, then taps the page's
     * bottom button to confirm. first throws NoSuchElementException when no button matches.
     */
    private fun choose(option: (OnboardingOption) -> Boolean) {
        val group = page.requireView().findViewById<RadioGroup>(R.id.onboarding_single_choice_radio_group)
        AppUnderTest.tap((0 until group.childCount).map { group.getChildAt(it) as RadioButton }.first { option(it.tag as OnboardingOption) })
        AppUnderTest.tap(page.requireView().findViewById(R.id.onboarding_single_choice_bottom_btn))
    }

    @Test
    fun choosingTheLearningFieldCreatesTheAccountAndMovesToItsQuestions() {
        activity = Robolectric.buildActivity(OnboardingProcessActivity::class.java).setup().get()
        idleUntil { page is OnboardingMultipleMessageFragment }
        // Two taps on the message page's button step through its messages to the first question.
        repeat(2) { AppUnderTest.tap(page.requireView().findViewById(R.id.onboarding_simple_message_bottom_btn)) }
        idleUntil { page is OnboardingSingleChoiceFragment }
        choose { true } // where the user heard of the app
        // The learning-field page uses the same single-choice layout, so the wait checks that its
        // button count equals the number of field options rather than checking the fragment type.
        idleUntil { page.requireView().findViewById<RadioGroup>(R.id.onboarding_single_choice_radio_group).childCount == OnboardingLearningFieldOption.entries.size }
        choose { it.optionValue == OnboardingLearningFieldOption.LearningFieldToeic.value }

        idleUntil { page is OnboardingDropDownFragment } // the TOEIC score question
        // single requires exactly one user on the server at this point in the flow.
        val created = server.st.users.values.single()
        assertEquals("toeic", created.field)
        // The user response saved locally must carry the same id as the server's newly created
        // user.
        assertEquals(created.id, AppUnderTest.graph<AccountRepository>("provideAccountRepository").readSharedUserBasicResponse()!!.id_user)

        // The score is picked digit by digit, the pickers in the order of the digits they set.
        AppUnderTest.tap(page.requireView().findViewById<ViewGroup>(R.id.onboarding_dropdown_container).let { it.getChildAt(it.childCount - 1) }) // the target score
        // Finds the hundreds picker by id in the latest dialog and takes its parent as the row
        // that holds all the pickers.
        val pickers = ShadowDialog.getLatestDialog().findViewById<NumberPicker>(R.id.score_digit_hundreds_picker).parent as ViewGroup
        // Maps each NumberPicker child, in layout order, to its resource entry name; children that
        // are not pickers are dropped.
        assertEquals(listOf("score_digit_hundreds_picker", "score_digit_tens_picker", "score_digit_ones_picker"),
            (0 until pickers.childCount).map { pickers.getChildAt(it) }.filterIsInstance<NumberPicker>().map { activity.resources.getResourceEntryName(it.id) })
    }

    /** Each score bar stands in its own coloured base, at the base's height, the base whole in the window; reading has a length. */
    private fun assertScoreBars(graph: View) {
        // Waits until layout has given the second bar a width and no layout pass is pending, so
        // the sizes read next are final.
        idleUntil { graph.findViewById<View>(R.id.secondGraphRed).width > 0 && !graph.isLayoutRequested }
        // Each pair is a bar id and the id of the base it must sit in.
        listOf(R.id.firstGraphRed to R.id.listeningGraphBaseView, R.id.secondGraphRed to R.id.readingGraphBaseView).forEach { (b, s) ->
            val bar = graph.findViewById<View>(b); val base = graph.findViewById<View>(s); val seen = Rect()
            // getGlobalVisibleRect fills seen and returns false when the base is entirely
            // off-screen, and a seen height equal to the base height means no part is clipped.
            // Both views' backgrounds must be ColorDrawables with alpha 255.
            assertTrue("bar ${bar.width}x${bar.height} in ${bar.parent}, base ${base.width}x${base.height} seen $seen", bar.parent === base && bar.height == base.height &&
                base.height > 0 && listOf(bar, base).all { (it.background as? ColorDrawable)?.alpha == 255 } && base.getGlobalVisibleRect(seen) && seen.height() == base.height)
        }
    }

    /** The onboarding's level test: chosen after the questions, taken from its first question, graded and shown before the next onboarding step. */
    @Test
    fun theLevelTestIsTakenAndItsResultLeadsOn() {
        AppUnderTest.signUp() // a TOEIC learner at the end of the onboarding questions
        val amounts = Robolectric.buildActivity(OnboardingTestAmountSelectionActivity::class.java, OnboardingTestAmountSelectionActivity.createIntent(AppUnderTest.app, false)).setup().get()
        lateinit var box: View
        // Waits for the first amount box to exist and be enabled, and keeps it for the tap.
        idleUntil { amounts.findViewById<View>(R.id.item_onboarding_select_test_amount_box)?.takeIf { it.isEnabled }?.also { box = it } != null }
        AppUnderTest.tap(box)
        AppUnderTest.tap(amounts.findViewById(R.id.onboarding_test_amount_start_btn))
        lateinit var question: Intent
        // The started intent is only read from the shadow here; the next line builds the question
        // activity from it by hand.
        idleUntil { shadowOf(amounts).nextStartedActivity?.also { question = it } != null }
        val exam = Robolectric.buildActivity(QuestionBaseActivity::class.java, question).setup().get()

        var paragraphs = 0
        // LevelTest.take answers each page and returns the intent for the result screen, which is
        // then built directly.
        val result = Robolectric.buildActivity(OnBoardingResultActivity::class.java, LevelTest.take(exam) { page ->
            page.findViewById<ViewGroup>(R.id.selection_list)?.takeIf { it.isShown }?.let { list -> // a paragraph question's choices: whole rows, one under another
                val rows = (0 until list.childCount).map { list.getChildAt(it) }
                // The choices must be full-width and stacked, with each row's top at or below the
                // previous row's bottom.
                assertTrue(rows.size > 1 && rows.all { it.width == list.width } && rows.zipWithNext().all { (a, b) -> b.top >= a.bottom })
                // After each tap, the row's visible height must equal its full height, meaning it
                // was brought wholly into view.
                rows.forEach { row -> AppUnderTest.tap(row); assertEquals(row.height, Rect().also { row.getGlobalVisibleRect(it) }.height()) } // each brought whole into the window
                paragraphs++
            }
        }).setup().get()
        // Guards against the callback never meeting a paragraph question, which would leave the
        // checks above untested.
        assertTrue(paragraphs > 0)
        // The three result pages in order; each page's next button must show before that page's
        // checks run and the button is tapped.
        for (next in listOf(R.id.onboardingResultNextBtn, R.id.onboarding_result_score_next_btn, R.id.onboarding_result_questions_next_btn)) {
            lateinit var button: View
            // Waits, with a limit of 20_000 ms, for this page's next button to show.
            idleUntil(20_000) { result.findViewById<View>(next)?.takeIf { it.isShown }?.also { button = it } != null }
            if (next == R.id.onboarding_result_score_next_btn) assertScoreBars(result.findViewById(R.id.toeic_score_graph_view))
            if (next == R.id.onboarding_result_questions_next_btn) { // the answered questions are listed
                assertTrue(result.findViewById<RecyclerView>(R.id.mock_exam_result_questions_recycler_view).childCount > 0)
            }
            AppUnderTest.tap(button)
        }
        lateinit var started: Intent
        // Skips any other started intent; the wait ends only when one targets
        // OnboardingAfterLevelTestActivity.
        idleUntil { shadowOf(result).nextStartedActivity?.also { started = it }?.component?.className == OnboardingAfterLevelTestActivity::class.java.name }
        val after = Robolectric.buildActivity(OnboardingAfterLevelTestActivity::class.java, started).setup().get() // its score page follows a message
        val next = AppUnderTest.shown { after.findViewById<View>(R.id.onboarding_result_score_message_bottom_btn) }
        val graph = after.findViewById<View>(R.id.onboarding_result_score_message_toeic_score_graph_view)
        // The graph is looked up before the message's button is tapped and must still be hidden at
        // that point.
        assertTrue(!graph.isShown) // no score before the score's message
        AppUnderTest.tap(next)
        // The ratio text filling in and the graph showing together mark the score page as loaded
        // before the bars are checked.
        idleUntil { after.findViewById<TextView>(R.id.secondRatio).text.isNotEmpty() && graph.isShown }
        assertScoreBars(graph)
    }
}
