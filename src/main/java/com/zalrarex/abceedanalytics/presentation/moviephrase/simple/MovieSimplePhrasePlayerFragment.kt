package com.zalrarex.abceedanalytics.presentation.moviephrase.simple

import kotlinx.coroutines.delay

/**
 * Waits the full delay before checking the position, so a null position still costs the wait.
 */
private suspend fun MovieSimplePhrasePlayerFragment.loadNextPhrase(
    waitMSec: Long,
    phrasePos: Int?
) {
    delay(waitMSec)
    // A null position means no current phrase, so nothing is loaded after the wait.
    if (phrasePos != null) {
        loadPhrase(phrasePos + 1)
    }
}
