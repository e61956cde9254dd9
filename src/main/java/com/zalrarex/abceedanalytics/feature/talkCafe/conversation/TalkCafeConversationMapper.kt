/*
 * Converts talk-cafe domain conversations into conversation screen UI models, and converts a
 * screen state back into a result handoff snapshot. Each domain line maps to one UI line. Lines
 * without a speaker are dropped. An optional fallback AI line is put first when the server lines
 * lack its id. Reactions are converted in both directions, and voice lip motions are matched by
 * name to the shared lip shape enum.
 */
package com.zalrarex.abceedanalytics.feature.talkCafe.conversation

import com.zalrarex.abceedanalytics.domain.model.talkCafe.TalkCafeConversation
import com.zalrarex.abceedanalytics.domain.model.talkCafe.TalkCafeLine
import com.zalrarex.abceedanalytics.domain.model.talkCafe.TalkCafeLineReaction
import com.zalrarex.abceedanalytics.domain.model.talkCafe.TalkCafeLineSpeaker
import com.zalrarex.abceedanalytics.domain.model.talkCafe.TalkCafeLineVoice
import com.zalrarex.abceedanalytics.domain.model.talkCafe.TalkCafeRegisteredLine
import com.zalrarex.abceedanalytics.domain.usecase.freetalk.LipMotion
import com.zalrarex.abceedanalytics.domain.usecase.freetalk.LipShape
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.FeedbackState
import com.zalrarex.abceedanalytics.feature.talkCafe.result.TalkCafeResultHandoffSnapshot

/**
 * The fallback line is added only when its id is non-null, its text is not blank, and no mapped
 * line already has that serverId. For example, mapped ids [5, 6] with fallback id 4 give [4, 5,
 * 6], while fallback id 5 leaves the list unchanged.
 */
internal fun TalkCafeConversation.toConversationUiModel(
    backgroundImageUrl: String?,
    fallbackInitialLineId: Int?,
    fallbackInitialLineText: String?,
): TalkCafeConversationContract.ConversationUiModel {
    // The list is mutable so the fallback line can be inserted at index 0. The duplicate check
    // covers only lines that survived mapping.
    val mappedLines = lines.mapNotNull(TalkCafeLine::toLineUiModel).toMutableList()
    if (
        fallbackInitialLineId != null &&
        !fallbackInitialLineText.isNullOrBlank() &&
        mappedLines.none { it.serverId == fallbackInitialLineId }
    ) {
        mappedLines.add(
            0,
            TalkCafeConversationContract.LineUiModel(
                serverId = fallbackInitialLineId,
                speaker = TalkCafeConversationContract.Speaker.AI,
                englishText = fallbackInitialLineText,
            ),
        )
    }
    return TalkCafeConversationContract.ConversationUiModel(
        id = id,
        backgroundImageUrl = backgroundImageUrl,
        characterName = character.name,
        characterImageFolderUrl = character.imageFolderUrl,
        lines = mappedLines,
    )
}

internal fun TalkCafeLine.toLineUiModel(): TalkCafeConversationContract.LineUiModel? {
    // A null speaker returns null from the whole function, and the caller's mapNotNull then skips
    // that line.
    val mappedSpeaker = when (speaker ?: return null) {
        TalkCafeLineSpeaker.AI -> TalkCafeConversationContract.Speaker.AI
        TalkCafeLineSpeaker.USER -> TalkCafeConversationContract.Speaker.USER
    }
    return TalkCafeConversationContract.LineUiModel(
        serverId = id,
        speaker = mappedSpeaker,
        englishText = englishText,
        audioUrl = voice?.audioUrl?.takeIf { it.isNotBlank() },
        lipMotions = voice?.lipMotions?.toSharedLipMotions().orEmpty(),
        hasFeedback = hasFeedback,
        reaction = reaction?.toUiReaction(),
    )
}

/**
 * A registered line is always shown as a user line. Audio, lip motions and reaction are not
 * passed, so LineUiModel's own defaults apply.
 */
internal fun TalkCafeRegisteredLine.toLineUiModel(): TalkCafeConversationContract.LineUiModel =
    TalkCafeConversationContract.LineUiModel(
        serverId = id,
        speaker = TalkCafeConversationContract.Speaker.USER,
        englishText = englishText,
        hasFeedback = hasFeedback,
    )

internal fun TalkCafeLineReaction.toUiReaction(): TalkCafeConversationContract.Reaction =
    when (this) {
        TalkCafeLineReaction.GOOD -> TalkCafeConversationContract.Reaction.GOOD
        TalkCafeLineReaction.BAD -> TalkCafeConversationContract.Reaction.BAD
    }

/**
 * Every AI line gets an aiLineReactions entry, with a null reaction if none was given.
 * Translations and feedbacks include only lines that pass their checks. All three lists keep the
 * original line order.
 */
internal fun TalkCafeConversationContract.ConversationUiModel.toResultHandoffSnapshot(): TalkCafeResultHandoffSnapshot =
    TalkCafeResultHandoffSnapshot(
        aiLineReactions = lines
            .filter { it.speaker == TalkCafeConversationContract.Speaker.AI }
            .map { line ->
                TalkCafeResultHandoffSnapshot.AiLineReaction(
                    lineId = line.serverId,
                    reaction = line.reaction?.toDomainReaction(),
                )
            },
        translations = lines
            .mapNotNull { line ->
                val translationState = line.translation as? TalkCafeConversationContract.TranslationState.Shown
                    ?: return@mapNotNull null
                // A Shown translation on a user line, or one that is hidden, is left out of the
                // snapshot.
                if (line.speaker != TalkCafeConversationContract.Speaker.AI || !translationState.isVisible) {
                    return@mapNotNull null
                }
                TalkCafeResultHandoffSnapshot.Translation(
                    lineId = line.serverId,
                    japaneseText = translationState.japaneseText,
                )
            },
        feedbacks = lines
            .mapNotNull { line ->
                val feedbackState = line.feedback as? FeedbackState.Shown
                    ?: return@mapNotNull null
                // Feedback is kept only for a user line that has feedback and whose Shown state is
                // visible. Failing any one of these drops the line.
                if (
                    line.speaker != TalkCafeConversationContract.Speaker.USER ||
                    !line.hasFeedback ||
                    !feedbackState.visible
                ) {
                    return@mapNotNull null
                }
                TalkCafeResultHandoffSnapshot.Feedback(
                    lineId = line.serverId,
                    text = feedbackState.text,
                    englishTextWithCorrectionPoint = feedbackState.englishTextWithCorrectionPoint,
                    reaction = line.feedbackReaction?.toDomainReaction(),
                )
            },
    )

internal fun TalkCafeConversationContract.Reaction.toDomainReaction(): TalkCafeLineReaction =
    when (this) {
        TalkCafeConversationContract.Reaction.GOOD -> TalkCafeLineReaction.GOOD
        TalkCafeConversationContract.Reaction.BAD -> TalkCafeLineReaction.BAD
    }

/**
 * Shapes are compared case-insensitively with LipShape entry names. A motion whose shape matches
 * no entry is dropped rather than causing an error, and the remaining motions keep their order.
 */
internal fun List<TalkCafeLineVoice.LipMotion>.toSharedLipMotions(): List<LipMotion> =
    mapNotNull { motion ->
        LipShape.entries
            .firstOrNull { it.name.equals(motion.shape, ignoreCase = true) }
            ?.let { shape ->
                LipMotion(
                    shape = shape,
                    startPositionSec = motion.startPosition,
                    endPositionSec = motion.endPosition,
                )
            }
    }
