/*
 * Implements IMediaControlView as a ConstraintLayout that inflates the control bar layout and
 * drives one three-thumb MultiSlider: a progress thumb plus start and end thumbs for a repeat
 * section. Hosts push state through the property setters, which update button icons, time labels
 * and thumb positions. Taps and slider drags go to the listener set by setControlListener. The
 * listener is null during init, so setters run there send no callbacks. Durations and positions
 * are milliseconds held as Long and narrowed to Int for the slider.
 */
package com.zalrarex.abceedanalytics.ui.view.organisms.media.control

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.data.repository.SpeedRate
import com.zalrarex.abceedanalytics.databinding.LayoutMediaControlBinding
import com.zalrarex.abceedanalytics.domain.entity.api.v1.movies.AudioLanguageType
import com.zalrarex.abceedanalytics.presentation.common.slider.MultiSlider
import com.zalrarex.abceedanalytics.ui.view.RepeatMode
import com.zalrarex.abceedanalytics.utils.DateTimeUtils.Seconds.toFormattedString
import kotlin.math.max

class MediaControlView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), IMediaControlView {

    /**
     * Attaches the inflated layout directly to this view; the thumb fields below read through this
     * binding, so it must be declared first.
     */
    private val binding = LayoutMediaControlBinding.inflate(
        LayoutInflater.from(context),
        this, true
    )
    private var listener: IMediaControlView.ControlListener? = null

    /**
     * The ordinals pick the slider's thumbs by index: RangeStart 0, Progress 1, RangeEnd 2.
     */
    private enum class ThumbType {
        RangeStart, Progress, RangeEnd
    }

    private val thumbProgress: MultiSlider.Thumb
            = binding.seekBar.getThumb(ThumbType.Progress.ordinal)
    private val thumbRangeStart: MultiSlider.Thumb
            = binding.seekBar.getThumb(ThumbType.RangeStart.ordinal)
    private val thumbRangeEnd: MultiSlider.Thumb
            = binding.seekBar.getThumb(ThumbType.RangeEnd.ordinal)

    override var isPlaying: Boolean = false
        set(value) {
            field = value
            binding.playBtn.setImageResource(
                if(value) R.drawable.ic_baseline_pause_24
                else R.drawable.ic_baseline_play_arrow_24
            )
        }

    /**
     * An equal value returns early, so the range and labels reset only on a real change. Example:
     * progress 90000 and a new duration of 60000 restore progress as 60000, and the selection
     * always resets to 0..60000.
     */
    override var durationMs: Long = 0
        set(value) {
            if(field == value) return

            field = value

            val newProgressMs =
                max(progressMs, 0).coerceAtMost(value)

            val newDurationMsInt = value.toInt()
            // The progress thumb is parked at 0 while the slider bounds change, then the saved
            // position is written back.
            progressMs = 0
            binding.seekBar.max = newDurationMsInt
            binding.seekBar.min = 0
            binding.seekBar.max = newDurationMsInt
            progressMs = newProgressMs
            selectionMsRange = LongRange(0, value)
            binding.totalDurationTxt.text =
                toFormattedString(value / 1000)
        }

    override var progressMs: Long = 0
        set(value) {
            // Negative positions clamp to 0. The label shows time relative to the section start:
            // progress 75000 with a range starting at 15000 passes 60 seconds to
            // toFormattedString.
            val newProgressMs = max(value, 0)
            field = newProgressMs
            thumbProgress.value = newProgressMs.toInt()
            binding.currentDurationTxt.text =
                toFormattedString((newProgressMs - selectionMsRange.first) / 1000)
        }

    override var speedRate: SpeedRate = SpeedRate.default
        set(value) {
            field = value
            binding.speedRateBtn.text = value.toDisplayString()
            // Fires on every assignment, even when the rate is unchanged.
            listener?.onChangeSpeedRate(value.rate)
        }

    override var repeatMode: RepeatMode = RepeatMode.Off
        set(value) {
            field = value
            binding.repeatModeBtn.setImageResource(
                when(value) {
                    RepeatMode.Off -> R.drawable.ic_baseline_repeat_24
                    RepeatMode.One -> R.drawable.ic_baseline_repeat_one_24
                    RepeatMode.All -> R.drawable.ic_baseline_repeat_on_24
                    RepeatMode.Section -> R.drawable.ic_baseline_repeat_section_24
                }
            )
            // Section thumbs can be dragged only in Section mode; the init call with Off disables
            // them from the start.
            if(value == RepeatMode.Section) {
                thumbRangeStart.isEnabled = true
                thumbRangeEnd.isEnabled = true
            } else {
                thumbRangeStart.isEnabled = false
                thumbRangeEnd.isEnabled = false
            }
            listener?.onChangeRepeatMode(value)
        }

