/*
 * Holds one chapter's ID, number, count, title and thumbnail URL, along with the
 * PhraseLearningPinLesson values it contains.
 */
package com.zalrarex.abceedanalytics.entity.api.videos.phraselearning

data class PhraseLearningPinChapter(
    val chapter_id: Int,
    val chapter_number: Int,
    val chapter_count: Int,
    val title: String,
    val thumbnail_url: String,
    val lessons: List<PhraseLearningPinLesson>
)
