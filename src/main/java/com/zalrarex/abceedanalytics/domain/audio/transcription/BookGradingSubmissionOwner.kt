/*
 * Keeps at most one current grading submission and hands out attempt ids in increasing order.
 * Starting a new submission is refused when there is no recorded audio or when the current one is
 * still in flight and alive; otherwise the new one replaces it and the old one is cancelled. Its
 * lock is taken before any submission's lock, never the other way round.
 */
package com.zalrarex.abceedanalytics.domain.audio.transcription

class BookGradingSubmissionOwner {
    private val lock = Any()

    private var nextAttemptId: Long = 0

    private var current: BookGradingSubmission? = null

    fun beginSubmission(
        fileGenerationSource: BookRecordingFileGeneration
    ): BookGradingSubmissionOutput {
        if (!fileGenerationSource.hasRecordedAudio) {
            return BookGradingSubmissionOutput.NoAudio
        }
        val fileGeneration = fileGenerationSource.currentFileGeneration
        val previousSubmission: BookGradingSubmission?
        val submission: BookGradingSubmission
        synchronized(lock) {
            previousSubmission = current
            // A failed, navigated, or stale-generation previous attempt does not block, and is
            // cancelled below.
            if (previousSubmission?.isInFlight() == true && previousSubmission.isAlive()) {
                return BookGradingSubmissionOutput.Busy
            }
            // Ids start at 1 and are never reused by this owner.
            nextAttemptId += 1L
            submission = BookGradingSubmission(
                fileGeneration = fileGeneration,
                attemptId = nextAttemptId,
                fileGenerationSource = fileGenerationSource
            )
            current = submission
        }

        // Cancelled outside the lock because cancel disposes work and runs cleanup callbacks.
        previousSubmission?.cancel()
        return BookGradingSubmissionOutput.Accepted(submission)
    }

    fun begin(
        fileGenerationSource: BookRecordingFileGeneration
    ): BookGradingSubmission? = (beginSubmission(fileGenerationSource) as? BookGradingSubmissionOutput.Accepted)
        ?.submission

    fun isCurrentAlive(submission: BookGradingSubmission): Boolean = synchronized(lock) {
        current === submission
    } && submission.isAlive()

    val currentInFlightSubmission: BookGradingSubmission? get() {
        val submission = synchronized(lock) {
            current
        } ?: return null
        return submission.takeIf {
            it.isInFlight() && it.isAlive()
        }
    }

    fun isCurrentInFlight(): Boolean {
        return currentInFlightSubmission != null
    }

    fun cancelCurrent() {
        synchronized(lock) {
            current
        }?.cancel()
    }

    fun tryConsumeNavigation(idRecord: String): Boolean {
        val submission = synchronized(lock) {
            current
        } ?: return false
        return submission.tryConsumeNavigation(idRecord)
    }
}
