/*
 * Identifies a next lesson by chapter and lesson id, with a locked flag.
 */
package com.zalrarex.abceedanalytics.domain.entity.store.videoPhrase

data class PhraseStudyModeMasterNextLesson(
    val chapterId : Int,
    val lessonId : Int,
    val isLocked : Boolean,
)
