/*
 * Implements VideoRepository by forwarding phrase-learning and watch-log operations to VideosApi,
 * and learn-mode and latest-transaction state to VideoPhraseDataStore. Every suspend network call
 * runs inside runCatching. On failure it rethrows coroutine cancellations and existing
 * DomainExceptions unchanged, and any other throwable becomes a DomainException built by
 * getDomainExceptionDataFromApiException, with the original throwable kept as cause. Most calls
 * pass no specific mapper: the two watch-log writers share watchLogExceptionMapper, and the level
 * write passes an inline 400 mapper. The acquire-rates Observable and the data-store methods skip
 * this wrapping entirely, and the class holds no state beyond its three injected dependencies.
 */
package com.zalrarex.abceedanalytics.data.repository

import io.reactivex.rxjava3.core.Observable
import com.zalrarex.abceedanalytics.data.datastore.VideoPhraseDataStore
import com.zalrarex.abceedanalytics.data.exception.getDomainExceptionDataFromApiException
import com.zalrarex.abceedanalytics.data.network.VideosApi
import com.zalrarex.abceedanalytics.domain.entity.api.movie.PhraseLearningLevel
import com.zalrarex.abceedanalytics.domain.entity.api.movie.PhraseLearningProgressMovieLevelSummaryResource
import com.zalrarex.abceedanalytics.domain.entity.api.movie.VideoWatchLogsErrorResponse
import com.zalrarex.abceedanalytics.domain.entity.api.movie.VideoWatchLogsRequest
import com.zalrarex.abceedanalytics.domain.entity.api.movie.VideoWatchLogsResponse
import com.zalrarex.abceedanalytics.domain.entity.api.v1.videos.PhraseLearningProgressQuestionResource
import com.zalrarex.abceedanalytics.domain.entity.api.video.PhraseLearningProgressQuestionsUpdateRequest
import com.zalrarex.abceedanalytics.domain.entity.api.videos.PhraseLearningLevelChapterLessonQuestionHistoryResource
import com.zalrarex.abceedanalytics.domain.entity.api.videos.PhraseLearningLevelChapterLessonResponse
import com.zalrarex.abceedanalytics.domain.entity.api.videos.PhraseLearningLevelChapterResponse
import com.zalrarex.abceedanalytics.domain.entity.api.videos.PhraseLearningProgressLevelChapterLessonResource
import com.zalrarex.abceedanalytics.domain.entity.api.videos.PhraseLearningProgressLevelChapterResponse
import com.zalrarex.abceedanalytics.domain.entity.api.videos.PhraseLearningProgressLevelRequest
import com.zalrarex.abceedanalytics.domain.entity.api.videos.PhraseLearningProgressLevelReviewsResponse
import com.zalrarex.abceedanalytics.domain.entity.api.videos.PhraseLearningProgressUploadRequest
import com.zalrarex.abceedanalytics.domain.entity.api.videos.PhraseLearningProgressUploadResponse
import com.zalrarex.abceedanalytics.domain.entity.api.videos.PhraseLearningQuestionBugReportRequest
import com.zalrarex.abceedanalytics.domain.entity.api.videos.PhraseLearningQuestionResource
import com.zalrarex.abceedanalytics.domain.entity.api.videos.PhraseLearningReviewModeUploadRequest
import com.zalrarex.abceedanalytics.domain.entity.api.videos.QuestionStatus
import com.zalrarex.abceedanalytics.domain.entity.api.videos.VideoPhraseAiExplanationBugReportRequest
import com.zalrarex.abceedanalytics.domain.entity.api.videos.VideoPhraseAiExplanationPostResponse
import com.zalrarex.abceedanalytics.domain.entity.api.videos.VideoPhraseAiExplanationRequest
import com.zalrarex.abceedanalytics.domain.entity.api.videos.VideoPhraseAiExplanationResponse
import com.zalrarex.abceedanalytics.domain.entity.api.videos.VideoPhraseLearningProgressSummaryResponse
import com.zalrarex.abceedanalytics.domain.entity.api.videos.VideosPhraseLearningSummaryResponse
import com.zalrarex.abceedanalytics.domain.entity.store.videoPhrase.PhraseStudyTransactionInfo
import com.zalrarex.abceedanalytics.domain.usecase.videoPhrase.VideoPhraseBusinessExceptionData
import com.zalrarex.abceedanalytics.domain.value.LearnMode
import com.zalrarex.abceedanalytics.exception.DomainException
import com.zalrarex.abceedanalytics.exception.DomainExceptionData
import com.squareup.moshi.Moshi
import retrofit2.HttpException
import java.util.concurrent.CancellationException

