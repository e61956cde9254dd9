/*
 * Declares the operations behind a video-phrase study result: three ways to prepare a
 * VideoPhraseStudyResultPrepareResult, bookmark and my-word lookups, and question status updates.
 * It also covers fetching, asking and reporting AI explanations, explanation sessions with
 * watch-log keys, pause and resume, and playback speed. Every function is suspend, so callers must
 * invoke them from a coroutine.
 */
package com.zalrarex.abceedanalytics.domain.usecase.videoPhrase

import com.zalrarex.abceedanalytics.data.repository.SpeedRate
import com.zalrarex.abceedanalytics.domain.entity.api.movie.PhraseLearningLevel
import com.zalrarex.abceedanalytics.domain.entity.api.videos.QuestionStatus
import com.zalrarex.abceedanalytics.domain.entity.api.videos.VideoPhraseAiExplanationPostResponse
import com.zalrarex.abceedanalytics.domain.entity.api.videos.VideoPhraseAiExplanationResponse
import com.zalrarex.abceedanalytics.domain.model.myword.MyWordViewModel

interface VideoPhraseStudyResultUseCase {
    companion object {
        /**
         * Compile-time constant reachable as VideoPhraseStudyResultUseCase.BOOKMARK_NUM_PART
         * without an implementation instance.
         */
        const val BOOKMARK_NUM_PART = 1
    }

    /**
     * All three prepare functions return a nullable result, so callers must handle null.
     */
    suspend fun prepareModeMasterStudyResult(
        idTest: String,
        studyTransactionId: String,
        level: PhraseLearningLevel,
        chapterId: Int,
        lessonId: Int,
    ): VideoPhraseStudyResultPrepareResult?

    suspend fun prepareModeReviewExplanation(
        idTest: String,
        level: PhraseLearningLevel,
    ): VideoPhraseStudyResultPrepareResult?

    suspend fun prepareQuestionSpecifiedStudyResult(
        studyTransactionId: String,
        questionIdList: List<Int>,
    ): VideoPhraseStudyResultPrepareResult?

    suspend fun removeBookmark(questionId: Int): Boolean
    /**
     * Nullable Boolean, so null is a third outcome besides bookmarked and not bookmarked, unlike
     * removeBookmark's plain Boolean.
     */
    suspend fun fetchBookmarked(questionId: Int): Boolean?
    suspend fun getMyWordData(questionId: Int, phrase: String, sentence: String): MyWordViewModel

    suspend fun updateQuestionStatus(status: QuestionStatus, idTest: String, questionId: Int)

    /**
     * AI Explanation
     */
    suspend fun prepareAiExplanation(idTest: String, phraseId: Int): VideoPhraseAiExplanationResponse

    suspend fun askAiExplanation(idTest: String, phraseId: Int, text: String): VideoPhraseAiExplanationPostResponse

    /**
     * Reporting needs the explanationId in addition to idTest and phraseId, plus an email and
     * content text.
     */
    suspend fun reportAiExplanation(idTest: String, phraseId: Int, explanationId: Int, email: String, content: String)

    /**
     * idBook defaults to null so callers may omit it; sweepOutOldestWatchLog has the same default.
     */
    suspend fun prepareExplanation(idTest: String, idBook: String? = null): String

    suspend fun updateWatchLogKey(watchLogKey: String): String

    /**
     * terminateExplanation, pauseStudy and resumeStudy take no arguments, so implementations must
     * act on state they keep between calls.
     */
    suspend fun terminateExplanation()

    suspend fun pauseStudy()

    suspend fun resumeStudy()

    /**
     * Forms a read/write pair with setPlaySpeedRate over a SpeedRate.
     */
    suspend fun getPlaySpeedRate(): SpeedRate

    suspend fun setPlaySpeedRate(speedRate: SpeedRate)

    suspend fun sweepOutOldestWatchLog(idTest: String, idBook: String? = null): String
}
