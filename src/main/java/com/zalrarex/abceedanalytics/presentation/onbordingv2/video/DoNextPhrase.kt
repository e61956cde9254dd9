/*
 * Waits the given milliseconds, then loads the phrase after phrasePos (2 loads 3); a null position
 * only waits.
 */
package com.zalrarex.abceedanalytics.presentation.onbordingv2.video

import kotlinx.coroutines.delay

internal suspend fun OnboardingVideoPhrasePlayerFragment.doNextPhrase(waitMSec: Long, phrasePos: Int?) {
    delay(waitMSec)
    
    phrasePos?.let { loadPhrase(it + 1) }
}
