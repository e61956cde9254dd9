/*
 * Drives the home screen's Video tab by touch and checks four things: the level filter and the
 * video it opens, the TED talk list opened from its ranking, the ranking badges once the ranking
 * changes, and an introduction opened from its list. Each test starts from AppUnderTest.newProcess
 * and a new sign-up, builds HomeActivity, waits for the tab tagged "VideoTop" and taps it. The
 * views load their data off the main thread, so every check waits through VideoApp.await.
 * Robolectric does not run an activity that the app asks to start. The tests take those requests
 * from StartSupport's queue, through started().
 */
package com.zalrarex.abceedanalytics.presentation.video.search

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.ListView
import android.widget.Spinner
import androidx.appcompat.widget.AppCompatSpinner
import androidx.appcompat.widget.ListPopupWindow
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.zalrarex.abceedanalytics.AppUnderTest
import com.zalrarex.abceedanalytics.AppUnderTest.tap
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.StartSupport
import com.zalrarex.abceedanalytics.domain.entity.api.introductions.VideoIntroduction
import com.zalrarex.abceedanalytics.feature.tedtalk.TedTalkListActivity
import com.zalrarex.abceedanalytics.feature.tedtalk.TedTalkListState
import com.zalrarex.abceedanalytics.feature.tedtalk.TedTalkListViewModel
import com.zalrarex.abceedanalytics.presentation.home.HomeActivity
import com.zalrarex.abceedanalytics.presentation.video.VideoApp
import com.zalrarex.abceedanalytics.presentation.video.introduction.VideoIntroductionFragment
import com.zalrarex.abceedanalytics.presentation.video.top.VideoTopContentsFragment
import com.zalrarex.abceedanalytics.presentation.video.top.VideoTopViewModel
import com.zalrarex.abceedanalytics.presentation.videoDetail.VideoDetailActivity
import org.junit.Assert.assertEquals
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The Video tab by touch: its level filter and a video of the chosen level; the TED talk list from its ranking; the
 * ranking's badges once the ranking has changed; an introduction opened from its list.
 */
@RunWith(RobolectricTestRunner::class)
class FilteredVideoListActivityTest {
    /**
     * One backend serves all three tests: it starts before the first test and stops after the last
     * one.
     */
    companion object {
        /**
         * The ranking test writes users and watch logs straight into this backend's state through
         * api.st.
         */
        private lateinit var api: backend.Backend
        @BeforeClass @JvmStatic fun start() { api = AppUnderTest.startBackend() }
        @AfterClass @JvmStatic fun stop() = api.stop()
    }

    /** The next start of [screen] the app asked for (the home screen starts others of its own meanwhile). */
    private fun started(screen: Class<*>) = generateSequence { StartSupport.nextStarted() }.first { it.component?.className == screen.name }

    @Test
    fun theVideoTabFiltersByLevelAndOpensTheTedTalkList() {
        AppUnderTest.newProcess()
        AppUnderTest.signUp()
        // setup() takes the activity through create, start and resume, and the home screen asks
        // for other starts along the way, which started() skips.
        val home = Robolectric.buildActivity(HomeActivity::class.java, HomeActivity.generateIntent(VideoApp.app)).setup().get()
        VideoApp.await("the tabs") { home.window.decorView.findViewWithTag<View>("VideoTop") != null }
        tap(home.window.decorView.findViewWithTag("VideoTop"))
        // This is a lambda, so each call looks the list up again; it may not exist until the tab's
        // content is inflated, hence the null-safe count.
        val levelList = { home.findViewById<RecyclerView>(R.id.video_top_level_video_list) }
        VideoApp.await("the level list") { (levelList()?.childCount ?: 0) > 0 }

        // The level spinner's drop-down: "難しい" (hard) keeps the level-3 drama only.
        val spinner = home.findViewById<Spinner>(R.id.video_top_level_spinner)
        // The spinner's adapter is null or holds one entry until the levels arrive, so there must
        // be more than one entry before the drop-down is worth opening.
        VideoApp.await("the levels") { (spinner.adapter?.count ?: 0) > 1 }
        tap(spinner)
        // The drop-down's ListView sits in a popup window, not under the activity's decor view.
        // The tap above shows the popup, and AppCompatSpinner's private mPopup field is read by
        // reflection to reach its list.
        val levels = (AppCompatSpinner::class.java.getDeclaredField("mPopup").apply { isAccessible = true }.get(spinner) as ListPopupWindow).listView as ListView
        VideoApp.await("the drop-down") { "難しい" in VideoApp.shownTexts(levels) }
        VideoApp.clickText(levels, "難しい")
        // Each level holds one video here: the row shown is the hard one once the list has drawn the hard level's videos.
        val videos = ViewModelProvider(home)[VideoTopViewModel::class.java].levelVideos
        // The view model must hold exactly ["v202"], and the list must have no pending adapter
        // updates and no requested layout; otherwise child 0 could still be a row bound to the
        // previous level.
        VideoApp.await("the hard list") { videos.value?.map { it.id_book } == listOf("v202") && !levelList().hasPendingAdapterUpdates() && !levelList().isLayoutRequested }
        tap(levelList().getChildAt(0))
        // The tapped row must start VideoDetailActivity with the drama id in the INTENT_ID_DRAMA
        // extra.
        assertEquals("v202", started(VideoDetailActivity::class.java).getStringExtra("INTENT_ID_DRAMA"))

        tap(home.findViewById(R.id.video_top_ted_talk_ranking_video_show_all_btn))
        // StartSupport.launch builds the requested TedTalkListActivity, so the test can read its
        // view model.
        val ted = StartSupport.launch(started(TedTalkListActivity::class.java)) as TedTalkListActivity
        val vm = ViewModelProvider(ted)[TedTalkListViewModel::class.java]
        // Any state other than Loading ends the wait. An error state then fails at the cast below,
        // with a ClassCastException instead of an assertion message.
        VideoApp.await("the categories") { vm.state.value !is TedTalkListState.Loading }
        // Each category becomes a pair of its name and its video ids; exactly one category,
        // Science holding v203, is expected.
        assertEquals(listOf("Science" to listOf("v203")), (vm.state.value as TedTalkListState.Success).categories.map { c -> c.name to c.videos.map { it.id_book } })
    }

