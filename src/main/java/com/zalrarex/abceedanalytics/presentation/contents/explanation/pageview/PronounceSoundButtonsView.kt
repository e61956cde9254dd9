/*
 * A row of two play buttons and a speed spinner that reports taps and speed changes to a single
 * PronounceSoundButtonsListener. setup decides the visibility of each control and rewires every
 * listener, so calling it again replaces the previous callbacks. setAudioSpeed only re-runs the
 * spinner setup with a new speed and leaves the listeners as they are.
 */
package com.zalrarex.abceedanalytics.presentation.contents.explanation.pageview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.zalrarex.abceedanalytics.databinding.ItemPronounceSoundButtonsBinding
import com.zalrarex.abceedanalytics.domain.value.AudioSpeed

class PronounceSoundButtonsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    LinearLayout(context, attrs, defStyleAttr) {

    private val binding: ItemPronounceSoundButtonsBinding

    init {
        binding = ItemPronounceSoundButtonsBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun setup(listener: PronounceSoundButtonsListener, showsYourSound: Boolean,
                    showsFineVoice: Boolean, showAudioSpeed: Boolean, audioSpeed: AudioSpeed) {
        binding.myselfVoicePlayBtn.visibility =
            if (showsYourSound) View.VISIBLE else View.GONE
        binding.fineVoicePlayBtn.visibility =
            if (showsFineVoice) View.VISIBLE else View.GONE

        // Click handlers are attached even when a button is GONE, so they are ready if a later
        // setup shows it.
        binding.fineVoicePlayBtn.setOnClickListener { listener.onClickCorrectSound() }
        binding.myselfVoicePlayBtn.setOnClickListener { listener.onClickYourSound() }
        // The spinner's listener is assigned before setup(audioSpeed) gives it its initial speed,
        // and it is assigned even when the spinner is hidden.
        binding.speedSpinner.listener = (object : AudioSpeedSpinnerView.Listener {
            override fun onChangeAudioSpeed(speed: AudioSpeed) {
                listener.onChangeAudioSpeed(speed)
            }
        })
        binding.speedSpinner.setup(audioSpeed)
        binding.speedSpinner.visibility =
            if (showAudioSpeed) View.VISIBLE else View.GONE
    }

    fun setAudioSpeed(speed: AudioSpeed) {
        binding.speedSpinner.setup(speed)
    }

    interface PronounceSoundButtonsListener {
        fun onClickCorrectSound()
        fun onClickYourSound()
        fun onChangeAudioSpeed(speed: AudioSpeed)
    }
}
