package com.zalrarex.abceedanalytics.speech

/**
 * Follows a recording made by SpeechAgent: when capture starts, pauses, stops or is thrown away,
 * when the recorded file is replaced or released, and each block of PCM audio as it is captured.
 */
interface RecordingStreamObserver {
    fun onRecordingStarted()

    fun onRecordingStopped()

    fun onRecordingPaused()

    /** The capture that was just started is thrown away, with the file audio it held. */
    fun onRecordingDiscarded()

    fun onRecordingReleased()

    /** The recording file was reset, so what it held before no longer counts. */
    fun onRecordingFileReplaced()

    /** The microphone route went away mid-recording, for the given reason. */
    fun onRecordingInputRouteLost(reason: String)

    fun onPcm(pcm: ByteArray)
}
