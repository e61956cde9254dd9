package com.zalrarex.abceedanalytics.presentation.tutorial

import android.view.ViewGroup
import com.zalrarex.abceedanalytics.AppUnderTest
import com.zalrarex.abceedanalytics.AppUnderTest.idleUntil
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.data.repository.AccountRepository
import com.zalrarex.abceedanalytics.data.repository.MockExamRepository
import com.zalrarex.abceedanalytics.domain.entity.api.user.UserTopTab
import com.zalrarex.abceedanalytics.presentation.mockExam.questionAnswer.QuestionBaseActivity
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
        choices.getChildAt(exams.lastIndex).performClick()
        activity.findViewById<android.view.View>(R.id.button_register).performClick()

        val started = shadowOf(activity).nextStartedActivity
        assertEquals(QuestionBaseActivity::class.java.name, started.component!!.className)
        assertEquals(true, started.getBooleanExtra("INTENT_IS_LEVEL_CHECK", false))
        assertEquals("toeic", (started.getSerializableExtra("INTENT_TAB") as UserTopTab).id_tab)
        assertEquals(exams.last().amount_question, AppUnderTest.graph<AccountRepository>("provideAccountRepository").syncGetConfirmTestAmount())
    }
}
