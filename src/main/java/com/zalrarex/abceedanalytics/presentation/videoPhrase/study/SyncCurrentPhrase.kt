package com.zalrarex.abceedanalytics.presentation.videoPhrase.study

import com.zalrarex.abceedanalytics.presentation.videoPhrase.study.VideoPhraseStudyEvent.Intent
import kotlin.math.min

/*
  Based on video current position updates from the player, set the phrase to be played
 */
internal suspend fun VideoPhraseStudyPlayerFragment.syncCurrentPhrase() {
    // Player reports milliseconds while phrase positions are in seconds, so 12500 becomes 12.5.
    val currentSeconds = player.currentPosition / 1000.0
    // A phrase already selected wins; lookup by time happens only when none is selected.
    val phrase = studyVm.state.value.currentPhrase ?: studyVm.state.value.getPhrase(currentSeconds)
    phrase?.let {
        studyVm.dispatch(Intent.SelectPhraseByPos(it.phraseNumber))
        /*
        Clamp the reported position so it never goes past the end of the current phrase
         */
        studyVm.dispatch(Intent.UpdatePosition(min((it.endPosition * 1000).toLong(), player.currentPosition)))
        /*
            Only auto-select a phrase we have skipped into in the midst of another phrase if the phrase we originally were in is not a question
         */
        if (it.question == null) {
            val silentlySkippedPhrase = studyVm.state.value.getNextPhrase(it.phraseNumber)
            // Reaching the next phrase's start means playback has already moved into it.
            if (silentlySkippedPhrase != null && silentlySkippedPhrase.startPosition <= currentSeconds) {
                studyVm.dispatch(Intent.SelectPhraseByPos(silentlySkippedPhrase.phraseNumber))
                // Unclamped here, since the position now belongs to the newly selected phrase.
                studyVm.dispatch(Intent.UpdatePosition(player.currentPosition))
            }
        }
    }
}
