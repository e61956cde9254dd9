/*
 * Counts time while a lifecycle owner is resumed. A main-dispatcher coroutine adds CYCLE_MSEC to
 * both counters every cycle. The observer registered in init starts on onResume and cancels on
 * onPause. reset clears only consumedMsec. Because delay can run longer than a cycle, the counts
 * are approximate and can fall short of wall time.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * ライフサイクルの再開・一時停止に合わせて計測するストップウォッチです。
 * リセットしても合計の計測時間は保持します。
 *
 */
class LifecycleResumingStopWatch(lifecycleOwner: LifecycleOwner) {

    var consumedMsec = 0L
        private set

    /**
     * Kept across reset and publicly settable, unlike consumedMsec.
     */
    var totalConsumedMsec = 0L

    private var timerJob: Job? = null

    init {
        lifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onResume(owner: LifecycleOwner) {
                start()
            }

            override fun onPause(owner: LifecycleOwner) {
                pause()
            }
        })
    }


    fun reset() {
        timerJob?.cancel()
        consumedMsec = 0
        // Restarts counting even if the owner is currently paused.
        start()
    }

    fun pause() {
        timerJob?.cancel()
    }

    fun start() {

        // Cancelling first means repeated starts never leave two loops adding to the counters.
        timerJob?.cancel()
        timerJob = CoroutineScope(Dispatchers.Main).launch {
            // The first increment comes only after a full cycle, so a pause within 16 ms adds
            // nothing.
            delay(CYCLE_MSEC)

            while (true) {

                consumedMsec += CYCLE_MSEC
                totalConsumedMsec += CYCLE_MSEC

                delay(CYCLE_MSEC)
            }
        }
    }

    /**
     * Integer division truncates: 1999 ms gives 1.
     */
    fun getConsumedSec() = consumedMsec / 1000

    companion object {
        private const val CYCLE_MSEC = 16L
    }

}
