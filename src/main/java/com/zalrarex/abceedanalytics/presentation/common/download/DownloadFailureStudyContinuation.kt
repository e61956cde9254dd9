/*
 * Decides what happens to a study start once a download outcome arrives, based on the lifecycle
 * state at that moment. When resumed, it calls the start callback at once. When only created or
 * started, it dismisses loading and defers the outcome to the next onResume. On that resume the
 * study starts, unless the screen was stopped meanwhile or the callback declines, in which case
 * the download error is shown.
 */
package com.zalrarex.abceedanalytics.presentation.common.download

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

internal class DownloadFailureStudyContinuation(
    private val lifecycle: Lifecycle,
    private val dismissLoading: () -> Unit,
    private val startStudyIfStillValid: () -> Boolean,
    private val showDownloadError: () -> Unit,
) {
    /**
     * A deferred outcome is waiting for resume; the second flag marks it as no longer allowed to
     * start the study.
     */
    private var hasPendingTerminal = false
    private var isPendingInvalidated = false
    private var isObserving = false

    private val lifecycleObserver = object : DefaultLifecycleObserver {
        override fun onResume(owner: LifecycleOwner) {
            settlePendingTerminal()
        }

        override fun onStop(owner: LifecycleOwner) {
            if (hasPendingTerminal) {
                // Stopping while an outcome is deferred forces the later resume to show the error
                // instead of starting.
                isPendingInvalidated = true
            }
        }
    }

    // While not resumed, the outcome is deferred until the next resume.
    fun claim(): Boolean {
        val state = lifecycle.currentState
        return when (state) {
            Lifecycle.State.DESTROYED -> false

            Lifecycle.State.CREATED,
            Lifecycle.State.STARTED -> {
                dismissLoading()
                hasPendingTerminal = true
                // CREATED means already stopped, so the outcome is invalid from the start. Claimed
                // in STARTED then resumed, the study starts; claimed in CREATED, the resume shows
                // the error.
                isPendingInvalidated = state == Lifecycle.State.CREATED
                startObserving()
                true
            }

            else -> startStudyIfStillValid()
        }
    }

    fun onNewDownloadRequest() {
        // Drops any deferred outcome, so the next resume does nothing.
        hasPendingTerminal = false
        isPendingInvalidated = false
    }

    internal fun settlePendingTerminal() {
        if (!hasPendingTerminal) return

        hasPendingTerminal = false
        val wasInvalidatedWhileHidden = isPendingInvalidated
        isPendingInvalidated = false

        // Short-circuits: an invalidated outcome never calls the start callback, and the error
        // shows either then or when the callback returns false.
        val didStartStudy = !wasInvalidatedWhileHidden && startStudyIfStillValid()
        if (!didStartStudy) {
            showDownloadError()
        }
    }

    private fun startObserving() {
        // The observer is added at most once, however many times claim defers.
        if (isObserving) return
        isObserving = true
        lifecycle.addObserver(lifecycleObserver)
    }
}
