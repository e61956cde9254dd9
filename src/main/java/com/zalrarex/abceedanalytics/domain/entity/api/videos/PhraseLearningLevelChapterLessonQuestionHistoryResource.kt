/*
 * Wraps the question history items in a single list field.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.videos

data class PhraseLearningLevelChapterLessonQuestionHistoryResource(
    val histories: List<PhraseLearningQuestionHistoryItemResource>
)
