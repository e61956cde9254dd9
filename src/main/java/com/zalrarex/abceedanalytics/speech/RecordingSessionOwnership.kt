package com.zalrarex.abceedanalytics.speech

/**
 * Ids of the recording that owns the capture and the recognize stream. Each new recording gets a
 * fresh id, so callbacks carrying an older id can be told apart from the current one. The owner
 * (SpeechAgent) calls it under its own lock.
 */
internal class RecordingSessionOwnership {
    private var lastSessionId = SpeechAgent.NO_SESSION
    private var isCapturing = false

    /** The id of the current recording, or [SpeechAgent.NO_SESSION] before the first one. */
    var activeSessionId = SpeechAgent.NO_SESSION
        private set

    /** Opens a new capture generation; capture starts again only after [onCaptureStarted]. */
    fun resetForNewRecording() {
        lastSessionId += 1
        activeSessionId = lastSessionId
        isCapturing = false
    }

    fun onCaptureStarted() {
        if (activeSessionId != SpeechAgent.NO_SESSION) isCapturing = true
    }

    fun closeCapture() {
        isCapturing = false
    }

    /** Tags a newly opened recognize stream with the current recording. */
    fun openStream(): Long = activeSessionId

    fun isActiveSession(sessionId: Long): Boolean =
        sessionId != SpeechAgent.NO_SESSION && sessionId == activeSessionId

    fun isCapturingSession(sessionId: Long): Boolean = isCapturing && isActiveSession(sessionId)
}
