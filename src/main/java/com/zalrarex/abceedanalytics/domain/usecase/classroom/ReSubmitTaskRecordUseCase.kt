/*
 * Re-submits a finished task's record for the signed-in user. The stored test result, its detail
 * rows and the task detail from the request go to the record repository, together with the user id
 * that the account repository returns synchronously. The repository's asynchronous answer reaches
 * the use case callback either as a ResponseValue wrapping the send result or as the unchanged
 * error type.
 */
package com.zalrarex.abceedanalytics.domain.usecase.classroom

import com.zalrarex.abceedanalytics.data.repository.AccountRepository
import com.zalrarex.abceedanalytics.data.repository.BasicDataSource
import com.zalrarex.abceedanalytics.data.repository.RecordRepository
import com.zalrarex.abceedanalytics.domain.entity.api.classroom.task.TaskDetailResponse
import com.zalrarex.abceedanalytics.domain.entity.api.common.SendTaskResponse
import com.zalrarex.abceedanalytics.domain.model.sqlite.TestResultDB
import com.zalrarex.abceedanalytics.domain.model.sqlite.TestResultDetailDB
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCase
import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType

/**
 * 숙제 기록(재제출) UseCase
 */
class ReSubmitTaskRecordUseCase(
    val rep: AccountRepository,
    val recordRep: RecordRepository
) : UseCase<ReSubmitTaskRecordUseCase.RequestValues, ReSubmitTaskRecordUseCase.ResponseValue>() {

    /**
     * All three values are handed to the record repository as given. This class does not relate
     * the detail rows to the test result or the task detail.
     */
    class RequestValues(
        val testResultDB: TestResultDB,
        val details: List<TestResultDetailDB>,
        val taskDetail: TaskDetailResponse
    ) : UseCase.RequestValues

    class ResponseValue(val res: SendTaskResponse) : UseCase.ResponseValue

    override fun executeUseCase(requestValues: RequestValues?) {
        if (requestValues == null) {
            // A null request is reported as UNKNOWN, and the record repository is never called.
            useCaseCallback?.onError(UseCaseErrorType.UNKNOWN)
            return
        }
        // With no account info or no id_user, nothing is sent and neither callback method runs.
        rep.syncGetAccountInfo()?.id_user?.let { id_user ->
            recordRep.reSubmitTask(
                id_user,
                requestValues.testResultDB,
                requestValues.details,
                requestValues.taskDetail,
                object : BasicDataSource.Callback<SendTaskResponse> {
                    // The repository's send result is passed to the caller wrapped but otherwise
                    // unchanged.
                    override fun onSuccess(response: SendTaskResponse) {
                        useCaseCallback?.onSuccess(ResponseValue(response))
                    }

                    override fun onError(errorType: UseCaseErrorType) {
                        useCaseCallback?.onError(errorType)
                    }
                }
            )
        }
    }
}
