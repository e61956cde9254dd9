/*
 * Builds the state of the video phrase learning screens by joining the phrase learning summary
 * (levels, chapters, lessons and question counts) with the user's progress, and stores local
 * settings such as learn mode, play speed and review filters. prepareVideoPhrase records the book
 * for the user and reads the summary, the progress and the learn mode at the same time on the IO
 * dispatcher, then matches levels, chapters and lessons by their ids. The review methods turn the
 * stored filter condition into review query arguments. Filter values are passed only when the
 * review way is not the forget curve. changeLearningLevel reuses prepareVideoPhrase and then
 * replaces only the current level.
 */
package com.zalrarex.abceedanalytics.domain.usecase.videoPhrase

import com.zalrarex.abceedanalytics.data.datastore.VideoPhraseDataStore
import com.zalrarex.abceedanalytics.data.repository.AccountRepository
import com.zalrarex.abceedanalytics.data.repository.RecordRepository
import com.zalrarex.abceedanalytics.data.repository.SpeedRate
import com.zalrarex.abceedanalytics.data.repository.VideoRepository
import com.zalrarex.abceedanalytics.domain.entity.api.movie.PhraseLearningLevel
import com.zalrarex.abceedanalytics.domain.entity.api.videos.ModeReviewActionType
import com.zalrarex.abceedanalytics.domain.entity.api.videos.PhraseLearningProgressReviewResource
import com.zalrarex.abceedanalytics.domain.entity.api.videos.QuestionStatus
import com.zalrarex.abceedanalytics.domain.entity.api.videos.VideoPhraseLearningProgressSummaryResponse
import com.zalrarex.abceedanalytics.domain.entity.api.videos.VideosPhraseLearningSummaryResponse
import com.zalrarex.abceedanalytics.domain.entity.store.videoPhrase.ModeReviewFilterCondition
import com.zalrarex.abceedanalytics.domain.usecase.book.study_top.ReviewWayTypes
import com.zalrarex.abceedanalytics.domain.value.LearnMode
import com.zalrarex.abceedanalytics.utils.CommonUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.await
import kotlinx.coroutines.withContext

/**
 * Server data comes through videoRep and recordRep, the signed-in user through accountRep, and
 * locally kept settings through videoPhraseDataStore.
 */
