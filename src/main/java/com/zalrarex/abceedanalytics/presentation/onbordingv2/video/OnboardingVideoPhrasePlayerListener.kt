/*
 * Reacts to media player callbacks for the onboarding phrase player fragment. It throttles movie
 * updates to the presenter with a timestamp shared through a LongRef. As playback starts or stops,
 * it switches the fragment's watch timer and play button, and on stopping it checks whether the
 * current scene's phrase test should finish. Playback errors show a dialog that closes the
 * activity through EventBus, and a new video size animates the player view's height to the video's
 * aspect ratio.
 */
package com.zalrarex.abceedanalytics.presentation.onbordingv2.video

import android.animation.Animator
import android.animation.ValueAnimator
import android.app.AlertDialog
import android.view.View
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.common.VideoSize
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.presentation.onbordingv2.video.OnboardingVideoLevelCheckEvent.CloseActivity
import com.zalrarex.abceedanalytics.presentation.onbordingv2.video.OnboardingVideoPhrasePlayerViewModel.PlayButtonType
import com.zalrarex.abceedanalytics.utils.extension.logError
import kotlin.jvm.internal.Ref
import org.greenrobot.eventbus.EventBus

/**
 * The LongRef is held by reference, so the next allowed update time persists across callbacks and
 * is shared with whoever created the listener.
 */
class OnboardingVideoPhrasePlayerListener(
    private val fragment: OnboardingVideoPhrasePlayerFragment,
    private val nextWatchLogPostTime: Ref.LongRef,
) : Player.Listener {

    override fun onEvents(player: Player, events: Player.Events) {
        // While playing, the movie is updated at most once every 5 seconds
        if (events.get(0) == 3) {
            if (player.isPlaying) {
                if (nextWatchLogPostTime.element <= System.currentTimeMillis()) {
                    fragment.presenter.updateMovie()
                    nextWatchLogPostTime.element = System.currentTimeMillis() + 5000
                }
            }
        }
        super.onEvents(player, events)
    }

    override fun onIsPlayingChanged(isPlaying: Boolean) {
        // Starting playback starts the fragment's watch and shows Pause; stopping stops the watch
        // and then chooses between the finish check and Play.
        val target = if (isPlaying) {
            fragment.startWatch()
            PlayButtonType.Pause
        } else {
            fragment.stopWatch()

            fragment.levelCheckVm.getScene()?.let { currentScene ->
                val currentPhrase = fragment.playerVm.currentPhraseNumber.value?.let {
                    currentScene.phrases.getOrNull(it)
                }

                if (PhraseTestFinishCondition.shouldEmitFinishPhraseTest(
                        currentScene.id,
                        fragment.player.currentPosition,
                        currentScene.end_position,
                        currentPhrase,
                        fragment.emittedFinishPhraseTestSceneIds,
                    )
                ) {
                    // After emitting, the let yields null, but the trailing elvis turns that into
                    // Play as well, so target is always Pause or Play.
                    fragment.emitFinishPhraseTest(currentScene)
                    null
                } else {
                    PlayButtonType.Play
                }
            } ?: PlayButtonType.Play
        }
        fragment.setPlayButtonType(target)

        super.onIsPlayingChanged(isPlaying)
    }

    override fun onPlayerError(error: PlaybackException) {
        super.onPlayerError(error)
        logError(error)

        // The fragment's waitForKeyRelease flag is set before the dialog appears, and pressing OK
        // posts CloseActivity on the default EventBus.
        val builder = AlertDialog.Builder(fragment.context)
        fragment.waitForKeyRelease = true
        builder.setTitle(R.string.error_unknown)
        builder.setMessage(R.string.error_unknown_message)
        builder.setPositiveButton(R.string.ok, { dialog, which ->
            EventBus.getDefault().post(CloseActivity)
        })
        builder.create()
            .show()
    }

    override fun onVideoSizeChanged(videoSize: VideoSize) {
        // Zero dimensions are ignored, which also keeps the ratio below from dividing by zero.
        if (videoSize.width == 0 || videoSize.height == 0) return
        // Animates the player height to match the video's aspect ratio
        val ratio = videoSize.width.toFloat() / videoSize.height
        val currHeight = fragment.binding.onboardingVideoPhrasePlayer.height
        // For example, a 1080-pixel-wide player with a 1920x1080 video gives a ratio of about 1.78
        // and a target height of 607 pixels.
        val toHeight = (fragment.binding.onboardingVideoPhrasePlayer.width / ratio).toInt()
        val animator = ValueAnimator.ofFloat(.0f, 1.0f)
        animator.duration = 100
        animator.addUpdateListener { animation ->
            val newHeight = (currHeight + (toHeight - currHeight) * (animation.animatedValue as Float)).toInt()
            fragment.binding.onboardingVideoPhrasePlayer.layoutParams.height = newHeight
            fragment.binding.onboardingVideoPhrasePlayer.requestLayout()
        }
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            // The loading indicator is hidden only when the animation ends, not when it is
            // cancelled.
            override fun onAnimationEnd(animation: Animator) {
                fragment.binding.onboardingVideoPhrasePlayerIndicator.visibility = View.GONE
            }
            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
        animator.start()
    }
}
