/*
 * Posts a change-current-phrase event on the default EventBus for the given phrase position.
 */
package com.zalrarex.abceedanalytics.presentation.onbordingv2.video

import com.zalrarex.abceedanalytics.presentation.onbordingv2.video.OnboardingVideoPhrasePlayerEvent.ChangeCurrentPhrase
import org.greenrobot.eventbus.EventBus

internal object ChangeCurrentPhraseCallback : (Int?) -> Unit {
    override fun invoke(phrasePos: Int?) {
        // Callers must pass a non-null position, because the non-null assertion throws otherwise.
        EventBus.getDefault().post(ChangeCurrentPhrase(phrasePos!!))
    }
}
