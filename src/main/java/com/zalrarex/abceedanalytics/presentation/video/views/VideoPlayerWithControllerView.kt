/*
 * Wraps a video player with an overlay controller and seek bar. It turns button taps and seek-bar
 * drags into player calls, and passes down, close, fullscreen and watch-time events to an outside
 * delegate. After loadVideo sets the URI, a handler timer polls the position every 500 ms to
 * refresh the seek bar, time labels and study time. The shared videoControllerVisibility flag
 * tracks the overlay: taps toggle it, playback schedules an auto-hide and reaching the end forces
 * it visible.
 */
package com.zalrarex.abceedanalytics.presentation.video.views

import android.content.Context
import android.net.Uri
import android.os.Handler
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.zalrarex.abceedanalytics.databinding.VideoPlayerWithControllerViewBinding
import com.zalrarex.abceedanalytics.utils.extension.fadeIn
import com.zalrarex.abceedanalytics.utils.extension.fadeOut
import kotlin.math.max
import kotlin.math.min

class VideoPlayerWithControllerView : RelativeLayout, SeekBarViewDelegate, VideoControllerViewDelegate {

    // ControllerView delegate
    override fun onClick5SecBackButton() {
        val currentPostion = binding.videoPlayer.currentPosition
        val duration = binding.videoPlayer.duration
        // Steps back 5000 ms but not below 0, so a position of 3000 ms seeks to 0, not -2000.
        binding.videoPlayer.seekTo(max(0, currentPostion - 5000))
    }

    override fun onClick5SecProceedButton() {
        val currentPostion = binding.videoPlayer.currentPosition
        val duration = binding.videoPlayer.duration
        // Steps forward 5000 ms but not past the duration: at 58000 of 60000 ms it seeks to 60000.
        binding.videoPlayer.seekTo(min(duration, currentPostion + 5000))
    }

    /**
     * Restarts from zero with pause shown, hides the overlay over 0.3 s, then plays, which also
     * schedules another auto-hide check.
     */
    override fun onClickBackBeginingButton() {
        binding.videoPlayer.seekTo(0)
        binding.videoControllerView.changeCenterButtonType(VideoControllerView.CenterButtonType.pause)
        changeVisibilityOfVideoController(0.3, false)
        play()
    }

    override fun onClickCloseButton() {
        delegate?.onClickCloseButton()

    }

    override fun onClickDownButton() {
        delegate?.onClickDownButton()
    }

    override fun onClickFullscreenButton() {
        delegate?.fullScreenTapped()
        delayControllerDisableVisibility()
    }

    override fun onClickPauseButton() {
        binding.videoPlayer.pause()
    }

    override fun onClickPlayButton() {
        play()
    }

    // public methods
    fun hideDownButton() {
        binding.videoControllerView.hideDownButton()
    }

    fun hideCloseButton() {
        binding.videoControllerView.hideCloseButton()
    }

    fun hideFullScreenButton() {
        binding.videoControllerView.hideFullScreenButton()
    }

    /**
     * The fullscreen button state and the close button's visibility both follow isExpand.
     */
    fun changeFullscreenLayout(isExpand: Boolean) {
        binding.videoControllerView.changeFullscreenButton(isExpand)
        binding.videoControllerView.changeVisibilityOfCloseButton(isExpand)

    }

    /**
     * Storing uri lets onAttachedToWindow know a video is loaded and polling should resume.
     */
    fun loadVideo(uri: Uri) {
        this.uri = uri
        binding.videoPlayer.setVideoURI(uri)
        binding.videoControllerView.updateCurrentTime(0, 0)
        addVideoListener()
    }

    /**
     * Undoes loadVideo. Clearing uri keeps reattachment from restarting the timer, and the overlay
     * reappears at once (0.0 s fade) with play shown.
     */
    fun resetVideo() {
        binding.videoPlayer.pause()
        binding.videoPlayer.setVideoURI(null)
        stopTimer()
        uri = null
        binding.videoControllerView.changeStatus(VideoControllerView.CenterButtonType.play)

        changeVisibilityOfVideoController(0.0, true)

    }

    override fun pause() {
        binding.videoPlayer.pause()
    }

    override fun play() {
        binding.videoPlayer.start()
        delayControllerDisableVisibility()
    }

    override fun getIsPlaying(): Boolean {
        return binding.videoPlayer.isPlaying
    }

    // SeekBarView delegate
    override fun seekTo(currentProgress: Float) {
        val targetSeconds = binding.videoPlayer.duration * currentProgress
        binding.videoPlayer.seekTo(targetSeconds.toInt())
        if (binding.videoControllerView.centerButtonType == VideoControllerView.CenterButtonType.back) {
            binding.videoControllerView.changeCenterButtonType(VideoControllerView.CenterButtonType.play)
        }
    }

