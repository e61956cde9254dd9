/*
 * Turns home pin data into the card's UI model. It first picks the level-progress entry that
 * matches the pin's level and derives a learning phase from it. That phase then decides the
 * thumbnail, the scene number and whether a review badge shows. The next lesson comes from the
 * current chapter's lessons, and a row is built for every level so the level switcher always shows
 * the full set.
 */
package com.zalrarex.abceedanalytics.feature.videoPhrasePin.home

import com.zalrarex.abceedanalytics.domain.usecase.videoPhraseLearning.HomePhraseLearningPinAvailability
import com.zalrarex.abceedanalytics.domain.usecase.videoPhraseLearning.HomePhraseLearningPinData
import com.zalrarex.abceedanalytics.domain.usecase.videoPhraseLearning.HomePhraseLearningPinLevelProgress
import com.zalrarex.abceedanalytics.entity.api.videos.phraselearning.PhraseLearningPinChapter
import com.zalrarex.abceedanalytics.entity.api.videos.phraselearning.PhraseLearningPinLesson
import com.zalrarex.abceedanalytics.feature.videoPhrasePin.isDrama
import com.zalrarex.abceedanalytics.feature.videoPhrasePin.component.PhraseLearningPinLevel
import com.zalrarex.abceedanalytics.feature.videoPhrasePin.component.PinLevelRowUiModel

private const val MasteredPercent = 100
/**
 * Caps the review badge, so a review count of 1500 shows as 999.
 */
private const val MaxReviewBadgeCount = 999
private const val QuestionStatusNotStarted = "not_started"

/**
 * A lesson counts as answered only when it has at least one question and none of its questions is
 * still "not_started". A lesson with no questions is never answered.
 */
private fun PhraseLearningPinLesson.isAnswered(): Boolean {
    return questions.isNotEmpty() && questions.all { it.status != QuestionStatusNotStarted }
}

internal fun HomePhraseLearningPinData.toContentUiModel(): PinContentUiModel {
    val currentChapter = pin.chapter
    // If no entry matches the pin's level, levelProgress is null. The phase then becomes
    // NotStarted and every count taken from it falls back to 0.
    val levelProgress = levelProgressList.firstOrNull { it.level == pin.level }
    val phase = levelProgress.toPhase()
    // Non-null only in the two completed phases. It serves only as the flag that switches
    // sceneNumber to the last scene.
    val phasePin = pin.takeIf { phase == PinLearningPhase.CompletedReview ||
        phase == PinLearningPhase.CompletedMastered }
    val isDrama = pin.isDrama()
    // Only drama pins get an episode label, made from the episode name and title joined by a
    // space.
    val episodeTitle = if (isDrama) {
        listOf(pin.episode_name, pin.episode_title)
            .joinToString(" ")
            .ifEmpty { null }
    } else {
        null
    }
    return PinContentUiModel(
        title = pin.title,
        idBook = pin.id_book,
        episodeLabel = episodeTitle,
        isDrama = isDrama,
        videoType = pin.video_type,
        thumbnailUrl = when (phase) {
            // While learning is in progress, the card shows the current chapter's thumbnail,
            // falling back to the pin image when the chapter or its thumbnail is missing.
            PinLearningPhase.InProgress -> currentChapter?.thumbnail_url ?: pin.image_url
            PinLearningPhase.NotStarted,
            PinLearningPhase.CompletedReview,
            PinLearningPhase.CompletedMastered,
            -> pin.image_url
        },
        level = PhraseLearningPinLevel.fromValue(pin.level),
        sceneNumber = if (phasePin != null) {
            // A completed pin shows its final scene. With chapter_count 5 and chapter_number 3 the
            // card reads 5 of 5, not 3 of 5.
            currentChapter?.chapter_count ?: levelProgress?.chapterCount ?: 0
        } else {
            currentChapter?.chapter_number ?: 0
        },
        sceneCount = currentChapter?.chapter_count ?: levelProgress?.chapterCount ?: 0,
        sceneName = currentChapter?.title ?: "",
        lessonCompletedCount = currentChapter
            ?.lessons
            ?.count { lesson -> lesson.isAnswered() }
            ?: 0,
        lessonCount = currentChapter?.lessons?.size ?: 0,
        questionCount = levelProgress?.questionCount ?: 0,
        phase = phase,
        availability = when (availability) {
            HomePhraseLearningPinAvailability.Watchable -> PinAvailability.Watchable
            HomePhraseLearningPinAvailability.PlanRequired -> PinAvailability.PlanRequired
            HomePhraseLearningPinAvailability.DeliveryEnded -> PinAvailability.DeliveryEnded
            HomePhraseLearningPinAvailability.RentalExpired -> PinAvailability.RentalExpired
            HomePhraseLearningPinAvailability.Unavailable -> PinAvailability.Unavailable
        },
        reviewBadgeCount = if (phase == PinLearningPhase.CompletedReview) {
            // The badge is non-zero only in CompletedReview. It uses the capped review count.
            minOf(levelProgress?.reviewCount ?: 0, MaxReviewBadgeCount)
        } else {
            0
        },
        nextLesson = currentChapter?.toNextLessonUiModel(
            idTest = pin.id_test,
            level = pin.level,
        ),
        reviewTarget = PinReviewTargetUiModel(
            idTest = pin.id_test,
            level = pin.level,
        ),
        levelRows = levelProgressList.toLevelRows(),
    )
}

