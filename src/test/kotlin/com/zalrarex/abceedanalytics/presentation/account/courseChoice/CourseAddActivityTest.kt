/*
 * Drives the class-join screen in Robolectric against a backend started once for the class, with a
 * fresh app process before each test. search builds the screen from an intent carrying the classes
 * already joined, types a code and presses Enter. The tests then wait on the list, the message
 * text or a dialog, and check both the backend's stored user and the app's AccountRepository.
 */
package com.zalrarex.abceedanalytics.presentation.account.courseChoice

import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import com.zalrarex.abceedanalytics.AppUnderTest
import com.zalrarex.abceedanalytics.AppUnderTest.idleUntil
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.data.repository.AccountRepository
import com.zalrarex.abceedanalytics.domain.entity.api.classroom.ClassStudent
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
class CourseAddActivityTest {
    companion object {
        /**
         * Shared by both tests; started before the first and stopped after the last.
         */
        private lateinit var server: backend.Backend
        @BeforeClass @JvmStatic fun start() { server = AppUnderTest.startBackend() }
        @AfterClass @JvmStatic fun stop() = server.stop()
    }

    /**
     * Each test starts from a fresh process, so no sign-in or cache carries over.
     */
    @Before fun newProcess() = AppUnderTest.newProcess()

    private fun search(code: String, joined: List<ClassStudent> = emptyList()): CourseAddActivity {
        // The joined list goes into the intent, so the screen can tell which classes the learner
        // already has.
        val intent = CourseAddActivity.createIntent(AppUnderTest.app, joined)
        val activity = Robolectric.buildActivity(CourseAddActivity::class.java, intent).setup().get()
        val edit = activity.findViewById<EditText>(R.id.course_id_edit)
        // Focuses the field the way a finger would before typing.
        AppUnderTest.tap(edit)
        edit.setText(code)
        // Only the key-down of Enter is sent; it starts the search.
        edit.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER))
        return activity
    }

    @Test
    fun aClassFoundByItsCodeIsJoinedAndFocused() {
        val user = AppUnderTest.signUp()
        val activity = search("c701")
        // The list holds exactly one row once the code matches a class.
        idleUntil { activity.findViewById<ListView>(R.id.lv_course_add).adapter?.count == 1 } // the class found
        AppUnderTest.tap(activity.findViewById(R.id.addCourseButton))
        // The join counts once the success message shows.
        idleUntil { AppUnderTest.dialogMessage == activity.getString(R.string.popup_class_id_valid) }

        val stored = server.st.users.getValue(user.id_user)
        // Compares two facts at once: the class is stored for the user, and it is the focused one.
        assertEquals(true to "c701", ("c701" in stored.classes) to stored.focusedClass)
        // The app's own repository also reports the joined class as focused.
        assertEquals("c701", AppUnderTest.graph<AccountRepository>("provideAccountRepository").getFocusedClass().id_class)
        AppUnderTest.pressDialog()
        // Closing the dialog leads on to the next screen.
        idleUntil { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(HomeActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun unknownCodesAndClassesAlreadyJoinedOfferNoJoin() {
        AppUnderTest.signUp()
        val unknown = search("nope")
        val message = unknown.findViewById<TextView>(R.id.message_text)
        // An unknown code shows the invalid-code message in place.
        idleUntil { message.text.toString() == unknown.getString(R.string.popup_class_id_invalid) }
        assertEquals(View.VISIBLE, message.visibility)

        // Joins c701 first, so the user's class list holds it when the screen is built.
        AppUnderTest.graph<AccountRepository>("provideAccountRepository").createClassRoom("c701").blockingFirst()
        val again = search("c701", AppUnderTest.app.userBasic!!.class_students)
        val againMessage = again.findViewById<TextView>(R.id.message_text)
        idleUntil { againMessage.text.toString() == again.getString(R.string.popup_class_added_fail) }
        assertEquals(View.VISIBLE, againMessage.visibility)
        // With the class already joined, the join buttons are hidden.
        assertEquals(View.GONE, again.findViewById<View>(R.id.button_frame).visibility)
    }
}
