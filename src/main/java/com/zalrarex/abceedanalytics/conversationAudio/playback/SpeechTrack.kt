package com.zalrarex.abceedanalytics.conversationAudio.playback

/**
 * One playable speech clip. [SpeechPlayer] creates a track per utterance through [Factory] and
 * releases it when the utterance stops.
 */
interface SpeechTrack {

    /**
     * Loads [audioUrl] asynchronously. Exactly one of [onPrepared] or [onError] follows; after
     * [start], [onCompleted] or [onError] reports the end of playback.
     */
    fun prepare(
        audioUrl: String,
        onPrepared: () -> Unit,
        onCompleted: () -> Unit,
        onError: () -> Unit,
    )

    fun start()

    /** Rewinds to position 0 and plays again. */
    fun restart()

    fun stop()

    fun release()

    fun interface Factory {
        fun create(): SpeechTrack
    }
}
