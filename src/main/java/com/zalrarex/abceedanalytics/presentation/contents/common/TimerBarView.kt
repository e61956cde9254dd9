/*
 * Shows a countdown as a progress bar plus "mm:ss" labels, driven by a runnable on the main looper
 * that runs every 10 ms. Each tick adds the wall-clock time since the previous tick to
 * consumedMsec, sets the bar to the remaining milliseconds and reschedules itself until nothing
 * remains. It then calls the timeout listener once. The start methods reset the count; pause and
 * resume keep it.
 */
package com.zalrarex.abceedanalytics.presentation.contents.common

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import com.zalrarex.abceedanalytics.databinding.LayoutTimerBarBinding
import com.zalrarex.abceedanalytics.utils.LogUtils
import kotlin.math.floor
import kotlin.math.max

class TimerBarView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {
  companion object {
    private const val TIME_DELAY_MILLIS = 10
  }

  private val binding = LayoutTimerBarBinding.inflate(LayoutInflater.from(context), this, true)
  private var preTime: Long = 0
  private var consumedMsec: Long = 0 // = consumedSecond * 1000
  private var mHandler: Handler? = Handler(Looper.getMainLooper())
  private var mProgressMax = 0.0
  /**
   * Starts true, so no timeout fires before startTimer clears it; reset to true on timeout or
   * stopTimer, so the listener runs at most once per start.
   */
  var wasTimedOut: Boolean = true
    private set
  private var onTimeoutListener: (() -> Unit) = {}
  private val mTimerRunnable: Runnable = object : Runnable {
    override fun run() {
      val currentTime = System.currentTimeMillis()
      consumedMsec += currentTime - preTime
      // Remaining milliseconds, clamped at zero: max 30000 and consumed 30012 gives 0.
      val remain = max(0.0, mProgressMax - consumedMsec)
      binding.studyProgressBar.progress = remain.toInt()
      if (remain <= 0.0) {
        if (!wasTimedOut) {
          wasTimedOut = true
          onTimeoutListener()
        }
      } else {
        // Rescheduling happens only while time remains, so reaching zero ends the tick loop.
        mHandler?.postDelayed(this, TIME_DELAY_MILLIS.toLong())
      }

      binding.timerLeft.text = convertTimeToString(remain)
      binding.timerRight.text = convertTimeToString(mProgressMax)

      preTime = currentTime
    }
  }

  fun startTimer(
    second: Double,
    offsetSecond: Long,
    onTimeout: () -> Unit
  ) {
    mProgressMax = second * 1000
    onTimeoutListener = onTimeout
    startTimer(offsetSecond)
  }

  fun startTimer(offsetSecond: Long = 0) {
    consumedMsec = 0
    wasTimedOut = false

    LogUtils.TAG(this)
    binding.studyProgressBar.visibility = View.VISIBLE
    binding.studyProgressBar.max = mProgressMax.toInt()
    binding.studyProgressBar.progress = binding.studyProgressBar.max

    // Backdating preTime makes the first tick count the offset as consumed: offset 5 adds about
    // 5010 ms.
    preTime = System.currentTimeMillis() - offsetSecond * 1000
    // Removing first stops a restart from running two tick loops at once.
    mHandler?.removeCallbacks(mTimerRunnable)
    mHandler?.postDelayed(mTimerRunnable, TIME_DELAY_MILLIS.toLong())
  }

  fun setTimedOutSeconds(second: Double) {
    mProgressMax = second * 1000
    val i = mProgressMax.toInt()
    binding.studyProgressBar.max = i
    binding.studyProgressBar.progress = i
    binding.timerRight.text = convertTimeToString(mProgressMax)
    binding.timerLeft.text = convertTimeToString(mProgressMax)
  }

  fun setListener(onTimeout: () -> Unit) {
    onTimeoutListener = onTimeout
  }

  private fun convertTimeToString(time: Double): String {
    // Milliseconds to seconds: 125500 becomes 125.5, shown as "02:05"; minutes are not capped, so
    // 3600 s shows "60:00".
    val time = time / 1000
    return if (time > 0) {
      val minutes = max(
        0,
        floor(time / 60.0).toInt()
      )
      val seconds = max(
        0,
        floor(time % 60.0).toInt()
      )
      String.format("%02d", minutes) + ":" + String.format("%02d", seconds)
    } else {
      "00:00"
    }
  }

  val consumedSecond: Long
    get() = consumedMsec / 1000

  fun pauseTimer() {
    mHandler?.removeCallbacks(mTimerRunnable)
  }

  fun resumeTimer() {
    // Resetting preTime keeps the paused interval out of consumedMsec.
    mHandler?.removeCallbacks(mTimerRunnable)
    preTime = System.currentTimeMillis()
    mHandler?.postDelayed(mTimerRunnable, TIME_DELAY_MILLIS.toLong())
  }

  fun stopTimer() {
    wasTimedOut = true
    mHandler?.removeCallbacks(mTimerRunnable)
  }
}
