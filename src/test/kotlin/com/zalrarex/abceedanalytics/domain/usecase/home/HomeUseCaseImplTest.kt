/*
 * Builds the Home tab's use case with the same module calls the app makes, repositories taken from
 * the app's graph. It feeds the learner's top tabs into the home base store, then sends a tab
 * change through the dispatcher. The tests read the tab's rating, recommended contents and banner
 * feed from the store it fills. Each test starts in a fresh process against a backend shared by
 * the class. One test uses the recommended course and the other a school class.
 */
package com.zalrarex.abceedanalytics.domain.usecase.home

import com.zalrarex.abceedanalytics.AppUnderTest
import com.zalrarex.abceedanalytics.AppUnderTest.graph
import com.zalrarex.abceedanalytics.AppUnderTest.next
import com.zalrarex.abceedanalytics.data.repository.AccountRepository
import com.zalrarex.abceedanalytics.domain.entity.api.user.UserBasicResponse
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher
import com.zalrarex.abceedanalytics.presentation.home.HomeActivityModule
import com.zalrarex.abceedanalytics.presentation.home.newDesign.HomeFragmentModule
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The Home tab's data (HomeFragment itself cannot be created under Robolectric yet: see the report). */
@RunWith(RobolectricTestRunner::class)
class HomeUseCaseImplTest {
    companion object {
        private lateinit var server: backend.Backend
        @BeforeClass @JvmStatic fun start() { server = AppUnderTest.startBackend() }
        @AfterClass @JvmStatic fun stop() = server.stop()
    }

    /**
     * Each test gets a fresh app process before it signs up.
     */
    @Before fun newProcess() = AppUnderTest.newProcess()

    /** Builds the Home tab's use case as the app's graph builds it for HomeFragment (HomeFragmentModule,
     *  HomeActivityModule), shows the learner's first learning tab and returns the store it fills. */
    private fun chooseFirstTab(user: UserBasicResponse): HomeStore {
        val dispatcher = FluxDispatcher()
        val store = HomeFragmentModule().provideHomeStore()
        val homeBase = HomeActivityModule().provideHomeBaseStore()
        // The built use case is not kept; the test reaches it only through the dispatcher and the
        // two stores passed in.
        HomeFragmentModule().provideHomeUseCase(graph("provideAccountRepository"), graph("provideHomeRepository"), graph("provideBookRepository"),
            graph("provideRecordRepository"), graph("provideAcquireStatusRepository"), graph("provideAdvertiseRepository"),
            graph("provideLiveLectureRepository"), graph("provideConversationRepository"), graph("provideEnglishSkillsRepository"),
            graph("provideV1ContentsRepository"), graph("syncGetDailyTimeUseCase"), graph("syncGetDailyAcquireUseCase"), store, homeBase, dispatcher)
        // single throws unless the user has exactly one focused class, whose id chooses the tabs.
        homeBase.commitTabs(graph<AccountRepository>("provideAccountRepository").findTopTabs(user, user.class_students.single { it.is_focused }.id_class))
        // Tab 0 is chosen through the dispatcher, as a touch on it would be; the focus index read
        // next confirms that the choice reached the base store.
        HomeChangeTopTabAction(0).sendTo(dispatcher)
        assertEquals(0, homeBase.focusTabIndex.next())
        return store
    }

    @Test
    fun choosingTheLearningTabLoadsItsRatingContentsAndTheTopBanner() {
        val user = AppUnderTest.signUp() // in the app's recommended course
        val store = chooseFirstTab(user)
        assertEquals(user.target_score, store.userRating.next().target_score)
        store.recommendedContentList.next()
        assertEquals(listOf("First Listening Steps"), store.feedList.next().map { it.title_text }) // the course shows the top banner only
    }

    @Test
    fun aSchoolClassShowsEveryBanner() {
        AppUnderTest.signUp()
        val inClass = graph<AccountRepository>("provideAccountRepository").createClassRoom("c701").blockingFirst()
        // Compared as a set, so the order of the five banners is not checked.
        assertEquals(setOf("Core Words for Work", "Business Grammar Basics", "First Listening Steps", "Grammar Drill Workbook", "Question Types Sampler"),
            chooseFirstTab(inClass).feedList.next().map { it.title_text }.toSet())
    }
}
