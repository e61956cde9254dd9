/*
 * Shows a preview image and, once a video URI is set, cross-fades to an ExoPlayer view while the
 * video plays and back to the image when it stops. The caller supplies the player through
 * `player`, whose setter moves this view's Player.Listener from the old player to the new one and
 * applies the mute volume. setPreviewVideo then loads the media, and resume and pause drive both
 * the player and the fade. Playback changes reported to the listener also switch the fade and the
 * replay overlay, but only while a video URI is held. After a fade ends, or at once when no fade
 * runs, `listener` hears that the preview appeared or disappeared.
 */
package com.zalrarex.abceedanalytics.presentation.videoDetail

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.LayoutSimplePreviewPlayerBinding
import com.zalrarex.abceedanalytics.utils.AnrBoundaryDiagnostics
import com.squareup.picasso.Picasso

class SimplePreviewPlayer @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    companion object {
        /**
         * Length of the image-to-player cross-fade in setPlayerVisibility.
         */
        private const val PLAYER_TRANSITION_DURATION_MS = 1000L
    }

    /**
     * The inflation runs inside the ANR diagnostics measure call, whose block result is the
     * binding; the third argument true attaches the layout to this view.
     */
    private val binding =
        AnrBoundaryDiagnostics.shared.measure(
            AnrBoundaryDiagnostics.Boundary.PREVIEW_PLAYER_INFLATE,
        ) {
            LayoutSimplePreviewPlayerBinding.inflate(LayoutInflater.from(context), this, true)
        }

    /**
     * Fired after the player has faded in or out, or right away when the switch is not animated.
     */
    interface Listener {
        fun onPreviewAppeared()
        fun onPreviewDisappeared()
    }

    var listener: Listener? = null

    /**
     * The setter keeps the mute button's selected state and the player volume in step: muted means
     * volume 0, unmuted means 1.
     */
    var isMute: Boolean = true
        set(value) {
            field = value
            binding.soundMuteBtn.isSelected = value
            player?.volume = if (value) 0f else 1f
        }

    /**
     * The listener is removed from the old player first, so a replaced player can no longer toggle
     * this view.
     */
    var player: ExoPlayer? = null
        set(value) {
            field?.removeListener(playerListener)
            field = value
            binding.previewPlayer.player = value
            // A newly set player takes on the current mute state.
            value?.volume = if (isMute) 0f else 1f
            value?.addListener(playerListener)
        }

    /**
     * This block runs before playerListener is initialised, so it must not assign player. At this
     * point player is still null, so isMute = true only marks the button as selected.
     */
    init {
        isMute = true
        // Replay rewinds to the start and resumes, which also fades the player back in.
        binding.previewReplayBtn.setOnClickListener {
            player?.seekTo(0)
            resume()
        }
        binding.soundMuteBtn.setOnClickListener {
            isMute = !isMute
        }
    }

    private fun onPreviewAppeared() {
        binding.soundMuteBtn.visibility = View.VISIBLE
        listener?.onPreviewAppeared()
    }

    private fun onPreviewDisappeared() {
        binding.soundMuteBtn.visibility = View.INVISIBLE
        listener?.onPreviewDisappeared()
    }

    /**
     * Without a video URI, events are ignored. Playing fades the player in and hides the replay
     * overlay; pausing, stopping or ending fades back to the image and shows the overlay.
     */
    private val playerListener = object : Player.Listener {
        override fun onIsPlayingChanged(isPlaying: Boolean) {
            if (!hasPreview) return
            setPlayerVisibility(isPlaying)
            binding.previewReplayContainer.isVisible = !isPlaying
        }
    }

    /**
     * True while the player, not the image, is the visible layer; used to skip repeated requests
     * for the same state.
     */
    private var _playerVisibility = false
    /**
     * The title label follows `visible` even when the layers do not change. For example, resume()
     * with no video shows the label, but newPlayerVisibility stays false, so the method returns
     * before any callback fires.
     */
    private fun setPlayerVisibility(visible: Boolean, needAnimation: Boolean = true) {
        binding.simplePreviewPlayerTitleLbl.isVisible = visible
        val newPlayerVisibility = visible && hasPreview
        if (_playerVisibility == newPlayerVisibility) return
        _playerVisibility = newPlayerVisibility
        // top is the view being revealed; bottom is the view being hidden.
        val top = if (newPlayerVisibility) binding.previewPlayer else binding.previewImage
        val bottom = if (newPlayerVisibility) binding.previewImage else binding.previewPlayer

        if (needAnimation && hasPreview) {
            // Android calls onAnimationEnd after a cancel, so the old fade's end handler runs
            // here, before this fade resets both views.
            currentAnimator?.cancel()
            top.visibility = View.VISIBLE
            bottom.visibility = View.VISIBLE
            // Both views start visible and swap opacity; at fraction 0.25, for example, top is
            // 0.25 and bottom is 0.75.
            top.alpha = 0f
            bottom.alpha = 1f
            ValueAnimator.ofFloat(0f, 1f).apply {
                duration = PLAYER_TRANSITION_DURATION_MS
                addUpdateListener {
                    val fraction = it.animatedValue as Float
                    top.alpha = fraction
                    bottom.alpha = 1f - fraction
                }
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {}
                    override fun onAnimationEnd(animation: Animator) {
                        currentAnimator = null
                        bottom.visibility = View.INVISIBLE
                        when {
                            visible -> onPreviewAppeared()
                            else -> onPreviewDisappeared()
                        }
                    }

                    override fun onAnimationRepeat(animation: Animator) {}
                    override fun onAnimationCancel(animation: Animator) {}
                })
            }.also {
                // Kept so the next switch can cancel this fade midway.
                currentAnimator = it
            }.start()
        } else {
            // Instant swap: used when the caller turns animation off or when no video is held.
            top.visibility = View.VISIBLE
            bottom.visibility = View.INVISIBLE
            top.alpha = 1f
            bottom.alpha = 0f

            when {
                visible -> onPreviewAppeared()
                else -> onPreviewDisappeared()
            }
        }
    }

    /**
     * The fade in progress, or null once it has ended.
     */
    private var currentAnimator: ValueAnimator? = null

    /**
     * Stops playback while the view is off screen; the listener is added again in
     * onAttachedToWindow.
     */
    override fun onDetachedFromWindow() {
        player?.stop()
        player?.removeListener(playerListener)
        super.onDetachedFromWindow()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        player?.addListener(playerListener)
    }

    /**
     * The fade starts before the pause. The onIsPlayingChanged(false) that follows finds the
     * layers already set and only shows the replay overlay.
     */
    fun pause(needAnimation: Boolean = true) {
        setPlayerVisibility(false, needAnimation)
        player?.pause()
    }

    fun resume(needAnimation: Boolean = true) {
        setPlayerVisibility(true, needAnimation)
        player?.play()
    }

    fun setPreviewImg(previewImgUri: Uri?) {
        Picasso.get().load(previewImgUri).fit().centerCrop().into(binding.previewImage)
    }

    fun setPreviewVideo(previewMovieUri: Uri?) {
        // This runs while videoUri still holds the previous value, so it resets the layers to the
        // image without a fade.
        setPlayerVisibility(false, false)
        binding.previewReplayContainer.isVisible = false

        player?.stop()
        player?.clearMediaItems()
        // Set before the title is chosen below, so the label reflects the new URI.
        videoUri = previewMovieUri
        if (previewMovieUri != null) {
            player?.setMediaItem(MediaItem.fromUri(previewMovieUri))
            player?.prepare()
        } else {
            // With no URI the player stays empty and hasPreview is false, so later playback events
            // are ignored.
            player?.stop()
        }

        binding.simplePreviewPlayerTitleLbl.setText(
            when {
                hasPreview -> R.string.video_detail_preview_label
                else -> R.string.video_detail_detail_label
            }
        )
    }

    /**
     * The only input to hasPreview.
     */
    private var videoUri: Uri? = null

    val hasPreview: Boolean
        get() = videoUri != null
}
