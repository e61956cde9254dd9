/*
 * Extension helpers shared by the conversation reducers. They rewrite one line or the whole
 * conversation inside State, but only while the screen shows content, and they merge server lines
 * into the list without dropping local line state.
 */
package com.zalrarex.abceedanalytics.feature.talkCafe.conversation.reducer

import com.zalrarex.abceedanalytics.feature.talkCafe.conversation.TalkCafeConversationContract.ConversationUiModel
import com.zalrarex.abceedanalytics.feature.talkCafe.conversation.TalkCafeConversationContract.LineUiModel
import com.zalrarex.abceedanalytics.feature.talkCafe.conversation.TalkCafeConversationContract.ScreenState
import com.zalrarex.abceedanalytics.feature.talkCafe.conversation.TalkCafeConversationContract.State

/**
 * Clamps to 0..100, so 130 becomes 100 and -5 becomes 0.
 */
internal fun Int.coerceInVolumeRange(): Int = coerceIn(0, 100)

internal fun State.mapConversation(
    transform: (ConversationUiModel) -> ConversationUiModel,
): State {
    // Any screen state other than Content returns the same State instance, so updates that arrive
    // before content loads or after an error are ignored.
    val content = screenState as? ScreenState.Content ?: return this
    return copy(
        screenState = ScreenState.Content(transform(content.conversation))
    )
}

/**
 * Every line whose serverId equals lineId is transformed, and when none match the lines are copied
 * unchanged.
 */
internal fun State.mapLine(
    lineId: Int,
    transform: (LineUiModel) -> LineUiModel,
): State = mapConversation { conversation ->
    conversation.copy(lines = conversation.lines.map { line -> if (line.serverId == lineId) transform(line) else line })
}

// Replaces the line with the same server id while keeping its local playback, translation and feedback state;
// appends the line when it is not present yet.
fun ConversationUiModel.upsertLine(incoming: LineUiModel): ConversationUiModel {
    // Because indexOfFirst is used, only the first line with a repeated server id is replaced.
    val index = lines.indexOfFirst { it.serverId == incoming.serverId }
    if (index < 0) {
        return copy(lines = lines + incoming)
    }
    val existing = lines[index]
    // A non-null reaction already on the line wins over the incoming one.
    val merged = incoming.copy(
        isPlaying = existing.isPlaying,
        playGeneration = existing.playGeneration,
        hasPlaybackError = existing.hasPlaybackError,
        translation = existing.translation,
        feedback = existing.feedback,
        reaction = existing.reaction ?: incoming.reaction,
        feedbackReaction = existing.feedbackReaction ?: incoming.feedbackReaction,
    )
    val mutable = lines.toMutableList()
    mutable[index] = merged
    return copy(lines = mutable)
}
