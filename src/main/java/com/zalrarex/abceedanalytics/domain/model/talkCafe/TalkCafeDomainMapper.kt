/*
 * Converts Talk Cafe API resources, whose fields use snake_case, into domain models with camelCase
 * properties. The public functions map whole responses, and the private helpers map the nested
 * resources inside them, so one call builds the full object tree. Nullable nested resources are
 * mapped with ?. and stay null when absent. Lists are mapped element by element in their original
 * order, so an empty list gives an empty list. String codes become domain types through their
 * fromValue functions, and the mappers hold no state.
 */
package com.zalrarex.abceedanalytics.domain.model.talkCafe

import com.zalrarex.abceedanalytics.entity.api.v1.talkCafe.TalkCafeCharacterResource
import com.zalrarex.abceedanalytics.entity.api.v1.talkCafe.TalkCafeConversationResource
import com.zalrarex.abceedanalytics.entity.api.v1.talkCafe.TalkCafeConversationResultResource
import com.zalrarex.abceedanalytics.entity.api.v1.talkCafe.TalkCafeConversationSummaryResource
import com.zalrarex.abceedanalytics.entity.api.v1.talkCafe.TalkCafeConversationsResponse
import com.zalrarex.abceedanalytics.entity.api.v1.talkCafe.TalkCafeConversationsTalkContentResource
import com.zalrarex.abceedanalytics.entity.api.v1.talkCafe.TalkCafeCreateConversationResponse
import com.zalrarex.abceedanalytics.entity.api.v1.talkCafe.TalkCafeDramaEpisodesResponse
import com.zalrarex.abceedanalytics.entity.api.v1.talkCafe.TalkCafeGreetingMessageResource
import com.zalrarex.abceedanalytics.entity.api.v1.talkCafe.TalkCafeGreetingTalkContentResource
import com.zalrarex.abceedanalytics.entity.api.v1.talkCafe.TalkCafeLineFeedbackResource
import com.zalrarex.abceedanalytics.entity.api.v1.talkCafe.TalkCafeLineRegisterResponse
import com.zalrarex.abceedanalytics.entity.api.v1.talkCafe.TalkCafeLineResource
import com.zalrarex.abceedanalytics.entity.api.v1.talkCafe.TalkCafeLineVoiceResource
import com.zalrarex.abceedanalytics.entity.api.v1.talkCafe.TalkCafeMoviesResponse
import com.zalrarex.abceedanalytics.entity.api.v1.talkCafe.TalkCafeOnePhraseResource
import com.zalrarex.abceedanalytics.entity.api.v1.talkCafe.TalkCafeReplyResponse
import com.zalrarex.abceedanalytics.entity.api.v1.talkCafe.TalkCafeStaffCharacterResource
import com.zalrarex.abceedanalytics.entity.api.v1.talkCafe.TalkCafeTalkContentResource

/**
 * Maps the feedback for one line; reaction goes through TalkCafeLineReaction.fromValue only when
 * present, so a null reaction stays null without that call.
 */
fun TalkCafeLineFeedbackResource.toDomain(): TalkCafeLineFeedback =
    TalkCafeLineFeedback(
        text = text,
        englishTextWithCorrectionPoint = english_text_with_correction_point,
        reaction = reaction?.let { TalkCafeLineReaction.fromValue(it) }
    )

fun TalkCafeConversationResultResource.toDomain(): TalkCafeConversationResult =
    TalkCafeConversationResult(
        totalComment = total_comment,
        onePhrase = one_phrase.toDomain(),
        createdAt = created_at
    )

/**
 * Copies the staff character fields one to one; unlike the character mapper below, it has no
 * sample audio URL.
 */
private fun TalkCafeStaffCharacterResource.toDomain(): TalkCafeStaffCharacter =
    TalkCafeStaffCharacter(
        id = id,
        name = name,
        country = country,
        description = description,
        imageFolderUrl = image_folder_url
    )

/**
 * Used by the conversation, conversation summary and both store info mappers, so a field added
 * here reaches all of them.
 */
private fun TalkCafeCharacterResource.toDomain(): TalkCafeCharacter =
    TalkCafeCharacter(
        id = id,
        name = name,
        country = country,
        description = description,
        imageFolderUrl = image_folder_url,
        sampleAudioUrl = sample_audio_url
    )

/**
 * A greeting with no talk content keeps talkContent null.
 */
private fun TalkCafeGreetingMessageResource.toDomain(): TalkCafeGreetingMessage =
    TalkCafeGreetingMessage(
        message = message,
        talkContent = talk_content?.toDomain()
    )

/**
 * subTitle is passed through unchanged, including null.
 */
private fun TalkCafeGreetingTalkContentResource.toDomain(): TalkCafeGreetingTalkContent =
    TalkCafeGreetingTalkContent(
        thumbnailImageUrl = thumbnail_image_url,
        title = title,
        subTitle = sub_title
    )

/**
 * A movies response carries no drama key, so dramaKey is fixed to null; every other field is
 * mapped as in the drama episodes version below.
 */
