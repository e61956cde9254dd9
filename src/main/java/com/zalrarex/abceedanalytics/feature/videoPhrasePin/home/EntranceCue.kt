package com.zalrarex.abceedanalytics.feature.videoPhrasePin.home

/**
 * Timed cues of the entrance sequence. [atMillis] is the cue's offset in milliseconds.
 */
private enum class EntranceCue(val atMillis: Long) {
    Sound(200L),
    /**
     * Starts 70ms after Sound.
     */
    Confetti(270L),
    /**
     * Starts 400ms after Sound, 330ms after Confetti.
     */
    Symbol(600L),
}
