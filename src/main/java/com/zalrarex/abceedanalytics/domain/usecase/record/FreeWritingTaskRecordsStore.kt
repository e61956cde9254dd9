/*
 * Holds the latest free-writing records and the latest load error as separate observable
 * properties. Each is committed on its own, so a new error leaves earlier records in place.
 */
package com.zalrarex.abceedanalytics.domain.usecase.record

import com.zalrarex.abceedanalytics.domain.entity.api.record.FreeWritingRecordResource
import com.zalrarex.abceedanalytics.utils.RxProperty

class FreeWritingTaskRecordsStore {
    val records = RxProperty<List<FreeWritingRecordResource>>()
    val error = RxProperty<Error>()

    fun commitError(error: Error) = this.error.setValue(error)

    fun commitRecords(records: List<FreeWritingRecordResource>) = this.records.setValue(records)

    data class Error(val exception: Throwable)
}
