/*
 * Loads the TestResultDetailDB rows named by a list of integer ids and returns them through the
 * use case callback. A null request is reported as UNKNOWN before any repository call, while
 * repository failures are passed on with their own error type.
 */
package com.zalrarex.abceedanalytics.domain.usecase.record

import com.zalrarex.abceedanalytics.data.repository.BasicDataSource
import com.zalrarex.abceedanalytics.data.repository.RecordRepository
import com.zalrarex.abceedanalytics.domain.model.sqlite.TestResultDetailDB
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCase
import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType

class GetRecordDetailListUseCase (val recordRep: RecordRepository) :
    UseCase<GetRecordDetailListUseCase.RequestValues, GetRecordDetailListUseCase.ResponseValue>() {

    override fun executeUseCase(requestValues: RequestValues?) {
        if (requestValues == null || requestValues.id_detail_part_list == null) {
            useCaseCallback?.onError(UseCaseErrorType.UNKNOWN)
            return
        }

        val id_detail_part_list = requestValues.id_detail_part_list

        // On success the repository's list is wrapped directly in ResponseValue with no filtering
        // or reordering, so datas keeps the order that getRecordDetailList returns.
        recordRep.getRecordDetailList(id_detail_part_list, object : BasicDataSource.Callback<List<TestResultDetailDB>> {
            override fun onSuccess(response: List<TestResultDetailDB>) {
                useCaseCallback?.onSuccess(ResponseValue(response))
            }
            override fun onError(errorType: UseCaseErrorType) {
                useCaseCallback?.onError(errorType)
            }
        })
    }

    class RequestValues(val id_detail_part_list: List<Int>) : UseCase.RequestValues
    class ResponseValue(val datas: List<TestResultDetailDB>) : UseCase.ResponseValue

}
