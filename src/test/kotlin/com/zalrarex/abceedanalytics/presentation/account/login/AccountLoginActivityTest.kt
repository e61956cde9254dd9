/*
 * Drives the e-mail sign-in screen under Robolectric against a backend started once for the class,
 * with AppUnderTest.newProcess run before each test. A user is registered and its session dropped
 * with noSession, so signing in has to go through the backend again. signIn fills the hosted form
 * and taps sign in. Each test then waits with idleUntil for the outcome: a started Home activity
 * or a dialog message.
 */
package com.zalrarex.abceedanalytics.presentation.account.login

import android.widget.EditText
import com.zalrarex.abceedanalytics.AppUnderTest
import com.zalrarex.abceedanalytics.AppUnderTest.idleUntil
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.presentation.home.HomeActivity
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
class AccountLoginActivityTest {
    companion object {
        /**
         * Shared by every test in the class: set in start before the first test and stopped in
         * stop after the last.
         */
        private lateinit var server: backend.Backend
        @BeforeClass @JvmStatic fun start() { server = AppUnderTest.startBackend() }
        @AfterClass @JvmStatic fun stop() = server.stop()
    }

    @Before fun newProcess() = AppUnderTest.newProcess()

    /**
     * Returns the activity right after the tap; the sign-in result arrives later, so callers must
     * wait for it.
     */
    private fun signIn(email: String, password: String): AccountLoginActivity {
        val activity = Robolectric.buildActivity(AccountLoginActivity::class.java).setup().get()
        // The `!!` fails the test if no fragment sits in fragment_container, which is why setup()
        // has already taken the activity to resumed.
        val form = activity.supportFragmentManager.findFragmentById(R.id.fragment_container)!!.requireView()
        for ((field, text) in listOf(R.id.email_edit_text to email, R.id.password_edit_text to password))
            form.findViewById<EditText>(field).also { AppUnderTest.tap(it) }.setText(text)
        AppUnderTest.tap(form.findViewById(R.id.sign_in_btn))
        return activity
    }

    @Test
    fun signingInWithEmailOpensHomeAsThatUser() {
        val user = AppUnderTest.signUpWithEmail("back@example.test", "secret1")
        AppUnderTest.noSession()

        val activity = signIn("back@example.test", "secret1")
        // The start of the next activity is asynchronous. peek waits without consuming it, and
        // nextStartedActivity below then takes it.
        idleUntil { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(HomeActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertEquals(user.id_user, AppUnderTest.app.userBasic!!.id_user)
        // The session key the app now holds must map, in the backend's state, to the same user the
        // app shows as signed in.
        assertEquals(server.st.sessions[AppUnderTest.app.apiSession], user.id_user)
    }

    @Test
    fun aWrongPasswordGetsItsOwnMessage() {
        AppUnderTest.signUpWithEmail("again@example.test", "secret1")
        AppUnderTest.noSession()

        val activity = signIn("again@example.test", "wrong-one")
        idleUntil { AppUnderTest.dialogMessage != null }
        assertEquals(activity.getString(R.string.account_connection_error_wrong_email_or_password_text), AppUnderTest.dialogMessage)
    }
}
