/*
 * Adapts a record-detail callback into a callback for a list of strings. A successful
 * RecordDetailResponse goes, with the isMyWord flag, through extractUniqueKeysFromRecordDetail,
 * and that list is forwarded. Errors pass through with their original type.
 */
package com.zalrarex.abceedanalytics.data.repository

import com.zalrarex.abceedanalytics.domain.entity.api.record.detail.RecordDetailResponse
import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType

class FindUniqueKeyCallback(
    private val callback: BasicDataSource.Callback<List<String>>,
    private val isMyWord: Boolean
) : BasicDataSource.Callback<RecordDetailResponse> {
    override fun onSuccess(response: RecordDetailResponse) {
        callback.onSuccess(extractUniqueKeysFromRecordDetail(response, isMyWord))
    }

    override fun onError(errorType: UseCaseErrorType) {
        callback.onError(errorType)
    }

}
