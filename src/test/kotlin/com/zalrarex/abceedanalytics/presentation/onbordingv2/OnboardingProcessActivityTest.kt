package com.zalrarex.abceedanalytics.presentation.onbordingv2

import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.fragment.app.Fragment
import com.zalrarex.abceedanalytics.AppUnderTest
import com.zalrarex.abceedanalytics.AppUnderTest.idleUntil
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.data.repository.AccountRepository
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class OnboardingProcessActivityTest {
    companion object {
        private lateinit var server: backend.Backend
        @BeforeClass @JvmStatic fun start() { server = AppUnderTest.startBackend() }
        @AfterClass @JvmStatic fun stop() = server.stop()
    }

    @Before fun newProcess() = AppUnderTest.newProcess()

    private lateinit var activity: OnboardingProcessActivity
    private val page: Fragment get() = activity.supportFragmentManager.findFragmentById(R.id.onboarding_process_fragment_container)!!

    private fun choose(option: (OnboardingOption) -> Boolean) {
        val group = page.requireView().findViewById<RadioGroup>(R.id.onboarding_single_choice_radio_group)
        (0 until group.childCount).map { group.getChildAt(it) as RadioButton }.first { option(it.tag as OnboardingOption) }.performClick()
        page.requireView().findViewById<android.view.View>(R.id.onboarding_single_choice_bottom_btn).performClick()
    }

    @Test
    fun choosingTheLearningFieldCreatesTheAccountAndMovesToItsQuestions() {
        activity = Robolectric.buildActivity(OnboardingProcessActivity::class.java).setup().get()
        idleUntil { page is OnboardingMultipleMessageFragment }
        repeat(2) { page.requireView().findViewById<android.view.View>(R.id.onboarding_simple_message_bottom_btn).performClick() }
        idleUntil { page is OnboardingSingleChoiceFragment }
        choose { true } // where the user heard of the app
        idleUntil { page.requireView().findViewById<RadioGroup>(R.id.onboarding_single_choice_radio_group).childCount == OnboardingLearningFieldOption.entries.size }
        choose { it.optionValue == OnboardingLearningFieldOption.LearningFieldToeic.value }

        idleUntil { page is OnboardingDropDownFragment } // the TOEIC score question
        val created = server.st.users.values.single()
        assertEquals("toeic", created.field)
        assertEquals(created.id, AppUnderTest.graph<AccountRepository>("provideAccountRepository").readSharedUserBasicResponse()!!.id_user)
    }
}
