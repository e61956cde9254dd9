/*
 * Base fragment for conversation screens that owns one lazily created BGM player tied to its
 * lifecycle scope and also loads background images. Pause and resume are passed to the player so
 * that music stops while the screen is hidden, and the player is released when the fragment is
 * destroyed.
 */
package com.zalrarex.abceedanalytics.presentation.conversation.common

import android.media.MediaPlayer
import android.net.Uri
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso

/**
 * 会話の基本レイアウトがあるFragment
 */
open class ConversationBaseFragment : Fragment() {
    private val bgmPlayer: ConversationBgmPlayer by lazy {
        // The factory builds a MediaPlayer for each URL the player requests, so the fragment still
        // needs a context whenever it is called.
        ConversationBgmPlayer(lifecycleScope,
            { url ->
                MediaPlayer.create(requireContext(), Uri.parse(url))
            })
    }
    private var currentBgImg: String? = null

    override fun onDestroy() {
        super.onDestroy()
        releasePlayer()
    }

    override fun onPause() {
        super.onPause()
        bgmPlayer.onPause()
    }

    override fun onResume() {
        super.onResume()
        bgmPlayer.onResume()
    }

    protected fun releasePlayer() {
        bgmPlayer.release()
    }

    protected fun setBackground(url: String, view: ImageView) {
        // currentBgImg is set only after a successful load, so a URL that failed is tried again on
        // the next call, while a URL that already loaded is skipped.
        if (currentBgImg == url) {
            return
        }

        Picasso.get()
            .load(url)
            .fit()
            .centerCrop()
            .into(view, object : Callback {
                override fun onSuccess() {
                    currentBgImg = url
                }

                override fun onError(e: Exception) {
                }
            })
    }

    protected fun setBgm(url: String?) {
        bgmPlayer.setBgm(url)
    }

    protected fun setMute(isMute: Boolean) {
        bgmPlayer.setMute(isMute)
    }

    protected fun setVolumePercentage(percentage: Int) {
        bgmPlayer.setVolumePercentage(percentage)
    }

    companion object {
        const val VOLUME_PERCENTAGE_DEFAULT = 50
    }
}
