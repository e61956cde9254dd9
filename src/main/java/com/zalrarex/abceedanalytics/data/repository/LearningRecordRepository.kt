/*
 * Declares the learning record queries. Question counts and learning minutes can each be fetched
 * across all books or for one book ID, filtered by a RecordPeriodEnum, and the learning history is
 * fetched by page. Each query returns an Observable of its response type.
 */
package com.zalrarex.abceedanalytics.data.repository

import com.zalrarex.abceedanalytics.domain.entity.api.learningrecord.LearningMinutesResponse
import com.zalrarex.abceedanalytics.domain.entity.api.learningrecord.LearningRecordHistoriesResponse
import com.zalrarex.abceedanalytics.domain.entity.api.learningrecord.QuestionCountsResponse
import com.zalrarex.abceedanalytics.domain.entity.api.learningrecord.RecordPeriodEnum
import io.reactivex.rxjava3.core.Observable

interface LearningRecordRepository {

    /** 問題集ごとの問題数を取得 */
    fun getLearningQuestionCountsByBookId(idBook: String, period: RecordPeriodEnum): Observable<QuestionCountsResponse>

    /** 学習履歴を取得 */
    fun getLearningRecordHistories(page: Int, pageSize: Int): Observable<LearningRecordHistoriesResponse>

    /** 全体の学習時間取得 */
    fun getLearningRecordLearningMinutes(period: RecordPeriodEnum): Observable<LearningMinutesResponse>

    /** 問題集ごとの学習時間取得 */
    fun getLearningRecordLearningMinutesByBookId(idBook: String, period: RecordPeriodEnum): Observable<LearningMinutesResponse>

    /** 全体の問題数を取得 */
    fun getLearningRecordQuestionCounts(period: RecordPeriodEnum): Observable<QuestionCountsResponse>
}
