package com.zalrarex.abceedanalytics.domain.usecase.liveLecture

import com.zalrarex.abceedanalytics.AppUnderTest
import com.zalrarex.abceedanalytics.AppUnderTest.next
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.data.repository.AccountRepository
import com.zalrarex.abceedanalytics.domain.entity.api.liveLectures.LiveLectureStatus
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher
import com.zalrarex.abceedanalytics.domain.value.LicenseStatus
import androidx.media3.ui.PlayerView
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

/** Job 62: the live lecture course list and its licence gate, through the course list screen's use case; a session's replay. */
@RunWith(RobolectricTestRunner::class)
class LiveLectureCourseListUseCaseImplTest {

    companion object {
        private lateinit var api: backend.Backend

        @BeforeClass @JvmStatic
        fun startBackend() { api = AppUnderTest.startBackend() }

        @AfterClass @JvmStatic
        fun stopBackend() = api.stop()
    }

    private lateinit var account: AccountRepository

    @Before
    fun student() {
        AppUnderTest.newProcess()
        account = AppUnderTest.graph("provideAccountRepository")
    }

    private fun openCourseList(status: LiveLectureStatus? = null): LiveLectureCourseListStore {
        val dispatcher = FluxDispatcher()
        val store = LiveLectureCourseListStore()
        LiveLectureCourseListFragmentModule().provideLiveLectureCourseListUseCase(
            dispatcher, store, CompositeDisposable(), AppUnderTest.graph("provideLiveLectureRepository"), account,
            AppUnderTest.graph("provideUsersRepository"), AppUnderTest.graph("provideRecordRepository"),
        )
        dispatcher.dispatch(LiveLectureCourseListBeginAction(status))
        return store
    }

    @Test
    fun learnerSeesTheRunningAndTheFinishedCourses() {
        AppUnderTest.signUp()
        assertEquals(listOf("Speak Up in Meetings"), openCourseList().courseList.next().map { it.title })
        assertEquals(listOf("Small Talk Basics"), openCourseList(LiveLectureStatus.closed).courseList.next().map { it.title })
    }

    @Test
    fun theLectureLicenceIsOnlyGrantedWithThePaidPlan() {
        val user = AppUnderTest.signUp()
        assertEquals(LicenseStatus.HasNotLicense, openCourseList().liveLectureLicenseStatus.next())

        api.setPaidPlan(user.id_user!!)
        account.readSubscriptionUsingPlan(user.id_user!!, account.syncGetContentsLangType()).blockingFirst()
        assertEquals(LicenseStatus.HasLicense, openCourseList().liveLectureLicenseStatus.next())
    }

    @Test
    fun theReplayPositionReachesTheServerWhenTheSessionIsClosed() {
        val user = AppUnderTest.signUp()
        val screen = Robolectric.buildActivity(LiveLectureSessionDetailActivity::class.java,
            LiveLectureSessionDetailActivity.createIntent(AppUnderTest.app, 801, 811)).setup()
        AppUnderTest.idleUntil { (screen.get().findViewById<PlayerView>(R.id.moviePlayer)?.player?.currentPosition ?: 0) > 3_000 }
        screen.get().findViewById<android.view.View>(R.id.liveLectureSessionDetailCloseBtn).performClick()
        screen.pause().stop().destroy()

        AppUnderTest.idleUntil { api.st.users.getValue(user.id_user).get("lecture_pos", "811") != null }
        assertTrue(api.st.users.getValue(user.id_user).get("lecture_pos", "811")!!["position"] as Double >= 3.0)
    }
}
