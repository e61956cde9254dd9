/*
 * Forwards each learning record query unchanged to LearningRecordApi, adding no caching,
 * validation or mapping. Each method returns the API's Observable directly with no scheduler
 * applied here, so errors and threading behave as the API layer defines them.
 */
package com.zalrarex.abceedanalytics.data.repository

import com.zalrarex.abceedanalytics.data.network.LearningRecordApi
import com.zalrarex.abceedanalytics.domain.entity.api.learningrecord.LearningMinutesResponse
import com.zalrarex.abceedanalytics.domain.entity.api.learningrecord.LearningRecordHistoriesResponse
import com.zalrarex.abceedanalytics.domain.entity.api.learningrecord.QuestionCountsResponse
import com.zalrarex.abceedanalytics.domain.entity.api.learningrecord.RecordPeriodEnum
import io.reactivex.rxjava3.core.Observable

class LearningRecordRepositoryImpl(private val learningRecordApi: LearningRecordApi) : LearningRecordRepository {

    override fun getLearningQuestionCountsByBookId(idBook: String, period: RecordPeriodEnum): Observable<QuestionCountsResponse> {
        return learningRecordApi.getLearningQuestionCountsByBookId(idBook, period)
    }

    /**
     * page and pageSize are passed without range checks, so zero or negative values reach the API
     * as given.
     */
    override fun getLearningRecordHistories(page: Int, pageSize: Int): Observable<LearningRecordHistoriesResponse> {
        return learningRecordApi.getLearningRecordHistories(page, pageSize)
    }

    override fun getLearningRecordLearningMinutes(period: RecordPeriodEnum): Observable<LearningMinutesResponse> {
        return learningRecordApi.getLearningRecordLearningMinutes(period)
    }

    /**
     * The per-book variants pass idBook first, matching the argument order of the API methods they
     * call.
     */
    override fun getLearningRecordLearningMinutesByBookId(idBook: String, period: RecordPeriodEnum): Observable<LearningMinutesResponse> {
        return learningRecordApi.getLearningRecordLearningMinutesByBookId(idBook, period)
    }

    override fun getLearningRecordQuestionCounts(period: RecordPeriodEnum): Observable<QuestionCountsResponse> {
        return learningRecordApi.getLearningRecordQuestionCounts(period)
    }
}
