/*
 * Tests the current-plan screen for a new account and for one made paid in the backend, with a
 * fresh app process and a backend started once per class. The screen marks the free or the pro
 * preview as selected and shows the cancellation link only for a paid plan. The first test also
 * opens the plan comparison from the intent the screen started. There it checks that the three
 * paid-plan titles are drawn, have width and text, and share one top edge.
 */
package com.zalrarex.abceedanalytics.presentation.account.usingPlan

import android.view.View
import android.widget.TextView
import com.zalrarex.abceedanalytics.AppUnderTest
import com.zalrarex.abceedanalytics.AppUnderTest.idleUntil
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.presentation.account.planCompare.PlanComparisonActivity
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
class UsingPlanActivityTest {
    companion object {
        private lateinit var server: backend.Backend
        @BeforeClass @JvmStatic fun start() { server = AppUnderTest.startBackend() }
        @AfterClass @JvmStatic fun stop() = server.stop()
    }

    @Before fun newProcess() = AppUnderTest.newProcess()

    private fun open(): UsingPlanActivity = Robolectric.buildActivity(UsingPlanActivity::class.java).setup().get()

    @Test
    fun aNewAccountIsOnTheFreePlan() {
        AppUnderTest.signUp()
        val activity = open()
        val free = activity.findViewById<View>(R.id.using_plan_free_preview_view)
        // Selection is set once the plan is read, hence the wait before asserting on the other
        // preview.
        idleUntil { free.isSelected }
        assertFalse(activity.findViewById<View>(R.id.using_plan_pro_preview_view).isSelected)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.about_cancel_btn).visibility)

        // The comparison puts the paid plans side by side under their names.
        AppUnderTest.tap(activity.findViewById(R.id.comparePlanBtn))
        // The comparison is built from the intent the tap started, because Robolectric does not
        // launch it.
        val comparison = Robolectric.buildActivity(PlanComparisonActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        val names = listOf(R.id.video_title_lbl, R.id.conversation_title_lbl, R.id.pro_title_lbl).map { comparison.findViewById<TextView>(it) }
        assertTrue(names.all { it.isShown && it.width > 0 && it.text.isNotEmpty() })
        // Index 1 of the window location is the top y; a single distinct value means all three
        // titles sit on one row.
        assertEquals(1, names.map { IntArray(2).also(it::getLocationInWindow)[1] }.distinct().size)
    }

    @Test
    fun aPaidPlanIsShownAsProWithItsCancellationLink() {
        val user = AppUnderTest.signUp()
        // Set before the screen opens, so that its first read of the plan already sees the paid
        // one.
        server.setPaidPlan(user.id_user)
        val activity = open()
        val pro = activity.findViewById<View>(R.id.using_plan_pro_preview_view)
        idleUntil { pro.isSelected }
        assertFalse(activity.findViewById<View>(R.id.using_plan_free_preview_view).isSelected)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.about_cancel_btn).visibility)
    }
}
