/*
 * Carries the level, scene and lesson ids and numbers, video info and phrase list for one lesson.
 */
package com.zalrarex.abceedanalytics.domain.usecase.videoPhrase

import com.zalrarex.abceedanalytics.domain.entity.api.movie.PhraseLearningLevel

data class VideoPhraseStudyPrepareResult(
    val idTest: String,
    val level: PhraseLearningLevel,
    val sceneId: Int,
    val sceneNumber: Int,
    val lessonId: Int,
    val lessonNumber: Int,
    val lessonStartPosition: Double?,
    val lessonEndPosition: Double?,
    val videoInfo: VideoPhraseMovieInfo,
    val phraseInfoList: List<VideoPhraseLessonChapterPhraseInfo>
)
