/*
 * Tests e-mail sign-up under Robolectric against a backend shared by the class, calling
 * AppUnderTest.newProcess before each test. register opens the container activity, types an
 * address and password into the form fragment and taps register. The tests then poll for the
 * form's error, the code sheet, or an alert identified by its message. The first test corrects a
 * malformed address, enters the code the backend issued, confirms, and checks the stored account.
 * The second reaches the e-mail sign-up from the screen after the level test, and the third checks
 * that an address already in use is reported on the form.
 */
package com.zalrarex.abceedanalytics.presentation.onbordingv2

import android.app.Activity
import android.content.DialogInterface
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.google.android.material.textfield.TextInputLayout
import com.zalrarex.abceedanalytics.AppUnderTest
import com.zalrarex.abceedanalytics.AppUnderTest.idleUntil
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.presentation.onbording.personalize.steps.OnboardingSignUpWithEmailFragment
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class OnboardingSignupWithEmailContainerActivityTest {
    companion object {
        private lateinit var server: backend.Backend
        @BeforeClass @JvmStatic fun start() { server = AppUnderTest.startBackend() }
        @AfterClass @JvmStatic fun stop() = server.stop()
    }

    @Before fun newProcess() = AppUnderTest.newProcess()

    /**
     * Returns both the activity and the form, so tests can read the activity's result code and the
     * form's fields.
     */
    private fun register(email: String, password: String): Pair<Activity, OnboardingSignUpWithEmailFragment> {
        val activity = Robolectric.buildActivity(OnboardingSignupWithEmailContainerActivity::class.java).setup().get()
        val form = activity.supportFragmentManager.findFragmentById(R.id.onboarding_sign_up_with_email_container) as OnboardingSignUpWithEmailFragment
        type(form.requireView().findViewById(R.id.email_edit_text), email)
        type(form.requireView().findViewById(R.id.password_edit_text), password)
        AppUnderTest.tap(form.requireView().findViewById(R.id.register_btn))
        return activity to form
    }

    /**
     * Taps the field first, as a user focusing it would, and then sets its text.
     */
    private fun type(field: EditText, text: String) = field.also { AppUnderTest.tap(it) }.setText(text)

    /**
     * Returns the most recently shown AlertDialog that is still showing and whose message view
     * text equals message, or null when there is none.
     */
    private fun shown(message: String) = ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>()
        .lastOrNull { it.isShowing && it.findViewById<TextView>(android.R.id.message)?.text?.toString() == message }

    private fun tapOk(message: String) {
        idleUntil { shown(message) != null }
        // Looks the dialog up again because the wait returns nothing, then taps its positive
        // button.
        AppUnderTest.tap(shown(message)!!.getButton(DialogInterface.BUTTON_POSITIVE))
    }

    @Test
    fun theConfirmedAddressBecomesTheAccountsSignIn() {
        val user = AppUnderTest.signUp()
        val (activity, form) = register("learner@", "secret1") // not yet an address: refused, no code sent
        val layout = form.requireView().findViewById<TextInputLayout>(R.id.email_input_layout)
        idleUntil { layout.error != null }
        // A malformed address must set this exact error text, and the backend must have issued no
        // code for it, so codeFor returns null.
        assertEquals("メールアドレスの形式が不正です。" to null, layout.error.toString() to server.codeFor("learner@"))
        type(form.requireView().findViewById(R.id.email_edit_text), "learner@example.test")
        AppUnderTest.tap(form.requireView().findViewById(R.id.register_btn))
        lateinit var sheet: android.view.View
        // The code sheet is taken to be the form's only child fragment, a DialogFragment. Its
        // decor view is kept once its window exists.
        idleUntil { (form.childFragmentManager.fragments.singleOrNull() as? androidx.fragment.app.DialogFragment)?.dialog?.window?.decorView?.also { sheet = it } != null }
        // The !! makes the test fail if no code was issued for the corrected address.
        type(sheet.findViewById(R.id.securityCodeEditText), server.codeFor("learner@example.test")!!) // the code that went to the address
        tapOk("コードの認証に成功しました。")
        idleUntil { activity.isFinishing }

        // The activity must finish with RESULT_OK. The server's account for the user who already
        // signed up must now hold the typed address and password.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        val stored = server.st.users.getValue(user.id_user)
        assertEquals("learner@example.test" to "secret1", stored.email to stored.password)
    }

    /** From the onboarding's last steps: the sign-up page (its terms linked in the text) opens the e-mail sign-up. */
    @Test
    fun theSignUpPageAfterTheLevelTestOpensTheEmailSignUp() {
        AppUnderTest.signUp() // a TOEIC learner who has not taken the level test
        val after = Robolectric.buildActivity(OnboardingAfterLevelTestActivity::class.java, OnboardingAfterLevelTestActivity.createIntent(AppUnderTest.app)).setup().get()
        lateinit var email: android.view.View
        idleUntil { after.findViewById<android.view.View>(R.id.onboarding_signup_with_mike_email_btn)?.takeIf { it.isShown }?.also { email = it } != null }
        // The cast fails unless the text is a Spanned, and the text must contain exactly two
        // ClickableSpans.
        val terms = after.findViewById<TextView>(R.id.onboarding_signup_with_mike_privacy_policy_text).text as android.text.Spanned
        assertEquals(2, terms.getSpans(0, terms.length, android.text.style.ClickableSpan::class.java).size)
        AppUnderTest.tap(email)
        assertEquals(OnboardingSignupWithEmailContainerActivity::class.java.name, shadowOf(after).nextStartedActivity.component!!.className)
    }

    @Test
    fun anAddressInUseIsShownOnTheForm() {
        // The address is first registered to one account; then a second account signs up on the
        // same device and tries to register it again.
        AppUnderTest.signUpWithEmail("taken@example.test", "secret1")
        AppUnderTest.signUp() // another learner on this device
        val (_, form) = register("taken@example.test", "secret1")
        val layout = form.requireView().findViewById<TextInputLayout>(R.id.email_input_layout)
        idleUntil { layout.error != null }
        assertEquals("このメールアドレスは既に登録されています。", layout.error.toString())
    }
}
