/*
 * Waits for a suspend startup step, then passes the resolved my-word flag to onReady. start opens
 * a cycle, refresh relaunches only within one, and cancel closes it. Each launch cancels the
 * previous wait, so only the latest reports.
 */
package com.zalrarex.abceedanalytics.presentation.contents.top.v3

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch

class StudyTopStartupGate(
    private val scope: CoroutineScope,
    private val awaitRealmStartup: suspend () -> Unit,
    private val resolveIsMyWord: () -> Boolean,
    private val onReady: (Boolean) -> Unit,
) {
    private var isStartedInCurrentCycle = false
    private var waitingJob: Job? = null

    fun start() {
        isStartedInCurrentCycle = true
        launchWait()
    }

    fun refresh() {
        if (!isStartedInCurrentCycle) return
        launchWait()
    }

    fun cancel() {
        isStartedInCurrentCycle = false
        waitingJob?.cancel()
        waitingJob = null
    }

    private fun launchWait() {
        waitingJob?.cancel()
        waitingJob =
            scope.launch {
                awaitRealmStartup()
                // Stops here if cancelled or replaced during the wait, so onReady never fires
                // late.
                ensureActive()
                onReady(resolveIsMyWord())
            }
    }
}