/**
 * Builds one row per PhraseLearningPinLevel entry, in enum order, whatever the list holds. Levels
 * with no progress get zero values. For example, 7 acquired out of 9 questions gives 77 percent
 * (77.7 truncated) and an acquiredRatio of about 0.78.
 */
internal fun List<HomePhraseLearningPinLevelProgress>.toLevelRows(): List<PinLevelRowUiModel> {
    return PhraseLearningPinLevel.entries.map { level ->
        val progress = firstOrNull { it.level == level.value }
        val questionCount = progress?.questionCount ?: 0
        val acquiredCount = progress?.acquiredCount ?: 0
        val reviewCount = progress?.reviewCount ?: 0
        // Mastered requires every question to be acquired, so reviewed questions don't count
        // toward it, unlike the completion check in toPhase.
        PinLevelRowUiModel(
            level = level,
            progressPercent = if (questionCount == 0) 0 else {
                (acquiredCount.toFloat() / questionCount * 100).toInt()
            },
            acquiredRatio = if (questionCount == 0) 0f else {
                acquiredCount.toFloat() / questionCount
            },
            reviewRatio = if (questionCount == 0) 0f else {
                reviewCount.toFloat() / questionCount
            },
            isMastered = questionCount != 0 && questionCount == acquiredCount,
            isLearning = acquiredCount != 0 || reviewCount != 0,
        )
    }
}

private fun PhraseLearningPinChapter.toNextLessonUiModel(
    idTest: String,
    level: Int,
): PinNextLessonUiModel? {
    // Picks the first lesson that is neither locked nor answered. If there is none, the card has
    // no next lesson.
    val incompleteLesson = lessons.firstOrNull { lesson ->
        !lesson.is_locked && !lesson.isAnswered()
    } ?: return null
    return PinNextLessonUiModel(
        idTest = idTest,
        level = level,
        chapterId = chapter_id,
        lessonId = incompleteLesson.lesson_id,
    )
}

/**
 * Completion counts acquired plus reviewed questions against questionCount. With 10 questions, 6
 * acquired and 4 reviewed gives CompletedReview; 10 acquired and 0 reviewed gives
 * CompletedMastered. Any progress short of that gives InProgress.
 */
private fun HomePhraseLearningPinLevelProgress?.toPhase(): PinLearningPhase {
    val progress = this ?: return PinLearningPhase.NotStarted
    val completedCount = progress.acquiredCount + progress.reviewCount
    val isCompleted = progress.questionCount > 0 && completedCount >= progress.questionCount
    return when {
        isCompleted && progress.reviewCount >= 1 -> PinLearningPhase.CompletedReview
        isCompleted -> PinLearningPhase.CompletedMastered
        progress.acquiredCount > 0 || progress.reviewCount > 0 -> PinLearningPhase.InProgress
        else -> PinLearningPhase.NotStarted
    }
}
