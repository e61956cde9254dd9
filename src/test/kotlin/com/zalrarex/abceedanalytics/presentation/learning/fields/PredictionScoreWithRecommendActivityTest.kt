package com.zalrarex.abceedanalytics.presentation.learning.fields

import android.widget.TextView
import com.zalrarex.abceedanalytics.AppUnderTest
import com.zalrarex.abceedanalytics.AppUnderTest.idleUntil
import com.zalrarex.abceedanalytics.R
import org.junit.AfterClass
import org.junit.Assert.assertEquals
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
}
