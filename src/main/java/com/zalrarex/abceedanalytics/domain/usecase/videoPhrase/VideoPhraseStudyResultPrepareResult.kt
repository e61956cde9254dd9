/*
 * Bundles the data that a prepared video-phrase study result carries. This covers the test id and
 * level, scene and lesson ids and numbers, the video Uri and quality, and an optional
 * progress-upload response. It also holds a studied-today flag, the question info list and an
 * optional trailing question id list.
 */
package com.zalrarex.abceedanalytics.domain.usecase.videoPhrase

import android.net.Uri
import com.zalrarex.abceedanalytics.domain.entity.api.movie.PhraseLearningLevel
import com.zalrarex.abceedanalytics.domain.entity.api.movie.Quality
import com.zalrarex.abceedanalytics.domain.entity.api.videos.PhraseLearningProgressUploadResponse

data class VideoPhraseStudyResultPrepareResult(
    val idTest: String,
    val level: PhraseLearningLevel,
    val sceneId: Int,
    val sceneNumber: Int,
    val lessonId: Int,
    val lessonNumber: Int,
    val nextLesson: NextLesson?,
    val videoUrl: Uri,
    val quality: Quality,
    val englishSkill: PhraseLearningProgressUploadResponse?,
    val isStudiedInToday: Boolean,
    val questionInfoList: List<QuestionInfo>,
    val trailingQuestionIdList: List<Int>?,
) {
    /**
     * The outer nextLesson field is nullable, so callers must handle a result that has no
     * NextLesson; unlockedNow is a flag carried alongside the scene and lesson ids.
     */
    data class NextLesson(
        val sceneId: Int,
        val lessonId: Int,
        val unlockedNow: Boolean,
    )
}
