/*
 * Runs a countdown study timer screen: the user picks hours and minutes, then starts, pauses,
 * resumes, finishes or resets a timer whose elapsed seconds are measured from wall-clock time. The
 * start/stop click handler drives the flow. On the first start it awaits the exact-alarm
 * permission question, then calls startTimer, which posts a repeating runnable and schedules a
 * wake-up broadcast for when the picked time runs out. pauseTimer stops the runnable and cancels
 * that broadcast, and resetTime restores the picker state. Elapsed and picked seconds and the
 * state flags are shared fields, so a recreated view is redrawn from them, and events reach a host
 * implementing the nested listener.
 */
package com.zalrarex.abceedanalytics.presentation.studytimerecord

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.FragmentStudyTimeRecordTimerBinding
import com.zalrarex.abceedanalytics.service.notification.StudyRecordTimerReceiver
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import java.util.Date

class StudyTimeRecordTimerFragment : Fragment() {
    /**
     * Inflated lazily once per fragment instance, so the same view hierarchy is returned again if
     * the view is recreated.
     */
    private val binding by lazy { FragmentStudyTimeRecordTimerBinding.inflate(layoutInflater) }

    private lateinit var handler: Handler
    private lateinit var runnable: Runnable
    /**
     * Total elapsed seconds across all runs; preTime is the wall-clock millisecond when the
     * current run began and offsetSeconds is the elapsed total at that moment.
     */
    private var seconds: Int = 0
    private var preTime: Long = 0
    private var offsetSeconds: Int = 0
    /**
     * Picked duration in seconds, fixed on the first start from the hour and minute pickers.
     */
    private var pickerSeconds: Int = 0

    private var isFirst = true
    var isRunning = false
    private var isFinished = false
    private var isSideDisabled = false

    // Completed once the exact-alarm permission question has been settled
    private val checkAlarmPermissionDeferred = CompletableDeferred<Boolean>()

