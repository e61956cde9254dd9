/*
 * Declares the suspend operations of the video phrase feature as an interface with no logic of its
 * own, so every call must come from a coroutine. Six of its ten methods take the test ID string,
 * and four also take a PhraseLearningLevel.
 */
package com.zalrarex.abceedanalytics.domain.usecase.videoPhrase

import com.zalrarex.abceedanalytics.data.repository.SpeedRate
import com.zalrarex.abceedanalytics.domain.entity.api.movie.PhraseLearningLevel
import com.zalrarex.abceedanalytics.domain.entity.api.videos.ModeReviewActionType
import com.zalrarex.abceedanalytics.domain.entity.api.videos.PhraseLearningProgressReviewResource
import com.zalrarex.abceedanalytics.domain.entity.api.videos.QuestionStatus
import com.zalrarex.abceedanalytics.domain.usecase.book.study_top.ReviewWayTypes
import com.zalrarex.abceedanalytics.domain.value.LearnMode

interface VideoPhraseUseCase {
    /**
     * Returns a VideoPhrasePrepareResult, the same type that changeLearningLevel returns.
     */
    suspend fun prepareVideoPhrase(idTest: String): VideoPhrasePrepareResult

    suspend fun changeReviewActionType(reviewActionType: ModeReviewActionType)

    /**
     * Takes a test and level and returns a VideoPhraseModeReviewResult. changeModeReviewCondition
     * takes the same pair plus review filters.
     */
    suspend fun prepareModeReview(
        idTest: String,
        level: PhraseLearningLevel,
    ): VideoPhraseModeReviewResult

    /**
     * Lessons are looked up by test, numeric chapter ID and level together.
     */
    suspend fun getChapterLessonInfoList(
        idTest: String,
        chapterId: Int,
        level: PhraseLearningLevel,
    ): List<LessonInfo>

    /**
     * 学習レベル変更
     */
    suspend fun changeLearningLevel(
        idTest: String,
        level: PhraseLearningLevel
    ): VideoPhrasePrepareResult

    /**
     * 学習モード変更
     */
    suspend fun changeLearnMode(mode: LearnMode)

    /**
     * Speed is read and written as the same SpeedRate type, so a value from here can be passed
     * back to setPlaySpeedRate unchanged.
     */
    suspend fun getPlaySpeedRate(): SpeedRate

    suspend fun setPlaySpeedRate(speedRate: SpeedRate)

    /**
     * 復習条件変更
     */
    suspend fun changeModeReviewCondition(
        idTest: String,
        level: PhraseLearningLevel,
        reviewWayType: ReviewWayTypes,
        filterOfPastDaysCount: Int,
        filterOfWrongCount: Int,
        filterOfQuestionStats: QuestionStatus? = null
    ): List<PhraseLearningProgressReviewResource>

    /**
     * ステータス変更
     */
    suspend fun updateQuestionStatus(
        status: QuestionStatus,
        idTest: String,
        questionId: Int,
    )
}
