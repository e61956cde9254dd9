/*
 * Fetches one task's detail for the signed-in user. The class and task ids from the request go to
 * the account repository together with the user id it returns synchronously. The asynchronous
 * result comes back either wrapped in ResponseValue or as an unchanged error type on the use case
 * callback.
 */
package com.zalrarex.abceedanalytics.domain.usecase.classroom

import com.zalrarex.abceedanalytics.data.repository.AccountRepository
import com.zalrarex.abceedanalytics.data.repository.BasicDataSource
import com.zalrarex.abceedanalytics.domain.entity.api.classroom.task.TaskDetailResponse
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCase
import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType

/**
 * 숙제 정보 조회 UseCase
 */
class GetTaskDetailUseCase(
    val rep: AccountRepository
) : UseCase<GetTaskDetailUseCase.RequestValues, GetTaskDetailUseCase.ResponseValue>() {

    /**
     * Both ids go to the repository exactly as given, with no check made here.
     */
    class RequestValues(
        val id_class: String,
        val id_task: String
    ) : UseCase.RequestValues

    class ResponseValue(val res: TaskDetailResponse) : UseCase.ResponseValue

    override fun executeUseCase(requestValues: RequestValues?) {
        // A null request is reported as UNKNOWN, and nothing is fetched.
        if (requestValues == null) {
            useCaseCallback?.onError(UseCaseErrorType.UNKNOWN)
            return
        }
        // If the account info or its id_user is null, the call ends without reaching either
        // callback method.
        rep.syncGetAccountInfo()?.id_user?.let { id_user ->
            rep.getTaskDetail(
                id_user,
                requestValues.id_class,
                requestValues.id_task,
                object : BasicDataSource.Callback<TaskDetailResponse> {
                    override fun onSuccess(response: TaskDetailResponse) {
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
