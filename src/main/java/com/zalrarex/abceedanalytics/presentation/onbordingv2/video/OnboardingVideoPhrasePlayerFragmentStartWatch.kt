/*
 * Checks, on each call, whether playback has entered a later phrase of the current scene. The
 * player position in seconds is matched against the windows of phrases after the current phrase
 * number. When a new phrase qualifies, it and the position are posted to playerVm. A phrase with a
 * question opens the answer sheet and stops playback at its end. Any other phrase plays on to the
 * scene end, with a callback attached. Every call that finds a scene then lets
 * emitFinishPhraseTestIfNeeded decide about the finish event.
 */
package com.zalrarex.abceedanalytics.presentation.onbordingv2.video

/**
 * Finds the phrase after the current one that covers the playback position and,
 * when it starts, makes it the current phrase and sets where playback stops.
 */
internal fun OnboardingVideoPhrasePlayerFragment.checkStartedPhrase() {
    ((player.currentPosition) / 1000.0).let { _playerTime ->
        val _newPhraseNumber = playerVm.currentPhraseNumber.value ?: -1
        val scene = levelCheckVm.getScene() ?: return
        // Earlier phrases become null rather than being dropped, so the index found still points
        // into scene.phrases. For example, with current number 2 at 12.5 s and phrase 3 spanning
        // 12 to 15 s, the index is 3. With no match it is -1, and getOrNull turns that into null.
        val _newPhraseIndex = scene.phrases
            .mapIndexed { index, videoLearningPhraseResourceList ->
                if (index > _newPhraseNumber) {
                    videoLearningPhraseResourceList
                } else {
                    null
                }
            }.indexOfFirst {
                if (it != null) {
                    (it.start_position <= _playerTime && _playerTime <= it.end_position)
                } else {
                    false
                }
            }
        val _newPhrase = scene.phrases.getOrNull(_newPhraseIndex)
        val currentPhrase = playerVm.currentPhrase.value
        // Matching start_position keeps the same phrase from being posted twice. A question on the
        // previous phrase blocks the switch. At index 0 the previous phrase is null, so the switch
        // is allowed.
        if (
            _newPhrase != null &&
            currentPhrase?.start_position != _newPhrase.start_position &&
            scene.phrases.getOrNull(_newPhraseIndex - 1)?.question == null
        ) {
            playerVm.postCurrentPhrase(_newPhraseIndex, _newPhrase)
            playerVm.postCurrentPosition(player.currentPosition)
            if (_newPhrase.question != null) {
                showAnswerSheet(_newPhraseIndex)
                setPlayerEndPosition((_newPhrase.end_position * 1000).toLong())
            } else {
                setPlayerEndPosition(
                    (scene.end_position * 1000).toLong(),
                    OnboardingVideoPhrasePlayerFragmentStartWatchCallback(
                        fragment = this,
                        scene = scene,
                        currentPhrase = _newPhrase
                    )
                )
            }
        }
        // This passes the phrase at the number read at entry, not the newly posted one, with the
        // time converted to milliseconds.
        emitFinishPhraseTestIfNeeded(
            scene,
            scene.phrases.getOrNull(_newPhraseNumber),
            (_playerTime * 1000).toLong()
        )
    }
}
