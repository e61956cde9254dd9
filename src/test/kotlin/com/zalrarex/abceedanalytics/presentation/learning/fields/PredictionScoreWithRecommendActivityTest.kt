package com.zalrarex.abceedanalytics.presentation.learning.fields

import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.zalrarex.abceedanalytics.AppUnderTest
import com.zalrarex.abceedanalytics.AppUnderTest.idleUntil
import com.zalrarex.abceedanalytics.R
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PredictionScoreWithRecommendActivityTest {
    companion object {
        private lateinit var server: backend.Backend
        @BeforeClass @JvmStatic fun start() { server = AppUnderTest.startBackend() }
        @AfterClass @JvmStatic fun stop() = server.stop()
    }

    @Before fun newProcess() = AppUnderTest.newProcess()

    @Test
    fun theEstimatedScoreIsShownAgainstTheLearnersTarget() {
        AppUnderTest.signUp() // TOEIC, target 700, nothing answered yet
        val activity = Robolectric.buildActivity(PredictionScoreWithRecommendActivity::class.java).setup().get()
        val target = activity.findViewById<TextView>(R.id.fragment_predication_score_target_score_label)
        idleUntil { target.text.toString() == activity.getString(R.string.prediction_score_current_score_label, "700") }
        assertEquals(activity.getString(R.string.prediction_score_label_estimate_score),
            activity.findViewById<TextView>(R.id.fragment_predication_score_estimate_left_top_label).text.toString())
        assertEquals("0", activity.findViewById<TextView>(R.id.fragment_predication_score_estimate_left_main_label).text.toString())
    }

    /** Answers of two question types give the rank graph two rows, one under the other, each across the graph; the overall
     *  rank stands clear of the scale letters drawn under the rows. A type's tab shows its page from the top, its accuracy as a
     *  coloured bar over its base, the scale letters in one row, F to S. The All tab's reading bar stands in its coloured base;
     *  back on All, the type's accuracy goes and the estimate labels stand in their area. */
    @Test
    fun eachAnsweredQuestionTypeHasARankRowAcrossTheGraph() {
        val learner = server.st.users.getValue(AppUnderTest.signUp().id_user)
        synchronized(server.st) { listOf("b101_test_1" to 5, "b102_test_1" to 1).forEach { (t, p) -> // Part5Test, WordTest
            learner.put("content_status", "${t}_${p}_1", backend.o("id_test" to t, "num_part" to p, "num_question" to 1, "study_count" to 1, "latest_is_correct" to 1)) } }
        val activity = Robolectric.buildActivity(PredictionScoreWithRecommendActivity::class.java).setup().get()
        val rows = AppUnderTest.shown { activity.findViewById<ViewGroup>(R.id.prediction_score_rank_graph_bar_graph_container)?.takeIf { it.childCount == 2 } }
        assertTrue((0 until 2).map(rows::getChildAt).all { it.width == rows.width && it.left == 0 })
        val rankGraph = activity.findViewById<View>(R.id.fragment_prediction_score_rank_graph)
        val rank = activity.findViewById<View>(R.id.prediction_score_rank_graph_score)
        fun y(v: View) = IntArray(2).also(v::getLocationInWindow)[1]
        // onDraw puts the letters' baseline at or below height - R.dimen.normal; they stand at most R.dimen.small high
        val strip = rankGraph.height - activity.resources.getDimension(R.dimen.normal) - activity.resources.getDimension(R.dimen.small)
        assertTrue(y(rank) + rank.height - y(rankGraph) <= strip)
        // All: the reading bar (495) stands in its coloured base at the base's height; no type's accuracy graph shows.
        val score = activity.findViewById<View>(R.id.fragment_predication_score_toeic_score_graph_view)
        val reading = score.findViewById<View>(R.id.secondGraphRed)
        idleUntil { reading.width > 0 && !score.isLayoutRequested }
        assertTrue("${reading.width}x${reading.height} in ${reading.parent}", reading.parent === score.findViewById<View>(R.id.readingGraphBaseView) &&
            reading.height == (reading.parent as View).height && reading.height > 0 && (reading.background as? ColorDrawable)?.alpha == 255)
        val graph = activity.findViewById<View>(R.id.fragment_prediction_score_accuracy_graph)
        assertTrue(!graph.isShown)
        val tabs = activity.findViewById<ViewGroup>(R.id.fragment_predication_score_tabs)
        val page = tabs.parent.parent as View
        page.scrollBy(0, 100) // the page scrolled down a little, its tabs still in sight
        AppUnderTest.tap(tabs.getChildAt(1)) // Part5Test, 100%
        val bar = graph.findViewById<View>(R.id.graphRedView)
        idleUntil { activity.findViewById<TextView>(R.id.fragment_prediction_score_accuracy_value).text.isNotEmpty() && !graph.isLayoutRequested }
        assertEquals(y(page), y(tabs)) // the type's page from its top
        assertTrue(bar.height > 0 && (bar.background as? ColorDrawable)?.alpha == 255 && bar.width == graph.findViewById<View>(R.id.graphBaseView).width)
        val letters = listOf(R.id.textOne, R.id.textTwo, R.id.textThree, R.id.textFour, R.id.textFive, R.id.textSix, R.id.textSeven).map { graph.findViewById<TextView>(it) }
        assertEquals("FEDCBAS", letters.joinToString("") { it.text })
        assertTrue(letters.zipWithNext().all { (a, b) -> y(a) == y(b) && a.right <= b.left } && y(letters[0]) >= y(bar) + bar.height)
        // Back on All: no type's accuracy stands as if overall; the estimate labels stand in their area.
        AppUnderTest.tap(tabs.getChildAt(0))
        val area = activity.findViewById<View>(R.id.fragment_predication_score_estimate_score_area)
        idleUntil { area.isShown && !area.isLayoutRequested }
        assertTrue(!activity.findViewById<View>(R.id.fragment_prediction_score_accuracy_value).isShown)
        assertTrue(listOf(R.id.fragment_predication_score_estimate_left_top_label, R.id.fragment_predication_score_estimate_left_main_label).map { activity.findViewById<View>(it) }
            .all { it.isShown && it.height > 0 && y(it) >= y(area) && y(it) + it.height <= y(area) + area.height })
    }
}
