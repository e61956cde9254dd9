/*
 * Handles the reply for one record while records are sent one at a time: only a success moves on,
 * by asking the repository to send the entry at index + 1 with the same user, list and final
 * callback.
 */
package com.zalrarex.abceedanalytics.data.repository

import com.zalrarex.abceedanalytics.domain.entity.api.common.SendTaskResponse
import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType
import kotlin.jvm.internal.Ref

class RecordRepositorySendAllRecordIdsCallback(
    private val updatedIdRecord: Ref.ObjectRef<Any?>,
    private val repository: RecordRepository,
    private val recordId: Int,
    private val id_user: String,
    private val index: Int,
    private val recordIds: MutableList<Int>,
    private val callback: BasicDataSource.Callback<Boolean>
) : BasicDataSource.Callback<SendTaskResponse> {
    override fun onSuccess(response: SendTaskResponse) {
        // The shared box is read when the reply arrives, not when this object is built, so a value
        // stored into it later is the one used; null skips the id update.
        val idRecord = this.updatedIdRecord.element as String?
        idRecord?.also {
            this.repository.db.updateIdRecord(this.recordId, it)
        }
        this.repository.db.updateHasSentToServer(this.recordId)
        this.repository.sendAllRecord(this.id_user, this.index + 1, this.recordIds, this.callback)
    }

    override fun onError(errorType: UseCaseErrorType) {
        // Any error stops the chain here, and the incoming error type is always replaced by
        // UNKNOWN.
        this.callback.onError(UseCaseErrorType.UNKNOWN)
    }
}
