package com.zalrarex.abceedanalytics.presentation.account.goal

import android.content.Intent
import android.widget.ListView
import com.zalrarex.abceedanalytics.AppUnderTest
import com.zalrarex.abceedanalytics.AppUnderTest.idleUntil
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.data.repository.AccountRepository
import com.zalrarex.abceedanalytics.presentation.common.inputTextV3.InputSpinnerView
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
class GoalSettingActivityTest {
    companion object {
        private lateinit var server: backend.Backend
        @BeforeClass @JvmStatic fun start() { server = AppUnderTest.startBackend() }
        @AfterClass @JvmStatic fun stop() = server.stop()
    }

    @Before fun newProcess() = AppUnderTest.newProcess()

    @Test
    fun theGoalsShownAreTheAccountsAndANewTargetIsSaved() {
        val user = AppUnderTest.signUp() // now 500, target 700, 10 minutes a day
        synchronized(server.st) { server.st.users.getValue(user.id_user).targetScore = 750 } // since set on another device
        val fromAccount = Intent(AppUnderTest.app, GoalSettingActivity::class.java) // as the account screen opens it
            .putExtra(GoalSettingActivity.INTENT_HASREGISTEREDMAIL, true).putExtra(GoalSettingActivity.INTENT_FROMTUTORIAL, false)
        val activity = Robolectric.buildActivity(GoalSettingActivity::class.java, fromAccount).setup().get()
        val target = activity.findViewById<InputSpinnerView>(R.id.spinner_target_score)
        // The device's copy (700) shows first, then the account's goals as the API answers (GoalSettingUseCaseImpl); the
        // finger waits for them, as that answer sets the pickers again.
        idleUntil { target.mItems != null && target.getSelectedItem().contains("750") }
        assertEquals(true, activity.findViewById<InputSpinnerView>(R.id.spinner_now_score).getSelectedItem().contains("500"))

        AppUnderTest.tap(target.binding.spinner) // its list opens over the screen
        val list = shadowOf(AppUnderTest.app).latestPopupWindow.contentView as ListView
        val item = target.mItems!!.indexOfFirst { it.contains("800") }
        list.setSelection(item) // scrolled to
        idleUntil { list.getChildAt(item - list.firstVisiblePosition) != null }
        AppUnderTest.tap(list.getChildAt(item - list.firstVisiblePosition))
        idleUntil { target.getSelectedItem().contains("800") }
        AppUnderTest.tap(activity.findViewById(R.id.button_register))
        idleUntil { activity.isFinishing }
        val stored = server.st.users.getValue(user.id_user)
        assertEquals(listOf(500, 800, 70), listOf(stored.nowScore, stored.targetScore, stored.weeklyGoal))
    }

    /** A learner who gave no scores in onboarding (the account made as onboarding makes it) starts untested, at the first target and time. */
    @Test
    fun aNewLearnersGoalsStartUntested() {
        AppUnderTest.graph<AccountRepository>("provideAccountRepository").createUser(null, null, null, false, "toeic", null).blockingFirst()
        val fromAccount = Intent(AppUnderTest.app, GoalSettingActivity::class.java)
            .putExtra(GoalSettingActivity.INTENT_HASREGISTEREDMAIL, false).putExtra(GoalSettingActivity.INTENT_FROMTUTORIAL, false)
        val activity = Robolectric.buildActivity(GoalSettingActivity::class.java, fromAccount).setup().get()
        val pickers = listOf(R.id.spinner_now_score, R.id.spinner_target_score, R.id.spinner_target_time).map { activity.findViewById<InputSpinnerView>(it) }
        idleUntil { pickers.all { it.mItems != null } }
        assertEquals("未受験", pickers[0].getSelectedItem())
    }
}
