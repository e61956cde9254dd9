package com.zalrarex.abceedanalytics.speech

/**
 * Hands a recording start over to the [RecordingStreamObserver] before the audio capture is
 * requested, so the observer is ready for the first PCM block. The capture itself starts later on
 * the emitter; a start that is cancelled before it begins goes back through [discard].
 */
internal object RecordingStartHandoff {

    /**
     * Tells [observer] that a capture starts, then runs [startAudioCapture]. If that throws, the
     * start already handed to the observer is discarded, [discardQueuedLiveCapture] runs, and the
     * error is rethrown.
     */
    fun requestStart(
        observer: RecordingStreamObserver?,
        discardQueuedLiveCapture: () -> Unit,
        startAudioCapture: () -> Unit,
    ) {
        observer?.onRecordingStarted()
        try {
            startAudioCapture()
        } catch (t: Throwable) {
            discard(observer, discardQueuedLiveCapture)
            throw t
        }
    }

    /**
     * Throws away a start that was handed to [observer] but never began capturing, then runs
     * [onDiscarded].
     */
    fun discard(observer: RecordingStreamObserver?, onDiscarded: () -> Unit) {
        observer?.onRecordingDiscarded()
        onDiscarded()
    }
}