/**
 * Each call is independent, so no call order is required. moshi is used only to parse 403 error
 * bodies for the watch-log mapper.
 */
class VideoRepositoryImpl(
    private val videosApi: VideosApi,
    private val videoPhraseDataStore: VideoPhraseDataStore,
    private val moshi: Moshi,
) : VideoRepository {
    // Maps a 403 from the watch log endpoints to a business error by its response message
    private val watchLogExceptionMapper: (HttpException) -> DomainExceptionData? =
        { exception ->
            if (exception.code() == 403) {
                // runCatching turns a missing response, a missing error body, an unreadable stream
                // or JSON that does not parse into a null message. A malformed 403 therefore falls
                // through to null instead of throwing out of the mapper.
                val forbiddenMessage = runCatching {
                    // The error body is read as one string and decoded as
                    // VideoWatchLogsErrorResponse, and only its message is kept.
                    exception.response()?.errorBody()?.string()
                        ?.let(moshi.adapter(VideoWatchLogsErrorResponse::class.java)::fromJson)
                        ?.message
                }.getOrNull()
                // Matching is exact and case sensitive. A 403 whose message is "Watching limit
                // reached" gives WatchingLimitReached, while "watching limit reached", any other
                // text or a null message gives null.
                when (forbiddenMessage) {
                    "Unavailable environment" ->
                        VideoPhraseBusinessExceptionData.UnavailableEnvironment
                    "Watching limit reached" ->
                        VideoPhraseBusinessExceptionData.WatchingLimitReached
                    "Not available video" ->
                        VideoPhraseBusinessExceptionData.NotAvailableVideo
                    else -> null
                }
            } else {
                // Every code other than 403, such as 401 or 500, returns null without touching the
                // body.
                null
            }
        }

    /**
     * Fetches one chapter of a level. The level is sent as its value, and chapterId is sent as the
     * api's chapterNumber.
     */
    override suspend fun readPhraseLearningLevelChapter(
        idTest: String,
        level: PhraseLearningLevel,
        chapterId: Int,
    ): PhraseLearningLevelChapterResponse {
        // runCatching catches every Throwable, including coroutine cancellation, which is why the
        // handler below checks for cancellation before wrapping anything.
        return runCatching {
            videosApi.getVideosPhraseLearningLevelsChapters(
                idTest = idTest,
                level = level.value,
                chapterNumber = chapterId,
            )
        }.getOrElse { throwable ->
            if (throwable is CancellationException) throw throwable
            // Cancellation has already been rethrown on the line above, so cancelling the
            // coroutine stays a cancellation. A DomainException raised inside the call is also
            // passed on untouched so it is never nested inside another DomainException.
            if (throwable is DomainException) throw throwable
            // Any other failure, such as an HttpException or an I/O error, is converted with no
            // endpoint-specific mapper, and the original throwable is attached as the cause.
            throw DomainException(
                getDomainExceptionDataFromApiException(
                    exception = throwable,
                    mapSpecificException = null,
                ),
                throwable,
            )
        }
    }

    /**
     * Same pattern one level deeper: chapterId and lessonId become chapterNumber and lessonNumber.
     */
    override suspend fun readPhraseLearningLevelChapterLesson(
        idTest: String,
        level: PhraseLearningLevel,
        chapterId: Int,
        lessonId: Int,
    ): PhraseLearningLevelChapterLessonResponse {
        return runCatching {
            videosApi.getVideosPhraseLearningLevelsChaptersLessons(
                idTest = idTest,
                level = level.value,
                chapterNumber = chapterId,
                lessonNumber = lessonId,
            )
        }.getOrElse { throwable ->
            if (throwable is CancellationException) throw throwable
            if (throwable is DomainException) throw throwable
            throw DomainException(
                getDomainExceptionDataFromApiException(
                    exception = throwable,
                    mapSpecificException = null,
                ),
                throwable,
            )
        }
    }

    /**
     * Reads the overall progress summary for one idTest, taking no level or chapter.
     */
    override suspend fun readPhraseLearningProgress(
        idTest: String,
    ): VideoPhraseLearningProgressSummaryResponse {
        return runCatching {
            videosApi.getVideosPhraseLearningProgress(
                idTest = idTest,
            )
        }.getOrElse { throwable ->
            if (throwable is CancellationException) throw throwable
            if (throwable is DomainException) throw throwable
            throw DomainException(
                getDomainExceptionDataFromApiException(
                    exception = throwable,
                    mapSpecificException = null,
                ),
                throwable,
            )
        }
    }

    /**
     * This call is not a suspend function and has no runCatching. Failures are therefore never
     * converted to DomainException by this method, and the Observable result is returned as the api gives
     * it.
     */
    override fun readPhraseLearningProgressAcquireRates(
        idTest: String,
        range: String?,
    ): Observable<List<PhraseLearningProgressMovieLevelSummaryResource>> {
        // range is forwarded as startDate without change, so a null range sends a null startDate.
        return videosApi.getVideosPhraseLearningProgressAcquireRates(
            idTest = idTest,
            startDate = range,
        )
    }

    /**
     * Reads progress for one chapter. It calls a different endpoint from
     * readPhraseLearningLevelChapter, though the arguments are mapped the same way.
     */
    override suspend fun readPhraseLearningProgressLevelChapter(
        idTest: String,
        level: PhraseLearningLevel,
        chapterId: Int,
    ): PhraseLearningProgressLevelChapterResponse {
        return runCatching {
            videosApi.getVideosPhraseLearningProgressLevelsChapter(
                idTest = idTest,
                level = level.value,
                chapterNumber = chapterId,
            )
        }.getOrElse { throwable ->
            if (throwable is CancellationException) throw throwable
            if (throwable is DomainException) throw throwable
            throw DomainException(
                getDomainExceptionDataFromApiException(
                    exception = throwable,
                    mapSpecificException = null,
                ),
                throwable,
            )
        }
    }

    /**
     * Returns a single lesson resource rather than a response wrapper. The lesson arguments map to
     * chapterNumber and lessonNumber as in the other lesson calls.
     */
    override suspend fun readPhraseLearningProgressLevelChapterLesson(
        idTest: String,
        level: PhraseLearningLevel,
        chapterId: Int,
        lessonId: Int,
    ): PhraseLearningProgressLevelChapterLessonResource {
        return runCatching {
            videosApi.getVideosPhraseLearningProgressLevelChapterLesson(
                idTest = idTest,
                level = level.value,
                chapterNumber = chapterId,
                lessonNumber = lessonId,
            )
        }.getOrElse { throwable ->
            if (throwable is CancellationException) throw throwable
            if (throwable is DomainException) throw throwable
            throw DomainException(
                getDomainExceptionDataFromApiException(
                    exception = throwable,
                    mapSpecificException = null,
                ),
                throwable,
            )
        }
    }

    /**
     * The review filters are renamed on the way to the api: useForgetCurve becomes
     * requestWithForgettingCurve, lastStudiedRange becomes lastReviewedTimeHour and wrongCount
     * becomes totalWrongCount. All of them are nullable and passed through as given.
     */
    override suspend fun readPhraseLearningProgressLevelReview(
        idTest: String,
        level: PhraseLearningLevel,
        useForgetCurve: Boolean?,
        lastStudiedRange: Int?,
        wrongCount: Int?,
        targetStatus: QuestionStatus?,
    ): PhraseLearningProgressLevelReviewsResponse {
        return runCatching {
            // targetStatus is reduced to its value with a safe call, so a null targetStatus sends
            // status = null instead of failing.
            videosApi.getVideosPhraseLearningProgressLevelsReviews(
                idTest = idTest,
                level = level.value,
                requestWithForgettingCurve = useForgetCurve,
                lastReviewedTimeHour = lastStudiedRange,
                totalWrongCount = wrongCount,
                status = targetStatus?.value,
            )
        }.getOrElse { throwable ->
            if (throwable is CancellationException) throw throwable
            if (throwable is DomainException) throw throwable
            throw DomainException(
                getDomainExceptionDataFromApiException(
                    exception = throwable,
                    mapSpecificException = null,
                ),
                throwable,
            )
        }
    }

    /**
     * This call is keyed by questionId alone, with no idTest, unlike the histories call below.
     */
    override suspend fun readPhraseLearningProgressQuestion(
        questionId: Int,
    ): PhraseLearningProgressQuestionResource {
        return runCatching {
            videosApi.getVideosPhraseLearningProgressQuestions(
                questionId = questionId,
            )
        }.getOrElse { throwable ->
            if (throwable is CancellationException) throw throwable
            if (throwable is DomainException) throw throwable
            throw DomainException(
                getDomainExceptionDataFromApiException(
                    exception = throwable,
                    mapSpecificException = null,
                ),
                throwable,
            )
        }
    }

    /**
     * Needs both idTest and questionId to read a question's answer history.
     */
    override suspend fun readPhraseLearningProgressQuestionHistories(
        idTest: String,
        questionId: Int,
    ): PhraseLearningLevelChapterLessonQuestionHistoryResource {
        return runCatching {
            videosApi.getVideosPhraseLearningProgressQuestionsHistories(
                idTest = idTest,
                questionId = questionId,
            )
        }.getOrElse { throwable ->
            if (throwable is CancellationException) throw throwable
            if (throwable is DomainException) throw throwable
            throw DomainException(
                getDomainExceptionDataFromApiException(
                    exception = throwable,
                    mapSpecificException = null,
                ),
                throwable,
            )
        }
    }

    /**
     * Reads the question itself through the non-progress questions endpoint, again by questionId
     * alone.
     */
    override suspend fun readPhraseLearningQuestion(
        questionId: Int,
    ): PhraseLearningQuestionResource {
        return runCatching {
            videosApi.getVideosPhraseLearningQuestions(
                questionId = questionId,
            )
        }.getOrElse { throwable ->
            if (throwable is CancellationException) throw throwable
            if (throwable is DomainException) throw throwable
            throw DomainException(
                getDomainExceptionDataFromApiException(
                    exception = throwable,
                    mapSpecificException = null,
                ),
                throwable,
            )
        }
    }

    /**
     * Fetches the learning summary for a whole idTest with a single argument.
     */
    override suspend fun readPhraseLearningSummary(idTest: String): VideosPhraseLearningSummaryResponse {
        return runCatching {
            videosApi.getVideosPhraseLearning(
                idTest = idTest,
            )
        }.getOrElse { throwable ->
            if (throwable is CancellationException) throw throwable
            if (throwable is DomainException) throw throwable
            throw DomainException(
                getDomainExceptionDataFromApiException(
                    exception = throwable,
                    mapSpecificException = null,
                ),
                throwable,
            )
        }
    }

    /**
     * Reads the AI explanation for one phrase under idTest. Failures are converted without a
     * specific mapper.
     */
    override suspend fun readVideoPhraseAiExplanation(
        idTest: String,
        phraseId: Int,
    ): VideoPhraseAiExplanationResponse {
        return runCatching {
            videosApi.getVideosPhraseLearningProgressPhrasesAiExplanations(
                idTest = idTest,
                phraseId = phraseId,
            )
        }.getOrElse { throwable ->
            if (throwable is CancellationException) throw throwable
            if (throwable is DomainException) throw throwable
            throw DomainException(
                getDomainExceptionDataFromApiException(
                    exception = throwable,
                    mapSpecificException = null,
                ),
                throwable,
            )
        }
    }

    /**
     * Reads local state only, with no network and no runCatching. Any data-store failure
     * propagates as thrown, and a null result is returned as null.
     */
    override suspend fun readVideoPhraseLatestTransactionInfo(): PhraseStudyTransactionInfo? {
        return videoPhraseDataStore.getPhraseStudyLatestTransactionInfo()
    }

    /**
     * Also a local read. Unlike the api calls, nothing here is converted to DomainException.
     */
    override suspend fun readVideoPhraseLearnMode(): LearnMode {
        return videoPhraseDataStore.getLearnMode()
    }

    /**
     * The status is wrapped in a PhraseLearningProgressQuestionsUpdateRequest body. The method
     * returns Unit, so getOrElse only matters on failure.
     */
    override suspend fun updatePhraseLearningProgressQuestionStatus(
        idTest: String,
        questionId: Int,
        status: QuestionStatus,
    ) {
        return runCatching {
            videosApi.postVideosPhraseLearningProgressQuestionsUpdate(
                idTest = idTest,
                questionId = questionId,
                request = PhraseLearningProgressQuestionsUpdateRequest(
                    status = status,
                ),
            )
        }.getOrElse { throwable ->
            if (throwable is CancellationException) throw throwable
            if (throwable is DomainException) throw throwable
            throw DomainException(
                getDomainExceptionDataFromApiException(
                    exception = throwable,
                    mapSpecificException = null,
                ),
                throwable,
            )
        }
    }

    /**
     * Updates the watch log identified by watchLogKey, which the api receives as watchLogsKey.
     */
    override suspend fun updateVideoWatchLogs(watchLogKey: String): VideoWatchLogsResponse {
        return runCatching {
            videosApi.putVideoWatchLogs(
                watchLogsKey = watchLogKey,
            )
        }.getOrElse { throwable ->
            if (throwable is CancellationException) throw throwable
            if (throwable is DomainException) throw throwable
            // Unlike most calls here, this one passes watchLogExceptionMapper. A 403 carrying one
            // of the three known messages can then yield a VideoPhraseBusinessExceptionData value,
            // while other failures get a null from the mapper.
            throw DomainException(
                getDomainExceptionDataFromApiException(
                    exception = throwable,
                    mapSpecificException = watchLogExceptionMapper,
                ),
                throwable,
            )
        }
    }

    /**
     * Sets the learner's level. The whole PhraseLearningLevel goes into
     * PhraseLearningProgressLevelRequest, not level.value as in the read paths.
     */
    override suspend fun writePhraseLearningProgressLevel(idTest: String, level: PhraseLearningLevel) {
        return runCatching {
            videosApi.putVideosPhraseLearningProgressLevel(
                idTest = idTest,
                request = PhraseLearningProgressLevelRequest(
                    level = level,
                ),
            )
        }.getOrElse { throwable ->
            if (throwable is CancellationException) throw throwable
            if (throwable is DomainException) throw throwable
            // The inline mapper decides by status code alone and reads no body. A 400 yields
            // LearningLevelNotFound whatever the server says, and any other code, such as 403 or
            // 500, yields null.
            throw DomainException(
                getDomainExceptionDataFromApiException(
                    exception = throwable,
                    mapSpecificException = { exception ->
                        if (exception.code() == 400) {
                            VideoPhraseBusinessExceptionData.LearningLevelNotFound
                        } else {
                            null
                        }
                    },
                ),
                throwable,
            )
        }
    }

    /**
     * Uploads answers for one lesson. The caller-built request is forwarded unchanged, together
     * with level.value, chapterNumber and lessonNumber.
     */
    override suspend fun writePhraseLearningProgressUpload(
        idTest: String,
        level: PhraseLearningLevel,
        chapterId: Int,
        lessonId: Int,
        request: PhraseLearningProgressUploadRequest,
    ): PhraseLearningProgressUploadResponse {
        return runCatching {
            videosApi.postVideosPhraseLearningProgressLevelsChaptersLessonsQuestions(
                idTest = idTest,
                level = level.value,
                chapterNumber = chapterId,
                lessonNumber = lessonId,
                request = request,
            )
        }.getOrElse { throwable ->
            if (throwable is CancellationException) throw throwable
            if (throwable is DomainException) throw throwable
            throw DomainException(
                getDomainExceptionDataFromApiException(
                    exception = throwable,
                    mapSpecificException = null,
                ),
                throwable,
            )
        }
    }

    /**
     * Sends a bug report for one question and returns nothing on success. Failures get the default
     * conversion.
     */
    override suspend fun writePhraseLearningQuestionBugReport(
        idTest: String,
        questionId: Int,
        email: String,
        text: String,
    ) {
        return runCatching {
            // email and text go into the request body. They are passed through without any checks
            // here.
            videosApi.postVideosPhraseLearningProgressQuestionsReports(
                idTest = idTest,
                questionId = questionId,
                request = PhraseLearningQuestionBugReportRequest(
                    email = email,
                    text = text,
                ),
            )
        }.getOrElse { throwable ->
            if (throwable is CancellationException) throw throwable
            if (throwable is DomainException) throw throwable
            throw DomainException(
                getDomainExceptionDataFromApiException(
                    exception = throwable,
                    mapSpecificException = null,
                ),
                throwable,
            )
        }
    }

    /**
     * Review-mode uploads go to the idTest-level questions endpoint, with no level, chapter or
     * lesson. They still return the same PhraseLearningProgressUploadResponse type as
     * writePhraseLearningProgressUpload.
     */
    override suspend fun writePhraseLearningReviewModeUpload(
        idTest: String,
        request: PhraseLearningReviewModeUploadRequest,
    ): PhraseLearningProgressUploadResponse {
        return runCatching {
            videosApi.postVideosPhraseLearningProgressQuestions(
                idTest = idTest,
                request = request,
            )
        }.getOrElse { throwable ->
            if (throwable is CancellationException) throw throwable
            if (throwable is DomainException) throw throwable
            throw DomainException(
                getDomainExceptionDataFromApiException(
                    exception = throwable,
                    mapSpecificException = null,
                ),
                throwable,
            )
        }
    }

    /**
     * Posts text as the body of a VideoPhraseAiExplanationRequest for phraseId and returns the
     * post response as given.
     */
    override suspend fun writeVideoPhraseAiExplanation(
        idTest: String,
        phraseId: Int,
        text: String,
    ): VideoPhraseAiExplanationPostResponse {
        return runCatching {
            videosApi.postVideosPhraseLearningProgressPhrasesAiExplanations(
                idTest = idTest,
                phraseId = phraseId,
                request = VideoPhraseAiExplanationRequest(
                    text = text,
                ),
            )
        }.getOrElse { throwable ->
            if (throwable is CancellationException) throw throwable
            if (throwable is DomainException) throw throwable
            throw DomainException(
                getDomainExceptionDataFromApiException(
                    exception = throwable,
                    mapSpecificException = null,
                ),
                throwable,
            )
        }
    }

    /**
     * The parameter names differ from the api's: content is placed in the request's text field,
     * and aiExplanationId is sent as id.
     */
    override suspend fun writeVideoPhraseAiExplanationBugReport(
        idTest: String,
        phraseId: Int,
        aiExplanationId: Int,
        email: String,
        content: String,
    ) {
        return runCatching {
            videosApi.postVideosPhraseLearningProgressPhrasesAiExplanationsReports(
                idTest = idTest,
                phraseId = phraseId,
                id = aiExplanationId,
                request = VideoPhraseAiExplanationBugReportRequest(
                    email = email,
                    text = content,
                ),
            )
        }.getOrElse { throwable ->
            if (throwable is CancellationException) throw throwable
            if (throwable is DomainException) throw throwable
            throw DomainException(
                getDomainExceptionDataFromApiException(
                    exception = throwable,
                    mapSpecificException = null,
                ),
                throwable,
            )
        }
    }

    /**
     * Local write with no conversion. It hands the whole info object to
     * setPhraseStudyLatestAnsweredInfo.
     */
    override suspend fun writeVideoPhraseLatestTransactionInfo(info: PhraseStudyTransactionInfo) {
        videoPhraseDataStore.setPhraseStudyLatestAnsweredInfo(info)
    }

    /**
     * Persists the learn mode through the data store. Failures propagate unwrapped, as with the
     * other data-store methods.
     */
    override suspend fun writeVideoPhraseLearnMode(mode: LearnMode) {
        videoPhraseDataStore.setLearnMode(mode)
    }

    /**
     * Creates a watch log for idTest, which is sent in the request's id_test field.
     */
    override suspend fun writeVideoWatchLogs(idTest: String): VideoWatchLogsResponse {
        return runCatching {
            videosApi.postVideoWatchLogs(
                request = VideoWatchLogsRequest(
                    id_test = idTest,
                ),
            )
        }.getOrElse { throwable ->
            if (throwable is CancellationException) throw throwable
            if (throwable is DomainException) throw throwable
            // Shares watchLogExceptionMapper with updateVideoWatchLogs, so creating and updating a
            // watch log map the same three 403 messages.
            throw DomainException(
                getDomainExceptionDataFromApiException(
                    exception = throwable,
                    mapSpecificException = watchLogExceptionMapper,
                ),
                throwable,
            )
        }
    }

    /**
     * Deletion passes no mapper, so a 403 here gets the default conversion and not the watch-log
     * business errors.
     */
    override suspend fun deleteVideoWatchLogs(watchLogKey: String) {
        return runCatching {
            videosApi.deleteVideoWatchLogs(watchLogKey)
        }.getOrElse { throwable ->
            if (throwable is CancellationException) throw throwable
            if (throwable is DomainException) throw throwable
            throw DomainException(
                getDomainExceptionDataFromApiException(
                    exception = throwable,
                    mapSpecificException = null,
                ),
                throwable,
            )
        }
    }

    /**
     * Takes no arguments, so which log is removed is left to the api call itself. Errors get the
     * default conversion.
     */
    override suspend fun deleteVideoWatchLogsOldest() {
        return runCatching {
            videosApi.deleteVideoWatchLogsOldest()
        }.getOrElse { throwable ->
            if (throwable is CancellationException) throw throwable
            if (throwable is DomainException) throw throwable
            throw DomainException(
                getDomainExceptionDataFromApiException(
                    exception = throwable,
                    mapSpecificException = null,
                ),
                throwable,
            )
        }
    }
}