class VideoPhraseUseCaseImpl(
    private val videoRep: VideoRepository,
    private val recordRep: RecordRepository,
    private val accountRep: AccountRepository,
    private val videoPhraseDataStore: VideoPhraseDataStore
) :
    VideoPhraseUseCase {

    override suspend fun prepareVideoPhrase(idTest: String): VideoPhrasePrepareResult =
        withContext(Dispatchers.IO) {
            val userBasic = accountRep.readSharedUserBasicResponse()
            // Throws IllegalArgumentException when no user basic is stored, so nothing is read or
            // written for the book.
            requireNotNull(userBasic) { "userBasic is null" }

            val summary: VideosPhraseLearningSummaryResponse
            val progress: VideoPhraseLearningProgressSummaryResponse
            val learnMode: LearnMode
            // The vals declared above are assigned inside this block. coroutineScope also waits
            // for the launched record write, so the method goes on only after all four children
            // finish, and a failure in any child cancels the others and is rethrown.
            coroutineScope {
                launch {
                    // singleOrError makes await throw if the Rx source emits no item or more than
                    // one.
                    recordRep.writeRecordBook(
                        userBasic.id_user,
                        CommonUtils.createIdBookFromIdTest(idTest)
                    ).singleOrError().await()
                }
                val summaryDef = async { videoRep.readPhraseLearningSummary(idTest) }
                val progressDef = async { videoRep.readPhraseLearningProgress(idTest) }
                val learnModeDef = async { videoRep.readVideoPhraseLearnMode() }

                summary = summaryDef.await()
                progress = progressDef.await()
                learnMode = learnModeDef.await()
            }

            // associateBy keeps the last entry when two progress entries share a level.
            val levelProgressMap = progress.progress.associateBy { it.level }

            // A level with no progress entry is dropped from the map, and so is a chapter with no
            // matching chapter progress; for example, summary chapters 1, 2 and 3 with progress
            // only for 1 and 3 give a list of two.
            val chapters: Map<PhraseLearningLevel, List<VideoPhraseChapterInfo>> =
                summary.levels.mapNotNull { level ->
                    val levelProgress = levelProgressMap[level.level] ?: return@mapNotNull null
                    val chapterProgressMap = levelProgress.chapters.associateBy { it.chapter_id }
                    level.level to level.chapters.mapNotNull chapter@{ chapter ->
                        val chapterProgress =
                            chapterProgressMap[chapter.chapter_id] ?: return@chapter null
                        // questionCount sums the chapter's lessons, so lessons of 5 and 7
                        // questions give 12, while the acquired and review counts come straight
                        // from the server's chapter progress.
                        return@chapter VideoPhraseChapterInfo(
                            chapterId = chapter.chapter_id,
                            chapterNumber = chapter.chapter_number,
                            thumbnailUrl = chapter.thumbnail_url,
                            lessons = chapter.lessons,
                            isLocked = chapterProgress.is_locked,
                            questionCount = chapter.lessons.sumOf { lesson -> lesson.question_count },

                            acquiredCount = chapterProgress.clear_count,
                            reviewCount = chapterProgress.incomplete_count,
                        )
                    }
                }.toMap()

            // latestChapterId ends at 0 when the current level has neither a current chapter in
            // progress nor any chapter in the summary. Unlike the chapters map, levelInfoList
            // keeps every summary level, including levels without progress.
            return@withContext VideoPhrasePrepareResult(
                videoPhraseInfo = VideoPhraseInfo(
                    idTest = idTest,
                    currentLearnMode = learnMode,
                    // Falls back to the first chapter of the current level
                    latestChapterId = levelProgressMap[progress.current_level]?.current_chapter_id
                        ?: summary.levels.find { it.level == progress.current_level }?.chapters?.firstOrNull()?.chapter_id
                        ?: 0,
                    mpdUrl = summary.mpd_url,
                    qualityId = summary.quality_id,
                    currentLevel = progress.current_level,
                    levelInfoList = summary.levels.map { level ->
                        val levelProgress = levelProgressMap[level.level]
                        // questionCount covers every chapter of the level, while acquired and
                        // review counts add up only the chapters that progress reports; a missing
                        // level progress gives 0 for both.
                        LevelInfo(
                            level = level.level,
                            questionCount = level.chapters.flatMap { chapter -> chapter.lessons.map { lesson -> lesson.question_count } }
                                .sum(),
                            acquiredCount = levelProgress?.chapters?.sumOf { it.clear_count } ?: 0,
                            reviewCount = levelProgress?.chapters?.sumOf { it.incomplete_count }
                                ?: 0,
                        )
                    }
                ),
                levelToVideoPhraseChapterInfoList = chapters
            )
        }


    /**
     * Unlike most methods here, this does not switch to the IO dispatcher itself.
     */
    override suspend fun changeLearnMode(mode: LearnMode) {
        videoRep.writeVideoPhraseLearnMode(mode)
    }

    /**
     * The filter condition and the action type are read one after the other, before either network
     * call starts; the summary and the review list are then fetched at the same time.
     */
    override suspend fun prepareModeReview(idTest: String, level: PhraseLearningLevel): VideoPhraseModeReviewResult =
        withContext(Dispatchers.IO) {
            val filterCondition = videoPhraseDataStore.getModeReviewFilterCondition()
            val reviewActionType = videoPhraseDataStore.getModeReviewActionType()
            val summaryDef = async {  videoRep.readPhraseLearningSummary(idTest) }
            val resDef = async {
                // With the forget curve, the past-days, wrong-count and status filters are all
                // sent as null and only the curve decides which questions come back.
                val isForgetCurve = filterCondition.reviewWayType == ReviewWayTypes.ForgetCurve
                videoRep.readPhraseLearningProgressLevelReview(
                    idTest = idTest,
                    level = level,
                    useForgetCurve = isForgetCurve,
                    lastStudiedRange = if (!isForgetCurve) filterCondition.filterOfPastDaysCount else null,
                    wrongCount = if (!isForgetCurve) filterCondition.filterOfWrongCount else null,
                    targetStatus = if (!isForgetCurve) filterCondition.filterOfQuestionStats else null
                )
            }

            // Awaiting both results here means a failure in either request is rethrown from this
            // method.
            val summaryRes = summaryDef.await()
            val resRes = resDef.await()
            // totalQuestionCount is 0 when the summary has no entry for the requested level;
            // otherwise it sums every lesson of every chapter, so chapters with 10 and 4 questions
            // give 14.
            return@withContext VideoPhraseModeReviewResult(
                totalQuestionCount = summaryRes.levels.find { it.level == level }?.chapters?.map { chapter -> chapter.lessons.map { it.question_count }.sum() }?.sum() ?: 0,
                reviewWayType = filterCondition.reviewWayType,
                filterOfPastDaysCount = filterCondition.filterOfPastDaysCount,
                filterOfWrongCount = filterCondition.filterOfWrongCount,
                filterOfQuestionStats = filterCondition.filterOfQuestionStats,
                modeReviewActionType = reviewActionType,
                questionList = resRes.questions
            )
        }

    /**
     * Returns only the question list, not the counts or settings that prepareModeReview returns.
     */
    override suspend fun changeModeReviewCondition(
        idTest: String,
        level: PhraseLearningLevel,
        reviewWayType: ReviewWayTypes,
        filterOfPastDaysCount: Int,
        filterOfWrongCount: Int,
        filterOfQuestionStats: QuestionStatus?
    ): List<PhraseLearningProgressReviewResource> = withContext(Dispatchers.IO) {
        val condition = ModeReviewFilterCondition(
            reviewWayType = reviewWayType,
            filterOfPastDaysCount = filterOfPastDaysCount,
            filterOfWrongCount = filterOfWrongCount,
            filterOfQuestionStats = filterOfQuestionStats
        )
        // The condition is saved before the query runs, so it stays stored even if the request
        // below throws.
        videoPhraseDataStore.setModeReviewFilterCondition(condition)
        // The same forget-curve rule as in prepareModeReview picks which filters reach the
        // repository.
        val isForgetCurve = condition.reviewWayType == ReviewWayTypes.ForgetCurve
        return@withContext videoRep.readPhraseLearningProgressLevelReview(
            idTest = idTest,
            level = level,
            useForgetCurve = isForgetCurve,
            lastStudiedRange = if (!isForgetCurve) condition.filterOfPastDaysCount else null,
            wrongCount = if (!isForgetCurve) condition.filterOfWrongCount else null,
            targetStatus = if (!isForgetCurve) condition.filterOfQuestionStats else null
        ).questions
    }

    /**
     * The speed is read from and written to the local data store only, with no server call.
     */
    override suspend fun getPlaySpeedRate(): SpeedRate {
        return videoPhraseDataStore.getVideoPhrasePlaySpeed()
    }

    override suspend fun setPlaySpeedRate(speedRate: SpeedRate) {
        videoPhraseDataStore.setVideoPhrasePlaySpeed(speedRate)
    }

    /**
     * The new action type is returned by the next prepareModeReview call.
     */
    override suspend fun changeReviewActionType(reviewActionType: ModeReviewActionType) {
        videoPhraseDataStore.setModeReviewActionType(reviewActionType)
    }

    /**
     * The screen data is prepared before the level is written, so the chapter map, level counts
     * and latestChapterId come from progress read before the change; the copy replaces only
     * currentLevel.
     */
    override suspend fun changeLearningLevel(idTest: String, level: PhraseLearningLevel): VideoPhrasePrepareResult =
        withContext(Dispatchers.IO) {
            val preparedData = prepareVideoPhrase(idTest)
            videoRep.writePhraseLearningProgressLevel(idTest, level)
            return@withContext preparedData.copy(videoPhraseInfo = preparedData.videoPhraseInfo.copy(currentLevel = level))
        }

    override suspend fun getChapterLessonInfoList(
        idTest: String,
        chapterId: Int,
        level: PhraseLearningLevel
    ): List<LessonInfo> = withContext(Dispatchers.IO) {
        // The summary gives the lesson list and question counts, and the chapter progress gives
        // lock state and per-question status.
        val summaryDef = async {  videoRep.readPhraseLearningSummary(idTest) }
        val chapterProgressDef = async {  videoRep.readPhraseLearningProgressLevelChapter(idTest, level, chapterId) }

        val summaryRes = summaryDef.await()
        val progressRes = chapterProgressDef.await()

        // Yields an empty list, and so an empty result, when the level or the chapter id is not in
        // the summary.
        val lessons = summaryRes.levels.find { levelRes -> levelRes.level == level }?.chapters?.find { it.chapter_id == chapterId }?.lessons ?: emptyList()
        val lessonProgressMap = progressRes.lessons.associateBy { it.lesson_id }

        return@withContext lessons.map { lesson ->
            val lessonRes = lessonProgressMap[lesson.lesson_id]

            // A lesson with no progress entry is treated as locked with zero counts. For one with
            // questions marked Clear, Clear, Incomplete, acquiredCount is 2 and reviewCount is 1.
            return@map LessonInfo(
                lessonId = lesson.lesson_id,
                lessonNumber = lesson.lesson_number,
                isLocked = lessonRes?.is_locked ?: true,
                questionCount = lesson.question_count,
                acquiredCount = lessonRes?.questions?.count { it.status == QuestionStatus.Clear } ?: 0,
                reviewCount = lessonRes?.questions?.count { it.status == QuestionStatus.Incomplete } ?: 0
            )
        }
    }

    /**
     * The method returns whatever the repository update returns, run on the IO dispatcher.
     */
    override suspend fun updateQuestionStatus(status: QuestionStatus, idTest: String, questionId: Int) = withContext(
        Dispatchers.IO) {
        videoRep.updatePhraseLearningProgressQuestionStatus(idTest, questionId, status)
    }

}
