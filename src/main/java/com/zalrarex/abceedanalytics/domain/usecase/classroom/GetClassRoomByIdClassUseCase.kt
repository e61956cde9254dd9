/*
 * Fetches the classroom for the signed-in account's user and a given class id through a repository
 * callback. The response or error is passed on to useCaseCallback.
 */
package com.zalrarex.abceedanalytics.domain.usecase.classroom

import com.zalrarex.abceedanalytics.data.repository.AccountRepository
import com.zalrarex.abceedanalytics.data.repository.BasicDataSource
import com.zalrarex.abceedanalytics.domain.entity.api.classroom.UserClassRoomResponse
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCase
import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType

class GetClassRoomByIdClassUseCase(val rep: AccountRepository)
    : UseCase<GetClassRoomByIdClassUseCase.RequestValues, GetClassRoomByIdClassUseCase.ResponseValue>() {
    override fun executeUseCase(requestValues: RequestValues?) {

        // With no account info or no id_user, an empty id is sent instead of stopping the request.
        val id_user = rep.syncGetAccountInfo()?.id_user ?: ""
        val idClass = requestValues?.id_class ?: ""
        rep.getClassRoomByIdClass(id_user, idClass, object : BasicDataSource.Callback<UserClassRoomResponse> {
            override fun onSuccess(response: UserClassRoomResponse) {
                // If useCaseCallback is null, the result is dropped without notice.
                useCaseCallback?.onSuccess(ResponseValue(response))
            }

            override fun onError(errorType: UseCaseErrorType) {
                useCaseCallback?.onError(errorType)
            }
        })

    }

    class RequestValues(val id_class: String) : UseCase.RequestValues
    class ResponseValue(val res: UserClassRoomResponse) : UseCase.ResponseValue
}
