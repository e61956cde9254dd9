/*
 * Tests the exam-score history screen after a sign-up against a backend started once per class.
 * Adding a score goes from the list's add button to an editor started for a result. The test
 * builds that editor by hand from the captured intent, submits its first values and feeds the
 * editor's result code and intent back to the list. The second test checks the empty history: no
 * rows, and a date range ending with today.
 */
package com.zalrarex.abceedanalytics.presentation.account.toeic_score

import android.widget.ListView
import android.widget.TextView
import com.zalrarex.abceedanalytics.AppUnderTest
import com.zalrarex.abceedanalytics.AppUnderTest.idleUntil
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.presentation.account.toeic_score.add_toeic_score.EditScoreHistoryActivity
import com.zalrarex.abceedanalytics.utils.CommonUtils
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ToeicScoreActivityTest {
    companion object {
        private lateinit var server: backend.Backend
        @BeforeClass @JvmStatic fun start() { server = AppUnderTest.startBackend() }
        @AfterClass @JvmStatic fun stop() = server.stop()
    }

    @Before fun newProcess() = AppUnderTest.newProcess()

    /** The learner adds an exam score in the editor (its first values: 275 for each part) and sees it listed. */
    @Test
    fun anEnteredExamScoreIsListedWithItsParts() {
        AppUnderTest.signUp()
        val activity = Robolectric.buildActivity(ToeicScoreActivity::class.java).setup().get()
        val list = activity.findViewById<ListView>(R.id.toeic_score_list)
        // The list has no adapter until the history loads, and adapter.count below would fail
        // before that.
        idleUntil { list.adapter != null }
        AppUnderTest.tap(activity.findViewById(R.id.addButton))
        // Robolectric only records the start; the intent and request code are kept to build the
        // editor and to return its result.
        val add = shadowOf(activity).nextStartedActivityForResult
        // As on a device, a spinner's set selection reaches its listener at layout (Robolectric calls it at once).
        System.setProperty("robolectric.useRealSpinnerSelection", "true")
        // The finally block clears the property even if setup throws, so later activities keep
        // Robolectric's default spinner behaviour.
        val editor = try { Robolectric.buildActivity(EditScoreHistoryActivity::class.java, add.intent).setup().get() }
            finally { System.clearProperty("robolectric.useRealSpinnerSelection") }
        AppUnderTest.tap(editor.findViewById(R.id.completeButton))
        idleUntil { editor.isFinishing }
        // Passing the editor's result code and intent to the list stands in for the system
        // delivering it on return.
        shadowOf(activity).receiveResult(add.intent, shadowOf(editor).resultCode, shadowOf(editor).resultIntent)

        idleUntil { list.adapter?.count == 1 }
        val row = list.adapter.getView(0, null, list)
        // With both parts left at 275, the row reads the total 550 followed by each part: 275 +
        // 275 = 550.
        assertEquals("550(L:275/R:275)", row.findViewById<TextView>(R.id.score_text_view).text.toString())
    }

    /** A learner without exam scores sees the empty history, its graph running to today. */
    @Test
    fun aLearnerWithoutScoresSeesAnEmptyHistory() {
        AppUnderTest.signUp()
        val activity = Robolectric.buildActivity(ToeicScoreActivity::class.java).setup().get()
        val range = activity.findViewById<TextView>(R.id.dateRangeLabel)
        // The label stays empty until the history has loaded.
        idleUntil { range.text.isNotEmpty() }
        // Compared by suffix with today's date in CommonUtils' day format, so only the range's end
        // is checked.
        assertEquals(true, range.text.endsWith(CommonUtils.convertDateToDaySlashString(java.util.Date())))
        assertEquals(0, activity.findViewById<ListView>(R.id.toeic_score_list).adapter.count)
    }
}
