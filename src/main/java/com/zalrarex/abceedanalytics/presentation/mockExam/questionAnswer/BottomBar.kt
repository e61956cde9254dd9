/*
 * Audio control bar for a mock exam that shows play and next buttons, a seek bar and a "position /
 * duration" label. Taps on the buttons become TapAudioPlay and TapAudioNext events on the default
 * EventBus. Playback state arrives in one of two ways: as a PlayerState stream through
 * connectPlayerState, with times in milliseconds, or as a single Progress through updateProgress,
 * with times used as seconds. Both paths set the seek bar range, the thumb position and the label.
 * All subscriptions go into disposable, which the owner must clear.
 */
package com.zalrarex.abceedanalytics.presentation.mockExam.questionAnswer

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.data.repository.PlayerState
import com.zalrarex.abceedanalytics.databinding.LayoutMockExamBottomBarBinding
import com.zalrarex.abceedanalytics.domain.usecase.book.mockExam.MockExamQuestionUseCaseImpl
import com.zalrarex.abceedanalytics.utils.DateTimeUtils
import com.zalrarex.abceedanalytics.utils.RxProperty
import com.jakewharton.rxbinding4.view.clicks
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import org.greenrobot.eventbus.EventBus
import java.util.concurrent.TimeUnit

class BottomBar : ConstraintLayout {
    /**
     * These events carry no data; subscribers only learn that a button was tapped.
     */
    class TapAudioPlay
    class TapAudioNext

    private val binding: LayoutMockExamBottomBarBinding
    private var isPlaying = false
    /**
     * Holds the click subscriptions and any connectPlayerState subscription. Nothing in this class
     * disposes it, so the owner must clear it when the view is no longer used.
     */
    val disposable = CompositeDisposable()

    /**
     * Each constructor inflates the layout into this view and wires both buttons to their events.
     */
    constructor(context: Context) : super(context) {
        this.binding = LayoutMockExamBottomBarBinding.inflate(LayoutInflater.from(context), this, true)
        binding.soundPlay.clicks().subscribe { EventBus.getDefault().post(TapAudioPlay()) }.addTo(disposable)
        binding.soundNext.clicks().subscribe { EventBus.getDefault().post(TapAudioNext()) }.addTo(disposable)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        this.binding = LayoutMockExamBottomBarBinding.inflate(LayoutInflater.from(context), this, true)
        binding.soundPlay.clicks().subscribe { EventBus.getDefault().post(TapAudioPlay()) }.addTo(disposable)
        binding.soundNext.clicks().subscribe { EventBus.getDefault().post(TapAudioNext()) }.addTo(disposable)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        this.binding = LayoutMockExamBottomBarBinding.inflate(LayoutInflater.from(context), this, true)
        binding.soundPlay.clicks().subscribe { EventBus.getDefault().post(TapAudioPlay()) }.addTo(disposable)
        binding.soundNext.clicks().subscribe { EventBus.getDefault().post(TapAudioNext()) }.addTo(disposable)
    }

    /**
     * Swaps the play button icon so it shows pause while audio is playing.
     */
    private fun setPlaying(playing: Boolean) {
        isPlaying = playing
        if (playing) {
            binding.soundPlay.setImageResource(R.drawable.ic_mocktest_audio_pause)
        } else {
            binding.soundPlay.setImageResource(R.drawable.ic_mocktest_audio_play)
        }
    }

    /**
     * Negative times are shown as "00:00". Other values are cut to whole seconds before
     * formatting, for example 65.9 becomes 65.
     */
    private fun toTimeStr(seconds: Double) : String {
        if (seconds < 0) return "00:00"

        return DateTimeUtils.Seconds.toFormattedString(seconds.toLong(), TimeUnit.MINUTES)
    }

    fun connectPlayerState(status: RxProperty<PlayerState>) {
        // The stream is switched to the main thread because the subscriber changes views.
        status.asObservable().observeOn(AndroidSchedulers.mainThread()).subscribeBy {
            binding.soundPlay.visibility = View.VISIBLE
            val thumb = binding.seekBar.getThumb(PROGRESS)
            thumb.setInvisibleThumb(true)

            // The seek bar and thumb maximums are set again on every emission, so the thumb value
            // stays in the same millisecond unit as duration.
            binding.seekBar.max = it.duration.toInt()
            thumb.setMax(it.duration.toInt())
            thumb.value = it.currentPosition.toInt()

            // Player positions are in milliseconds
            binding.soundPosition.text = "${toTimeStr(it.currentPosition / 1000.0)} / ${toTimeStr(it.duration / 1000.0)}"
            setPlaying(it.isPlaying)
        }.addTo(disposable)
    }

    /**
     * Progress values go to toTimeStr without division, so they are treated as seconds. toInt()
     * truncates them for the seek bar, for example 12.7 becomes 12.
     */
    fun updateProgress(progress: MockExamQuestionUseCaseImpl.Progress) {
        val thumb = binding.seekBar.getThumb(PROGRESS)

        thumb.setInvisibleThumb(true)

        binding.seekBar.max = progress.duration.toInt()
        thumb.setMax(progress.duration.toInt())
        thumb.value = progress.position.toInt()

        binding.soundPosition.text = "${toTimeStr(progress.position)} / ${toTimeStr(progress.duration)}"
    }

    fun getLeftLabel(): TextView = binding.leftLabel
    fun getSoundPlay(): View = binding.soundPlay
    fun getSoundNext(): View = binding.soundNext

    companion object {
        /**
         * Index of the progress thumb passed to the seek bar's getThumb.
         */
        const val PROGRESS = 0
    }
}
