/*
 * A recording level bar and elapsed-time display: meterValue lights a prefix of the meter's child
 * views, and timeValue renders mm:ss and broadcasts progress. startRecordingTimer runs a
 * main-thread coroutine that polls the clock and feeds whole elapsed seconds into timeValue until
 * stopRecordingTime or the lifecycle cancels it.
 */
package com.zalrarex.abceedanalytics.presentation.common.button

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.view.children
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.zalrarex.abceedanalytics.databinding.LayoutRecordMeterBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

class RecordingMeter @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding: LayoutRecordMeterBinding = LayoutRecordMeterBinding.inflate(LayoutInflater.from(context), this, true)

    var meterValue = 0
    set(value) {
        field = value

        // Marks the first value children as selected; for example, 3 selects indices 0 to 2. Zero
        // or less selects none, and a value above the child count selects all.
        binding.recordMeterBase.children
            .forEachIndexed { index, view ->
                view.isSelected = index < value
            }
    }

    private var recordingJob: Job? = null
    var timeValue = 0
        set(value) {
            field = value

            val min = value / 60
            val sec = value % 60
            // For example, 125 shows 02:05. Minutes are not capped, so 6000 shows 100:00.
            binding.recordingTime.text = String.format("%02d:%02d",min,sec)

            // Posts only when the assigned value itself is a multiple of 10, including the 0
            // written by init and by startRecordingTimer.
            if(value % 10 == 0) {
                EventBus.getDefault().post(Event.RecordingProgress(value))
            }
        }

    class Event {
        data class RecordingProgress(val progressSec: Int)
    }

    init {
        meterValue = 0
        timeValue = 0
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        binding.displayStatus.isEnabled = enabled
    }

    fun startRecordingTimer() {
        recordingJob?.cancel()

        timeValue = 0
        var startTime = System.currentTimeMillis()
        // Without a lifecycle owner up the tree, the job is null and the timer never runs;
        // destroying the owner cancels it.
        recordingJob = findViewTreeLifecycleOwner()?.lifecycleScope?.launch(Dispatchers.Main) {
            // Relies on recordingJob already holding this job; Dispatchers.Main dispatches the
            // body later, after the assignment.
            if(recordingJob?.isActive != true) return@launch

            delay(RECORDING_TIMER_DELAY)

            while(true) {
                // Advance by the whole seconds elapsed since the last update
                val elapsed = System.currentTimeMillis() - startTime
                // For example, an elapsed time of 2350 gives seconds 2, adds 2 to timeValue and
                // moves startTime forward by 2000. The 350 ms remainder carries over, so no time
                // is lost across ticks.
                if (elapsed > 1000) {
                    val seconds = elapsed / 1000
                    timeValue += seconds.toInt()
                    startTime += seconds * 1000
                }
                if(recordingJob?.isActive != true) {
                    return@launch
                }
                // Polling every 100 ms keeps the shown seconds within about one tick of the real
                // clock; cancellation ends the loop here, through delay.
                delay(RECORDING_TIMER_DELAY)
            }
        }
    }

    fun stopRecordingTime() {
        // timeValue keeps its last value; the next start resets it to 0.
        recordingJob?.cancel()
    }

    companion object {
        private const val RECORDING_TIMER_DELAY = 100L
    }
}
