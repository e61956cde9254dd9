/*
 * Builds PracticeVideoPlayerActivity from a TED talk Movie made in the test, then checks the media
 * item its player holds. With a preview and a file URL, the item carries that URI and the movie's
 * second field as its media id. Without a preview and with an empty URL, the player holds no item.
 * playerOf finds the player by walking the decor view tree.
 */
package com.zalrarex.abceedanalytics.presentation.videoDetail.tedtalk

import android.net.Uri
import android.view.View
import android.view.ViewGroup
import androidx.media3.ui.PlayerView
import androidx.test.core.app.ApplicationProvider
import backend.Backend
import backend.startForApp
import com.zalrarex.abceedanalytics.domain.entity.api.movie.Movie
import com.zalrarex.abceedanalytics.entity.api.movie.VideoLearningLevel
import com.zalrarex.abceedanalytics.entity.api.v1.videos.VideoType
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The TED talk detail's play button opens this player on the talk's video. */
@RunWith(RobolectricTestRunner::class)
class PracticeVideoPlayerActivityTest {
    companion object {
        private lateinit var backend: Backend
        @BeforeClass @JvmStatic fun start() { backend = startForApp() }
        @AfterClass @JvmStatic fun stop() = backend.stop()
    }

    /**
     * Only the preview flag and the URL vary between calls. "t1-test" is the value that the first
     * test expects as the media id.
     */
    private fun talk(hasPreview: Boolean, url: String) = Movie(
        "t1", "t1-test", null, hasPreview, url, "Talk", "トーク", 2020, emptyList(), "", 600,
        VideoLearningLevel.Normal, "", "", "", emptyList(), emptyList(), false, emptyList(), emptyList(),
        emptyList(), emptyList(), emptyList(), null, emptyList(), emptyList(), VideoType.TedTalk, true, null,
    )

    private fun playerOf(movie: Movie): PlayerView {
        val intent = PracticeVideoPlayerActivity.createIntent(ApplicationProvider.getApplicationContext(), movie)
        val activity = Robolectric.buildActivity(PracticeVideoPlayerActivity::class.java, intent).setup().get()
        // This is a depth-first search that returns the first PlayerView it meets; the `!!` below
        // fails the test if the tree holds none.
        fun find(v: View): PlayerView? = v as? PlayerView
            ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        return find(activity.window.decorView)!!
    }

    @Test
    fun playsTheTalksVideoAndNothingWithoutOne() {
        val item = playerOf(talk(true, "file:///sdcard/talk.mp4")).player!!.currentMediaItem!!
        assertEquals(Uri.parse("file:///sdcard/talk.mp4"), item.localConfiguration!!.uri)
        assertEquals("t1-test", item.mediaId)

        // The player view still has a player in this case; only its current media item is null.
        assertNull(playerOf(talk(false, "")).player!!.currentMediaItem)
    }
}
