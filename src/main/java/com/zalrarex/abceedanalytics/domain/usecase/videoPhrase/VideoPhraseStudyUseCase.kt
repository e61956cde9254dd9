package com.zalrarex.abceedanalytics.domain.usecase.videoPhrase

import com.zalrarex.abceedanalytics.domain.entity.api.movie.PhraseLearningLevel
import com.zalrarex.abceedanalytics.domain.value.LearnMode

/**
 * 動画フレーズ学習の実行ロジックI/F
 */
interface VideoPhraseStudyUseCase {
    // 特定問題から開始する形で学習を準備する
    suspend fun prepareQuestionSpecifiedStudy(questionIdList: List<Int>):
            VideoPhraseStudyPrepareResult

    // 特定レッスンから開始する形で学習を準備する
    suspend fun prepareLessonSpecifiedStudy(
        idTest: String,
        level: PhraseLearningLevel,
        chapterId: Int,
        lessonId: Int
    ): VideoPhraseStudyPrepareResult

    // 学習を再開する
    suspend fun resumeStudy()

    // 学習を一時停止する
    suspend fun pauseStudy()

    // レッスンの学習結果を登録する
    suspend fun gradingRegistration(
        idTest: String,
        level: PhraseLearningLevel,
        chapterId: Int,
        lessonId: Int,
        gradings: List<VideoPhraseStudyResult>
    ): String

    // 特定問題から開始した動画フレーズ学習のリザルトを登録する
    suspend fun gradeQuestionSpecified(
        idTest: String,
        gradingList: List<VideoPhraseStudyResult>
    ): String

    // 動画フレーズ学習を終了する
    suspend fun finishMoviePhraseStudy(idTest: String)

    // 動画再生のログ登録に必要なキーを取得する
    suspend fun getMovieWatchLogKey(idTest: String?)

    // 初期化
    suspend fun initStudy(studyTransactionId: String, learnMode: LearnMode)

    // 古いKeyを削除する
    suspend fun deleteOldWatchLogKey(): Boolean
}
