/*
 * Tests the password-reset request against a backend started once per class, with
 * AppUnderTest.newProcess before each test. requestReset builds the standalone reset screen, types
 * an address, sends it and waits until a dialog message appears. The message tells which branch
 * was taken, and for a known address the backend's user record gains a reset_requested entry. The
 * last test reaches the same form from the onboarding screen's sign-in sheet, where pressing OK
 * returns to the sign-in form rather than finishing an activity.
 */
package com.zalrarex.abceedanalytics.presentation.account.reset

import android.view.View
import android.widget.EditText
import com.zalrarex.abceedanalytics.AppUnderTest
import com.zalrarex.abceedanalytics.AppUnderTest.idleUntil
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.presentation.account.auth.AccountAuthOnlySignInFragment
import com.zalrarex.abceedanalytics.presentation.onbordingv2.OnboardingV2Activity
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

    /**
     * Waits for the dialog before returning, so callers can assert on AppUnderTest.dialogMessage
     * at once.
     */
    private fun requestReset(email: String): AccountResetPasswordActivity {
        val activity = Robolectric.buildActivity(AccountResetPasswordActivity::class.java).setup().get()
        // The `!!` fails fast if no fragment is in fragment_frame_layout after setup().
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
        // Checks that the request reached the backend, not only that the app showed its message.
        assertNotNull(server.st.users.getValue(user.id_user).kv["reset_requested"])
        AppUnderTest.pressDialog()
        // The screen only finishes after OK is pressed, so the wait has to come after pressDialog.
        idleUntil { activity.isFinishing }
    }

    @Test
    fun anUnknownAddressIsSaidToBeUnused() {
        // No account was created in this test, so the backend knows no user with this address.
        val activity = requestReset("nobody@example.test")
        assertEquals(activity.getString(R.string.acc_auth_err_pw_reset_notused), AppUnderTest.dialogMessage)
    }

    /** From the app's start: the onboarding's login opens the sign-in sheet, whose e-mail form leads to the reset
     *  form in the same sheet; its mail sent, OK goes back to the sign-in form. */
    @Test
    fun theResetFormInTheSignInSheetSendsTheMail() {
        val user = AppUnderTest.signUpWithEmail("sheet@example.test", "secret1")
        AppUnderTest.noSession()
        val start = Robolectric.buildActivity(OnboardingV2Activity::class.java).setup().get()
        AppUnderTest.tap(start.findViewById(R.id.onboarding_v2_login_button))
        // The sheet's root view is kept and searched again after each step, because the e-mail,
        // reset and sign-in forms all appear inside the same sheet.
        val sheet = AppUnderTest.shown { start.supportFragmentManager.findFragmentByTag(AccountAuthOnlySignInFragment.TAG)?.view }
        AppUnderTest.tap(AppUnderTest.shown { sheet.findViewById<View>(R.id.sign_in_with_email_btn) })
        AppUnderTest.tap(AppUnderTest.shown { sheet.findViewById<View>(R.id.reset_password_btn) })
        // The field is tapped before its text is set, as on the other forms, and only once shown
        // reports it visible.
        AppUnderTest.shown { sheet.findViewById<EditText>(R.id.emailEditText) }.also { AppUnderTest.tap(it) }.setText("sheet@example.test")
        AppUnderTest.tap(sheet.findViewById(R.id.sendPasswordResetMailBtn))
        idleUntil { AppUnderTest.dialogMessage != null }
        assertEquals(start.getString(R.string.acc_reset_mailsended), AppUnderTest.dialogMessage)
        assertNotNull(server.st.users.getValue(user.id_user).kv["reset_requested"])
        AppUnderTest.pressDialog()
        // Passes only if the sign-in button comes back into view in the sheet after OK.
        AppUnderTest.shown { sheet.findViewById<View>(R.id.sign_in_btn) }
    }
}
