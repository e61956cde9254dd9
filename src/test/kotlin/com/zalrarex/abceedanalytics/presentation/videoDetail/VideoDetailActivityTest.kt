/*
 * Opens the detail page of movie v201 for a newly signed-up user and waits until its title, story,
 * scenes, phrases and year/type line are shown. It then taps the favourite button and checks the
 * backend's own record of that user's list.
 */
package com.zalrarex.abceedanalytics.presentation.videoDetail

import com.zalrarex.abceedanalytics.AppUnderTest
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.presentation.video.VideoApp
import com.zalrarex.abceedanalytics.utils.Via
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** A movie's detail page with its story, scenes and phrases, and the movie added to my list from it. */
@RunWith(RobolectricTestRunner::class)
class VideoDetailActivityTest {
    /**
     * If a backend from an earlier class is still running, VideoApp.startBackend stops it before
     * starting a new one.
     */
    companion object {
        @BeforeClass @JvmStatic fun start() = VideoApp.startBackend()
    }

    @Test
    fun movieDetailShowsTheMovieItsScenesAndPhrases() {
        val user = VideoApp.signUp()
        val detail = Robolectric.buildActivity(VideoDetailActivity::class.java,
            VideoDetailActivity.createMovieDetailIntent(VideoApp.app, "v201", null as Via?)).setup().get()
        // The texts are collected again on each call, so every wait sees the current screen.
        val texts = { VideoApp.shownTexts(detail.window.decorView) }

        VideoApp.await("the movie") { "The Quiet Harbor" in texts() }
        VideoApp.await("its scenes and phrases") { "Leaving the harbor" in texts() && "head back = return" in texts() }
        assertTrue(texts().toString(), texts().any { it.startsWith("A fisherman and his daughter") })
        assertTrue(texts().any { it.startsWith("2019") && "drama" in it })

        AppUnderTest.tap(detail.findViewById(R.id.favorite_btn))
        // This reads the user's mylist collection directly from the backend's state and succeeds
        // once an entry whose _key is v201 appears.
        VideoApp.await("the movie in my list") { VideoApp.server.st.users.getValue(user).col("mylist").any { it["_key"] == "v201" } }
    }
}
