package com.zalrarex.abceedanalytics.presentation.account.edit

import android.app.Activity
import android.content.Intent
import com.zalrarex.abceedanalytics.AppUnderTest
import com.zalrarex.abceedanalytics.AppUnderTest.idleUntil
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.data.repository.AccountRepository
import com.zalrarex.abceedanalytics.presentation.common.inputTextV3.InputTextView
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
class AccountEditActivityTest {
    companion object {
        private lateinit var server: backend.Backend
        @BeforeClass @JvmStatic fun start() { server = AppUnderTest.startBackend() }
        @AfterClass @JvmStatic fun stop() = server.stop()
    }

    @Before fun newProcess() = AppUnderTest.newProcess()

    private fun edit(type: EditViewType): AccountEditActivity {
        val intent = Intent(AppUnderTest.app, AccountEditActivity::class.java).putExtra(AccountEditActivity.INTENT_EDIT_MODE, type)
        return Robolectric.buildActivity(AccountEditActivity::class.java, intent).setup().get()
    }

    @Test
    fun aNewNameIsSavedAndTheScreenClosesWithReload() {
        val user = AppUnderTest.signUpWithEmail("named@example.test", "secret1")
        val activity = edit(EditViewType.EDIT_PROFILE)
        activity.findViewById<InputTextView>(R.id.user).inputText = "Mika"
        activity.findViewById<android.view.View>(R.id.button_register).performClick()
        idleUntil { AppUnderTest.dialogMessage == activity.getString(R.string.account_edit_alert) }

        assertEquals("Mika", server.st.users.getValue(user.id_user).name)
        AppUnderTest.pressDialog()
        idleUntil { activity.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals("Mika", AppUnderTest.graph<AccountRepository>("provideAccountRepository").syncGetAccountInfo()!!.name_user)
    }

    @Test
    fun anAddressInUseIsReportedAsSuch() {
        AppUnderTest.signUpWithEmail("first@example.test", "secret1")
        AppUnderTest.signUpWithEmail("second@example.test", "secret1")
        val activity = edit(EditViewType.EDIT_MAIL)
        activity.findViewById<InputTextView>(R.id.mail_address).inputText = "first@example.test"
        activity.findViewById<android.view.View>(R.id.button_register).performClick()
        idleUntil { AppUnderTest.dialogMessage != null }
        assertEquals(activity.getString(R.string.account_edit_error_exist), AppUnderTest.dialogMessage)
    }
}