fun TalkCafeMoviesResponse.toStoreInfo(): TalkCafeStoreInfo =
    TalkCafeStoreInfo(
        backgroundImageUrl = background_image_url,
        staffCharacter = staff_character.toDomain(),
        greetingMessages = greeting_messages.map { it.toDomain() },
        characters = characters.map { it.toDomain() },
        freeRemainingCount = free_remaining_count,
        dramaKey = null
    )

/**
 * Same mapping as the movies version, except that dramaKey is taken from drama_key.
 */
fun TalkCafeDramaEpisodesResponse.toStoreInfo(): TalkCafeStoreInfo =
    TalkCafeStoreInfo(
        backgroundImageUrl = background_image_url,
        staffCharacter = staff_character.toDomain(),
        greetingMessages = greeting_messages.map { it.toDomain() },
        characters = characters.map { it.toDomain() },
        freeRemainingCount = free_remaining_count,
        dramaKey = drama_key
    )

/**
 * The raw talk_content_type string becomes a TalkCafeTalkContentType through its fromValue, and
 * talk_content_id becomes id.
 */
private fun TalkCafeTalkContentResource.toDomain(): TalkCafeTalkContent =
    TalkCafeTalkContent(
        type = TalkCafeTalkContentType.fromValue(talk_content_type),
        id = talk_content_id,
        title = title,
        thumbnailImageUrl = thumbnail_image_url,
        subTitle = sub_title
    )

/**
 * Each line is mapped in order by the line mapper, and result is mapped only when present, so an
 * unfinished conversation can carry result = null.
 */
fun TalkCafeConversationResource.toDomain(): TalkCafeConversation =
    TalkCafeConversation(
        id = id,
        createdAt = created_at,
        talkContent = talk_content.toDomain(),
        character = character.toDomain(),
        lines = lines.map { it.toDomain() },
        result = result?.toDomain()
    )

/**
 * speaker goes through TalkCafeLineSpeaker.fromValue; voice and reaction are optional, so a line
 * without audio yields voice = null.
 */
private fun TalkCafeLineResource.toDomain(): TalkCafeLine =
    TalkCafeLine(
        id = id,
        speaker = TalkCafeLineSpeaker.fromValue(speaker),
        englishText = english_text,
        hasFeedback = has_feedback,
        voice = voice?.toDomain(),
        reaction = reaction?.let { TalkCafeLineReaction.fromValue(it) }
    )

/**
 * Pairs the single reply line with the is_finished flag from the same response.
 */
fun TalkCafeReplyResponse.toReply(): TalkCafeReply =
    TalkCafeReply(
        line = line.toDomain(),
        isFinished = is_finished
    )

/**
 * Keeps only the id, text and feedback flag; no speaker, voice or reaction is mapped for a
 * registered line.
 */
fun TalkCafeLineRegisterResponse.toRegisteredLine(): TalkCafeRegisteredLine =
    TalkCafeRegisteredLine(
        id = id,
        englishText = english_text,
        hasFeedback = has_feedback
    )

/**
 * Pairs the new conversation's id with its first line, mapped by the same line mapper used for
 * full conversations.
 */
fun TalkCafeCreateConversationResponse.toCreatedConversation(): TalkCafeCreatedConversation =
    TalkCafeCreatedConversation(
        conversationId = conversation_id,
        line = line.toDomain()
    )

/**
 * History talk content uses a vertical image URL rather than the thumbnail used by other talk
 * content types.
 */
private fun TalkCafeConversationsTalkContentResource.toDomain(): TalkCafeHistoryTalkContent =
    TalkCafeHistoryTalkContent(
        title = title,
        verticalImageUrl = vertical_image_url
    )

/**
 * The character goes through the shared character mapper, and the remaining fields are copied
 * unchanged.
 */
private fun TalkCafeConversationSummaryResource.toDomain(): TalkCafeConversationSummary =
    TalkCafeConversationSummary(
        id = id,
        createdAt = created_at,
        character = character.toDomain(),
        firstUserLine = first_user_line,
        seasonTitle = season_title,
        episodeName = episode_name
    )

/**
 * One talk content plus every conversation summary in list order; an empty conversations list
 * gives an empty history.
 */
fun TalkCafeConversationsResponse.toConversationHistory(): TalkCafeConversationHistory =
    TalkCafeConversationHistory(
        talkContent = talk_content.toDomain(),
        conversations = conversations.map { it.toDomain() }
    )

/**
 * lip_motions are mapped element by element, keeping their timeline order.
 */
private fun TalkCafeLineVoiceResource.toDomain(): TalkCafeLineVoice =
    TalkCafeLineVoice(
        id = id,
        audioUrl = audio_url,
        lipMotions = lip_motions.map { it.toDomain() }
    )

/**
 * Copies the shape and the start and end positions unchanged, with no unit conversion.
 */
private fun TalkCafeLineVoiceResource.LipMotion.toDomain(): TalkCafeLineVoice.LipMotion =
    TalkCafeLineVoice.LipMotion(
        shape = shape,
        startPosition = start_position,
        endPosition = end_position
    )

/**
 * Pairs the English phrase with its Japanese text for the conversation result.
 */
private fun TalkCafeOnePhraseResource.toDomain(): TalkCafeOnePhrase =
    TalkCafeOnePhrase(
        englishText = english_text,
        japaneseText = japanese_text
    )
