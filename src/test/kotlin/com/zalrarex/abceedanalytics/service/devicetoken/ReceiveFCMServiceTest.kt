/*
 * Drives ReceiveFCMService directly, creating it with Robolectric.buildService and calling its
 * callbacks by hand. The first test gets a token before any account exists and checks that signing
 * up sends it to the backend, then that a plain data push posts a notification whose tap opens
 * Home. The second test pushes a link built from the service's private scheme and follows the tap:
 * the intent must resolve to DeeplinkCheckActivity, that activity starts Home, and the only other
 * activity started afterwards must be ChatActivity. Both tests read the backend's stored state
 * through server.st.
 */
package com.zalrarex.abceedanalytics.service.devicetoken

import android.app.NotificationManager
import android.content.Context
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.RemoteMessage
import com.zalrarex.abceedanalytics.AppUnderTest
import com.zalrarex.abceedanalytics.AppUnderTest.idleUntil
import com.zalrarex.abceedanalytics.StartSupport
import com.zalrarex.abceedanalytics.presentation.chat.room.ChatActivity
import com.zalrarex.abceedanalytics.presentation.launch.DeeplinkCheckActivity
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
class ReceiveFCMServiceTest {
    companion object {
        /**
         * Started once for the class and stopped after it; its st field holds the stored users the
         * first test inspects.
         */
        private lateinit var server: backend.Backend
        @BeforeClass @JvmStatic fun start() { server = AppUnderTest.startBackend() }
        @AfterClass @JvmStatic fun stop() = server.stop()
    }

    @Before fun newProcess() = AppUnderTest.newProcess()

    @Test
    fun theTokenIsRegisteredForTheNewAccountAndAPushOpensHome() {
        val service = Robolectric.buildService(ReceiveFCMService::class.java).create().get()
        service.onNewToken("fcm-token-1")
        val user = AppUnderTest.signUp() // a new account sends the waiting token
        // Registration happens after sign-up without the test waiting on it, so the main looper is
        // idled until the user's device_tokens gain a row.
        idleUntil { server.st.users.getValue(user.id_user).col("device_tokens").isNotEmpty() }
        // single() also fails if the token was stored more than once.
        assertEquals("fcm-token-1", server.st.users.getValue(user.id_user).col("device_tokens").single()["token"])

        service.onMessageReceived(RemoteMessage.Builder("app@fcm").addData("title", "New videos").addData("message", "Two new lessons").build())
        val manager = AppUnderTest.app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // single() fails if the push posted no notification or more than one.
        val shown = shadowOf(manager).allNotifications.single()
        assertEquals("New videos", shown.extras.getString(NotificationCompat.EXTRA_TITLE))
        // The shadow PendingIntent keeps the intents it was built with, and the last one is what a
        // tap starts.
        assertEquals(HomeActivity::class.java.name, shadowOf(shown.contentIntent).savedIntents.last().component!!.className)
    }

    /** A push carrying a chat link (in the link scheme the service opens in the app) opens that chat room through Home. */
    @Test
    fun aPushedChatLinkOpensTheChatRoom() {
        StartSupport.signUp("pushed@example.test", "secret1")
        StartSupport.logIn("pushed@example.test", "secret1")
        // The scheme is read from the service's private constant, so the pushed link always uses
        // the scheme the service opens in the app.
        val scheme = ReceiveFCMService::class.java.getDeclaredField("DEEPLINK_SCHEME").apply { isAccessible = true }.get(null) as String
        val service = Robolectric.buildService(ReceiveFCMService::class.java).create().get()
        service.onMessageReceived(RemoteMessage.Builder("app@fcm").addData("title", "Class chat").addData("deeplink", "$scheme://open/chat/room1").build())

        val manager = AppUnderTest.app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val tap = shadowOf(shadowOf(manager).allNotifications.single().contentIntent).savedIntents.last()
        // Resolving against the package manager checks where the tap actually lands, not just the
        // intent's contents.
        assertEquals(DeeplinkCheckActivity::class.java.name, AppUnderTest.app.packageManager.resolveActivity(tap, 0)!!.activityInfo.name)
        // setup() runs create, start and resume, which lets the activity start Home.
        Robolectric.buildActivity(DeeplinkCheckActivity::class.java, tap).setup()
        StartSupport.launch(StartSupport.nextStarted()!!) // Home, which passes the link on
        // Collects every further start until nextStarted gives null, so a start of an unexpected
        // activity shows up in the list.
        val opened = generateSequence { StartSupport.nextStarted(4_000) }.toList()
        // Home may start again while passing the link on, so it is filtered out; ChatActivity must
        // then appear exactly once.
        assertEquals(listOf(ChatActivity::class.java.name), opened.mapNotNull { it.component?.className }.filter { it != HomeActivity::class.java.name })
    }
}
