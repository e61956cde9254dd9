/*
 * Finds the lesson after lessonId within one level by flattening the lessons of all its chapters
 * in order, then reads that lesson's lock state from its chapter's progress. Returns null if the
 * level, the current lesson or a following lesson is missing.
 */
package com.zalrarex.abceedanalytics.domain.usecase.videoPhrase

import com.zalrarex.abceedanalytics.data.repository.VideoRepository
import com.zalrarex.abceedanalytics.domain.entity.api.movie.PhraseLearningLevel
import com.zalrarex.abceedanalytics.domain.entity.api.videos.LessonResource

/**
 * 次のレッスン情報を取得する
 */
suspend fun nextLessonInfo(
    videoRep: VideoRepository,
    idTest: String,
    level: PhraseLearningLevel,
    lessonId: Int
): Triple<Int, LessonResource, Boolean?>? {
    val levelList = videoRep.readPhraseLearningSummary(idTest).levels
    val summaryTgt = levelList.find {
        it.level == level
    } ?: return null

    val chapterList = summaryTgt.chapters
    var lessonList = mutableListOf<Pair<Int, LessonResource>>()
    // Chapters are flattened in list order, so the next lesson can be the first lesson of the
    // following chapter. A null chapter list leaves the list empty.
    chapterList?.forEach { chapter ->
        lessonList.addAll(chapter.lessons.map {
            Pair(chapter.chapter_id, it)
        })
    }

    val idxCurrLesson = lessonList.indexOfFirst {
        it.second.lesson_id == lessonId
    }

    lessonList = if (idxCurrLesson == -1) {
        mutableListOf()
    } else {
        lessonList.subList(idxCurrLesson, lessonList.size)
    }

    // Index 0 is the current lesson. For example, with lessons [5, 6, 7] and lessonId 7, the
    // sublist is [7] and null is returned.
    val nextLesson = lessonList.getOrNull(1) ?: return null

    val (nextChapId, nextLessRes) = nextLesson

    // 進捗の取得に失敗した場合はnull
    val needProgUpdate = runCatching {
        val chapterRes = videoRep.readPhraseLearningProgressLevelChapter(
            idTest, level, nextChapId
        )

        // A locked chapter gives true without checking its lessons; a lesson missing from the
        // progress gives false.
        if (chapterRes.is_locked) {
            true
        } else {
            val nextLessonProgRes = chapterRes.lessons.find {
                it.lesson_id == nextLessRes.lesson_id
            }

            nextLessonProgRes?.is_locked ?: false
        }
    }.getOrNull()

    return Triple(nextChapId, nextLessRes, needProgUpdate)
}
