package com.zalrarex.abceedanalytics.conversationAudio.playback

/**
 * Plays one conversation utterance at a time. Each utterance gets a fresh [SpeechTrack]; playing
 * another utterance or [stopSpeech] drops the current one without reporting its end, so only
 * playback that runs out or fails reaches [onPlaybackEnded] or [onPlaybackError].
 */
class SpeechPlayer(
    private val speechTrackFactory: SpeechTrack.Factory,
    private val onPlaybackEnded: (utteranceId: String) -> Unit,
    private val onPlaybackStarted: (utteranceId: String) -> Unit = {},
    private val onPlaybackError: (utteranceId: String) -> Unit = {},
    private val audioFocusGate: AndroidConversationAudioFocusGate? = null,
) {
    private var track: SpeechTrack? = null
    private var playingUtteranceId: String? = null

    /** The last utterance played, kept after it ends so that it can be replayed. */
    private var lastUtteranceId: String? = null
    private var lastAudioUrl: String? = null

    /**
     * Bumped on every play and stop, so callbacks of a dropped track are ignored.
     */
    private var generation = 0

    /** The utterance now playing or loading, null when idle. */
    fun currentUtteranceId(): String? = playingUtteranceId

    fun playSpeech(utteranceId: String, audioUrl: String) {
        stopTrack()
        val gen = ++generation
        playingUtteranceId = utteranceId
        lastUtteranceId = utteranceId
        lastAudioUrl = audioUrl
        audioFocusGate?.request()
        val newTrack = speechTrackFactory.create()
        track = newTrack
        newTrack.prepare(
            audioUrl = audioUrl,
            onPrepared = {
                if (gen == generation) {
                    newTrack.start()
                    onPlaybackStarted(utteranceId)
                }
            },
            onCompleted = {
                if (gen == generation) {
                    finishTrack()
                    onPlaybackEnded(utteranceId)
                }
            },
            onError = {
                if (gen == generation) {
                    finishTrack()
                    onPlaybackError(utteranceId)
                }
            },
        )
    }

    /**
     * Plays [utteranceId] again from position 0: the loaded track is rewound while it is still
     * current, otherwise the last clip of that utterance is loaded anew. An unknown utterance is
     * ignored.
     */
    fun replaySpeechFromStart(utteranceId: String) {
        val current = track
        if (current != null && playingUtteranceId == utteranceId) {
            audioFocusGate?.request()
            current.restart()
            onPlaybackStarted(utteranceId)
            return
        }
        val audioUrl = lastAudioUrl
        if (lastUtteranceId == utteranceId && audioUrl != null) {
            playSpeech(utteranceId, audioUrl)
        }
    }

    fun stopSpeech() {
        generation++
        finishTrack()
    }

    fun release() {
        stopSpeech()
        lastUtteranceId = null
        lastAudioUrl = null
    }

    private fun finishTrack() {
        stopTrack()
        audioFocusGate?.abandon()
    }

    private fun stopTrack() {
        track?.let {
            it.stop()
            it.release()
        }
        track = null
        playingUtteranceId = null
    }
}
