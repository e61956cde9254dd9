/*
 * Custom playback controls turn button taps into VideoControllerViewDelegate calls and show the
 * elapsed and remaining time. The center button works as a small state machine: centerButtonType
 * records which action it currently offers. A tap reports that action and then switches the button
 * to its next state. changeCenterButtonType keeps the stored type and the icon in step. Each
 * constructor inflates the layout and starts in the play state, while onFinishInflate attaches the
 * click listeners and sets the play icon.
 */
package com.zalrarex.abceedanalytics.presentation.video.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.VideoControllerViewBinding
import com.zalrarex.abceedanalytics.utils.DateTimeUtils

class VideoControllerView : RelativeLayout {

    /**
     * This is the action the center button currently offers, and imageName maps each action to its
     * icon, with back sharing the play icon.
     */
    enum class CenterButtonType {
        play, pause, back;

        val imageName: Int get() {
            return when(this) {
                play -> R.drawable.video_play_button
                pause -> R.drawable.video_pause_double_button
                back -> R.drawable.video_play_button
            }
        }
    }

    private val binding: VideoControllerViewBinding
    var delegate: VideoControllerViewDelegate? = null

    /**
     * Assigning this directly leaves the icon unchanged, whereas changeCenterButtonType updates
     * both the type and the icon.
     */
    var centerButtonType: CenterButtonType

    constructor(context: Context?) : super(context) {
        binding = VideoControllerViewBinding.inflate(LayoutInflater.from(this.context), this, true)
        centerButtonType = CenterButtonType.play
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        binding = VideoControllerViewBinding.inflate(LayoutInflater.from(this.context), this, true)
        centerButtonType = CenterButtonType.play
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        binding = VideoControllerViewBinding.inflate(LayoutInflater.from(this.context), this, true)
        centerButtonType = CenterButtonType.play
    }

    /**
     * The button reports its current action and then shows the next one: play leads to pause,
     * pause leads to play, and back leads to pause, just as play does.
     */
    private fun onClickCenterButton() {
        when(centerButtonType) {
            CenterButtonType.play -> {
                delegate?.onClickPlayButton()
                changeCenterButtonType(CenterButtonType.pause)
            }
            CenterButtonType.pause -> {
                delegate?.onClickPauseButton()
                changeCenterButtonType(CenterButtonType.play)
            }
            CenterButtonType.back -> {
                delegate?.onClickBackBeginingButton()
                changeCenterButtonType(CenterButtonType.pause)
            }
        }
    }

    fun changeCenterButtonType(type: CenterButtonType) {
        centerButtonType = type
        binding.centerButton.setImageResource(type.imageName)
    }

    /**
     * When expanded, the button shows the exit icon; otherwise it shows the enter icon.
     */
    fun changeFullscreenButton(isExpand: Boolean) {
        if (isExpand) {
            binding.fullscreenButton.setImageResource(R.drawable.video_fullscreen_exit_button)
        } else
        binding.fullscreenButton.setImageResource(R.drawable.aview_fullscreen_button)
    }

    fun changeStatus(statusType: CenterButtonType) {
        changeCenterButtonType(statusType)
    }

    /**
     * The close button is visible only when the view is not expanded.
     */
    fun changeVisibilityOfCloseButton(isExpand: Boolean) {
        if (isExpand) {
            binding.closeButton.visibility = View.GONE
        } else
            binding.closeButton.visibility = View.VISIBLE
    }

    fun hideCloseButton() {
        binding.closeButton.visibility = View.GONE
    }

    fun hideDownButton() {
        binding.downButton.visibility = View.GONE
    }

    fun hideFullScreenButton() {
        binding.fullscreenButton.visibility = View.GONE
    }

    /**
     * Android calls this after inflating from a layout, so a controller created in code has no
     * click listeners.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()

        binding.leftButton.setOnClickListener {
            delegate?.onClick5SecBackButton()
        }
        binding.rightButton.setOnClickListener {
            delegate?.onClick5SecProceedButton()
        }
        binding.centerButton.setOnClickListener {
            this.onClickCenterButton()
        }
        binding.fullscreenButton.setOnClickListener {
            delegate?.onClickFullscreenButton()
        }
        binding.closeButton.setOnClickListener {
            delegate?.onClickCloseButton()
        }
        binding.downButton.setOnClickListener {
            delegate?.onClickDownButton()
        }

        // This sets the icon as well as the type, which the constructors on their own do not do.
        changeCenterButtonType(CenterButtonType.play)
    }

    /**
     * Integer division cuts the milliseconds to whole seconds before formatting, so 65999 becomes
     * 65, and the right label shows the remaining time.
     */
    public fun updateCurrentTime(currentTImeMilSeconds: Int, leftTimeMilSeconds : Int) {
        val currentDateTime = DateTimeUtils.Seconds.toFormattedString((currentTImeMilSeconds/1000).toLong())
        val leftDateTime = DateTimeUtils.Seconds.toFormattedString((leftTimeMilSeconds/1000).toLong())

        binding.leftLabel.text = currentDateTime
        binding.rightLabel.text = leftDateTime
    }
}
