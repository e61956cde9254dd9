/*
 * Groups three event payloads: an interrupt with a voice resource, a result signal, and a position
 * change.
 */
package com.zalrarex.abceedanalytics.presentation.onbordingv2.video

import com.zalrarex.abceedanalytics.domain.entity.api.conversation.ConversationLineVoiceResource

object OnboardingVideoPhrasePlayerEvent {
    data class InterruptSpeech(   val voice: ConversationLineVoiceResource)
    object ShowResult
    data class ChangeCurrentPhrase(val currentPos: Int)

}
