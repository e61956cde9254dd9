/*
 * createIntent packs a video URL and a test id into extras. onCreate builds the player and its
 * view, and starts playback only when a URL arrived. The player pauses in onStop and is released
 * in onDestroy.
 */
package com.zalrarex.abceedanalytics.presentation.videoDetail.tedtalk

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import com.zalrarex.abceedanalytics.domain.entity.api.movie.Movie

/**
 * Plays a talk's video full screen with the player's own controls. The player lives as long as
 * the activity and is released in onDestroy.
 */
class PracticeVideoPlayerActivity : AppCompatActivity() {
    companion object {
        private const val EXTRA_VIDEO_URL = "EXTRA_VIDEO_URL"
        private const val EXTRA_ID_TEST = "EXTRA_ID_TEST"

        /**
         * The URL is put only when has_preview is true; otherwise the extra is null and the player
         * stays empty.
         */
        fun createIntent(context: Context, movieDetail: Movie): Intent =
            Intent(context, PracticeVideoPlayerActivity::class.java)
                .putExtra(EXTRA_VIDEO_URL, movieDetail.preview_url.takeIf { movieDetail.has_preview })
                .putExtra(EXTRA_ID_TEST, movieDetail.id_test)
    }

    private var player: ExoPlayer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val url = intent.getStringExtra(EXTRA_VIDEO_URL)
        val exoPlayer = ExoPlayer.Builder(this).build().also { player = it }
        val playerView = PlayerView(this).apply {
            useController = true
            this.player = exoPlayer
        }
        setContentView(FrameLayout(this).apply { addView(playerView) })

        // A movie without a video URL leaves the player empty.
        if (url.isNullOrEmpty()) return
        // When the test id extra cannot be read as a string, the URL serves as the media id.
        exoPlayer.setMediaItem(
            MediaItem.Builder()
                .setUri(url)
                .setMediaId(intent.getStringExtra(EXTRA_ID_TEST) ?: url)
                .build()
        )
        // Set before prepare so that playback begins as soon as the media is ready.
        exoPlayer.playWhenReady = true
        exoPlayer.prepare()
    }

    /**
     * pause clears playWhenReady, so returning to the activity leaves the video paused where it
     * stopped.
     */
    override fun onStop() {
        super.onStop()
        player?.pause()
    }

    override fun onDestroy() {
        player?.release()
        player = null
        super.onDestroy()
    }
}
