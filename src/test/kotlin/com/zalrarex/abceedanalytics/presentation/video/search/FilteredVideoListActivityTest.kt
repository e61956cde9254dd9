package com.zalrarex.abceedanalytics.presentation.video.search

import android.view.View
import android.widget.ListView
import android.widget.Spinner
import androidx.appcompat.widget.AppCompatSpinner
import androidx.appcompat.widget.ListPopupWindow
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.zalrarex.abceedanalytics.AppUnderTest
import com.zalrarex.abceedanalytics.AppUnderTest.tap
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.StartSupport
import com.zalrarex.abceedanalytics.feature.tedtalk.TedTalkListActivity
import com.zalrarex.abceedanalytics.feature.tedtalk.TedTalkListState
import com.zalrarex.abceedanalytics.feature.tedtalk.TedTalkListViewModel
import com.zalrarex.abceedanalytics.presentation.home.HomeActivity
import com.zalrarex.abceedanalytics.presentation.video.VideoApp
import com.zalrarex.abceedanalytics.presentation.video.top.VideoTopViewModel
import com.zalrarex.abceedanalytics.presentation.videoDetail.VideoDetailActivity
import org.junit.Assert.assertEquals
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The Video tab by touch: its level filter and a video of the chosen level; the TED talk list from its ranking. */
@RunWith(RobolectricTestRunner::class)
class FilteredVideoListActivityTest {
    companion object {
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
        val home = Robolectric.buildActivity(HomeActivity::class.java, HomeActivity.generateIntent(VideoApp.app)).setup().get()
        VideoApp.await("the tabs") { home.window.decorView.findViewWithTag<View>("VideoTop") != null }
        tap(home.window.decorView.findViewWithTag("VideoTop"))
        val levelList = { home.findViewById<RecyclerView>(R.id.video_top_level_video_list) }
        VideoApp.await("the level list") { (levelList()?.childCount ?: 0) > 0 }

        // The level spinner's drop-down: "難しい" (hard) keeps the level-3 drama only.
        val spinner = home.findViewById<Spinner>(R.id.video_top_level_spinner)
        VideoApp.await("the levels") { (spinner.adapter?.count ?: 0) > 1 }
        tap(spinner)
        val levels = (AppCompatSpinner::class.java.getDeclaredField("mPopup").apply { isAccessible = true }.get(spinner) as ListPopupWindow).listView as ListView
        VideoApp.await("the drop-down") { "難しい" in VideoApp.shownTexts(levels) }
        VideoApp.clickText(levels, "難しい")
        // Each level holds one video here: the row shown is the hard one once the list has drawn the hard level's videos.
        val videos = ViewModelProvider(home)[VideoTopViewModel::class.java].levelVideos
        VideoApp.await("the hard list") { videos.value?.map { it.id_book } == listOf("v202") && !levelList().hasPendingAdapterUpdates() && !levelList().isLayoutRequested }
        tap(levelList().getChildAt(0))
        assertEquals("v202", started(VideoDetailActivity::class.java).getStringExtra("INTENT_ID_DRAMA"))

        tap(home.findViewById(R.id.video_top_ted_talk_ranking_video_show_all_btn))
        val ted = StartSupport.launch(started(TedTalkListActivity::class.java)) as TedTalkListActivity
        val vm = ViewModelProvider(ted)[TedTalkListViewModel::class.java]
        VideoApp.await("the categories") { vm.state.value !is TedTalkListState.Loading }
        assertEquals(listOf("Science" to listOf("v203")), (vm.state.value as TedTalkListState.Success).categories.map { c -> c.name to c.videos.map { it.id_book } })
    }
}
