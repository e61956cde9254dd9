/*
 * Reduced control bar for phrase study. Only the speed and play/pause buttons are wired to the
 * ControlListener, and only isPlaying and speedRate change what is drawn. The other
 * IMediaControlView properties are held as plain values, so setting them has no effect on screen.
 * The listener is cleared on detach, so it must be set again if the view is reattached.
 */
package com.zalrarex.abceedanalytics.ui.view.organisms.media.control

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.data.repository.SpeedRate
import com.zalrarex.abceedanalytics.databinding.LayoutVideoPhraseStudyMediaControlBinding
import com.zalrarex.abceedanalytics.domain.entity.api.v1.movies.AudioLanguageType
import com.zalrarex.abceedanalytics.ui.view.RepeatMode
import com.zalrarex.abceedanalytics.ui.view.SubtitleMode
import kotlin.math.max

class VideoPhraseStudyMediaControlView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), IMediaControlView {
    private val binding = LayoutVideoPhraseStudyMediaControlBinding.inflate(
        LayoutInflater.from(context), this, true
    )
    private var listener: IMediaControlView.ControlListener? = null

    override var isPlaying = false
        set(value) {
            field = value
            // Pause icon while playing, play icon otherwise
            binding.playPauseBtn.setImageResource(
                if (value)
                    R.drawable.ic_media_control_pause_button
                else
                    R.drawable.ic_media_control_play_button
            )
        }

    override var durationMs: Long = 0L

    override var progressMs: Long = 0L
        set(value) {
            // Negative positions clamp to 0, so setting -500 stores 0.
            field = max(value, 0L)
        }
    override var selectionMsRange = LongRange(0, 0L)
    override var audioLanguageType: AudioLanguageType? = null
    override var availableAudioLanguageTypeList: List<AudioLanguageType> = emptyList()
    override var speedRate = SpeedRate.default
        set(value) {
            field = value
            binding.speedRateBtn.text = value.toDisplayString()
            listener?.onChangeSpeedRate(value.rate)
        }
    /**
     * No icon here; the setter only reports the mode to the listener.
     */
    override var repeatMode = RepeatMode.Section
        set(value) {
            field = value
            listener?.onChangeRepeatMode(value)
        }
    override var enableFfwdSkip = false
    override var enableRewSkip = false
    /**
     * Plain field with no setter, so changing it draws nothing and reports nothing.
     */
    var subtitleMode = SubtitleMode.EnJa

    init {
        // Runs the setter to draw the initial speed text. The listener is null, so
        // onChangeSpeedRate does not fire.
        speedRate = speedRate
        binding.speedRateBtn.setOnClickListener {
            listener?.onClickSpeedRate()
        }
        binding.playPauseBtn.setOnClickListener {
            listener?.onClickPlayback()
        }
        // Replaces the Section default with Off through the setter. With no listener yet, the
        // change is not reported, so a listener set later hears of the mode only on its next
        // assignment.
        repeatMode = RepeatMode.Off
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Dropping the listener stops taps and setter reports from reaching the old owner after
        // detach.
        listener = null
    }

    override fun setControlListener(listener: IMediaControlView.ControlListener) {
        this.listener = listener
    }
}
