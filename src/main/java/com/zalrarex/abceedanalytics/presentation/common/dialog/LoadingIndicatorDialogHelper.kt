/*
 * Runs a centered loading dialog bound to a lifecycle, which stays up for a minimum time and then
 * closes itself after a timeout. show() starts a coroutine timer that first marks the minimum time
 * as passed and later forces hide(). hide() dismisses at once only when that mark is set and the
 * owner is resumed. Otherwise it records wantHide, so that the timer or the next ON_RESUME
 * completes the hide. ON_STOP dismisses outright.
 */
package com.zalrarex.abceedanalytics.presentation.common.dialog

import android.app.Dialog
import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.zalrarex.abceedanalytics.utils.PopupUtils
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class LoadingIndicatorDialogHelper(context: Context, private val lifecycleOwner: LifecycleOwner) {

    companion object {
        private const val TIMEOUT_MSEC = 10000L
        private const val KEEP_SHOW_MSEC = 1000L
    }

    private val indicatorDialog = PopupUtils.createCenterLoadingIndicator(context)
    private var timeoutTimerJob: Job? = null
    private var isPastKeepShowMsec = false
    private var wantHide = false
    /**
     * Incremented on each show, so a cancel listener can tell whether it belongs to the latest
     * show call.
     */
    private var showGeneration = 0L
    private var userCancelAction: (() -> Unit)? = null

    constructor(activity: AppCompatActivity) : this(activity, activity)

    /**
     * Use this only while the fragment's view exists, because viewLifecycleOwner throws otherwise.
     */
    constructor(fragment: Fragment) : this(fragment.requireContext(), fragment.viewLifecycleOwner)

    private val lifecycleObserver = object : LifecycleObserver {

        @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
        fun onStop() {
            dismiss()
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
        fun onResume() {
            if (wantHide) {
                hide()
            }
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        fun onDestroy() {
            lifecycleOwner.lifecycle.removeObserver(this)
        }
    }

    init {
        lifecycleOwner.lifecycle.addObserver(lifecycleObserver)
    }

    private fun bindUserCancel(onUserCancel: (() -> Unit)?) {
        showGeneration++
        val token = showGeneration
        userCancelAction = onUserCancel
        if (onUserCancel == null) {
            indicatorDialog.setCancelable(false)
            indicatorDialog.setOnCancelListener(null)
            return
        }
        indicatorDialog.setCancelable(true)
        indicatorDialog.setCanceledOnTouchOutside(false)
        indicatorDialog.setOnCancelListener {
            // Ignore cancels that belong to an earlier show() call
            if (token == showGeneration) {
                userCancelAction?.let {
                    // Timer and flags are cleared before the callback runs, so a show() called
                    // from inside the callback starts a fresh timer.
                    clearShowState()
                    it.invoke()
                }
            }
        }
    }

    private fun clearShowState() {
        timeoutTimerJob?.cancel()
        timeoutTimerJob = null
        isPastKeepShowMsec = false
        wantHide = false
        userCancelAction = null
    }

    private fun dismiss() {
        timeoutTimerJob?.cancel()
        timeoutTimerJob = null
        wantHide = false
        indicatorDialog.dismiss()
    }

    fun hide() {
        // Example: show() at 0 ms, then hide() at 300 ms, only sets wantHide; at 1000 ms the timer
        // sets isPastKeepShowMsec and calls hide() again, which now dismisses if the owner is
        // resumed.
        if (isPastKeepShowMsec && (lifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED)) {
            timeoutTimerJob?.cancel()
            timeoutTimerJob = null
            wantHide = false
            indicatorDialog.dismiss()
            return
        }
        wantHide = true
    }

    fun show(
        resetTimeout: Boolean = false,
        noTimeOut: Boolean = false,
        onUserCancel: (() -> Unit)? = null,
    ) {
        bindUserCancel(onUserCancel)

        // A repeat show() while a timer is running keeps that timer, so the timeout still counts
        // from the first call unless resetTimeout is set.
        if (timeoutTimerJob == null || resetTimeout) {
            timeoutTimerJob?.cancel()
            isPastKeepShowMsec = false
            wantHide = false

            if (noTimeOut) {
                timeoutTimerJob = null
                // With no timer, the minimum time counts as passed at once, and only hide(), a
                // user cancel or ON_STOP closes the dialog.
                isPastKeepShowMsec = true
            } else {
                timeoutTimerJob = MainScope().launch {
                    delay(KEEP_SHOW_MSEC)
                    isPastKeepShowMsec = true
                    if (wantHide) {
                        hide()
                    }
                    // Waits the remaining 9000 ms, so the forced hide lands 10000 ms after the
                    // timer started.
                    delay(TIMEOUT_MSEC - KEEP_SHOW_MSEC)
                    hide()
                }
            }
        }

        indicatorDialog.show()
    }
}
