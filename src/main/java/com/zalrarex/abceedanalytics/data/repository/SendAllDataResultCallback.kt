/*
 * Second step of a bulk upload. From the loaded TestResults, it keeps those whose
 * has_sent_to_server equals 0 and passes their ids for idUser to RecordRepository.sendAllRecord.
 * The caller's callback is wrapped in SendAllDataBooleanCallback.
 */
package com.zalrarex.abceedanalytics.data.repository

import com.zalrarex.abceedanalytics.domain.model.sqlite.TestResult
import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType

class SendAllDataResultCallback(
    private val repository: RecordRepository,
    private val idUser: String,
    private val callback: BasicDataSource.Callback<Boolean>
) : BasicDataSource.Callback<List<TestResult>> {
    override fun onSuccess(response: List<TestResult>) {
        // If every result is already sent, an empty id list is still passed on.
        repository.sendAllRecord(idUser, 0, response.filter {
            it.has_sent_to_server == 0
        }.map {
            it.idTestResult
        }, SendAllDataBooleanCallback(callback))
    }

    override fun onError(errorType: UseCaseErrorType) {
        // Load errors lose their type and are reported as UNKNOWN.
        callback.onError(UseCaseErrorType.UNKNOWN)
    }
}
