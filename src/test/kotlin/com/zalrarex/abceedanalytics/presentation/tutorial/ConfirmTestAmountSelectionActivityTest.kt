package com.zalrarex.abceedanalytics.presentation.tutorial

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.children
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.zalrarex.abceedanalytics.AppUnderTest
import com.zalrarex.abceedanalytics.AppUnderTest.idleUntil
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.data.repository.AccountRepository
import com.zalrarex.abceedanalytics.data.repository.MockExamRepository
import com.zalrarex.abceedanalytics.domain.entity.api.user.UserTopTab
import com.zalrarex.abceedanalytics.presentation.home.HomeActivity
import com.zalrarex.abceedanalytics.presentation.mockExam.questionAnswer.QuestionBaseActivity
import com.zalrarex.abceedanalytics.presentation.mockExam.questionAnswer.QuestionBaseFragment
import com.zalrarex.abceedanalytics.presentation.mockExam.questionAnswer.QuestionViewModel
import com.zalrarex.abceedanalytics.presentation.mockExam.result.v2.MockExamResultActivity2
import com.zalrarex.abceedanalytics.presentation.achievement.learningRecord.LearningRecordActivity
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
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class ConfirmTestAmountSelectionActivityTest {
    companion object {
        private lateinit var server: backend.Backend
        @BeforeClass @JvmStatic fun start() { server = AppUnderTest.startBackend() }
        @AfterClass @JvmStatic fun stop() = server.stop()
    }

    @Before fun newProcess() = AppUnderTest.newProcess()

    @Test
    fun theChosenLengthStartsTheLevelCheckTest() {
        val user = AppUnderTest.signUp()
        val exams = AppUnderTest.graph<MockExamRepository>("mockExamRepository").findList(user.id_user, null, true, "toeic").blockingFirst().mock_exam_list
        val intent = ConfirmTestAmountSelectionActivity.createIntent(AppUnderTest.app, false, "toeic")
        val activity = Robolectric.buildActivity(ConfirmTestAmountSelectionActivity::class.java, intent).setup().get()
        val choices = activity.findViewById<ViewGroup>(R.id.choices)
        idleUntil { choices.childCount == exams.size } // one button per test length
        AppUnderTest.tap(choices.getChildAt(exams.lastIndex))
        AppUnderTest.tap(activity.findViewById(R.id.button_register))

        val started = shadowOf(activity).nextStartedActivity
        assertEquals(QuestionBaseActivity::class.java.name, started.component!!.className)
        assertEquals(true, started.getBooleanExtra("INTENT_IS_LEVEL_CHECK", false))
        assertEquals("toeic", (started.getSerializableExtra("INTENT_TAB") as UserTopTab).id_tab)
        assertEquals(exams.last().amount_question, AppUnderTest.graph<AccountRepository>("provideAccountRepository").syncGetConfirmTestAmount())
    }

    /** Leaving the level check's question screen frees its audio player: none of its playback threads stays. */
    @Test
    fun leavingTheQuestionScreenReleasesItsAudioPlayer() {
        AppUnderTest.signUp()
        fun players() = Thread.getAllStackTraces().keys.count { it.isAlive && it.name == "ExoPlayer:Playback" }
        val before = players()
        val intent = ConfirmTestAmountSelectionActivity.createIntent(AppUnderTest.app, false, "toeic")
        val activity = Robolectric.buildActivity(ConfirmTestAmountSelectionActivity::class.java, intent).setup().get()
        val choices = activity.findViewById<ViewGroup>(R.id.choices)
        idleUntil { choices.childCount > 0 }
        AppUnderTest.tap(choices.getChildAt(0))
        AppUnderTest.tap(activity.findViewById(R.id.button_register))
        val exam = Robolectric.buildActivity(QuestionBaseActivity::class.java, shadowOf(activity).nextStartedActivity).setup()
        idleUntil { ViewModelProvider(exam.get())[QuestionViewModel::class.java].contents.isNotEmpty() }
        assertTrue("no player while the test shows", players() > before)
        exam.pause().stop().destroy()
        idleUntil { players() == before }
    }

    /** From Home: the estimate card leads to the level check, taken from its first (listening) question to its grading. */
    @Test @GraphicsMode(GraphicsMode.Mode.NATIVE) // the result's chart and labels drawn as on a device
    fun theLevelCheckFromHomeRunsFromItsFirstQuestionToItsResult() {
        val user = AppUnderTest.signUp()
        val home = Robolectric.buildActivity(HomeActivity::class.java, HomeActivity.generateIntent(AppUnderTest.app)).setup().get()
        lateinit var card: View
        idleUntil { home.findViewById<View>(R.id.score_base_view)?.also { card = it } != null }
        AppUnderTest.tap(card)
        val selection = Robolectric.buildActivity(ConfirmTestAmountSelectionActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        val choices = selection.findViewById<ViewGroup>(R.id.choices)
        idleUntil { choices.childCount > 0 }
        AppUnderTest.tap(choices.getChildAt(0))
        AppUnderTest.tap(selection.findViewById(R.id.button_register))
        lateinit var question: Intent
        idleUntil { shadowOf(selection).nextStartedActivity?.also { question = it } != null }
        val exam = Robolectric.buildActivity(QuestionBaseActivity::class.java, question).setup().get()

        val result = LevelTest.take(exam)
        assertEquals(MockExamResultActivity2::class.java.name, result.component!!.className)
        val task = server.st.users.getValue(user.id_user).col("mock").single()
        assertEquals(true, task["graded"])
        @Suppress("UNCHECKED_CAST") val seconds = (task["answers"] as Map<String, Map<String, Any?>>).values.map { (it["consumed_second"] as Number).toInt() }
        assertTrue("seconds per answer: $seconds", seconds.all { it in 1..600 }) // the test took about a minute

        // The result: its tutorial's four spotlights touched away, Next (below the graphs) leads on.
        val screen = Robolectric.buildActivity(MockExamResultActivity2::class.java, result).setup().get()
        val window = screen.window.decorView
        val frame = Canvas(Bitmap.createBitmap(window.width, window.height, Bitmap.Config.ARGB_8888)) // drawn frames run the scroll to each spotlight
        var tip: View? = null
        repeat(4) { tip = AppUnderTest.shown { window.draw(frame); window.findViewById<View>(R.id.spotlightContainer)?.takeIf { it !== tip } }.also { AppUnderTest.tap(it) } }
        idleUntil { window.findViewById<View>(R.id.spotlightContainer) == null }
        // The rank graph: a row per part taken, one under another, each whole in the window when scrolled to.
        val rows = screen.findViewById<ViewGroup>(R.id.rank_graph_bar_graph_container).children.toList()
        assertEquals(listOf("Part1Test:", "Part2Test:", "Part5Test:"), rows.map { it.findViewById<TextView>(R.id.rank_title).text.toString() }.sorted())
        assertTrue(rows.zipWithNext().all { (a, b) -> b.top >= a.bottom })
        rows.forEach { it.requestRectangleOnScreen(Rect(0, 0, it.width, it.height), true); val seen = Rect()
            assertTrue("${it.width}x${it.height} seen $seen", it.getGlobalVisibleRect(seen) && seen.width() == it.width && seen.height() == it.height) }
        // Each row's bar is drawn: the green bar (over the grey one) has its percent's width, a height and a colour.
        rows.map { it.findViewById<View>(R.id.graph_green) }.forEach { assertTrue("bar ${it.width}x${it.height} ${it.background}",
            it.width > 0 && it.height > 0 && Color.alpha((it.background as? ColorDrawable)?.color ?: 0) == 255) }
        // The answer-rate triangle: the label of its top corner stands whole (not cut at the top) above the chart's web.
        fun inkRows(v: View) = Bitmap.createBitmap(v.width, v.height, Bitmap.Config.ARGB_8888).let { b -> v.draw(Canvas(b)); val at = IntArray(2).also { v.getLocationInWindow(it) }[1]
            (0 until b.height).filter { y -> (b.width * 2 / 5 until b.width * 3 / 5).any { x -> Color.alpha(b.getPixel(x, y)) > 0 } }.map { it + at } }
        val label = inkRows(screen.findViewById(R.id.radar_chart_labels)); val chart = inkRows(screen.findViewById(R.id.radar_chart))
        assertTrue("top label rows ${label.firstOrNull()}-${label.lastOrNull()}, chart from ${chart.firstOrNull()}",
            label.isNotEmpty() && label.first() > screen.findViewById<View>(R.id.radar_chart_labels).let { IntArray(2).also { a -> it.getLocationInWindow(a) }[1] } && label.last() < chart.first())
        AppUnderTest.tap(screen.findViewById(R.id.mockExamResultNextBtn))
        idleUntil { shadowOf(screen).peekNextStartedActivity()?.component?.className == LearningRecordActivity::class.java.name } // the day's record, not yet updated
    }
}

/** A learner taking the level test on its question screen: plays the listening audio and answers (A) each question as it comes. */
object LevelTest {
    private fun idle(ms: Long) { runCatching { idleUntil(ms) { false } } }

    /** Returns the result screen the question screen starts once the test is graded; [onPage] sees each page before it is answered. */
    fun take(exam: AppCompatActivity, onPage: (View) -> Unit = {}): Intent {
        // As on a device, a spinner's set selection reaches its listener at layout (Robolectric calls it at once).
        System.setProperty("robolectric.useRealSpinnerSelection", "true")
        try {
            val base = exam.supportFragmentManager.fragments.filterIsInstance<QuestionBaseFragment>().single()
            val pager = base.requireView().findViewById<ViewPager2>(R.id.viewPager)
            val contents = ViewModelProvider(exam)[QuestionViewModel::class.java]
            idleUntil { contents.contents.isNotEmpty() }
            assertEquals("Question 1", contents.contents[pager.currentItem].question_title)
            AppUnderTest.tap(exam.findViewById(R.id.sound_play))
            repeat(40) {
                if (ShadowDialog.getLatestDialog()?.isShowing == true && AppUnderTest.dialogMessage != null) AppUnderTest.pressDialog() // a part's introduction
                val page = base.childFragmentManager.findFragmentByTag("f" + pager.currentItem)?.view
                page?.let(onPage)
                // (not once the app has moved the pager on, before or during the touch: the next round finds the new page)
                page?.findViewById<View>(R.id.a_button)?.takeIf { it.isShown && it.getGlobalVisibleRect(android.graphics.Rect()) }?.let { a ->
                    runCatching { AppUnderTest.tap(a) }.onFailure { if (a.getGlobalVisibleRect(android.graphics.Rect())) throw it } }
                idle(2_000)
                page?.findViewById<View>(R.id.button_frame)?.takeIf { it.isShown }?.let { AppUnderTest.tap(it) } // the floating next button, when it shows
                idle(1_500)
                shadowOf(exam).nextStartedActivity?.let { if (it.component != null) return it } // (it also asks the system for a permission)
            }
            error("the test was never graded")
        } finally {
            System.clearProperty("robolectric.useRealSpinnerSelection")
        }
    }
}
