package com.zalrarex.abceedanalytics.presentation.video.search

import android.widget.Spinner
import androidx.lifecycle.ViewModelProvider
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.feature.tedtalk.TedTalkListActivity
import com.zalrarex.abceedanalytics.feature.tedtalk.TedTalkListState
import com.zalrarex.abceedanalytics.feature.tedtalk.TedTalkListViewModel
import com.zalrarex.abceedanalytics.entity.api.movie.VideoLearningLevel
import com.zalrarex.abceedanalytics.domain.entity.api.v1.videos.VideosSort
import com.zalrarex.abceedanalytics.presentation.video.VideoApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Job 43: browsing the videos of a level from the video top, and changing the level filter; the TED talk list. */
@RunWith(RobolectricTestRunner::class)
class FilteredVideoListActivityTest {
    companion object {
        @BeforeClass @JvmStatic fun start() = VideoApp.startBackend()
    }

    @Test
    fun levelListShowsOnlyTheChosenLevel() {
        VideoApp.signUp()
        val screen = Robolectric.buildActivity(FilteredVideoListActivity::class.java,
            FilteredVideoListActivity.createIntent(VideoApp.app, "By level", null, VideosSort.LevelVideos)).setup().get()
        val texts = { VideoApp.shownTexts(screen.findViewById(R.id.filteredVideoListFragmentContainer)) }

        // The default level is Normal: the level-2 movie only.
        VideoApp.await("the level list") { "The Quiet Harbor" in texts() }
        assertFalse(texts().toString(), "City Desk" in texts() || "Why Small Habits Matter" in texts())

        screen.findViewById<Spinner>(R.id.filteredVideoListLevelSpinner).setSelection(VideoLearningLevel.Hard.ordinal)
        VideoApp.await("the hard list") { "City Desk" in texts() }
        assertFalse("The Quiet Harbor" in texts())
    }

    @Test
    fun tedTalkListShowsEachCategoryWithItsTalks() {
        VideoApp.signUp()
        val screen = Robolectric.buildActivity(TedTalkListActivity::class.java, TedTalkListActivity.generateIntent(VideoApp.app)).setup().get()
        val vm = ViewModelProvider(screen)[TedTalkListViewModel::class.java]
        VideoApp.await("the categories") { vm.state.value !is TedTalkListState.Loading }
        val categories = (vm.state.value as TedTalkListState.Success).categories
        assertEquals(listOf("Science" to listOf("v203")), categories.map { c -> c.name to c.videos.map { it.id_book } })
    }
}
