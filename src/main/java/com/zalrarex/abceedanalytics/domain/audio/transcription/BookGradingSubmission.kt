/*
 * Guards one grading attempt for a recording file generation behind a private lock. The upload's
 * Disposable is attached, the outcome is reported by markFailed or tryAcceptResult, a record may
 * be committed with a cleanup, and navigation to the accepted record is allowed once. cancel is
 * one-way: it disposes the upload and runs any pending cleanup, after which the try methods return
 * false.
 */
package com.zalrarex.abceedanalytics.domain.audio.transcription

import io.reactivex.rxjava3.disposables.Disposable

class BookGradingSubmission internal constructor(
    val fileGeneration: Int,
    val attemptId: Long,
    private val fileGenerationSource: BookRecordingFileGeneration
) {
    private val lock = Any()

    private var isCancelled = false

    private var isTerminal = false

    private var acceptedIdRecord: String? = null

    private var isNavigationConsumed = false

    private var recordCleanup: (() -> Unit)? = null

    private var disposable: Disposable? = null

    fun tryAdmitStart(): Boolean = synchronized(lock) {
        !isCancelled
    }

    fun attach(disposable: Disposable) {
        val isAlreadyCancelled = synchronized(lock) {
            if (isCancelled) {
                true
            } else {
                this.disposable = disposable
                false
            }
        }
        // Cancel already ran and could not see this Disposable, so it is disposed here.
        if (isAlreadyCancelled) {
            disposable.dispose()
        }
    }

    fun markFailed() {
        synchronized(lock) {
            isTerminal = true
        }
    }

    fun tryAcceptResult(idRecord: String): Boolean = synchronized(lock) {
        if (isCancelled) {
            false
        } else {
            acceptedIdRecord = idRecord
            isTerminal = true
            true
        }
    }

    fun tryCommitRecord(
        commit: () -> Unit,
        cleanup: () -> Unit
    ): Boolean = synchronized(lock) {
        if (isCancelled) {
            false
        } else {
            recordCleanup = cleanup
            // commit runs inside the lock, so a concurrent cancel either happens before it or sees
            // the stored cleanup.
            commit()
            true
        }
    }

    fun tryConsumeNavigation(idRecord: String): Boolean {
        val canNavigate = synchronized(lock) {
            if (!isCancelled && !isNavigationConsumed && acceptedIdRecord == idRecord) {
                isNavigationConsumed = true
                // Once navigation is taken, a later cancel no longer runs the record cleanup.
                recordCleanup = null
                true
            } else {
                false
            }
        }
        return canNavigate && fileGenerationSource.isFileGenerationAlive(fileGeneration)
    }

    fun cancel() {
        val disposableToDispose: Disposable?
        val cleanupToRun: (() -> Unit)?
        synchronized(lock) {
            if (isCancelled) {
                return
            }
            isCancelled = true
            disposableToDispose = disposable
            disposable = null
            cleanupToRun = recordCleanup
            recordCleanup = null
        }
        // Dispose and clean up outside the lock.
        disposableToDispose?.dispose()
        cleanupToRun?.invoke()
    }

    fun isAlive(): Boolean = synchronized(lock) {
        !isCancelled
    } && fileGenerationSource.isFileGenerationAlive(fileGeneration)

    fun isInFlight(): Boolean = synchronized(lock) {
        // Example: after tryAcceptResult the attempt stays in flight until navigation is consumed;
        // after markFailed it is not.
        !isCancelled && (!isTerminal || acceptedIdRecord != null && !isNavigationConsumed)
    }
}
