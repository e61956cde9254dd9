package com.zalrarex.abceedanalytics.presentation.account.usingPlan

import android.view.View
import com.zalrarex.abceedanalytics.AppUnderTest
import com.zalrarex.abceedanalytics.AppUnderTest.idleUntil
import com.zalrarex.abceedanalytics.R
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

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
        idleUntil { free.isSelected }
        assertFalse(activity.findViewById<View>(R.id.using_plan_pro_preview_view).isSelected)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.about_cancel_btn).visibility)
    }

    @Test
    fun aPaidPlanIsShownAsProWithItsCancellationLink() {
        val user = AppUnderTest.signUp()
        server.setPaidPlan(user.id_user)
        val activity = open()
        val pro = activity.findViewById<View>(R.id.using_plan_pro_preview_view)
        idleUntil { pro.isSelected }
        assertFalse(activity.findViewById<View>(R.id.using_plan_free_preview_view).isSelected)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.about_cancel_btn).visibility)
    }
}
