/*
 * Runs a video phrase-study session, from setting it up through grading, against remote and stored
 * data. initStudy writes a fresh transaction record. Either prepare method then loads the
 * questions or lesson phrases, gets a playback watch-log key, starts the study timer and builds
 * the player media item. A grading method uploads the results and merges them into that same
 * record. finishMoviePhraseStudy stops the timer and releases the key. The watch-log key is the
 * one piece of state kept across calls, and each step after initStudy relies on the record it
 * wrote.
 */
package com.zalrarex.abceedanalytics.domain.usecase.videoPhrase

import com.zalrarex.abceedanalytics.ToeicApplication
import com.zalrarex.abceedanalytics.data.repository.AccountRepository
import com.zalrarex.abceedanalytics.data.repository.MovieRepository
import com.zalrarex.abceedanalytics.data.repository.VideoRepository
import com.zalrarex.abceedanalytics.domain.entity.api.movie.PhraseLearningLevel
import com.zalrarex.abceedanalytics.domain.entity.api.movie.Quality
import com.zalrarex.abceedanalytics.domain.entity.api.movie.VideoWatchLogsErrorResponse
import com.zalrarex.abceedanalytics.domain.entity.api.v1.movies.AudioLanguageType
import com.zalrarex.abceedanalytics.domain.entity.api.videos.PhraseLearningLevelChapterLessonPhraseResource
import com.zalrarex.abceedanalytics.domain.entity.api.videos.PhraseLearningLevelChapterLessonQuestionChoiceResource
import com.zalrarex.abceedanalytics.domain.entity.api.videos.PhraseLearningLevelChapterLessonQuestionResource
import com.zalrarex.abceedanalytics.domain.entity.api.videos.PhraseLearningQuestionResource
import com.zalrarex.abceedanalytics.domain.entity.api.videos.PhraseLearningReviewModeAnswerResource
import com.zalrarex.abceedanalytics.domain.entity.api.videos.PhraseLearningReviewModeUploadRequest
import com.zalrarex.abceedanalytics.domain.entity.store.videoPhrase.DictationQuestionAnswer
import com.zalrarex.abceedanalytics.domain.entity.store.videoPhrase.PhraseStudyModeMasterNextLesson
import com.zalrarex.abceedanalytics.domain.entity.store.videoPhrase.PhraseStudyTransactionInfo
import com.zalrarex.abceedanalytics.domain.usecase.book.StudyTimeUseCase
import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.CommunicationEnvironmentException
import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.KickedOutException
import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.WatchingLimitReachedException
import com.zalrarex.abceedanalytics.domain.value.LearnMode
import com.zalrarex.abceedanalytics.ui.media.exo.ExoPlayerUtils
import com.zalrarex.abceedanalytics.utils.CommonUtils
import com.zalrarex.abceedanalytics.utils.extension.logError
import com.zalrarex.abceedanalytics.utils.extension.logWarn
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.rx3.await
import kotlinx.coroutines.withContext
import retrofit2.HttpException

/**
 * Dispatches every repository call through Dispatchers.IO, so callers can invoke any method from
 * the main thread.
 */
