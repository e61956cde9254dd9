/*
 * Same shape as PhraseLearningChoiceResource: text plus a voice URL String, both non-null.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.videos

data class PhraseLearningLevelChapterLessonQuestionChoiceResource(
    val text: String,
    val voice_url: String
)
