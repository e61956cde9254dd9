/*
 * Recording control panel that inflates its layout into itself and drives a record toggle, an
 * elapsed-time label, an 11-segment level meter, a speed spinner and two multipurpose buttons.
 * setup wires the click handlers and stores the Listener that receives them. The recordingStatus
 * setter changes only the views, so every place that changes the status also starts or cancels the
 * one-second timer Runnable on mHandler, which keeps incrementing timeCount until it is removed.
 * In pronounce mode the two side buttons play sounds or clear the recording instead of grading and
 * restarting.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.audioRecognition

import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import com.zalrarex.abceedanalytics.databinding.LayoutRecorderPanelBinding
import com.zalrarex.abceedanalytics.domain.value.AudioSpeed
import com.zalrarex.abceedanalytics.presentation.contents.explanation.pageview.AudioSpeedSpinnerView
import com.zalrarex.abceedanalytics.utils.LogUtils

class RecorderPanelView : RelativeLayout {

    interface Listener {
        fun clearRecording()
        fun finishAudioRecognition()
        fun onChangeAudioSpeed(speed: AudioSpeed)
        fun onChangeRecordingStatus(requestStatus: RecordingStatusType)
        fun onClickSound()
        fun onClickYourSound()
    }

    val isRecording: Boolean
        get() = recordingStatus == RecordingStatusType.RECORDING

    /**
     * Selects the first value segments and clears the rest: 3 selects meter1 to meter3, 0 or less
     * clears all, and 11 or more selects every segment.
     */
    var meterValue: Int = 0
        set(value) {
            LogUtils.TAG(this)
            field = value
            meterViews.forEachIndexed { index, imageView ->
                imageView.isSelected = false
                if (index < field) {
                    imageView.isSelected = true
                }
            }

        }

    /**
     * Changes only the views, so callers must post or remove the timer themselves. While
     * recording, the manual grading text appears only when isAutoGrading is false, and that flag
     * is read at the moment of the change.
     */
    var recordingStatus: RecordingStatusType = RecordingStatusType.STOP
        set(value) {
            field = value
            if (value == RecordingStatusType.STOP) {
                binding.apply {
                    startRecord.isSelected = false
                    meterArea.visibility = View.GONE
                    manualGradingTxt.visibility = View.GONE
                }
            } else {
                binding.apply {
                    startRecord.isSelected = true
                    meterArea.visibility = View.VISIBLE
                    manualGradingTxt.visibility = if (isAutoGrading) View.GONE else View.VISIBLE
                }
            }
        }

    var timeCount = 0
        set(value) {
            field = value
            // Formats the count as mm:ss, so 75 gives 01:15 and 3600 gives 60:00.
            val minutes = field / 60
            val seconds = field % 60
            binding.recordingTime.text = String.format("%02d:%02d", minutes, seconds)
        }

    /**
     * Handler() uses the Looper of the thread that constructs the view, and the timer runs on that
     * thread.
     */
    private var mHandler = Handler()

    private var mListener: Listener? = null

    private var meterViews: List<ImageView> = listOf()

    private var isPronounceMode = false

    /**
     * True while finishRecording acts as the sound button rather than the clear button in
     * pronounce mode. Its click handler reads this flag.
     */
    private var nowShowSound = false

    private val binding: LayoutRecorderPanelBinding =
        LayoutRecorderPanelBinding.inflate(LayoutInflater.from(context), this, true)
    var isAutoGrading: Boolean = true

    /**
     * Runs after binding is initialised because property initialisers and init blocks execute in
     * declaration order. The list order maps each meter index to its segment.
     */
    init {
        meterViews = listOf(
            binding.meter1,
            binding.meter2,
            binding.meter3,
            binding.meter4,
            binding.meter5,
            binding.meter6,
            binding.meter7,
            binding.meter8,
            binding.meter9,
            binding.meter10,
            binding.meter11
        )
    }

    /**
     * Reposts itself every second so that each tick adds one to timeCount; only removeCallbacks
     * ends the chain.
     */
    private val timer = object : Runnable {
        override fun run() {
            timeCount++
            mHandler.postDelayed(this, 1000)
        }
    }

    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
    ) : super(context, attrs, defStyleAttr) {
    }

    /**
     * In pronounce mode, finishRecording doubles as the clear button: its label text is shown and
     * the play icon is hidden.
     */
    private fun setPronounceClearButton() {
        nowShowSound = false
        binding.apply {
            finishRecording.visibility = View.VISIBLE
            finishRecordingText.visibility = View.VISIBLE
            fineVoicePlayBtn.visibility = View.INVISIBLE
        }
    }

    /**
     * Switches the same button to play the sample sound by showing the play icon and hiding the
     * label.
     */
    private fun setSoundButton() {
        nowShowSound = true
        binding.apply {
            finishRecording.visibility = View.VISIBLE
            finishRecordingText.visibility = View.INVISIBLE
            fineVoicePlayBtn.visibility = View.VISIBLE

        }
    }

    private fun setYourSoundButton() {
        binding.apply {
            restartRecording.visibility = View.VISIBLE
            restartRecordingText.visibility = View.INVISIBLE
            myselfVoicePlayBtn.visibility = View.VISIBLE
        }
    }

    /**
     * Unlike the toggle wired in setup, this does not notify the listener.
     */
    fun changeRecordingStatus(requestStatus: RecordingStatusType) {
        when (requestStatus) {
            RecordingStatusType.RECORDING -> {
                recordingStatus = RecordingStatusType.RECORDING
                mHandler.postDelayed(timer, 1000)
            }
            RecordingStatusType.STOP -> {
                recordingStatus = RecordingStatusType.STOP
                mHandler.removeCallbacks(timer)
            }
        }

    }

    fun hideAudioSpeedButton() {
        binding.speedSpinner.visibility = View.INVISIBLE
    }

    /**
     * In pronounce mode the clear button shares finishRecording, so hiding it switches that button
     * back to the sound role instead of hiding restartRecording.
     */
    fun hideClearButton() {
        if (isPronounceMode) {
            setSoundButton()
        } else {
            binding.restartRecording.visibility = View.INVISIBLE
        }
    }

    fun hideGradeButton() {
        binding.finishRecording.visibility = View.INVISIBLE
    }


    fun hideRecordingButton() {
        binding.startRecord.visibility = View.INVISIBLE
    }

    fun hideSoundButton() {
        nowShowSound = false
        binding.finishRecording.visibility = View.INVISIBLE
    }

    fun hideYourSoundButton() {
        binding.restartRecording.visibility = View.INVISIBLE
    }

    /**
     * Returns the panel to its idle look and stops the timer without calling the listener.
     */
    fun reset() {
        meterValue = 0
        recordingStatus = RecordingStatusType.STOP
        timeCount = 0
        mHandler.removeCallbacks(timer)
    }

    fun setAudioSpeed(speed: AudioSpeed) {
        // Selects the spinner position equal to the speed's position in AudioSpeed.values().
        binding.speedSpinner.setSelection(AudioSpeed.values().indexOfFirst { it == speed })
    }

    fun setIsPronounceMode(tmpIsPronounceMode: Boolean) {
        isPronounceMode = tmpIsPronounceMode
    }

    /**
     * The click handlers read isPronounceMode and nowShowSound at click time, so mode changes made
     * after setup still take effect.
     */
    fun setup(listener: Listener, enableAudioSpeed: Boolean = true) {
        mListener = listener
        // Toggles between the two states, starts or cancels the timer to match, then reports the
        // new state.
        binding.startRecord.setOnClickListener {
            when (recordingStatus) {
                RecordingStatusType.STOP -> {
                    recordingStatus = RecordingStatusType.RECORDING
                    mHandler.postDelayed(timer, 1000)
                }
                RecordingStatusType.RECORDING -> {
                    recordingStatus = RecordingStatusType.STOP
                    mHandler.removeCallbacks(timer)
                }
            }
            mListener?.onChangeRecordingStatus(recordingStatus)
        }

        // Outside pronounce mode this ends recording and asks for recognition, but does not send
        // onChangeRecordingStatus.
        binding.finishRecording.setOnClickListener {
            if (this.isPronounceMode) {
                if (nowShowSound) {
                    mListener?.onClickSound()
                } else {
                    mListener?.clearRecording()
                }
            } else {
                recordingStatus = RecordingStatusType.STOP
                mHandler.removeCallbacks(timer)
                mListener?.finishAudioRecognition()
            }
        }

        binding.restartRecording.setOnClickListener {
            if (this.isPronounceMode) {
                mListener?.onClickYourSound()
            } else {
                mListener?.clearRecording()
            }
        }

        meterViews.forEachIndexed { _, imageView ->
            imageView.isSelected = false
        }

        binding.speedSpinner.listener = (object : AudioSpeedSpinnerView.Listener {
            override fun onChangeAudioSpeed(speed: AudioSpeed) {
                listener.onChangeAudioSpeed(speed)
            }
        })

        binding.speedSpinner.visibility = if (enableAudioSpeed) View.VISIBLE else View.INVISIBLE
    }

    fun showAudioSpeedButton() {
        binding.speedSpinner.visibility = View.VISIBLE
    }

    fun showClearButton() {
        if (this.isPronounceMode) {
            setPronounceClearButton()
        } else {
            binding.restartRecording.visibility = View.VISIBLE
        }

        binding.restartRecordingText.requestLayout()
    }

    fun showGradeButton() {
        binding.finishRecording.visibility = View.VISIBLE
        binding.finishRecordingText.visibility = View.VISIBLE
        binding.finishRecordingText.requestLayout()
    }


    fun showRecordingButton() {
        binding.startRecord.visibility = View.VISIBLE
    }

    fun showSoundButton() {
        setSoundButton()
    }

    /**
     * Enables or disables the record toggle; its visibility is unchanged.
     */
    fun showStopRecordButton(show: Boolean) {
        binding.startRecord.isEnabled = show
    }

    fun showYourSoundButton() {
        setYourSoundButton()
    }

    /**
     * Starting only from STOP avoids posting the timer a second time, which would add two ticks
     * per second.
     */
    fun startRecordIfRequired() {
        when (recordingStatus) {
            RecordingStatusType.STOP -> {
                recordingStatus = RecordingStatusType.RECORDING
                mHandler.postDelayed(timer, 1000)
                mListener?.onChangeRecordingStatus(recordingStatus)
            }
            RecordingStatusType.RECORDING -> {

            }
        }

    }

    /**
     * Like the STOP branch of the toggle, this stops the timer and reports STOP to the listener,
     * even if recording had already stopped.
     */
    fun stop() {
        LogUtils.TAG(this)
        mListener.toString()
        recordingStatus = RecordingStatusType.STOP
        mHandler.removeCallbacks(timer)
        mListener?.onChangeRecordingStatus(recordingStatus)
    }
}
