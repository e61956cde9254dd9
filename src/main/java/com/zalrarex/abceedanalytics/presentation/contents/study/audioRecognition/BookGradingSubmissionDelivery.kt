package com.zalrarex.abceedanalytics.presentation.contents.study.audioRecognition

import com.zalrarex.abceedanalytics.domain.audio.transcription.BookGradingSubmission
import com.zalrarex.abceedanalytics.domain.audio.transcription.BookGradingSubmissionOwner

/**
 * Delivers a submission's grading terminal state (succeeded or failed) to the host.
 *
 * A terminal event belongs to exactly one submission and is delivered only when
 * [canDeliver] holds — the owner still considers that submission current and
 * the view is alive. When the host cannot accept navigation yet, the terminal
 * state is kept as pending until [deliverPending] is called.
 */
internal class BookGradingSubmissionDelivery(
    private val owner: BookGradingSubmissionOwner,
    private val isViewAlive: () -> Boolean,
    private val canHostAcceptNavigation: () -> Boolean,
    private val closeLoading: () -> Unit,
) {
    /**
     * A terminal state carries its own callbacks so it can be replayed later by deliverPending.
     */
    private sealed class Terminal {
        abstract val submission: BookGradingSubmission
        class Succeeded(
            override val submission: BookGradingSubmission,
            val idRecord: String,
            val navigateToResult: (idRecord: String) -> Unit,
        ) : Terminal()

        class Failed(
            override val submission: BookGradingSubmission,
            val showGenericError: () -> Unit,
        ) : Terminal()
    }

    /**
     * At most one terminal state waits, and a newer deferred one replaces the older.
     */
    private var pending: Terminal? = null

    private fun canDeliver(submission: BookGradingSubmission): Boolean =
        owner.isCurrentAlive(submission) && isViewAlive()

    private fun deliver(terminal: Terminal) {
        if (!canDeliver(terminal.submission)) {
            // A stale terminal clears pending only if it is that same object. These classes lack
            // equals, so == compares identity.
            if (pending == terminal) pending = null
            return
        }
        if (!canHostAcceptNavigation()) {
            // Deferred without closing loading. Any earlier pending state is overwritten.
            pending = terminal
            return
        }
        // Cleared before the callbacks run, so a re-entrant deliverPending cannot deliver the same
        // state twice.
        pending = null
        when (terminal) {
            is Terminal.Succeeded -> {
                // Navigation for a record happens only when the owner grants it. Otherwise loading
                // stays open, and the state is already dropped.
                if (owner.tryConsumeNavigation(terminal.idRecord)) {
                    closeLoading()
                    terminal.navigateToResult(terminal.idRecord)
                }
            }
            is Terminal.Failed -> {
                // Failures close loading and show the error without any consumption check.
                closeLoading()
                terminal.showGenericError()
            }
        }
    }

    /**
     * Records a successful result and delivers it unless the submission is no
     * longer current; delivery itself is deferred if the host cannot accept
     * navigation yet.
     */
    fun onSucceeded(
        submission: BookGradingSubmission,
        idRecord: String,
        navigateToResult: (idRecord: String) -> Unit,
    ) {
        deliver(Terminal.Succeeded(submission, idRecord, navigateToResult))
    }

    /**
     * Records a failure and delivers it unless this submission, or the whole
     * host, is gone.
     */
    fun onFailed(submission: BookGradingSubmission, showGenericError: () -> Unit) {
        deliver(Terminal.Failed(submission, showGenericError))
    }

    /**
     * Tries to deliver the pending terminal state, if any.
     */
    fun deliverPending() {
        // Re-checks canDeliver, so a pending state whose submission went stale is dropped instead
        // of delivered.
        pending?.let { deliver(it) }
    }
}
