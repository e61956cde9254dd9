package com.zalrarex.abceedanalytics.domain.usecase.freetalk

import com.zalrarex.abceedanalytics.entity.api.v1.standaloneFreeTalk.EnglishSkillUpdateResource
import com.zalrarex.abceedanalytics.entity.api.v1.standaloneFreeTalk.StandaloneFreeTalkAssignedTaskConversationResultResponse
import com.zalrarex.abceedanalytics.entity.api.v1.standaloneFreeTalk.StandaloneFreeTalkCharacterResource
import com.zalrarex.abceedanalytics.entity.api.v1.standaloneFreeTalk.StandaloneFreeTalkConversationResultResponse
import com.zalrarex.abceedanalytics.entity.api.v1.standaloneFreeTalk.StandaloneFreeTalkKeyPhraseResource
import com.zalrarex.abceedanalytics.entity.api.v1.standaloneFreeTalk.StandaloneFreeTalkLineResource
import com.zalrarex.abceedanalytics.entity.api.v1.standaloneFreeTalk.StandaloneFreeTalkSituationDetailResource
import com.zalrarex.abceedanalytics.entity.api.v1.standaloneFreeTalk.StandaloneFreeTalkTaskResource

/**
 * This is the same mapping as the assigned-task result below, so two separate response types yield
 * one domain result.
 */
private fun StandaloneFreeTalkConversationResultResponse.toDomain(): ConversationScoringResult =
    ConversationScoringResult(
        englishSkill = english_skill.toDomain(),
        affectedSkills = affected_skills.map { it.toDomain() },
        feedback = feedback.toDomain(),
    )

private fun StandaloneFreeTalkAssignedTaskConversationResultResponse.toDomain(): ConversationScoringResult =
    ConversationScoringResult(
        englishSkill = english_skill.toDomain(),
        affectedSkills = affected_skills.map { it.toDomain() },
        feedback = feedback.toDomain(),
    )

/**
 * Before and after snapshots are flattened into one delta. For example, before 120 points at level
 * 3 and after 150 points at level 4 give beforePoints 120 and afterLevel 4.
 */
private fun EnglishSkillUpdateResource.toDomain(): EnglishSkillDelta =
    EnglishSkillDelta(
        name = name,
        beforePoints = before.points,
        beforeLevel = before.level,
        afterPoints = after.points,
        afterLevel = after.level,
    )

/**
 * Both situation fetches use this, and tasks and key phrases keep their API order.
 */
internal fun StandaloneFreeTalkSituationDetailResource.toDomain(): FreeTalkSituationResource =
    FreeTalkSituationResource(
        id = id,
        title = title,
        description = description,
        character = character.toDomain(),
        backgroundImageUrl = background_image_url,
        listBackgroundImageUrl = list_background_image_url,
        tasks = tasks.map { it.toDomain() },
        keyPhrases = key_phrases.map { it.toDomain() },
    )

/**
 * This renames API snake-case fields one for one, and no URL is checked or rewritten here.
 */
private fun StandaloneFreeTalkCharacterResource.toDomain(): FreeTalkCharacterResource =
    FreeTalkCharacterResource(
        id = id,
        name = name,
        country = country,
        description = description,
        sampleAudioUrl = sample_audio_url,
        imageFolderUrl = image_folder_url,
    )

private fun StandaloneFreeTalkTaskResource.toDomain(): FreeTalkTask =
    FreeTalkTask(
        id = id,
        contents = contents,
        isCleared = is_cleared,
    )

/**
 * Both language texts are copied unchanged, with no trimming or fallback here.
 */
private fun StandaloneFreeTalkKeyPhraseResource.toDomain(): FreeTalkKeyPhrase =
    FreeTalkKeyPhrase(
        id = id,
        englishText = english_text,
        japaneseText = japanese_text,
    )

/**
 * A missing voice or `audio_url` collapses to an empty string, and missing
 * lip motions to an empty list.
 */
internal fun StandaloneFreeTalkLineResource.toAiLineResource(isFinished: Boolean): AiLineResource =
    AiLineResource(
        id = id,
        englishText = english_text,
        voiceAudioUrl = voice?.audio_url.orEmpty(),
        lipMotions = voice?.lip_motions?.map { it.toDomain() } ?: emptyList(),
        isFinished = isFinished,
        reaction = FreeTalkReaction.fromApi(reaction),
    )
