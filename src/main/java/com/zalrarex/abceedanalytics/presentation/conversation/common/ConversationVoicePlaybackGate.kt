package com.zalrarex.abceedanalytics.presentation.conversation.common

/**
 * Token gate for voice playback: a playback may start only while resumed and only with the
 * most recently issued token. Pausing invalidates all issued tokens.
 */
class ConversationVoicePlaybackGate {
    @Volatile
    private var isResumed = false

    @Volatile
    private var currentToken = 0L

    fun onResume() {
        isResumed = true
    }

    fun onPause() {
        isResumed = false
        invalidate()
    }

    @Synchronized
    fun newPlaybackToken(): Long {
        currentToken += 1L
        return currentToken
    }

    @Synchronized
    fun invalidate() {
        currentToken += 1L
    }

    /**
     * Fails for an older token, after invalidate, or while paused, even with the newest token.
     */
    fun canStart(token: Long): Boolean = isResumed && token == currentToken
}
