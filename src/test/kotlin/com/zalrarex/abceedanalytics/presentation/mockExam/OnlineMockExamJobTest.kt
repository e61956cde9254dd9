/*
 * Takes the online mock exam through its screens by touch against a backend shared by the class.
 * The helper resets the platform, opens the entry screen, picks the 10-question amount in its
 * dialog and presses start, then returns the entry activity. A paid user's exam is then launched
 * from the intent the entry started, and each page is answered until the result activity is
 * started; the backend must then hold one graded record for 10 questions. A free user instead gets
 * a SubscriptionFragment on the entry screen, and no activity is started.
 */
package com.zalrarex.abceedanalytics.presentation.mockExam

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.allViews
import androidx.viewpager2.widget.ViewPager2
import com.zalrarex.abceedanalytics.AppUnderTest
import com.zalrarex.abceedanalytics.AppUnderTest.tap
import com.zalrarex.abceedanalytics.BooksLibraryTestApp.await
import com.zalrarex.abceedanalytics.BooksLibraryTestApp.graph
import com.zalrarex.abceedanalytics.BooksLibraryTestApp.signUp
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.StartSupport
import com.zalrarex.abceedanalytics.data.repository.AccountRepository
import com.zalrarex.abceedanalytics.presentation.mockExam.questionAnswer.QuestionBaseFragment
import com.zalrarex.abceedanalytics.presentation.mockExam.result.v2.MockExamResultActivity2
import com.zalrarex.abceedanalytics.presentation.popup.subscription.detail.v2.SubscriptionFragment
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The online mock exam ("world practice"): an amount chosen and the exam taken by touch, graded, its result
 *  shown; the free plan is sent to the paywall instead. */
@RunWith(RobolectricTestRunner::class)
class OnlineMockExamJobTest {
    companion object {
        private lateinit var api: backend.Backend
        /**
         * The backend comes from BooksLibraryTestApp, and its st store is read at the end of the
         * paid test.
         */
        @BeforeClass @JvmStatic fun startBackend() { api = com.zalrarex.abceedanalytics.BooksLibraryTestApp.startBackend() }
        @AfterClass @JvmStatic fun stopBackend() = api.stop()
    }

    /** The entry screen's start, the first amount (10 questions) and the popup's start, touched. */
    private fun chooseAmountAndStart(): AppCompatActivity {
        // The reset lives in the helper because the class has no @Before, so each test resets when
        // it starts the flow.
        StartSupport.platformStart()
        val entry = Robolectric.buildActivity(MockExamEntryActivity::class.java).setup().get()
        tap(await("start") { entry.findViewById<View>(R.id.start_button)?.takeIf { it.isShown } })
        // Waits for the newest dialog that shows a TextView whose text starts with "10".
        val popup = await("amounts") { ShadowDialog.getLatestDialog()?.window?.decorView?.takeIf { p -> p.allViews.any { it is TextView && it.text.startsWith("10") } } }
        tap(popup.allViews.first { it is TextView && it.text.startsWith("10") })
        tap(popup.findViewById(R.id.startButton))
        // The entry is returned so that the free-plan test can inspect its fragments and started
        // activities.
        return entry
    }

    @Test
    fun aPaidUserTakesTheExamByTouchAndItIsGraded() {
        val user = signUp().id_user
        // The paid plan is set on the backend, then the account is read again without the cache,
        // so the app holds the paid plan before the start is pressed.
        api.setPaidPlan(user)
        graph<AccountRepository>().readUserBasicWithoutCache().blockingFirst()
        chooseAmountAndStart()
        val exam = StartSupport.launch(StartSupport.nextStarted()!!) as AppCompatActivity

        // Each question is answered (A) and the next one asked for, each part's introduction confirmed, until the result.
        System.setProperty("robolectric.useRealSpinnerSelection", "true") // a spinner's selection reaches its listener at layout
        // Exactly one QuestionBaseFragment must host the question pager.
        val base = exam.supportFragmentManager.fragments.filterIsInstance<QuestionBaseFragment>().single()
        val pager = base.requireView().findViewById<ViewPager2>(R.id.viewPager)
        // result is set once the exam starts an activity with a component; marked makes sure the
        // B-mark check runs only once.
        var result: Intent? = null
        var marked = false
        try {
            // At most 30 rounds; once result is set, return@repeat skips the rest of each round.
            repeat(30) {
                if (result != null) return@repeat
                // A pending dialog, such as a part introduction, is confirmed before the page is
                // touched.
                if (AppUnderTest.dialogMessage != null) AppUnderTest.pressDialog()
                // ViewPager2's FragmentStateAdapter tags its page fragments "f" plus the item id,
                // and here that id is taken as the current position.
                val page = base.childFragmentManager.findFragmentByTag("f" + pager.currentItem)?.view
                page?.findViewById<ImageView>(R.id.b_image)?.takeIf { it.isShown && !marked }?.let { b -> // (b) touched shows its own "on" art, nothing over it
                    tap(page.findViewById(R.id.b_button)); marked = true
                    // After the tap, the B image has no drawable and its background was created
                    // from the mark_b_on resource.
                    assertEquals(listOf(null, R.drawable.mock_exam_btn_mark_b_on), listOf(b.drawable, shadowOf(b.background).createdFromResId))
                }
                page?.findViewById<View>(R.id.a_button)?.takeIf { it.isShown }?.let { tap(it) }
                // The condition never holds, so this simply idles for the whole span given.
                StartSupport.idleUntil(2_000) { false }
                page?.findViewById<View>(R.id.button_frame)?.takeIf { it.isShown }?.let { tap(it) }
                StartSupport.idleUntil(1_500) { false }
                // nextStartedActivity is taken from the queue each round; intents without a
                // component are ignored.
                result = shadowOf(exam).nextStartedActivity?.takeIf { it.component != null }
            }
        } finally {
            // Cleared in finally, so the property does not leak into later tests even if an
            // assertion fails.
            System.clearProperty("robolectric.useRealSpinnerSelection")
        }

        assertTrue(marked)
        assertEquals(MockExamResultActivity2::class.java.name, result?.component?.className)
        // The backend must hold exactly one "mock" record for the user.
        val task = api.st.users.getValue(user).col("mock").single()
        assertEquals(listOf(10, true), listOf(task["amount"], task["graded"]))
    }

    @Test
    fun theFreePlanIsSentToThePaywallInsteadOfTheExam() {
        signUp()
        val entry = chooseAmountAndStart()
        // The paywall shows up as a SubscriptionFragment added to the entry screen.
        assertTrue(StartSupport.idleUntil { entry.supportFragmentManager.fragments.any { it is SubscriptionFragment } })
        assertEquals(null, shadowOf(entry).nextStartedActivity)
    }
}
