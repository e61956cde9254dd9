/*
 * Opens the live lectures from the home by touch and follows a course title to its detail screen.
 * It checks that finished courses stay shown across a recreate. It reads the licence status from
 * the course list use case, built by hand, before and after the plan is paid. Finally, it closes a
 * playing session and waits for its replay position to reach the backend. Screens started by the
 * app are taken from StartSupport, and a fresh process is made before each test. One backend
 * serves the class, and its state is inspected directly.
 */
package com.zalrarex.abceedanalytics.domain.usecase.liveLecture

import com.zalrarex.abceedanalytics.AppUnderTest
import com.zalrarex.abceedanalytics.AppUnderTest.next
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.data.repository.AccountRepository
import com.zalrarex.abceedanalytics.domain.entity.api.liveLectures.LiveLectureStatus
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher
import com.zalrarex.abceedanalytics.domain.value.LicenseStatus
import android.view.View
import android.widget.TextView
import androidx.core.view.allViews
import androidx.media3.ui.PlayerView
import androidx.recyclerview.widget.RecyclerView
import com.zalrarex.abceedanalytics.StartSupport
import com.zalrarex.abceedanalytics.domain.model.home.HomeListSectionType
import com.zalrarex.abceedanalytics.presentation.home.HomeActivity
import com.zalrarex.abceedanalytics.presentation.home.HomeTabType
import com.zalrarex.abceedanalytics.presentation.home.newDesign.HomeFragment
import com.zalrarex.abceedanalytics.presentation.livelecture.courseDetail.LiveLectureCourseDetailActivity
import com.zalrarex.abceedanalytics.presentation.livelecture.courseList.LiveLectureCourseListActivity
import com.zalrarex.abceedanalytics.presentation.livelecture.courseList.LiveLectureCourseListFragmentModule
import com.zalrarex.abceedanalytics.presentation.livelecture.sessionDetail.LiveLectureSessionDetailActivity
import io.reactivex.rxjava3.disposables.CompositeDisposable
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The live lectures opened from the home by touch, down to a course; the licence gate through the course list
 *  screen's use case; a session's replay position kept when its screen is closed by touch. */
@RunWith(RobolectricTestRunner::class)
class LiveLectureCourseListUseCaseImplTest {

    companion object {
        private lateinit var api: backend.Backend

        @BeforeClass @JvmStatic
        fun startBackend() { api = AppUnderTest.startBackend() }

        @AfterClass @JvmStatic
        fun stopBackend() = api.stop()
    }

    /**
     * The graph's account repository for the current process, reset in each test's setup.
     */
    private lateinit var account: AccountRepository

    @Before
    fun student() {
        // The process is renewed before the repository is taken, so the repository belongs to this
        // test's graph.
        AppUnderTest.newProcess()
        account = AppUnderTest.graph("provideAccountRepository")
    }

    /**
     * Wires the course list use case to a new dispatcher and store, begins it with the given
     * status filter (none by default) and returns the store for its emitted values.
     */
    private fun openCourseList(status: LiveLectureStatus? = null): LiveLectureCourseListStore {
        val dispatcher = FluxDispatcher()
        val store = LiveLectureCourseListStore()
        LiveLectureCourseListFragmentModule().provideLiveLectureCourseListUseCase(
            dispatcher, store, CompositeDisposable(), AppUnderTest.graph("provideLiveLectureRepository"), account,
            AppUnderTest.graph("provideUsersRepository"), AppUnderTest.graph("provideRecordRepository"),
        )
        // The begin action starts the loading; without it the store stays empty.
        dispatcher.dispatch(LiveLectureCourseListBeginAction(status))
        return store
    }

    /** The next screen the app starts (the home also asks the system for its notification permission meanwhile). */
    private fun nextScreen() = generateSequence { StartSupport.nextStarted(5_000) }.first { it.component != null }

