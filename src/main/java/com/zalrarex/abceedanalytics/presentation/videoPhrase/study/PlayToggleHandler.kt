package com.zalrarex.abceedanalytics.presentation.videoPhrase.study

/**
 * Handles play state changes.
 *
 * Coordinates between video playback, answer sheet visibility, and button states.
 * When playing, starts playback. When paused, shows the answer sheet for an
 * unanswered question and hides the next button.
 *
 * @param playing Whether the player should be playing
 */
internal suspend fun VideoPhraseStudyPlayerFragment.handlePlaying(playing: Boolean) {
    when (playing) {
        true -> doPlay()
        else -> {
            player.setPlayWhenReady(false)
            val info = studyVm.state.value.currentPhrase
            when {
                // Only phrases that carry a question show the sheet; a null phrase or question
                // does nothing further.
                info?.question != null -> when {
                    // The question is already answered, so the sheet stays hidden and the next
                    // button is untouched.
                    studyVm.state.value.alreadyAnsweredPhrase(info.question.questionId) -> { /* already answered: keep the sheet hidden */ }
                    else -> {
                        showAnswerSheet(info.phraseId)
                        hideNextButton()
                    }
                }
            }
        }
    }
    // Runs in both branches, after that branch's work.
    setPlayButtonType(
        when (playing) {
            true -> VideoPhraseStudyEvent.PlayButtonType.Pause
            else -> VideoPhraseStudyEvent.PlayButtonType.Play
        }
    )
}
