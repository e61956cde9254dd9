/*
 * Plays one voice entry in play-only mode, picking the speaking view by whether the entry has a
 * character, then announces the start over the default EventBus.
 */
package com.zalrarex.abceedanalytics.presentation.conversation.moderator

import com.zalrarex.abceedanalytics.presentation.conversation.training.ConversationTrainingFragment

import org.greenrobot.eventbus.EventBus

import kotlinx.coroutines.delay

/**
 * Воспроизводит фразу [voicePos] после паузы [delayMs]: реплику без персонажа запускает у собеседника
 * и шлёт [ConversationTrainingFragment.Event.NextButtonEnable], иначе запускает у модератора и шлёт
 * [ConversationConductorFragment.Event.ModeratorStarted].
 */
internal suspend fun ConversationConductorFragment.startPlayOnlyBody(
    localData: ConversationVoicePhraseData,
    voicePos: Int,
    delayMs: Long,
) {
    // An out-of-range voicePos makes getOrNull return null, so nothing is stopped, delayed or
    // posted.
    val (phraseType, voice) = localData.voiceResource.getOrNull(voicePos) ?: return

    if (voice.character == null) {
        val consumer = binding.fragmentConversationModeratorConsumer
        // The opposite view is silenced before the pause so the two speakers do not overlap.
        binding.fragmentConversationModeratorModerator.stopTalking()
        // delay is cancellable, so a cancelled coroutine skips both start and the event.
        delay(delayMs)
        consumer.start()
        EventBus.getDefault().post(ConversationTrainingFragment.Event.NextButtonEnable(true, phraseType))
    } else {
        val moderator = binding.fragmentConversationModeratorModerator
        binding.fragmentConversationModeratorConsumer.stopTalking()
        delay(delayMs)
        moderator.start()
        EventBus.getDefault().post(
            ConversationConductorFragment.Event.ModeratorStarted(
                voice.id,
                phraseType,
                localData.questionType
            )
        )
    }
}
