/*
 * Shows a stopwatch that measures study time from wall-clock differences rather than by counting
 * ticks. A Handler reposts a runnable every 200 ms, and each run recomputes elapsed seconds from
 * the last start timestamp plus the seconds gathered before that start. Start/pause toggles the
 * runnable, and finish stops it and hands the seconds to the host through the listener interface.
 * Reset only asks the listener to show an alert, while the public resetTime does the actual
 * clearing. The finish and reset buttons stay disabled until the stopwatch is first started.
 */
package com.zalrarex.abceedanalytics.presentation.studytimerecord

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment

import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.FragmentStudyTimeRecordStopwatchBinding

import java.util.Date

/**
 * A simple [Fragment] subclass.
 * Activities that contain this fragment may implement the
 * [StudyTimeRecordStopwatchFragment.OnStudyTimeRecordStopwatchFragmentInteractionListener] interface
 * to handle interaction events.
 *
 */
class StudyTimeRecordStopwatchFragment : Fragment() {

    // View Binding
    private val binding: FragmentStudyTimeRecordStopwatchBinding by lazy {
        FragmentStudyTimeRecordStopwatchBinding.inflate(layoutInflater)
    }

    private lateinit var handler: Handler
    private lateinit var runnable: Runnable
    /**
     * Wall-clock time in milliseconds of the latest start.
     */
    private var pre_time: Long = 0
    private var seconds = 0
    /**
     * Seconds gathered before the latest start, so a resumed run continues from where the pause
     * left off.
     */
    private var offset_seconds = 0
    private var isRunning = false
    private var isSideDisabled = false
    /**
     * Once set, a recreated view shows the finished time instead of disabling the side buttons.
     */
    private var isFinished = false

    private var listener: OnStudyTimeRecordStopwatchFragmentInteractionListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The listener is set only when the host implements the interface; otherwise every
        // listener call below is skipped.
        if (context is OnStudyTimeRecordStopwatchFragmentInteractionListener) {
            listener = context
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Stops the repeating runnable so it no longer updates the view after detaching.
        isRunning = false
        handler.removeCallbacks(runnable)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isRunning = false
        setTimerFont()
        if (this.isFinished) {
            setTime(seconds)
        } else {
            disableSideButton()
        }

        // The check avoids reading uninitialized lateinit fields on first creation. On a recreated
        // view it stops the old loop so that two loops never run at once.
        if (::handler.isInitialized && ::runnable.isInitialized) {
            handler.removeCallbacks(runnable)
        }
        handler = Handler()
        runnable = object : Runnable {
            override fun run() {
                val now = Date()
                val now_time = now.time
                // Recomputing from timestamps keeps late reposts from drifting the count. For
                // example, a start 65,400 ms ago with an offset of 30 gives 65 + 30 = 95.
                seconds = (now_time - pre_time).toInt() / 1000 + offset_seconds
                setTime(seconds)
                handler.postDelayed(this, 200)
            }
        }

        binding.startEndButton.setOnClickListener {
            // Pausing keeps seconds as it is, and the next start stores it as the offset.
            if (isRunning) {
                isRunning = false
                binding.startEndButton.text = getString(R.string.action_start)
                pauseTimer()
            } else {
                binding.startEndButton.text = getString(R.string.action_pause)
                isRunning = true
                startTimer()
                enableSideButton()
                listener?.initStopWatch()
            }
        }

        binding.finishButton.setOnClickListener {
            if (!isSideDisabled) {
                isFinished = true
                // Finishing stops the loop and reports the seconds from the last tick, leaving
                // isRunning and the button text unchanged.
                pauseTimer()
                listener?.finishStopwatch(seconds)
            }
        }

        binding.resetButton.setOnClickListener {
            if (!isSideDisabled) {
                listener?.showStopWatchResetAlert()
            }
        }
    }

    private fun setTimerFont() {
        binding.stopwatchTime.setFontFeatureSettings("tnum")
    }

    private fun disableSideButton() {
        isSideDisabled = true
        binding.resetButton.isEnabled = false
        binding.finishButton.isEnabled = false
    }

    private fun enableSideButton() {
        isSideDisabled = false
        binding.resetButton.isEnabled = true
        binding.finishButton.isEnabled = true
    }

    private fun setTime(seconds: Int) {
        // Splits seconds into hours, minutes and seconds: 3725 gives 1, 2 and 5, shown as
        // 01:02:05. Hours do not wrap, so 100 hours shows as 100.
        val h = seconds / (60 * 60)
        val m = (seconds % 3600) / 60
        val s = seconds % 60
        binding.stopwatchTime.text = String.format("%1$02d:%2$02d:%3$02d", h, m, s)
    }

    private fun startTimer() {
        // Records the start time and current seconds, then posts at once so the display updates
        // without waiting 200 ms.
        pre_time = Date().time
        offset_seconds = this.seconds
        handler.post(runnable)
    }

    private fun pauseTimer() {
        handler.removeCallbacks(runnable)
    }

    fun resetTime() {
        this.isRunning = false
        pauseTimer()
        binding.startEndButton.text = getString(R.string.action_start)
        disableSideButton()
        // Clears both counters so the next start begins from zero.
        this.seconds = 0
        this.offset_seconds = 0
        binding.stopwatchTime.text = String.format("%1$02d:%2$02d:%3$02d", 0, 0, 0)
    }

    interface OnStudyTimeRecordStopwatchFragmentInteractionListener {
        fun setTitle(title: String)
        fun initStopWatch()
        fun showStopWatchResetAlert()
        fun finishStopwatch(seconds: Int)
        fun exit()
    }

    companion object {

        fun newInstance() =
            StudyTimeRecordStopwatchFragment().apply {
                arguments = Bundle().apply {}
            }
    }
}
