/*
 * Holds one phrase-learning question as received from the API: the phrase's Japanese and English
 * text, its start and end positions, its lesson, chapter and level, its question detail and an MPD
 * URL.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.videos

import android.net.Uri
import com.zalrarex.abceedanalytics.domain.entity.api.movie.PhraseLearningLevel

data class PhraseLearningQuestionResource(
    val phrase_id: Int,
    val japanese_text: String,
    val english_text: String,
    val start_position: Double,
    val end_position: Double,
    val lesson_id: Int,
    val chapter_id: Int,
    val level: PhraseLearningLevel,
    val question: PhraseLearningQuestionDetailResource,
    val mpd_url: Uri,
    val quality_id: Int,
    val content_type: String,
    val id_book: String,
    val id_test: String,
    val title: String,
    val title_ja: String
)
