/*
 * Wraps a single-thumb MultiSlider as a playback bar on a 0–100 scale and reports drags to a
 * SeekBarViewDelegate. onFinishInflate styles the thumb and then attaches the tracking listener.
 * When a drag starts, the listener remembers whether playback was running and pauses it. When the
 * drag ends, it resumes if needed and seeks to the thumb position as a 0–1 fraction.
 * setCurrentProgress moves the thumb the other way, from a fraction to the scale.
 */
package com.zalrarex.abceedanalytics.presentation.video.views

import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.core.content.res.ResourcesCompat
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.SeekBarViewBinding
import com.zalrarex.abceedanalytics.presentation.common.slider.MultiSlider
import com.zalrarex.abceedanalytics.utils.LogUtils

class SeekBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    private var isTrackingTouch: Boolean = false
    /**
     * This is null until a drag starts, and it stays null if no delegate is set, so the resume
     * step is skipped.
     */
    private var isPlaying: Boolean? = null

    private val binding: SeekBarViewBinding
    var delegate: SeekBarViewDelegate? = null

    private var mSeekBarMultiThumbs: MultiSlider? = null

    init {
        binding = SeekBarViewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    private fun initEvent() {
        binding.seekBarAudio.setOnTrackingChangeListener(object : MultiSlider.OnTrackingChangeListener{
            override fun onStartTrackingTouch(
                multiSlider: MultiSlider,
                thumb: MultiSlider.Thumb,
                value: Int
            ) {
                LogUtils.TAG(this)
                // initSeekBar gives the tag "0" only to thumb 0, so drags on any other thumb are
                // ignored.
                if (thumb.tag == "0") {
                    isTrackingTouch = true
                    isPlaying = delegate?.getIsPlaying()
                    delegate?.pause()
                }
            }

            override fun onStopTrackingTouch(
                multiSlider: MultiSlider,
                thumb: MultiSlider.Thumb,
                value: Int
            ) {
                LogUtils.TAG(this)
                if (thumb.tag == "0") {
                    // Playback resumes only if it was running when the drag began, and the jump to
                    // the new position follows.
                    if (isPlaying == true) {
                        delegate?.play()
                    }
                    // This converts the 0–100 thumb value to a fraction, so a value of 37 is
                    // passed as 0.37.
                    delegate?.seekTo(thumb.value.toFloat() / 100 )
                    isTrackingTouch = false
                }
            }
        })
    }

    private fun initSeekBar() {
        LogUtils.TAG(this)
        mSeekBarMultiThumbs = binding.seekBarAudio

        mSeekBarMultiThumbs?.getThumb(0)?.setRange(
            ResourcesCompat.getDrawable(
                resources,
                R.drawable.seek_bar_audio_progress,
                null
            )
        )
        mSeekBarMultiThumbs?.getThumb(0)?.tag = "0"
        mSeekBarMultiThumbs?.getThumb(0)?.value = 0
        val mDrawable =
            ResourcesCompat.getDrawable(resources, R.drawable.seek_bar_audio_thumb, null)
        // mutate() keeps the tint from spreading to other drawables loaded from the same resource.
        mDrawable?.mutate()?.setColorFilter(
            ResourcesCompat.getColor(resources, R.color.prime, null), PorterDuff.Mode.SRC_IN
        )

        mSeekBarMultiThumbs?.getThumb(0)?.thumb = mDrawable

        mSeekBarMultiThumbs?.max = 100 ?: 0
        mSeekBarMultiThumbs?.min = 0 ?: 0

        mSeekBarMultiThumbs?.stepsThumbsApart = -1000000
    }

    fun fadeInSeek(duration: Int) {
        // Alpha 255 makes the thumb fully opaque, and fadeOutSeek's 0 hides it without changing
        // its value.
        binding.seekBarAudio.getThumb(0).thumb.alpha = 255
    }

    fun fadeOutSeek(duration: Int) {
        binding.seekBarAudio.getThumb(0).thumb.alpha = 0
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        // Android calls this only when the view is inflated from a layout, so a SeekBarView built
        // in code gets neither the styling nor the drag listener.
        initSeekBar()
        initEvent()
    }
    
    /// -------------------
    /// Public Method
    /// -------------------

    fun setCurrentProgress(currentProgress: Float) {
        // The conversion truncates toward zero, so 0.379 becomes 37 on the 0–100 scale.
        binding.seekBarAudio.getThumb(0).value = (currentProgress * 100).toInt()
    }

    companion object {
        private const val THUMB_PROGRESS_TIME = 0
    }
}