    @Test
    fun theRankingBadgesFollowTheNewOrderOnceTheRankingChanges() {
        AppUnderTest.newProcess()
        AppUnderTest.signUp()
        // The controller is kept so that the activity can later be paused and resumed.
        val controller = Robolectric.buildActivity(HomeActivity::class.java, HomeActivity.generateIntent(VideoApp.app)).setup()
        val home = controller.get()
        VideoApp.await("the tabs") { home.window.decorView.findViewWithTag<View>("VideoTop") != null }
        tap(home.window.decorView.findViewWithTag("VideoTop"))
        val ranking = home.findViewById<RecyclerView>(R.id.video_top_ranking_video_list)
        val videos = ViewModelProvider(home)[VideoTopViewModel::class.java].rankingVideos
        // At least two videos are needed so that the last one differs from the first one, and
        // there must be drawn rows before the order is read.
        VideoApp.await("the ranking") { (videos.value?.size ?: 0) > 1 && ranking.childCount > 0 }
        // Other learners watch the last-ranked video often; back in the app, the tab ranks it first.
        val last = videos.value!!.last().id_book
        // The backend answers on other threads, so its state is changed only while holding api.st.
        // The 50 logs have distinct keys wl-ranking-0 to wl-ranking-49, and all of them point at
        // the last-ranked video.
        synchronized(api.st) {
            val others = backend.User("ranking-watchers").also { api.st.users[it.id] = it }
            repeat(50) { others.put("watch_logs", "wl-ranking-$it", mutableMapOf<String, Any?>("id_book" to last)) }
        }
        // The test relies on the tab loading its ranking again when the activity resumes.
        controller.pause().resume()
        // The list must also have settled (no pending updates, no layout request, no running item
        // animation), so that each child is bound to its final adapter position.
        VideoApp.await("the new ranking drawn") { videos.value?.first()?.id_book == last && !ranking.hasPendingAdapterUpdates() &&
            !ranking.isLayoutRequested && ranking.itemAnimator?.isRunning != true }
        // Adapter positions 0, 1 and 2 map to no1, no2 and no3; the check assumes each drawn row
        // has one of these positions.
        val badges = listOf(R.drawable.no1, R.drawable.no2, R.drawable.no3)
        val rows = (0 until ranking.childCount).map { ranking.getChildAt(it) }
        // For each drawn row, its badge must match its position. For example, the formerly last
        // video, now at position 0, must show the drawable created from no1.
        assertEquals(rows.map { badges[ranking.getChildAdapterPosition(it)] },
            rows.map { shadowOf(it.findViewById<ImageView>(R.id.video_ranking_img).drawable).createdFromResId })
    }

    @Test
    fun anIntroductionOnTheVideoTabOpensThatIntroduction() {
        AppUnderTest.newProcess()
        AppUnderTest.signUp()
        val home = Robolectric.buildActivity(HomeActivity::class.java, HomeActivity.generateIntent(VideoApp.app)).setup().get()
        VideoApp.await("the tabs") { home.window.decorView.findViewWithTag<View>("VideoTop") != null }
        tap(home.window.decorView.findViewWithTag("VideoTop"))
        val introductions = home.findViewById<RecyclerView>(R.id.video_top_introduction_list)
        // The list must be shown as well as filled, because a tap on a hidden row does nothing.
        VideoApp.await("the introductions") { introductions.isShown && introductions.childCount > 0 }
        // This collects every fragment under the manager, depth first, including nested child
        // fragments.
        fun FragmentManager.all(): List<Fragment> = fragments.flatMap { listOf(it) + it.childFragmentManager.all() }
        // single() fails unless exactly one VideoTopContentsFragment exists anywhere in the tree.
        val top = home.supportFragmentManager.all().filterIsInstance<VideoTopContentsFragment>().single()
        val opened = mutableListOf<String>()
        // The callbacks are registered before the tap so that the creation is not missed. With
        // recursive false, only fragments added directly to the top fragment's child manager are
        // seen.
        top.childFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentCreated(fm: FragmentManager, f: Fragment, savedInstanceState: Bundle?) {
                if (f is VideoIntroductionFragment) opened += (f.requireArguments().getSerializable("ARG_VIDEO_INTRODUCTION") as VideoIntroduction).id
            }
        }, false)
        // Child 0 need not be adapter position 0, so the expected id is looked up through the
        // row's adapter position.
        val row = introductions.getChildAt(0)
        tap(row)
        VideoApp.await("the introduction's sheet") { opened.isNotEmpty() }
        val shown = ViewModelProvider(home)[VideoTopViewModel::class.java].introductions.value!!
        // This also checks that exactly one introduction was opened.
        assertEquals(listOf(shown[introductions.getChildAdapterPosition(row)].id), opened)
    }
}
