/*
 * Wraps the daily acquire use case for the description fragment. The study time query is a suspend
 * call moved to Dispatchers.IO, so the fragment can call it from a main-thread coroutine. The
 * question query runs directly on the caller's thread.
 */
package com.zalrarex.abceedanalytics.presentation.book.detail

import com.zalrarex.abceedanalytics.domain.model.graph.StudyQuestionAnalyzeSummaryViewModel
import com.zalrarex.abceedanalytics.domain.model.graph.StudyTimeAnalyzeSummaryViewModel
import com.zalrarex.abceedanalytics.domain.usecase.acquire.SyncGetDailyAcquireUseCase
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCaseHandler
import com.zalrarex.abceedanalytics.domain.value.DateRangeType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MyBookDescriptionFragmentPresenter(
    val mSyncGetDailyAcquireUseCase: SyncGetDailyAcquireUseCase,
    val mUseCaseHandler: UseCaseHandler,
) {
    /**
     * Passes all four arguments through unchanged; getPreRange defaults to false and id_task to
     * null.
     */
    suspend fun createAllDailyStudyTimesGraphDatas(range: DateRangeType, target_id_book: String?, getPreRange: Boolean = false, id_task: String? = null): StudyTimeAnalyzeSummaryViewModel {
        return withContext(Dispatchers.IO) {
            mSyncGetDailyAcquireUseCase.createAllDailyStudyTimesGraphDatasV2(range, target_id_book, getPreRange, id_task)
        }
    }

    fun createDailyStudyQuestionGraphDatas(range: DateRangeType, target_id_book: String?, getPreRange: Boolean = false): StudyQuestionAnalyzeSummaryViewModel {
        return mSyncGetDailyAcquireUseCase.createDailyStudyQuestionGraphDatas(range, target_id_book, getPreRange)
    }

}
