/*
 * Declares the data operations behind video phrase learning. They cover the stored learn mode, AI
 * phrase explanations and their bug reports, the latest study transaction info, and
 * phrase-learning summaries, progress, questions, reviews and uploads addressed by test, level,
 * chapter and lesson. Video watch logs complete the set. Every member suspends except
 * readPhraseLearningProgressAcquireRates, which returns an RxJava Observable instead. Three
 * members declare DomainException through @Throws, so Java callers have to handle it.
 */
package com.zalrarex.abceedanalytics.data.repository

import io.reactivex.rxjava3.core.Observable

import com.zalrarex.abceedanalytics.domain.entity.api.movie.PhraseLearningLevel
import com.zalrarex.abceedanalytics.domain.entity.api.movie.PhraseLearningProgressMovieLevelSummaryResource
import com.zalrarex.abceedanalytics.domain.entity.api.movie.VideoWatchLogsResponse
import com.zalrarex.abceedanalytics.domain.entity.api.v1.videos.PhraseLearningProgressQuestionResource
import com.zalrarex.abceedanalytics.domain.entity.api.videos.PhraseLearningLevelChapterLessonQuestionHistoryResource
import com.zalrarex.abceedanalytics.domain.entity.api.videos.PhraseLearningLevelChapterLessonResponse
import com.zalrarex.abceedanalytics.domain.entity.api.videos.PhraseLearningLevelChapterResponse
import com.zalrarex.abceedanalytics.domain.entity.api.videos.PhraseLearningProgressLevelChapterLessonResource
import com.zalrarex.abceedanalytics.domain.entity.api.videos.PhraseLearningProgressLevelChapterResponse
import com.zalrarex.abceedanalytics.domain.entity.api.videos.PhraseLearningProgressLevelReviewsResponse
import com.zalrarex.abceedanalytics.domain.entity.api.videos.PhraseLearningProgressUploadRequest
import com.zalrarex.abceedanalytics.domain.entity.api.videos.PhraseLearningProgressUploadResponse
import com.zalrarex.abceedanalytics.domain.entity.api.videos.PhraseLearningQuestionResource
import com.zalrarex.abceedanalytics.domain.entity.api.videos.PhraseLearningReviewModeUploadRequest
import com.zalrarex.abceedanalytics.domain.entity.api.videos.QuestionStatus
import com.zalrarex.abceedanalytics.domain.entity.api.videos.VideoPhraseAiExplanationPostResponse
import com.zalrarex.abceedanalytics.domain.entity.api.videos.VideoPhraseAiExplanationResponse
import com.zalrarex.abceedanalytics.domain.entity.api.videos.VideoPhraseLearningProgressSummaryResponse
import com.zalrarex.abceedanalytics.domain.entity.api.videos.VideosPhraseLearningSummaryResponse
import com.zalrarex.abceedanalytics.domain.entity.store.videoPhrase.PhraseStudyTransactionInfo
import com.zalrarex.abceedanalytics.domain.value.LearnMode
import com.zalrarex.abceedanalytics.exception.DomainException

interface VideoRepository {
    /**
     * The read returns a non-null LearnMode, so an implementation has to produce one even before
     * anything was written.
     */
    suspend fun readVideoPhraseLearnMode(): LearnMode
    suspend fun writeVideoPhraseLearnMode(mode: LearnMode)
    suspend fun readVideoPhraseAiExplanation(idTest: String, phraseId: Int): VideoPhraseAiExplanationResponse
    suspend fun writeVideoPhraseAiExplanation(idTest: String, phraseId: Int, text: String): VideoPhraseAiExplanationPostResponse
    /**
     * It returns nothing, so the caller learns the outcome only from normal completion or a thrown
     * exception. The report points at one explanation through aiExplanationId.
     */
    suspend fun writeVideoPhraseAiExplanationBugReport(idTest: String, phraseId: Int, aiExplanationId: Int, email: String, content: String)
    /**
     * The nullable result means callers must handle the case where no transaction info is
     * available.
     */
    suspend fun readVideoPhraseLatestTransactionInfo(): PhraseStudyTransactionInfo?
    suspend fun writeVideoPhraseLatestTransactionInfo(info: PhraseStudyTransactionInfo)

