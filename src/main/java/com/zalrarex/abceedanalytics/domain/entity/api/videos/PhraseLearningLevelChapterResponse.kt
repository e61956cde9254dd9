package com.zalrarex.abceedanalytics.domain.entity.api.videos

import com.zalrarex.abceedanalytics.domain.entity.api.movie.PhraseLearningLevel

/**
 * フレーズ学習レベルチャプターAPIレスポンス
 */
data class PhraseLearningLevelChapterResponse(
    val id_test: String,
    val title: String,
    val title_ja: String,
    val level: PhraseLearningLevel,
    val chapter_id: Int,
    val chapter_number: Int,
    val lessons: List<PhraseLearningLevelChapterLessonResource>
)