    @Test
    fun learnerOpensARunningCourseFromTheHomesLiveLectures() {
        AppUnderTest.signUp()
        val home = Robolectric.buildActivity(HomeActivity::class.java, HomeActivity.generateIntent(AppUnderTest.app)).setup().get()
        // The home's live-lecture row, scrolled to as a finger would.
        lateinit var list: RecyclerView
        // Each idle pass looks for the Home fragment by its tab's name, keeps its list view in
        // list as a side effect and succeeds once the adapter holds a live-lecture section.
        AppUnderTest.idleUntil { (home.supportFragmentManager.findFragmentByTag(HomeTabType.Home.name) as? HomeFragment)?.view?.let { list = it.findViewById(R.id.list_view)
            list.adapter?.let { a -> (0 until a.itemCount).any { a.getItemViewType(it) == HomeListSectionType.LIVE_LECTURE.rawValue } } } == true }
        // Scrolls to the first live-lecture position so its row is bound and its more button
        // exists.
        list.scrollToPosition((0 until list.adapter!!.itemCount).first { list.adapter!!.getItemViewType(it) == HomeListSectionType.LIVE_LECTURE.rawValue })
        AppUnderTest.idleUntil { home.findViewById<View>(R.id.item_live_lecture_row_more_btn) != null }
        AppUnderTest.tap(home.findViewById(R.id.item_live_lecture_row_more_btn))
        // The launched screen must be the course list activity itself.
        val courses = StartSupport.launch(nextScreen())
        assertEquals(LiveLectureCourseListActivity::class.java, courses.javaClass)
        fun course() = courses.window.decorView.allViews.firstOrNull { it.isShown && (it as? TextView)?.text == "Speak Up in Meetings" }
        AppUnderTest.idleUntil { course() != null }
        // Taps the title's first clickable ancestor, the course's row.
        AppUnderTest.tap(generateSequence(course()) { it.parent as? View }.first { it.hasOnClickListeners() })
        val detail = nextScreen()
        // Course 801 must be passed under PARAM_ID_COURSE; 0 would mean that extra is missing.
        assertEquals(LiveLectureCourseDetailActivity::class.java.name to 801, detail.component!!.className to detail.getIntExtra("PARAM_ID_COURSE", 0))
    }

    @Test
    fun theFinishedCoursesStayShownWhenTheDeviceIsTurned() {
        AppUnderTest.signUp()
        val courses = Robolectric.buildActivity(LiveLectureCourseListActivity::class.java, LiveLectureCourseListActivity.createIntent(AppUnderTest.app)).setup()
        fun shown(title: String) = courses.get().window.decorView.allViews.any { it.isShown && (it as? TextView)?.text == title }
        AppUnderTest.idleUntil { shown("Speak Up in Meetings") }
        // The completed-courses button switches the list to finished courses.
        AppUnderTest.tap(courses.get().findViewById(R.id.completedCourseBtn))
        AppUnderTest.idleUntil { shown("Small Talk Basics") }
        // Recreate rebuilds the activity from its saved state, as a rotation would; the finished
        // course must show again afterwards.
        courses.recreate() // the device turned: the screen is built again from its saved state
        AppUnderTest.idleUntil { shown("Small Talk Basics") }
    }

    @Test
    fun theLectureLicenceIsOnlyGrantedWithThePaidPlan() {
        val user = AppUnderTest.signUp()
        // A fresh sign-up on the free plan gets no lecture licence.
        assertEquals(LicenseStatus.HasNotLicense, openCourseList().liveLectureLicenseStatus.next())

        api.setPaidPlan(user.id_user!!)
        // Reads the subscription plan again so that the next course list sees the paid plan.
        account.readSubscriptionUsingPlan(user.id_user!!, account.syncGetContentsLangType()).blockingFirst()
        assertEquals(LicenseStatus.HasLicense, openCourseList().liveLectureLicenseStatus.next())
    }

    @Test
    fun theReplayPositionReachesTheServerWhenTheSessionIsClosed() {
        val user = AppUnderTest.signUp()
        val screen = Robolectric.buildActivity(LiveLectureSessionDetailActivity::class.java,
            LiveLectureSessionDetailActivity.createIntent(AppUnderTest.app, 801, 811)).setup()
        // Waits until the player is past 3000 ms, so there is a position worth keeping.
        AppUnderTest.idleUntil { (screen.get().findViewById<PlayerView>(R.id.moviePlayer)?.player?.currentPosition ?: 0) > 3_000 }
        AppUnderTest.tap(screen.get().findViewById(R.id.liveLectureSessionDetailCloseBtn))
        // The close tap is followed by a full teardown of the session screen.
        screen.pause().stop().destroy()

        // The backend keeps the position per user under lecture_pos, keyed by session 811.
        AppUnderTest.idleUntil { api.st.users.getValue(user.id_user).get("lecture_pos", "811") != null }
        // The stored position is expected in seconds: more than 3000 ms played must arrive as at
        // least 3.0.
        assertTrue(api.st.users.getValue(user.id_user).get("lecture_pos", "811")!!["position"] as Double >= 3.0)
    }
}
