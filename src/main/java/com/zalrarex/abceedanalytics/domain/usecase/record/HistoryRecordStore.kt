/*
 * Holds the latest history record and an error flag as RxProperty values, which the two commit
 * methods write to.
 */
package com.zalrarex.abceedanalytics.domain.usecase.record

import com.zalrarex.abceedanalytics.domain.entity.view.record.TestRecordEntity
import com.zalrarex.abceedanalytics.utils.RxProperty

class HistoryRecordStore {
    val isError = RxProperty<Boolean>()
    val record = RxProperty<TestRecordEntity>()

    fun commitError() {
        isError.value = true
    }

    fun commitRecord(record: TestRecordEntity) {
        this.record.value = record
    }
}
