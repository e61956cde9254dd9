/*
 * Deletes one record by its id through the repository and reports the outcome on the use case
 * callback. The repository's SendTaskResponse is dropped, so success yields an empty
 * ResponseValue, while repository errors pass through with their original error type.
 */
package com.zalrarex.abceedanalytics.domain.usecase.record

import com.zalrarex.abceedanalytics.data.repository.BasicDataSource
import com.zalrarex.abceedanalytics.data.repository.RecordRepository
import com.zalrarex.abceedanalytics.domain.entity.api.common.SendTaskResponse
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCase
import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType

class DeleteRecordByIdUseCase (val recordRep: RecordRepository) :
    UseCase<DeleteRecordByIdUseCase.RequestValues, DeleteRecordByIdUseCase.ResponseValue>() {

    override fun executeUseCase(requestValues: RequestValues?) {
        // A missing request is reported as UNKNOWN before the repository is touched.
        if (requestValues == null) {
            useCaseCallback?.onError(UseCaseErrorType.UNKNOWN)
            return
        }

        val idRecord = requestValues.id_record

        recordRep.deleteById(idRecord, object : BasicDataSource.Callback<SendTaskResponse> {
            override fun onSuccess(response: SendTaskResponse) {
                useCaseCallback?.onSuccess(ResponseValue())
            }
            override fun onError(errorType: UseCaseErrorType) {
                useCaseCallback?.onError(errorType)
            }
        })
    }

    /**
     * id_record is passed unchanged to deleteById.
     */
    class RequestValues(val id_record: String) : UseCase.RequestValues
    class ResponseValue : UseCase.ResponseValue

}
