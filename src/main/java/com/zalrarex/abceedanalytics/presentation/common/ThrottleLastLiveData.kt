/*
 * Throttles posted values so that at most one reaches observers per timeOutMs window, and that one
 * is the latest value posted during the window.
 */
package com.zalrarex.abceedanalytics.presentation.common

import androidx.lifecycle.MediatorLiveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class ThrottleLastLiveData<T>(private val timeOutMs: Long) : MediatorLiveData<T>() {
    private val mutex = Mutex()
    private var latestValue: DataContainer<T>? = null
    private var isTimerRunning = false

    /**
     * The first call starts the timer, and later calls only replace latestValue. For example, with
     * 300 ms and posts at 0, 100 and 200 ms, the 200 ms value is posted at about 300 ms.
     */
    private suspend fun updateValue(value: T) {
        mutex.withLock {
            latestValue = DataContainer(value)
            if (isTimerRunning) return
            isTimerRunning = true
        }
        delay(timeOutMs)
        mutex.withLock {
            isTimerRunning = false
            latestValue?.let {
                super.postValue(it.get())
                latestValue = null
            }
        }
    }

    override fun postValue(value: T) {
        CoroutineScope(Dispatchers.Main).launch {
            updateValue(value)
        }
    }
}