class VideoPhraseStudyUseCaseImpl(
    private val accountRep: AccountRepository,
    private val movieRep: MovieRepository,
    internal val videoRep: VideoRepository,
    private val studyTimeUseCase: StudyTimeUseCase
) : VideoPhraseStudyUseCase {

    /**
     * Shared across calls. getMovieWatchLogKey sets it, both prepare methods read it to build the
     * media item, and finishMoviePhraseStudy clears it.
     */
    private var watchLogKey: String? = null

    /**
     * If a key is already held, the server is asked to update it. Otherwise a new watch log is
     * written for idTest. When there is no key and idTest is null, no request is made and nothing
     * changes.
     */
    override suspend fun getMovieWatchLogKey(idTest: String?): Unit = withContext(Dispatchers.IO) {
        val response = watchLogKey?.let {
            movieRep.updateWatchLogKey(it)
        } ?: idTest?.let { movieRep.writeVideoWatchLogs(it) }

        // A successful response replaces the key with the one from the body. If the body or its
        // field is null, the key becomes null, which the prepare methods then reject.
        if (response != null && response.isSuccessful) {
            watchLogKey = response.body()?.watch_log_key
        } else if (response != null && response.code() == 403) {
            response.errorBody()?.source()?.use { source ->
                val adapter = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
                    .adapter(VideoWatchLogsErrorResponse::class.java)
                val res = adapter.fromJson(source)
                // Example: the message "Watching limit reached for account" maps to
                // WatchingLimitReachedException. A missing or unparsable message falls through to
                // KickedOutException.
                val exception = when {
                    res?.message?.contains("Unavailable environment") == true -> {
                        CommunicationEnvironmentException()
                    }

                    res?.message?.contains("Watching limit reached") == true -> {
                        WatchingLimitReachedException()
                    }

                    else -> {
                        KickedOutException()
                    }
                }
                throw exception
            }
        } else if (response != null) {
            // Any other failing status code is raised as a Retrofit HttpException carrying the
            // response.
            throw HttpException(response)
        }
    }

    /**
     * Returns true only when the delete stream yields exactly one item. singleOrError fails on
     * zero or several items, and that failure, like any other error, is logged as a warning and
     * reported as false.
     */
    override suspend fun deleteOldWatchLogKey(): Boolean =
        withContext(Dispatchers.IO) {
            return@withContext try {
                movieRep.deleteOldestVideoWatchLogs().singleOrError().await()
                true
            } catch (e: Exception) {
                logWarn(e)
                false
            }
        }

    /**
     * The timer is stopped before the key is released, so the timer stops even when the delete
     * call fails.
     */
    override suspend fun finishMoviePhraseStudy(idTest: String): Unit =
        withContext(Dispatchers.IO) {
            studyTimeUseCase.finishStudy()

            // An empty key is kept as is and no delete request is sent.
            watchLogKey?.let { key ->
                if (key.isNotEmpty()) {
                    try {
                        movieRep.deleteVideoWatchLogs(key).singleOrError().await()
                    } catch (e: Exception) {
                        logError(e)
                        throw e
                    } finally {
                        // Clears the key whether or not the delete succeeded. The error is still
                        // rethrown after logging, so the caller sees the failure, but a later
                        // getMovieWatchLogKey will start a new log instead of updating the old
                        // one.
                        watchLogKey = null
                    }
                }
            }
        }

    override suspend fun pauseStudy() = withContext(Dispatchers.IO) {
        studyTimeUseCase.pauseStudy()
    }

    override suspend fun resumeStudy() = withContext(Dispatchers.IO) {
        studyTimeUseCase.resumeStudy()
    }

    /**
     * Starts a clean record for this study transaction. The grading and prepare methods later read
     * it back and copy fields into it, so it must be written first. The grading methods throw on
     * the `!!` when no record exists.
     */
    override suspend fun initStudy(studyTransactionId: String, learnMode: LearnMode) =
        withContext(Dispatchers.IO) {
            videoRep.writeVideoPhraseLatestTransactionInfo(
                PhraseStudyTransactionInfo(
                    studyTransactionId = studyTransactionId,
                    learnMode = learnMode,
                    englishSkill = null,
                    questionAnswerList = null,
                    nextLesson = null,
                    trailingQuestionIdList = null
                )
            )
        }

    /**
     * Review mode: builds a session from explicit question ids, not from one lesson. Video
     * settings and study identifiers come from the first loaded question only.
     */
    override suspend fun prepareQuestionSpecifiedStudy(questionIdList: List<Int>)
            : VideoPhraseStudyPrepareResult  = withContext(Dispatchers.IO){
        // Requires a running application with a logged-in user. Either `!!` throws otherwise.
        val user = ToeicApplication.sInstance!!.userBasic!!
        val uid = user.id_user

        val subscriptionStatusResponse = accountRep.syncGetSubscriptionStatus()
        // Example: for 25 ids, the first 10 are loaded now and the remaining 15 are saved as the
        // trailing list for a later session. For 7 ids, all are used and the trailing list is
        // empty.
        val currentQuestionIdList = questionIdList.take(MODE_REVIEW_STUDY_WINDOW_COUNT)
        val nextQuestionIdList = questionIdList.drop(MODE_REVIEW_STUDY_WINDOW_COUNT)
        val questionList: List<PhraseLearningQuestionResource>
        // Fetches each question concurrently. awaitAll keeps the input order and fails the whole
        // call if any single fetch fails.
        coroutineScope {
            questionList = currentQuestionIdList
                .map { questionId -> async { videoRep.readPhraseLearningQuestion(questionId) } }
                .awaitAll()
        }

        // Reached when the input id list was empty, because each taken id yields exactly one
        // resource.
        if (questionList.isEmpty()) {
            throw IllegalArgumentException("question list is empty.")
        }

        // Saves the leftover ids only when initStudy has already created a record. Without one,
        // they are silently dropped.
        videoRep.readVideoPhraseLatestTransactionInfo()?.let { transactionInfo ->
            videoRep.writeVideoPhraseLatestTransactionInfo(
                transactionInfo.copy(trailingQuestionIdList = nextQuestionIdList)
            )
        }

        // Phrase numbers here are 1-based positions in the question window, and no gap entries are
        // added. A null translation or explanation becomes an empty string.
        val videoPhrases = questionList.mapIndexed { index, resource ->
            val question = resource.question

            val phrase = VideoPhraseLessonChapterPhraseInfo(
                phraseId = resource.phrase_id,
                phraseNumber = index + 1,
                englishText = resource.english_text,
                japaneseText = resource.japanese_text,
                startPosition = resource.start_position,
                endPosition = resource.end_position,
                question = VideoPhraseLessonChapterQuestionInfo(
                    questionId = question.question_id,
                    englishText = question.english_text,
                    japaneseText = question.japanese_text,
                    choices = question.choices.map { choice ->
                        VideoPhraseLessonChapterQuestionChoiceInfo(
                            text = choice.text,
                            voiceUrl = choice.voice_url
                        )
                    },
                    translation = question.translation ?: "",
                    explanation = question.explanation ?: ""
                )
            )
            phrase
        }

        val firstQuestion = questionList.first()
        val idTest = firstQuestion.id_test

        // Must run before the null check below, because that check reads the key this call stores.
        getMovieWatchLogKey(idTest)
        if (watchLogKey == null) throw NullPointerException("watch log is null.")

        // The study timer is keyed by a book id derived from the first question's test id.
        val idBook = CommonUtils.createIdBookFromIdTest(firstQuestion.id_test)

        studyTimeUseCase.startStudy(
            idBook = idBook,
            idTask = null,
            withHearing = false
        )

        // No single scene or lesson applies in review mode, so the numbers are 0 and the lesson
        // bounds are null. The media item uses the first question's mpd URL and quality.
        return@withContext VideoPhraseStudyPrepareResult(
            idTest = firstQuestion.id_test,
            level = firstQuestion.level,
            sceneId = firstQuestion.chapter_id,
            sceneNumber = 0,
            lessonId = firstQuestion.lesson_id,
            lessonNumber = 0,
            lessonStartPosition = null,
            lessonEndPosition = null,
            videoInfo = VideoPhraseMovieInfo(
                idTest = firstQuestion.id_test,
                subscriptionStatus = subscriptionStatusResponse,
                watchLogKey = watchLogKey!!,
                mediaItem = ExoPlayerUtils.getMpegDashMediaItem(
                    uid,
                    firstQuestion.mpd_url,
                    watchLogKey!!,
                    Quality(firstQuestion.quality_id, "")
                ),
                audioLanguages = listOf(AudioLanguageType.En)
            ),
            phraseInfoList = videoPhrases
        )
    }

    /**
     * Lesson mode: loads the test summary (which supplies the video URL and quality) and the
     * chapter, then picks the lesson out of the chapter. The key and timer steps follow the same
     * order as review mode.
     */
    override suspend fun prepareLessonSpecifiedStudy(
        idTest: String,
        level: PhraseLearningLevel,
        chapterId: Int,
        lessonId: Int
    ): VideoPhraseStudyPrepareResult = withContext(Dispatchers.IO) {
        val user = ToeicApplication.sInstance!!.userBasic!!
        val uid = user.id_user

        val subscriptionStatusResponse = accountRep.syncGetSubscriptionStatus()
        val summaryResponse = videoRep.readPhraseLearningSummary(idTest)
        val chapterResponse = videoRep.readPhraseLearningLevelChapter(
            idTest, level, chapterId
        )
        // A lessonId not present in the chapter aborts preparation with an IllegalStateException
        // that has no message.
        val lesson = chapterResponse.lessons.find { it.lesson_id == lessonId }
            ?: throw IllegalStateException()

        getMovieWatchLogKey(idTest)
        if (watchLogKey == null) throw NullPointerException("watch log is null.")

        val idBook = CommonUtils.createIdBookFromIdTest(idTest)

        studyTimeUseCase.startStudy(
            idBook = idBook,
            idTask = null,
            withHearing = false
        )

        // Unlike review mode, the phrase list is passed through withFilledGaps. The player
        // therefore gets a continuous sequence covering the lesson's whole time range.
        return@withContext VideoPhraseStudyPrepareResult(
            idTest = idTest,
            level = level,
            sceneId = chapterId,
            sceneNumber = chapterResponse.chapter_number,
            lessonId = lesson.lesson_id,
            lessonNumber = lesson.lesson_number,
            lessonStartPosition = lesson.start_position,
            lessonEndPosition = lesson.end_position,
            videoInfo = VideoPhraseMovieInfo(
                idTest = idTest,
                subscriptionStatus = subscriptionStatusResponse,
                watchLogKey = watchLogKey!!,
                mediaItem = ExoPlayerUtils.getMpegDashMediaItem(
                    uid,
                    summaryResponse.mpd_url,
                    watchLogKey!!,
                    quality = Quality(summaryResponse.quality_id, "")
                ),
                audioLanguages = listOf(AudioLanguageType.En)
            ),
            phraseInfoList = withFilledGaps(
                lesson.phrases.map { it.toVideoPhraseLessonChapterPhraseInfo() },
                lesson.start_position,
                lesson.end_position
            )
        )
    }

    /**
     * Lesson-mode grading: computes next-lesson information and uploads the results, then merges
     * both into the stored transaction record. Returns the record's transaction id.
     */
    override suspend fun gradingRegistration(
        idTest: String,
        level: PhraseLearningLevel,
        chapterId: Int,
        lessonId: Int,
        gradings: List<VideoPhraseStudyResult>
    ): String {
        return withContext(Dispatchers.IO) {
            // Each coroutineScope waits for its block to finish. As a result, the next-lesson
            // lookup completes before the upload starts, and the two never run in parallel.
            val nextLessonInfo = coroutineScope {
                nextLessonInfo(videoRep, idTest, level, lessonId)
            }
            val uploadRes = coroutineScope {
                uploadRes(
                    videoRep,
                    idTest,
                    level,
                    chapterId,
                    lessonId,
                    gradings,
                )
            }

            // Read after the upload, so a missing record only surfaces as an NPE once the results
            // have already been sent.
            val transactionInfo = videoRep.readVideoPhraseLatestTransactionInfo()!!
            // A null lookup result stores no next lesson. When the lookup gives no third value,
            // the stored flag defaults to true.
            val registeredNextLesson = nextLessonInfo?.let {
                PhraseStudyModeMasterNextLesson(
                    it.first.toInt(),
                    it.second.lesson_id,
                    it.third ?: true
                )
            }

            // Overwrites the skill result, answers and next lesson, and clears the trailing review
            // ids. All other fields are kept by copy.
            videoRep.writeVideoPhraseLatestTransactionInfo(
                transactionInfo.copy(
                    englishSkill = uploadRes,
                    questionAnswerList = gradings.map { grading ->
                        DictationQuestionAnswer(
                            questionId = grading.questionId,
                            isSuccess = grading.result,
                            chooseList = grading.answerWords
                                .toList()
                                .sortedBy { it.first }
                                .map { it.second.answer }
                        )
                    },
                    nextLesson = registeredNextLesson,
                    trailingQuestionIdList = null
                )
            )

            // The id was read before the write, but copy never changes it, so it matches the
            // stored record.
            return@withContext transactionInfo.studyTransactionId
        }
    }

    /**
     * Review-mode grading. It sends only question id and pass/fail per result, then stores the
     * server response as the skill result with no next lesson.
     */
    override suspend fun gradeQuestionSpecified(
        idTest: String,
        gradingList: List<VideoPhraseStudyResult>,
    ): String = withContext(Dispatchers.IO) {
        val response = videoRep.writePhraseLearningReviewModeUpload(
            idTest,
            PhraseLearningReviewModeUploadRequest(
                answers = gradingList.map { result ->
                    PhraseLearningReviewModeAnswerResource(
                        question_id = result.questionId,
                        status = result.result
                    )
                }
            )
        )

        // trailingQuestionIdList is not touched here. Ids saved by prepareQuestionSpecifiedStudy
        // therefore stay available for the following review window.
        val transactionInfo = videoRep.readVideoPhraseLatestTransactionInfo()!!
        videoRep.writeVideoPhraseLatestTransactionInfo(
            transactionInfo.copy(
                nextLesson = null,
                englishSkill = response,
                questionAnswerList = gradingList.map { result ->
                    DictationQuestionAnswer(
                        questionId = result.questionId,
                        isSuccess = result.result,
                        chooseList = result.answerWords
                            .toList()
                            .sortedBy { it.first }
                            .map { it.second.answer }
                    )
                }
            )
        )

        return@withContext transactionInfo.studyTransactionId
    }

    /**
     * A phrase without a question maps to a null question. Unlike review mode, translation and
     * explanation are passed through without defaults.
     */
    private fun PhraseLearningLevelChapterLessonPhraseResource.toVideoPhraseLessonChapterPhraseInfo() =
        VideoPhraseLessonChapterPhraseInfo(
            phraseId = phrase_id,
            phraseNumber = phrase_number,
            englishText = english_text,
            japaneseText = japanese_text,
            startPosition = start_position,
            endPosition = end_position,
            question = question?.toVideoPhraseLessonChapterQuestionInfo()
        )

    private fun PhraseLearningLevelChapterLessonQuestionResource.toVideoPhraseLessonChapterQuestionInfo() =
        VideoPhraseLessonChapterQuestionInfo(
            questionId = question_id,
            englishText = english_text,
            japaneseText = japanese_text,
            choices = choices.map { it.toVideoPhraseLessonChapterQuestionChoiceInfo() },
            translation = translation,
            explanation = explanation
        )

    /**
     * Keeps only the choice text and voice URL.
     */
    private fun PhraseLearningLevelChapterLessonQuestionChoiceResource
            .toVideoPhraseLessonChapterQuestionChoiceInfo() =
        VideoPhraseLessonChapterQuestionChoiceInfo(text, voice_url)

    /**
     * Inserts placeholder entries (phraseId -1) for the parts of the lesson not covered
     * by any phrase, then renumbers all entries starting from 1.
     */
    private fun withFilledGaps(
        phrases: List<VideoPhraseLessonChapterPhraseInfo>,
        lessonStartPosition: Double,
        lessonEndPosition: Double
    ): List<VideoPhraseLessonChapterPhraseInfo> {
        // With no phrases, the whole lesson becomes one placeholder entry. Example: bounds 3.0 to
        // 9.0 give a single entry numbered 1 spanning 3.0 to 9.0.
        if (phrases.isEmpty()) {
            if (lessonEndPosition > lessonStartPosition) {
                return listOf(
                    VideoPhraseLessonChapterPhraseInfo(
                        phraseId = -1,
                        phraseNumber = 1,
                        englishText = null,
                        japaneseText = null,
                        startPosition = lessonStartPosition,
                        endPosition = lessonEndPosition,
                        question = null
                    )
                )
            }
            // Lesson bounds that are equal or reversed produce an empty list.
            return emptyList()
        }

        val result = mutableListOf<VideoPhraseLessonChapterPhraseInfo>()

        val first = phrases.first()
        // Placeholders are built with number 0, because every entry is renumbered at the end.
        if (first.startPosition > lessonStartPosition) {
            result.add(
                VideoPhraseLessonChapterPhraseInfo(
                    phraseId = -1,
                    phraseNumber = 0,
                    englishText = null,
                    japaneseText = null,
                    startPosition = lessonStartPosition,
                    endPosition = first.startPosition,
                    question = null
                )
            )
        }

        // Gaps are found by comparing neighbours in list order. Touching phrases (end equals next
        // start) and overlapping ones get no placeholder between them.
        for (i in phrases.indices) {
            val current = phrases[i]
            result.add(current)
            // The last phrase has no successor, and the trailing gap is handled after the loop.
            if (i == phrases.lastIndex) break
            val next = phrases[i + 1]
            if (current.endPosition < next.startPosition) {
                result.add(
                    VideoPhraseLessonChapterPhraseInfo(
                        phraseId = -1,
                        phraseNumber = 0,
                        englishText = null,
                        japaneseText = null,
                        startPosition = current.endPosition,
                        endPosition = next.startPosition,
                        question = null
                    )
                )
            }
        }

        // Example: lesson 0 to 30 with phrases 5–10, 10–20 and 22–28 gives a gap 0–5, the first
        // two phrases, a gap 20–22, the third phrase and a gap 28–30. That is seven entries,
        // numbered 1 to 7.
        val last = phrases.last()
        if (lessonEndPosition > last.endPosition) {
            result.add(
                VideoPhraseLessonChapterPhraseInfo(
                    phraseId = -1,
                    phraseNumber = 0,
                    englishText = null,
                    japaneseText = null,
                    startPosition = last.endPosition,
                    endPosition = lessonEndPosition,
                    question = null
                )
            )
        }

        // Server phrase numbers are replaced here, so numbering reflects position in the filled
        // list, placeholders included.
        return result.mapIndexed { index, item ->
            item.copy(phraseNumber = index + 1)
        }
    }

    /**
     * Used only by prepareQuestionSpecifiedStudy to split the requested ids into the current
     * window and the trailing list.
     */
    companion object {
        /** Number of questions taken into one review-mode study session. **/
        private const val MODE_REVIEW_STUDY_WINDOW_COUNT = 10
    }
}
