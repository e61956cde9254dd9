package com.zalrarex.abceedanalytics.domain.usecase.chat

import android.app.Activity
import android.view.View
import android.widget.ImageButton
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.allViews
import com.zalrarex.abceedanalytics.AppUnderTest
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.data.repository.AccountRepository
import com.zalrarex.abceedanalytics.domain.entity.api.classroom.chat.ChatRoomInfo
import com.zalrarex.abceedanalytics.presentation.chat.newMessage.ChatDestinationActivity
import com.zalrarex.abceedanalytics.presentation.chat.room.ChatActivity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.AfterClass
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** Classmates chat in their class room, each opening it from the new-chat list: one writes and sends a message there by
 *  touch, another opens the room and reads it. */
@RunWith(RobolectricTestRunner::class)
class ChatRoomUseCaseImplTest {

    companion object {
        private lateinit var api: backend.Backend

        @BeforeClass @JvmStatic
        fun startBackend() { api = AppUnderTest.startBackend() }

        @AfterClass @JvmStatic
        fun stopBackend() = api.stop()
    }

    @Before
    fun newProcess() = AppUnderTest.newProcess()

    private val rooms = mutableListOf<ActivityController<ChatActivity>>()

    /** The rooms are left at the end: an open room checks the stopped stand-in for new messages every two seconds through the
     *  tests that follow, and shows an error dialog over their screens at each failure. */
    @After
    fun leaveRooms() = rooms.forEach { it.pause().stop().destroy() }

    /** A new student of the evening class, signed in, with the class chat room open: touched in the new-chat list, whose
     *  answer Home opens. */
    private fun studentInClassRoom(): Activity {
        AppUnderTest.signUp()
        AppUnderTest.graph<AccountRepository>("provideAccountRepository").createClassRoom("c701").blockingFirst()
        val destination = Robolectric.buildActivity(ChatDestinationActivity::class.java).setup().get()
        AppUnderTest.tap(AppUnderTest.shown { destination.window.decorView.allViews.firstOrNull { (it as? TextView)?.text?.toString() == "Evening English Class" } })
        AppUnderTest.idleUntil { destination.isFinishing } // the list takes the touch once the row's pressed state is shown
        val room = shadowOf(destination).resultIntent.getSerializableExtra(ChatDestinationActivity.INTENT_ROOM) as ChatRoomInfo
        return Robolectric.buildActivity(ChatActivity::class.java, ChatActivity.getRequestIntent(AppUnderTest.app, room)).setup().also { rooms += it }.get()
    }

    private fun Activity.shows(text: String) = window.decorView.allViews.any { it.isShown && (it as? TextView)?.text?.toString() == text }

    @Test
    fun aMessageSentInTheClassRoomReachesAClassmate() {
        val writer = studentInClassRoom()
        AppUnderTest.idleUntil { writer.window.decorView.allViews.any { it is EditText && it.isShown } }
        writer.window.decorView.allViews.filterIsInstance<EditText>().first().setText("Hello class!")
        AppUnderTest.tap(writer.window.decorView.allViews.filterIsInstance<Button>().first { it.text == "Send" })
        AppUnderTest.idleUntil { writer.shows("Hello class!") }

        val reader = studentInClassRoom()
        AppUnderTest.idleUntil { reader.shows("Hello class!") }

        // The new-message screen's back arrow, above its list, closes it.
        val destination = Robolectric.buildActivity(ChatDestinationActivity::class.java).setup().get()
        // It lists the class's teacher, and no row without a name nor the recommended course (it has no teacher, nor a room).
        AppUnderTest.idleUntil { destination.shows("Ms. Brown") }
        assertFalse(destination.shows("Recommended TOEIC course"))
        assertTrue(destination.window.decorView.allViews.none { it.isShown && it.id == R.id.list_destination_right_label && (it as TextView).text.isEmpty() })
        AppUnderTest.tap(destination.findViewById<View>(R.id.register_tool_bar).allViews.first { it is ImageButton })
        assertTrue(destination.isFinishing)
    }
}
