/*
 * Exposes a free-writing task's record list and error stream as LiveData, built from a store that
 * is handed in after construction.
 */
package com.zalrarex.abceedanalytics.presentation.classroom.detail.task

import com.zalrarex.abceedanalytics.domain.entity.api.record.FreeWritingRecordResource
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import com.zalrarex.abceedanalytics.domain.usecase.record.FreeWritingTaskRecordsStore
import com.zalrarex.abceedanalytics.utils.extension.toLiveData

/**
 * 将FW课题的记录及错误以LiveData形式提供
 */
class FreeWritingTaskRecordViewModel : ViewModel() {
    /**
     * Both fields are lateinit, so reading either one before setStore throws.
     */
    lateinit var fwTaskRecords: LiveData<List<FreeWritingRecordResource>>
        private set
    lateinit var fwTaskRecordsError: LiveData<FreeWritingTaskRecordsStore.Error>
        private set

    /**
     * Each call replaces both LiveData objects, so observers must attach again to see the new
     * store.
     */
    fun setStore(fwStore: FreeWritingTaskRecordsStore) {
        fwTaskRecords = fwStore.records.asObservable().toLiveData()
        fwTaskRecordsError = fwStore.error.asObservable().toLiveData()
    }
}
