/*
 * Saves a finished mark sheet's result through the repository and returns the Int the repository
 * reports as the result id. A missing request fails with UNKNOWN before any repository call.
 * Otherwise the whole request, with the user id, chosen sheet info, exam detail, answered
 * questions, vocab flag and optional task detail, goes to saveMarksheetResult. The repository's
 * callback decides the outcome, and errors pass through with their original type.
 */
package com.zalrarex.abceedanalytics.domain.usecase.book.marksheet

import com.zalrarex.abceedanalytics.data.repository.AcquireStatusRepository
import com.zalrarex.abceedanalytics.data.repository.BasicDataSource
import com.zalrarex.abceedanalytics.domain.entity.api.book.examdetail.BookExamDetailResponse
import com.zalrarex.abceedanalytics.domain.entity.api.classroom.task.TaskDetailResponse
import com.zalrarex.abceedanalytics.domain.entity.extra.ChoicedMarkSheetInfo
import com.zalrarex.abceedanalytics.domain.entity.shared.MarkSheetQuestion
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCase
import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType

class SaveMarkSheetResultUseCase (val rep: AcquireStatusRepository) : UseCase<SaveMarkSheetResultUseCase.RequestValues, SaveMarkSheetResultUseCase.ResponseValue>() {

    override fun executeUseCase(requestValues: RequestValues?) {
        if (requestValues == null) {
            useCaseCallback?.onError(UseCaseErrorType.UNKNOWN)
            return
        }
        rep.saveMarksheetResult(requestValues, object : BasicDataSource.Callback<Int> {
            override fun onSuccess(response: Int) {
                // No check is made on the returned Int, so any value, including zero or a negative
                // one, reaches the caller as resultId on the success path.
                useCaseCallback?.onSuccess(ResponseValue(response))
            }
            override fun onError(errorType: UseCaseErrorType) {
                useCaseCallback?.onError(errorType)
            }
        })
    }

    /**
     * taskDetail may be null, so a result can be saved without a task. is_vocab is an Int, not a
     * Boolean, and is passed on without change.
     */
    class RequestValues(
        val id_user: String,
        val choicedInfo: ChoicedMarkSheetInfo,
        val detail: BookExamDetailResponse,
        val data: List<MarkSheetQuestion>,
        val is_vocab: Int,
        val taskDetail: TaskDetailResponse?
    ): UseCase.RequestValues

    class ResponseValue(val resultId: Int): UseCase.ResponseValue
}