    // Private methods
    private val TIME_DELAY_MILLIS = 500
    private var uri: Uri? = null
    private val binding: VideoPlayerWithControllerViewBinding
    /**
     * Starts true and changes only through changeVisibilityOfVideoController.
     */
    private var videoControllerVisibility: Boolean = true

    constructor(context: Context?) : super(context) {
        binding =
            VideoPlayerWithControllerViewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        binding =
            VideoPlayerWithControllerViewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context,
        attrs,
        defStyleAttr) {
        binding =
            VideoPlayerWithControllerViewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Runs when the view is inflated from XML. It routes seek-bar and controller callbacks here
     * and makes taps on the base view toggle the overlay.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        binding.seekbar.delegate = this
        binding.videoControllerView.delegate = this
        binding.baseView.setOnClickListener { onTapVideo() }
    }

    /**
     * New listeners replace earlier ones, and startTimer removes any pending tick first, so
     * repeated loads don't stack timers.
     */
    private fun addVideoListener() {
        binding.videoPlayer.setOnCompletionListener { playerItemDidReachEnd() }
        startTimer()
        binding.videoPlayer.setOnPreparedListener { finishLoading() }
    }

    /**
     * Each tick reposts itself, so polling goes on every 500 ms until stopTimer removes it.
     */
    private val mTimerRunnable = object : Runnable {
        override fun run() {
            val currentTime = binding.videoPlayer.currentPosition
            timeUpdate(currentTime)
            mHandler?.postDelayed(this, TIME_DELAY_MILLIS.toLong())
        }
    }

    private var mHandler: Handler? = Handler()
    /**
     * Wall-clock seconds at the previous tick, used to measure the real time between ticks.
     */
    var preTime = 0L

    private fun startTimer() {
        mHandler?.removeCallbacks(mTimerRunnable)
        mHandler?.postDelayed(mTimerRunnable, TIME_DELAY_MILLIS.toLong())
        preTime = System.currentTimeMillis() / 1000
    }

    private fun stopTimer() {
        mHandler?.removeCallbacks(mTimerRunnable)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (uri != null) {
            startTimer()
        }
    }

    override fun onDetachedFromWindow() {
        stopTimer()
        super.onDetachedFromWindow()
    }

    /**
     * Position 15000 of 60000 ms gives progress 0.25 and a remaining time of 45000 ms. While
     * playing past position 0, the delegate gets the whole seconds since the last tick (preTime
     * 100, now 101 gives 1) and the position in seconds (15).
     */
    private fun timeUpdate(currentTime: Int) {
        val totalTime = binding.videoPlayer.duration
        val progress = currentTime.toFloat() / totalTime
        binding.seekbar.setCurrentProgress(progress)
        binding.videoControllerView.updateCurrentTime(currentTime, totalTime - currentTime)
        val curTime = System.currentTimeMillis() / 1000
        if (currentTime != 0 && getIsPlaying()) {
            delegate?.updateStudyTime((curTime - preTime).toInt(),
                (currentTime / 1000).toInt())

        }
        // Advances on every tick, even while paused, so paused time is never counted later.
        preTime = curTime
    }

    private fun playerItemDidReachEnd() {
        binding.videoControllerView.changeCenterButtonType(VideoControllerView.CenterButtonType.back)
        changeVisibilityOfVideoController(1.0, true)
    }

    private fun finishLoading() {
        binding.videoControllerView.updateCurrentTime(0, binding.videoPlayer.duration)
    }

    private fun onTapVideo() {
        changeVisibilityOfVideoController(0.3)
    }

    /**
     * A null visibility flips the state, as a tap does, and a value forces it. The duration is in
     * seconds and becomes milliseconds for both fades, so 0.3 becomes 300.
     */
    private fun changeVisibilityOfVideoController(duration: Double, visibility: Boolean? = null) {
        if (visibility == null)  {
            videoControllerVisibility = !videoControllerVisibility
        } else {
            videoControllerVisibility = visibility
        }
        if (videoControllerVisibility) {
            binding.videoControllerView.fadeIn(duration = (duration * 1000).toLong())
            binding.seekbar.fadeInSeek(duration = (duration * 1000).toInt())
        } else {
            binding.videoControllerView.fadeOut(duration = (duration * 1000).toLong())
            binding.seekbar.fadeOutSeek(duration = (duration * 1000).toInt())
        }
    }

    /**
     * After 1 s it hides the overlay over 1 s, but only if it is still playing and still shown. A
     * pause or a manual hide in the meantime leaves it alone.
     */
    private fun delayControllerDisableVisibility() {
        mHandler?.postDelayed({
            if (getIsPlaying() && videoControllerVisibility) {
                changeVisibilityOfVideoController(duration = 1.0, visibility = false)
            }
        }, 1000L)
    }

    // Delegate
    var delegate: VideoPlayerWithControllerViewDelegate? = null
}
