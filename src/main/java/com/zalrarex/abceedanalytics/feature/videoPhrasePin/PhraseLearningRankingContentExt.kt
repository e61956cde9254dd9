package com.zalrarex.abceedanalytics.feature.videoPhrasePin

import com.zalrarex.abceedanalytics.entity.api.videos.phraselearning.PhraseLearningPinResponse
import com.zalrarex.abceedanalytics.entity.api.videos.phraselearning.PhraseLearningRankingContent
import com.zalrarex.abceedanalytics.entity.api.videos.phraselearning.PhraseLearningRankingEpisode

/**
 * Compared exactly against video_type, so case and spelling must match the stored value.
 */
const val VideoTypeDrama = "drama"
const val VideoTypeTedTalk = "ted_talk"

/**
 * Any other or null video_type is not a drama, so pinTargetEpisode is null and pinTargetIdTest
 * falls back to id_test.
 */
fun PhraseLearningRankingContent.isDrama(): Boolean = video_type == VideoTypeDrama

fun PhraseLearningPinResponse.isDrama(): Boolean = video_type == VideoTypeDrama

/**
 * 피닝 시 실제로 사용하는 에피소드 (드라마: 첫 번째 에피소드, 그 외: null)
 */
val PhraseLearningRankingContent.pinTargetEpisode: PhraseLearningRankingEpisode?
    get() = if (isDrama()) episodes?.firstOrNull() else null

/**
 * 피닝 시 실제로 사용할 id_test
 * - 대상 에피소드의 id_test, 없으면 콘텐츠의 id_test
 */
val PhraseLearningRankingContent.pinTargetIdTest: String
    get() = pinTargetEpisode?.id_test ?: id_test
