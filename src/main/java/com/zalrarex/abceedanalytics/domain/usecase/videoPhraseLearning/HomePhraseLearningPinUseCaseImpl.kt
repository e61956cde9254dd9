package com.zalrarex.abceedanalytics.domain.usecase.videoPhraseLearning

import com.zalrarex.abceedanalytics.domain.entity.api.videos.VideoPhraseLearningProgressSummaryResponse
import com.zalrarex.abceedanalytics.domain.entity.api.videos.VideosPhraseLearningSummaryResponse

/**
 * Builds per-level question, acquired and review counts from the summary and progress responses.
 * Levels without progress data get zero acquired and review counts.
 */
internal fun composeLevelProgress(
    summary: VideosPhraseLearningSummaryResponse,
    progress: VideoPhraseLearningProgressSummaryResponse
): List<HomePhraseLearningPinLevelProgress> {
    // If progress lists a level twice, the last entry wins, since associateBy overwrites earlier
    // ones.
    val progressByLevel = progress.progress.associateBy { it.level }
    // Output follows summary.levels order; levels present only in progress are dropped.
    return summary.levels.map { level ->
        val questionCount = level.chapters.flatMap { it.lessons }.sumOf { it.question_count }
        val progressLevel = progressByLevel[level.level]
        val acquired = progressLevel?.chapters?.sumOf { it.clear_count } ?: 0
        val review = progressLevel?.chapters?.sumOf { it.incomplete_count } ?: 0
        HomePhraseLearningPinLevelProgress(
            level = level.level.value,
            questionCount = questionCount,
            acquiredCount = acquired,
            reviewCount = review,
            chapterCount = level.chapters.size
        )
    }
}
