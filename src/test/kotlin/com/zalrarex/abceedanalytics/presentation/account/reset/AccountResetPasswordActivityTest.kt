package com.zalrarex.abceedanalytics.presentation.account.reset

import android.widget.EditText
import com.zalrarex.abceedanalytics.AppUnderTest
import com.zalrarex.abceedanalytics.AppUnderTest.idleUntil
import com.zalrarex.abceedanalytics.R
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AccountResetPasswordActivityTest {
    companion object {
        private lateinit var server: backend.Backend
        @BeforeClass @JvmStatic fun start() { server = AppUnderTest.startBackend() }
        @AfterClass @JvmStatic fun stop() = server.stop()
    }

    @Before fun newProcess() = AppUnderTest.newProcess()

    private fun requestReset(email: String): AccountResetPasswordActivity {
        val activity = Robolectric.buildActivity(AccountResetPasswordActivity::class.java).setup().get()
        val form = activity.supportFragmentManager.findFragmentById(R.id.fragment_frame_layout)!!.requireView()
        form.findViewById<EditText>(R.id.emailEditText).also { AppUnderTest.tap(it) }.setText(email)
        AppUnderTest.tap(form.findViewById(R.id.sendPasswordResetMailBtn))
        idleUntil { AppUnderTest.dialogMessage != null }
        return activity
    }

    @Test
    fun theResetMailIsRequestedAndOkClosesTheScreen() {
        val user = AppUnderTest.signUpWithEmail("forgot@example.test", "secret1")
        AppUnderTest.noSession()

        val activity = requestReset("forgot@example.test")
        assertEquals(activity.getString(R.string.acc_reset_mailsended), AppUnderTest.dialogMessage)
        assertNotNull(server.st.users.getValue(user.id_user).kv["reset_requested"])
        AppUnderTest.pressDialog()
        idleUntil { activity.isFinishing }
    }

    @Test
    fun anUnknownAddressIsSaidToBeUnused() {
        val activity = requestReset("nobody@example.test")
        assertEquals(activity.getString(R.string.acc_auth_err_pw_reset_notused), AppUnderTest.dialogMessage)
    }
}
