/*
 * Drives the app's launch screen and deep-link entry under Robolectric and checks which activities
 * start, and in what order. The companion starts one backend before any test of the class and
 * stops it after all of them. Before each test, StartSupport.platformStart runs. A user who has
 * not signed in goes from LaunchActivity to onboarding, and a signed-in user goes to HomeActivity
 * with its bottom tabs in a fixed order. Each deep link passes through DeeplinkCheckActivity to
 * HomeActivity, which relaunches itself and opens the linked screen exactly once.
 */
package com.zalrarex.abceedanalytics.presentation.launch

import android.content.Intent
import android.net.Uri
import androidx.core.view.children
import com.zalrarex.abceedanalytics.StartSupport
import com.zalrarex.abceedanalytics.presentation.chat.room.ChatActivity
import com.zalrarex.abceedanalytics.presentation.home.DeeplinkDispatcher
import com.zalrarex.abceedanalytics.presentation.home.HomeActivity
import com.zalrarex.abceedanalytics.presentation.home.HomeTabType.Chat
import com.zalrarex.abceedanalytics.presentation.home.HomeTabType.Home
import com.zalrarex.abceedanalytics.presentation.home.HomeTabType.Library
import com.zalrarex.abceedanalytics.presentation.home.HomeTabType.News
import com.zalrarex.abceedanalytics.presentation.home.HomeTabType.Search
import com.zalrarex.abceedanalytics.presentation.home.HomeTabType.VideoTop
import com.zalrarex.abceedanalytics.presentation.moviephrase.MovieOnePhraseDetailActivity
import com.zalrarex.abceedanalytics.presentation.news.NewsContentBaseActivity
import com.zalrarex.abceedanalytics.presentation.onbordingv2.OnboardingV2Activity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The start's routes through the real application and its graph, against the API stand-in. */
@RunWith(RobolectricTestRunner::class)
class StartRoutesTest {
    companion object {
        /**
         * Assigned in startApi and shared by every test of the class, so each test that signs in
         * uses its own email address.
         */
        private lateinit var api: backend.Backend

        @BeforeClass @JvmStatic fun startApi() { api = StartSupport.startApi() }

        @AfterClass @JvmStatic fun stopApi() = api.stop()
    }

    // The app's own deep-link scheme, read from the dispatcher rather than written out again.
    private val scheme = DeeplinkDispatcher::class.java.getDeclaredField("INAPP_DEEPLINK_SCHEME")
        .apply { isAccessible = true }.get(null) as String

    /**
     * Runs before every test, so each test starts from the state platformStart sets up rather than
     * from what the previous test left.
     */
    @Before
    fun platform() = StartSupport.platformStart()

    /**
     * Signs up and then logs in with one fixed password; only the email differs between the
     * callers.
     */
    private fun signedIn(email: String) {
        StartSupport.signUp(email, "route-password")
        StartSupport.logIn(email, "route-password")
    }

    @Test
    fun newUserIsSentToOnboarding() {
        // setup() takes the launch activity through create, start and resume before follow is
        // given it; the returned path is compared by class, starting with the launch screen
        // itself.
        val path = StartSupport.follow(Robolectric.buildActivity(LaunchActivity::class.java).setup().get())
        assertEquals(listOf(LaunchActivity::class.java, OnboardingV2Activity::class.java), path.map { it.javaClass })
    }

    @Test
    fun signedInUserIsSentHomeWithItsTabs() {
        signedIn("route-home@example.com")
        val path = StartSupport.follow(Robolectric.buildActivity(LaunchActivity::class.java).setup().get())
        assertEquals(listOf(LaunchActivity::class.java, HomeActivity::class.java), path.map { it.javaClass })
        // The stand-in's class allows every tab; the order is HomePresenter's.
        val tabs = (path.last() as HomeActivity).binding.homeBottomNavigationTab.children.map { it.tag }.toList()
        // Each tab view's tag is compared with the enum constant's name, so the six tags must
        // match both the names and this order.
        assertEquals(listOf(Home, VideoTop, Search, News, Library, Chat).map { it.name }, tabs)
    }

    @Test
    fun deepLinksGoThroughHomeToTheirScreens() {
        signedIn("route-links@example.com")
        // Each triple holds the link's path, the screen it must open, and an id that must appear
        // in the string form of one of that screen's extras.
        for ((path, screen, id) in listOf(
            Triple("/onephrase/7", MovieOnePhraseDetailActivity::class.java, "7"),
            Triple("/chat/room1", ChatActivity::class.java, "room1"),
            Triple("/news/42", NewsContentBaseActivity::class.java, "42"),
        )) {
            // For example, "/news/42" gives "<scheme>://open/news/42", with "open" as the host.
            val link = Uri.parse("$scheme://open$path")
            Robolectric.buildActivity(DeeplinkCheckActivity::class.java, Intent(Intent.ACTION_VIEW, link)).setup()
            // The first intent that DeeplinkCheckActivity starts must target HomeActivity and
            // carry the untouched link as its data.
            val request = checkNotNull(StartSupport.nextStarted())
            assertEquals(HomeActivity::class.java.name to link, request.component?.className to request.data)
            // The started home is kept so that it can be paused and resumed below.
            val home = StartSupport.start(request)
            // Home relaunches itself without the link and dispatches it.
            val started = generateSequence { StartSupport.nextStarted(4_000) }.toList()
            val target = checkNotNull(started.singleOrNull { it.component?.className == screen.name }) { "$path opened $started" }
            // For /onephrase/7, some extra whose string form contains "7" passes.
            assertTrue("$path: ${target.extras}", target.extras!!.keySet().any { target.extras!!.get(it).toString().contains(id) })
            // The relaunch is recognised as an intent to HomeActivity whose data is null.
            assertTrue(path, started.any { it.component?.className == HomeActivity::class.java.name && it.data == null })
            // Coming back to that home screen dispatches the link no more.
            home.pause().resume()
            // After the pause and resume, no intent is started at all.
            assertEquals(path, null, StartSupport.nextStarted(4_000))
        }
    }
}
