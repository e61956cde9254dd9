package com.zalrarex.abceedanalytics.presentation.home.newDesign

import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.ls
import backend.storeStatuses
import com.zalrarex.abceedanalytics.AppUnderTest
import com.zalrarex.abceedanalytics.AppUnderTest.idleUntil
import com.zalrarex.abceedanalytics.BooksLibraryTestApp
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.StartSupport
import com.zalrarex.abceedanalytics.data.repository.AccountRepository
import com.zalrarex.abceedanalytics.domain.entity.realm.DailyTaskAcquire
import com.zalrarex.abceedanalytics.domain.model.home.HomeListSectionType
import com.zalrarex.abceedanalytics.domain.usecase.record.SendAcquireUseCase
import com.zalrarex.abceedanalytics.presentation.book.detail.BookDetailActivity
import com.zalrarex.abceedanalytics.presentation.contents.top.v3.ContentsStudyTopBaseActivity
import com.zalrarex.abceedanalytics.presentation.home.HomeActivity
import com.zalrarex.abceedanalytics.presentation.home.HomeTabType
import io.realm.Realm
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HomeFragmentTest {
    companion object {
        private lateinit var server: backend.Backend
        @BeforeClass @JvmStatic fun start() { server = AppUnderTest.startBackend() }
        @AfterClass @JvmStatic fun stop() = server.stop()
    }

    @Before fun newProcess() = AppUnderTest.newProcess()

    private lateinit var activity: HomeActivity
    private lateinit var list: RecyclerView

    /** The sections the Home tab lists, top to bottom, once its data has arrived. */
    private fun homeSections(): List<HomeListSectionType> {
        activity = Robolectric.buildActivity(HomeActivity::class.java, HomeActivity.generateIntent(AppUnderTest.app)).setup().get()
        idleUntil {
            val home = activity.supportFragmentManager.findFragmentByTag(HomeTabType.Home.name) as? HomeFragment
            home?.view != null && (home.binding.listView.also { list = it }.adapter?.itemCount ?: 0) > 2
        }
        return (0 until list.adapter!!.itemCount).map { i -> HomeListSectionType.entries.single { it.rawValue == list.adapter!!.getItemViewType(i) } }
    }

    /** A new learner's home: header, banners and the sign-up invitation; the score card's bars; a recommended book opens by touch. */
    @Test
    fun aNewLearnersHomeShowsTheHeaderBannersAndTheSignUpInvitation() {
        AppUnderTest.signUp()
        val sections = homeSections()
        assertEquals(HomeListSectionType.NAV_HEADER, sections.first())
        assertTrue(sections.toString(), sections.containsAll(listOf(HomeListSectionType.BANNER_HEADER, HomeListSectionType.REGISTER_ACCOUNT)))

        // The score card's bars stand in their coloured bases, at their height.
        list.scrollToPosition(sections.indexOf(HomeListSectionType.ESTIMATESCORE))
        lateinit var graph: View
        idleUntil { list.findViewById<View>(R.id.toeic_score_graph_view)?.also { graph = it }?.isLayoutRequested == false }
        listOf(R.id.firstGraphRed to R.id.listeningGraphBaseView, R.id.secondGraphRed to R.id.readingGraphBaseView).forEach { (b, s) ->
            val bar = graph.findViewById<View>(b); val base = graph.findViewById<View>(s)
            assertTrue("bar ${bar.width}x${bar.height} in ${bar.parent}, base ${base.width}x${base.height}", bar.parent === base &&
                bar.height == base.height && base.height > 0 && listOf(bar, base).all { (it.background as? ColorDrawable)?.alpha == 255 })
        }
        list.scrollToPosition(sections.indexOf(HomeListSectionType.RECOMMENDED_CONTENT_LIST))
        lateinit var book: View
        idleUntil { list.findViewById<View>(R.id.learn_content_grp)?.also { book = it } != null }
        AppUnderTest.tap(book)
        assertEquals(BookDetailActivity::class.java.name, shadowOf(activity).nextStartedActivity?.component?.className)
    }

    /** Past the level check, the mock-exam button reads the served exam's name; the review button has words, a finger's size, and opens the review study. */
    @Test
    fun pastTheLevelCheckTheMockExamAndReviewButtonsHaveWords() {
        val user = AppUnderTest.signUp()
        synchronized(server.st) { val u = server.st.users.getValue(user.id_user); u.kv["confirm_done"] = true // the level check, taken before; a Part 5 question answered wrong, marked uneasy
            server.st.storeStatuses(u, listOf(backend.o("id_test" to "b101_test_1", "num_part" to 5, "num_question" to 1, "study_count" to 1, "uncorrect_count" to 1, "uneasy_count" to 1, "acquire_status" to 2))) }
        val sections = homeSections()
        list.scrollToPosition(sections.indexOf(HomeListSectionType.MOCK_EXAM))
        assertEquals("World practice", AppUnderTest.shown { list.findViewById<TextView>(R.id.item_previous_studied_book_button) }.text.toString())
        list.scrollToPosition(sections.indexOf(HomeListSectionType.RECOMMEND))
        val review = AppUnderTest.shown { list.findViewById<TextView>(R.id.button_mode_review)?.takeIf { !it.isLayoutRequested } }
        val dp = review.resources.displayMetrics.density
        assertTrue("${review.width}x${review.height} '${review.text}'", review.text.isNotBlank() && review.width >= 48 * dp && review.height >= 48 * dp)
        AppUnderTest.tap(review)
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(ContentsStudyTopBaseActivity::class.java.name, started?.component?.className)
        // The review over the user's own answered questions: 総復習, its one page (the review list) over the one answered question.
        val top = Robolectric.buildActivity(ContentsStudyTopBaseActivity::class.java, started).setup().get()
        idleUntil { top.findViewById<TextView>(R.id.tvTitle).text == "総復習" && top.findViewById<TextView>(R.id.study_top_mode_review_test_count_title_lbl)?.text == "問題数（全1問のうち）" }
        // Under 忘却曲線 the condition panel hides its pickers; the page's labels have words.
        assertEquals(listOf(false, false, false), listOf(R.id.study_top_mode_review_wrong_count_picker, R.id.study_top_mode_review_uneasy_count_picker,
            R.id.study_top_mode_review_days_from_last_studied_picker).map { top.findViewById<View>(it).isShown })
        assertEquals(listOf("問題一覧", "正答率", "条件に合う問題", "問"), listOf(R.id.study_top_mode_review_list_header_lbl, R.id.study_top_mode_review_rate_filter_title_lbl,
            R.id.study_top_mode_review_test_count_subtitle_lbl, R.id.study_top_mode_review_test_count_unit_lbl).map { top.findViewById<TextView>(it).takeIf { v -> v.isShown }?.text.toString() })
        // The acquire-status pick changes the list: 習得済 hides the 要復習 row, 指定しない shows it again.
        val status = AppUnderTest.shown { top.findViewById<Spinner>(R.id.acquire_status_picker) }
        val hits = top.findViewById<TextView>(R.id.study_top_mode_review_test_count_lbl)
        idleUntil { hits.text == "1" }
        for ((pick, count) in listOf(1 to "0", 0 to "1")) {
            AppUnderTest.tap(status); status.setSelection(pick)
            idleUntil { hits.text == count && (top.findViewById<TextView>(R.id.studyTopModeReviewMainTitleLbl)?.text == "Part 5: Incomplete sentences") == (count == "1") }
        }
        AppUnderTest.tap(AppUnderTest.shown { top.findViewById<TextView>(R.id.studyTopModeReviewMainTitleLbl)?.takeIf { it.text == "Part 5: Incomplete sentences" } }.parent as View) // its row at its middle (its buttons at its end)
        val study = StartSupport.launch(generateSequence { StartSupport.nextStarted() }.first { it.component != null }) // past Home's permission request
        AppUnderTest.tap(AppUnderTest.shown { study.findViewById<View>(R.id.second_base_view) }) // (B) was, the right answer
        assertTrue("the answer recorded", StartSupport.idleUntil { // once the study has stored it
            BooksLibraryTestApp.run(BooksLibraryTestApp.graph<SendAcquireUseCase>(), SendAcquireUseCase.RequestValues()).getOrThrow()
            synchronized(server.st) { server.st.users.getValue(user.id_user).col("content_status").map { it["latest_is_correct"] } } == listOf(1) })
    }

    /** A member of a class with two acquire tasks has studied both (1 of 4 questions acquired in the first, 1 of 2
     *  in the second, a day later); opened from the Home card, each task's page keeps its progress on the device. Home then
     *  shows each task with its own acquired ratio. */
    @Test
    fun eachClassTaskOnHomeShowsItsOwnAcquiredRatio() {
        val user = AppUnderTest.signUp()
        synchronized(server.st) { val c = server.st.klass("c701")!!; val u = server.st.users.getValue(user.id_user) // the teacher's two tasks, listed first
            c["tasks"] = listOf("k721" to "b101", "k722" to "b104").mapIndexed { i, (id, b) -> val day = backend.daysAgo(2 - i)
                u.put("daily_acquire", id, backend.o("id_task" to id, "id_test" to "${b}_test_1", "create_day" to day, "create_at" to "$day 20:00:00", "acquired_count" to 1, "needreview_count" to 0))
                backend.o("id_task" to id, "name" to "Words of $b", "task_type" to 2, "id_book" to b, "id_test" to "${b}_test_1", "dead_line" to "2030-12-31 23:59:59") } + c.ls("tasks") }
        AppUnderTest.graph<AccountRepository>("provideAccountRepository").createClassRoom("c701").blockingFirst()
        fun taskRows(): List<View> {
            val at = homeSections().indexOf(HomeListSectionType.TASK)
            list.scrollToPosition(at)
            val rows = AppUnderTest.shown { list.findViewById<RecyclerView>(R.id.home_task_list)?.takeIf { it.childCount == 2 && !it.isLayoutRequested } }
            return (0..1).map { rows.getChildAt(it) }
        }
        for ((i, id) in listOf("k721", "k722").withIndex()) {
            AppUnderTest.tap(taskRows()[i])
            StartSupport.launch(generateSequence { StartSupport.nextStarted() }.first { it.component != null }) // past Home's permission request
            AppUnderTest.idleUntil { Realm.getDefaultInstance().use { it.where(DailyTaskAcquire::class.java).equalTo("id_task", id).count() == 1L } }
        }
        assertEquals("each task's own acquired ratio on Home", listOf("25%", "50%"), taskRows().map { it.findViewById<TextView>(R.id.task_list_chip_value).text.toString() })
    }

    @Test
    fun anAccountWithAnEmailSignInIsNotAskedToRegister() {
        AppUnderTest.signUpWithEmail("home@example.test", "secret1")
        assertFalse(homeSections().contains(HomeListSectionType.REGISTER_ACCOUNT))
    }
}