    suspend fun readPhraseLearningSummary(idTest: String): VideosPhraseLearningSummaryResponse
    suspend fun readPhraseLearningProgressLevelChapter(idTest: String, level: PhraseLearningLevel, chapterId: Int): PhraseLearningProgressLevelChapterResponse
    @Throws(DomainException::class)
    suspend fun readPhraseLearningProgressLevelChapterLesson(idTest: String, level: PhraseLearningLevel, chapterId: Int, lessonId: Int): PhraseLearningProgressLevelChapterLessonResource
    /**
     * The upload uses the same four keys as the lesson-progress read, plus the request body.
     */
    suspend fun writePhraseLearningProgressUpload(idTest: String, level: PhraseLearningLevel, chapterId: Int, lessonId: Int, request: PhraseLearningProgressUploadRequest): PhraseLearningProgressUploadResponse
    suspend fun writePhraseLearningProgressLevel(idTest: String, level: PhraseLearningLevel)
    /**
     * This lookup uses questionId alone, while the status update and history reads also need
     * idTest.
     */
    suspend fun readPhraseLearningProgressQuestion(questionId: Int): PhraseLearningProgressQuestionResource?
    suspend fun updatePhraseLearningProgressQuestionStatus(idTest: String, questionId: Int, status: QuestionStatus)
    suspend fun readPhraseLearningProgressQuestionHistories(idTest: String, questionId: Int): PhraseLearningLevelChapterLessonQuestionHistoryResource
    /**
     * Every filter after level is optional and defaults to null, so a caller may pass only idTest
     * and level.
     */
    suspend fun readPhraseLearningProgressLevelReview(idTest: String, level: PhraseLearningLevel, useForgetCurve: Boolean? = null, lastStudiedRange: Int? = null, wrongCount: Int? = null, targetStatus: QuestionStatus? = null): PhraseLearningProgressLevelReviewsResponse
    suspend fun writePhraseLearningQuestionBugReport(idTest: String, questionId: Int, email: String, text: String)
    /**
     * Review-mode uploads have no level, chapter or lesson keys, but they return the same response
     * type as lesson uploads.
     */
    suspend fun writePhraseLearningReviewModeUpload( idTest: String, request: PhraseLearningReviewModeUploadRequest): PhraseLearningProgressUploadResponse
    /**
     * It uses the same keys as readPhraseLearningProgressLevelChapter but returns the chapter
     * content type, not the progress type.
     */
    suspend fun readPhraseLearningLevelChapter(idTest: String, level: PhraseLearningLevel, chapterId: Int): PhraseLearningLevelChapterResponse
    @Throws(DomainException::class)
    suspend fun readPhraseLearningLevelChapterLesson(idTest: String, level: PhraseLearningLevel, chapterId: Int, lessonId: Int): PhraseLearningLevelChapterLessonResponse
    suspend fun readPhraseLearningQuestion(questionId: Int): PhraseLearningQuestionResource
    /**
     * This is the only non-suspending read; range is optional and defaults to null.
     */
    fun readPhraseLearningProgressAcquireRates(idTest: String, range: String? = null): Observable<List<PhraseLearningProgressMovieLevelSummaryResource>>
    suspend fun readPhraseLearningProgress(idTest: String): VideoPhraseLearningProgressSummaryResponse

    /**
     * Creating a log takes idTest, while updating and deleting address a log by watchLogKey;
     * deleteVideoWatchLogsOldest takes no key at all.
     */
    suspend fun updateVideoWatchLogs(watchLogKey: String): VideoWatchLogsResponse
    suspend fun writeVideoWatchLogs(idTest: String): VideoWatchLogsResponse
    @Throws(DomainException::class)
    suspend fun deleteVideoWatchLogs(watchLogKey: String)
    suspend fun deleteVideoWatchLogsOldest()
}
