/*
 * Switches playback between the two speaker views for one voice entry: it stops one, waits
 * delayMs, starts the other, then posts an event on the default EventBus.
 */
package com.zalrarex.abceedanalytics.presentation.conversation.moderator

import com.zalrarex.abceedanalytics.presentation.conversation.training.ConversationTrainingFragment
import kotlinx.coroutines.delay
import org.greenrobot.eventbus.EventBus

private suspend fun ConversationConductorFragment.startPlayOnly(
    localData: ConversationVoicePhraseData,
    voicePos: Int,
    delayMs: Long
) {
    // An out-of-range voicePos returns without stopping, starting or posting anything.
    val localId = localData.voiceResource.getOrNull(voicePos) ?: run {
        return
    }
    // With no character, the consumer view is started and the next button is enabled; otherwise
    // the moderator view is started and ModeratorStarted carries the entry's id.
    if (localId.second.character == null) {
        val preTarget = binding.fragmentConversationModeratorConsumer
        val target = binding.fragmentConversationModeratorModerator
        target.stopTalking()
        delay(delayMs)
        preTarget.start()
        EventBus.getDefault().post(
            ConversationTrainingFragment.Event.NextButtonEnable(
                true,
                localId.first
            )
        )
    } else {
        val preTarget = binding.fragmentConversationModeratorModerator
        val target = binding.fragmentConversationModeratorConsumer
        target.stopTalking()
        delay(delayMs)
        preTarget.start()
        EventBus.getDefault().post(
            ConversationConductorFragment.Event.ModeratorStarted(
                localId.second.id,
                localId.first,
                localData.questionType
            )
        )
    }
}
