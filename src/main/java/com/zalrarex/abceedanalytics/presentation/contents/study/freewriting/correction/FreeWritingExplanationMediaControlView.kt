/*
 * Provides the play/pause button, speed-rate button and seek slider for a correction screen's
 * audio, driven through IMediaControlView. A controller pushes state in by assigning isPlaying,
 * durationMs, progressMs and speedRate. It receives taps and slider drags through the listener
 * passed to setControlListener, and until one is set those actions are dropped. Progress is
 * mirrored into the slider's first thumb. The repeat, selection, skip and language properties
 * discard every assignment and keep their defaults.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.freewriting.correction

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.data.repository.SpeedRate
import com.zalrarex.abceedanalytics.databinding.LayoutFreeWritingExplanationMediaControlBinding
import com.zalrarex.abceedanalytics.domain.entity.api.v1.movies.AudioLanguageType
import com.zalrarex.abceedanalytics.presentation.common.slider.MultiSlider
import com.zalrarex.abceedanalytics.ui.view.RepeatMode
import com.zalrarex.abceedanalytics.ui.view.organisms.media.control.IMediaControlView
import kotlin.ranges.LongRange

/**
 * 添削画面の音声再生用 media control view（フリーライティング用）.
 */
class FreeWritingExplanationMediaControlView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr), IMediaControlView {

    private val binding: LayoutFreeWritingExplanationMediaControlBinding = LayoutFreeWritingExplanationMediaControlBinding.inflate(LayoutInflater.from(context), this, true)

    // region IMediaControlView
    /**
     * 再生中かどうか
     */
    override var isPlaying: Boolean = false
        set(value) {
            field = value
            binding.playBtn.setImageResource(if (value) R.drawable.ic_media_control_pause else R.drawable.ic_media_control_play)
        }

    /**
     * 進行状態
     */
    override var progressMs: Long = 0L
        set(value) {
            // Negative input clamps to 0 (e.g. -300 becomes 0). An unchanged value returns before
            // touching the thumb, so a slider callback that feeds the same value back ends here.
            val newValue = maxOf(value, 0)
            if (field == newValue) return
            field = newValue
            thumbProgress.value = newValue.toInt()
        }

    /**
     * 全体時間
     */
    override var durationMs: Long = 0L
        set(value) {
            if (field == value) return
            field = value
            // Progress is clamped into the new range before the reset, e.g. progress 90000 with a
            // new duration of 60000 is restored as 60000.
            val currentProgressMs = minOf(maxOf(progressMs, 0L), value)
            // Dropping to 0 first makes the later assignment differ from the stored value, so the
            // equality check in progressMs cannot skip pushing it to the thumb.
            progressMs = 0L
            binding.seekBar.setMax(value.toInt())
            binding.seekBar.setMin(0)
            binding.seekBar.setMax(value.toInt())
            progressMs = currentProgressMs
        }


    /**
     * リスナ
     */
    private var listener: IMediaControlView.ControlListener? = null
    override fun setControlListener(listener: IMediaControlView.ControlListener) {
        this.listener = listener
    }

    /**
     * 再生速度の変更時.
     */
    override var speedRate: SpeedRate = SpeedRate.default
        set(value) {
            field = value
            binding.speedRateBtn.text = value.toDisplayString()
            // The listener hears every assignment, even an unchanged rate. The init block's
            // self-assignment runs while the listener is still null, so at that point it only sets
            // the label.
            listener?.onChangeSpeedRate(value.rate)
        }

    private val thumbProgress: MultiSlider.Thumb = binding.seekBar.getThumb(0)

    /**
     * 未使用
     */
    override var repeatMode: RepeatMode = RepeatMode.Off
        set(value) {}
    override var selectionMsRange: LongRange = LongRange(0L, 0L)
        set(value) {}
    override var enableRewSkip: Boolean = false
        set(value) {}
    override var enableFfwdSkip: Boolean = false
        set(value) {}
    override var audioLanguageType: AudioLanguageType? = null
        set(value) {}
    override var availableAudioLanguageTypeList: List<AudioLanguageType> = emptyList()
        set(value) {}
    // endregion IMediaControlView

    init {
        // 再生速度の変更時
        speedRate = speedRate

        // 再生速度ボタンタップ時
        binding.speedRateBtn.setOnClickListener {
            // A tap only reports to the listener; the label changes only when speedRate is
            // assigned.
            listener?.onClickSpeedRate()
        }

        // 再生ボタンタップ時
        binding.playBtn.setOnClickListener {
            listener?.onClickPlayback()
        }

        // 再生位置のスライダーの追跡タッチ操作時
        binding.seekBar.setOnTrackingChangeListener(object : MultiSlider.OnTrackingChangeListener {
            override fun onStartTrackingTouch(multiSlider: MultiSlider, thumb: MultiSlider.Thumb, value: Int) {
                listener?.onStartTrackingTouch(value)
                // The listener is told first, then progress syncs to the touched value.
                progressMs = value.toLong()
            }

            override fun onStopTrackingTouch(multiSlider: MultiSlider, thumb: MultiSlider.Thumb, value: Int) {
                listener?.onStopTrackingTouch(value)
                progressMs = value.toLong()
            }
        })

        // 再生位置のスライダー値変更時
        binding.seekBar.setOnThumbValueChangeListener { _, _, _, value ->
            progressMs = value.toLong()
        }
    }
}
