/*
 * Holds one level's question, acquired, review and chapter counts.
 */
package com.zalrarex.abceedanalytics.domain.usecase.videoPhraseLearning

data class HomePhraseLearningPinLevelProgress(
    val level: Int,
    val questionCount: Int,
    val acquiredCount: Int,
    val reviewCount: Int,
    val chapterCount: Int,
)
