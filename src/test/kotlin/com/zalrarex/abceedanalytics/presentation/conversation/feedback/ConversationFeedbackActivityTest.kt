/*
 * Signs up a user against a backend shared by the class and opens the conversation feedback screen
 * built from createIntent with 7 and null. It recreates the screen before any input, as a device
 * turn would, then types feedback into the rebuilt form and taps send. The test waits for the
 * success dialog and checks that the backend stored the text as that user's only report.
 */
package com.zalrarex.abceedanalytics.presentation.conversation.feedback

import android.widget.EditText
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

/** The feedback form on a conversation question, as its result's feedback dialog opens it. */
@RunWith(RobolectricTestRunner::class)
class ConversationFeedbackActivityTest {
    companion object {
        private lateinit var server: backend.Backend
        /**
         * One backend serves every test in the class; it starts once before them and stops once
         * after.
         */
        @BeforeClass @JvmStatic fun start() { server = AppUnderTest.startBackend() }
        @AfterClass @JvmStatic fun stop() = server.stop()
    }

    @Before fun newProcess() = AppUnderTest.newProcess()

    @Test
    fun feedbackSentAfterTheScreenTurnedIsConfirmed() {
        val user = AppUnderTest.signUpWithEmail("talker@example.test", "secret1")
        val screen = Robolectric.buildActivity(ConversationFeedbackActivity::class.java,
            ConversationFeedbackActivity.createIntent(AppUnderTest.app, 7, null)).setup()
        // Recreating before the text is typed means the send goes through the rebuilt form, not
        // the first one.
        screen.recreate() // the device turned: the form is made again
        val activity = screen.get()
        AppUnderTest.shown { activity.findViewById<EditText>(R.id.fragment_conversation_feedback_content) }
            .also { AppUnderTest.tap(it) }.setText("The model answer stops half way.")
        AppUnderTest.tap(activity.findViewById(R.id.fragment_conversation_feedback_send_feedback))

        // Waiting on the dialog's message rather than a fixed pause lets the send finish at its
        // own pace.
        idleUntil { AppUnderTest.dialogMessage == activity.getString(R.string.conversation_feedback_success) }
        // single() fails on zero or several reports, so a duplicate send would also fail here.
        assertEquals("The model answer stops half way.", server.st.users.getValue(user.id_user).col("reports").single()["text"])
    }
}