    /**
     * Suspends until the question is settled: true at once below Android 12 or when exact alarms
     * are allowed; otherwise false on the negative button or cancel, and true when the settings
     * screen returns, whatever was chosen there. A CompletableDeferred completes once, so every
     * later await returns that first value.
     */
    suspend fun checkAlarmPermission(): Boolean {
        val context = context ?: return false
        val alarmManager = context.getSystemService(AlarmManager::class.java)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if(alarmManager.canScheduleExactAlarms()) {
                checkAlarmPermissionDeferred.complete(true)
            }
            else {
                val builder = AlertDialog.Builder(context)
                builder.setTitle("アラームの通知設定を有効にしてください")
                builder.setMessage("タイマーの設定時間にアラームを鳴らす場合、アラームとリマインダーの設定を許可してください。")
                builder.setPositiveButton("設定へ移動"){_, _ ->
                    alarmSettingLauncher.launch(Intent("android.settings.REQUEST_SCHEDULE_EXACT_ALARM"))
                }
                builder.setNegativeButton("このままタイマーを開始"){_, _ ->
                    checkAlarmPermissionDeferred.complete(false)
                }
                builder.setOnCancelListener {
                    checkAlarmPermissionDeferred.complete(false)
                }
                builder.show()
            }
        }
        else {
            checkAlarmPermissionDeferred.complete(true)
        }
        return checkAlarmPermissionDeferred.await()
    }
    /**
     * Registered in a field initializer so registration happens before the fragment is created, as
     * the Activity Result API requires.
     */
    private val alarmSettingLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            checkAlarmPermissionDeferred.complete(true)
        }

    /**
     * Sets both the flag checked by the click listeners and the buttons' enabled state.
     */
    private fun disableSideButton() {
        isSideDisabled = true
        binding.resetButton.isEnabled = false
        binding.finishButton.isEnabled = false
    }
    fun enableSideButton() {
        isSideDisabled = false
        binding.resetButton.isEnabled = true
        binding.finishButton.isEnabled = true
    }

    /**
     * Example: 3725 seconds gives 1, 2 and 5, shown as 01:02:05; with ignoreHour, 300 seconds
     * shows as 05:00.
     */
    fun getTimerText(seconds: Int, ignoreHour: Boolean): String {
        val hour = seconds / 3600
        val minutes = (seconds % 3600) / 60
        val seconds = seconds % 60
        return if(ignoreHour && hour == 0) {
            "%1$02d:%2$02d".format(minutes, seconds)
        }
        else {
            "%1$02d:%2$02d:%3$02d".format(hour, minutes, seconds)
        }
    }

    /**
     * Rebuilds a PendingIntent with the same request code 0 and intent as setNotificationTimer, so
     * it matches the scheduled alarm. Uses the lateinit handler and runnable, so it needs
     * onViewCreated to have run first.
     */
    fun pauseTimer() {
        handler.removeCallbacks(runnable)
        val context = context ?: return
        val pendingIntent = PendingIntent.getBroadcast(
            context,
            0,
            Intent(context, StudyRecordTimerReceiver::class.java),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        val alarmManager = context.getSystemService(AlarmManager::class.java)
        pendingIntent.cancel()
        alarmManager.cancel(pendingIntent)
    }

    /**
     * Returns to the picker state with defaults of 0 hours and 1 minute and clears all counts, so
     * the next start counts as a first start again, including the permission check.
     */
    fun resetTime() {
        isFirst = true
        isRunning = false
        isFinished = false
        pauseTimer()
        binding.startEndButton.text = getString(R.string.timer_start_button)
        disableSideButton()
        binding.hourPicker.value = 0
        binding.minutePicker.value = 1
        binding.timerBaseArea.visibility = View.GONE
        binding.timePicker.visibility = View.VISIBLE
        seconds = 0
        pickerSeconds = 0
        offsetSeconds = 0
        binding.timerTime.text = "%1$02d:%2$02d:%3$02d".format(0, 0, 0)
    }

    private fun setNotificationTimer(notificationWhen: Long) {
        val context = context ?: return
        val pendingIntent = PendingIntent.getBroadcast(
            context,
            0,
            Intent(context, StudyRecordTimerReceiver::class.java),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        val alarmManager = context.getSystemService(AlarmManager::class.java)
        // Below Android 12 exact alarms need no permission; from 12 on the alarm is set only if
        // allowed, otherwise nothing is scheduled.
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, notificationWhen, pendingIntent)
        }
        else if(alarmManager.canScheduleExactAlarms()) {
            alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, notificationWhen, pendingIntent)
        }
    }

    /**
     * Before the picked time runs out it shows the remaining time; after, it shows total elapsed
     * time, since -remainSeconds + pickerSeconds equals seconds. Example: pickerSeconds 60 and
     * seconds 75 give -15, shown as 00:01:15 with the exceed label visible.
     */
    private fun setTime(seconds: Int) {
        val remainSeconds = pickerSeconds - seconds
        if(remainSeconds >= 0)
        {
            binding.timerTime.text = getTimerText(remainSeconds, false)
            binding.timerExceedLabel.visibility = View.INVISIBLE
        }
        else {
            binding.timerTime.text = getTimerText(-remainSeconds + pickerSeconds, false)
            binding.timerExceedLabel.visibility = View.VISIBLE
        }
    }

    fun startTimer() {
        // preTime and offsetSeconds are set before the runnable is posted so its first tick
        // measures from this start.
        preTime = Date().time
        offsetSeconds = seconds
        handler.post(runnable)
        // Example: picked 600 seconds, resuming at 120 schedules the alarm 480000 ms from now;
        // once elapsed time reaches the picked time no alarm is set.
        if(pickerSeconds > offsetSeconds) {
            val notificationSeconds = (pickerSeconds - offsetSeconds) * 1000
            setNotificationTimer(Date().time + notificationSeconds)
        }
    }

    private var listener: OnStudyTimeRecordTimerFragmentInteractionListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Only a host implementing the listener is kept; otherwise listener stays null and its
        // calls are skipped.
        if (context is OnStudyTimeRecordTimerFragmentInteractionListener) {
            listener = context
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    override fun onDetach() {
        super.onDetach()
        // Stops ticking and cancels the pending alarm when the fragment leaves its host.
        isRunning = false
        pauseTimer()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.hourPicker.maxValue = 23
        binding.hourPicker.minValue = 0
        binding.minutePicker.maxValue = 59
        binding.minutePicker.minValue = 0
        enableSideButton()
        // The side buttons are enabled first and disabled again only before the first start, when
        // there is nothing to finish or reset.
        if(isFirst) {
            isRunning = false
            binding.hourPicker.value = 0
            binding.minutePicker.value = 1
            binding.timerBaseArea.visibility = View.GONE
            binding.timePicker.visibility = View.VISIBLE
            disableSideButton()
        }
        else {
            // Otherwise the view was recreated mid-session, so the display is redrawn from the
            // stored fields.
            setTime(seconds)
            binding.timerBaseLabel.text = getTimerText(pickerSeconds, true)
            binding.timerBaseArea.visibility = View.VISIBLE
            binding.timePicker.visibility = View.GONE
        }

        handler = Handler()
        runnable = object : Runnable {
            override fun run() {
                val nowTime = Date().time
                // Example: resumed with offsetSeconds 30, a tick 2500 ms later gives 2500 / 1000 =
                // 2, so seconds is 32; repeating every 200 ms keeps the display within a fraction
                // of a second.
                seconds = (nowTime - preTime).toInt() / 1000 + offsetSeconds
                setTime(seconds)
                handler.postDelayed(this, 200)
            }
        }

        binding.startEndButton.requestFocus()
        binding.startEndButton.setOnClickListener {
            // Launched in a main-thread scope so checkAlarmPermission can suspend on the dialog
            // without blocking the UI, and startTimer runs only after it returns; its result goes
            // unused because setNotificationTimer checks the permission itself.
            MainScope().launch {
                if(isRunning) {
                    isRunning = false
                    binding.startEndButton.text = getString(R.string.timer_continue_button)
                    pauseTimer()
                }
                else {
                    isRunning = true
                    if (isFirst) {
                        isFirst = false
                        listener?.initTimer()
                        checkAlarmPermission()
                        // Read after the permission question, so the picker values are those shown
                        // when it is settled.
                        pickerSeconds = binding.hourPicker.value * 3600 + binding.minutePicker.value * 60
                        binding.timerBaseLabel.text = getTimerText(pickerSeconds, true)
                    }
                    binding.startEndButton.text = getString(R.string.timer_stop_button)
                    startTimer()
                    binding.timerBaseArea.visibility = View.VISIBLE
                    binding.timePicker.visibility = View.GONE
                    enableSideButton()
                }
            }
        }

        binding.finishButton.setOnClickListener {
            // Checks the flag as well as relying on the button's disabled state.
            if(!isSideDisabled) {
                isFinished = true
                pauseTimer()
                // Reports total elapsed seconds, including any overrun beyond the picked time.
                listener?.finishStopwatch(seconds)
            }
        }

        binding.resetButton.setOnClickListener {
            if(!isSideDisabled) {
                // Only asks the host to confirm; this handler resets nothing itself.
                listener?.showTimerResetAlert()
            }
        }
    }

    /**
     * Implemented by the host activity, which onAttach picks up.
     */
    interface OnStudyTimeRecordTimerFragmentInteractionListener {
        fun initTimer()
        fun finishStopwatch(seconds: Int)
        fun showTimerResetAlert()
    }

    companion object {
        /**
         * Gives the fragment an empty argument bundle.
         */
        fun newInstance() = StudyTimeRecordTimerFragment().apply { arguments = Bundle() }
    }
}