    override var selectionMsRange: LongRange = LongRange(0, 0)
        set(value) {
            field = value

            // Only moves the thumbs; the current-time label is not recomputed until progressMs is
            // set again.
            thumbRangeStart.value = value.first.toInt()
            thumbRangeEnd.value = value.last.toInt()
        }

    /**
     * Stored only; no view in this class reads these two properties.
     */
    override var availableAudioLanguageTypeList: List<AudioLanguageType> =
        emptyList()

    override var audioLanguageType: AudioLanguageType? = null

    /**
     * Backed by the button's enabled state rather than a field: ffwd maps to the forward-track
     * button and rew to the previous-track button.
     */
    override var enableFfwdSkip: Boolean
        get() = binding.fwdTrackBtn.isEnabled
        set(value) {
            binding.fwdTrackBtn.isEnabled = value
        }
    override var enableRewSkip: Boolean
        get() = binding.prevTrackBtn.isEnabled
        set(value) {
            binding.prevTrackBtn.isEnabled = value
        }

    init {
        binding.speedRateBtn.text = speedRate.toDisplayString()

        thumbProgress.tag = "Progress"
        thumbProgress.value = 0
        thumbProgress.range = ResourcesCompat.getDrawable(
            resources,
            R.drawable.progress_range,
            null
        )

        thumbRangeStart.tag = "RangeStart"
        thumbRangeStart.thumb = ResourcesCompat.getDrawable(
            resources,
            R.drawable.range_thumb,
            null
        )
        thumbRangeStart.range = ResourcesCompat.getDrawable(
            resources,
            R.drawable.range_range,
            null
        )
        thumbRangeStart.value = 0

        thumbRangeEnd.tag = "RangeEnd"
        thumbRangeEnd.thumb = ResourcesCompat.getDrawable(
            resources,
            R.drawable.range_thumb,
            null
        )
        thumbRangeEnd.range = ResourcesCompat.getDrawable(
            resources,
            R.drawable.range_range,
            null
        )
        // The end thumb starts at whatever max the slider has from its layout, before any duration
        // is set.
        thumbRangeEnd.value = binding.seekBar.max

        binding.seekBar.setOnTrackingChangeListener(
            object : MultiSlider.OnTrackingChangeListener {
                override fun onStartTrackingTouch(
                    multiSlider: MultiSlider?,
                    thumb: MultiSlider.Thumb?,
                    value: Int
                ) {
                    // Only drags of the progress thumb are reported as starting; section thumb
                    // drags are not.
                    if(thumb == thumbProgress) {
                        listener?.onStartTrackingTouch(value)
                    }
                }

                override fun onStopTrackingTouch(
                    multiSlider: MultiSlider?,
                    thumb: MultiSlider.Thumb?,
                    value: Int
                ) {
                    // Releasing a section thumb rebuilds selectionMsRange from both thumb values
                    // without notifying the listener; any other thumb, including a null one,
                    // reports the released value.
                    when (thumb?.tag) {
                        "RangeStart", "RangeEnd" -> {
                            selectionMsRange =
                                LongRange(thumbRangeStart.value.toLong(), thumbRangeEnd.value.toLong())
                        }
                        else -> {
                            listener?.onStopTrackingTouch(value)
                        }
                    }
                }

            }
        )

        binding.speedRateBtn.setOnClickListener {
            listener?.onClickSpeedRate()
        }
        binding.playBtn.setOnClickListener {
            listener?.onClickPlayback()
        }
        binding.prevTrackBtn.setOnClickListener {
            listener?.onClickPrevTrack()
        }
        binding.fwdTrackBtn.setOnClickListener {
            listener?.onClickFwdTrack()
        }
        binding.rew3secBtn.setOnClickListener {
            listener?.onClickRew3Sec()
        }
        binding.ffwd3secBtn.setOnClickListener {
            listener?.onClickFfwd3Sec()
        }
        binding.repeatModeBtn.setOnClickListener {
            listener?.onClickRepeatMode()
        }
        repeatMode = RepeatMode.Off
    }

    /**
     * Replaces any earlier listener; only one is held.
     */
    override fun setControlListener(listener: IMediaControlView.ControlListener) {
        this.listener = listener
    }
}
