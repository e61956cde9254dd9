/*
 * Retrofit handler for one request in a chain that sends RecordRequestData entries in list order.
 * A successful reply with a body sets has_sent_to_server on the matching TestRecord in the default
 * Realm and then hands index + 1 back to the repository. A transport failure, a non-2xx status or
 * an empty body ends the chain and reports UNKNOWN to the final callback.
 */
package com.zalrarex.abceedanalytics.data.repository

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import com.zalrarex.abceedanalytics.domain.entity.api.common.SendTaskResponse
import com.zalrarex.abceedanalytics.domain.entity.api.record.RecordRequestData
import com.zalrarex.abceedanalytics.domain.entity.realm.record.TestRecord
import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType
import com.zalrarex.abceedanalytics.utils.LogUtils
import io.realm.Realm

class RecordRepositorySendAllRecordRequestCallback(
    private val record: RecordRequestData,
    private val index: Int,
    private val repository: RecordRepository,
    private val recordRequests: MutableList<RecordRequestData>,
    private val callback: BasicDataSource.Callback<Boolean>
) : Callback<SendTaskResponse> {
    override fun onFailure(call: Call<SendTaskResponse>, t: Throwable) {
        callback.onError(UseCaseErrorType.UNKNOWN)
    }

    override fun onResponse(
        call: Call<SendTaskResponse>,
        response: Response<SendTaskResponse>
    ) {
        val data = response.body()
        if (response.isSuccessful && data != null) {
            val realm = Realm.getDefaultInstance()
            // The lookup is by id_record; if no local row matches, nothing is flagged but the
            // chain still moves on to the next entry.
            val testRecord = realm.where(TestRecord::class.java)
                .equalTo("id_record", this.record.id_record).findFirst()

            if (testRecord != null) {
                realm.executeTransaction {
                    testRecord.has_sent_to_server = true
                }
            }
            // The instance is closed before the next send starts, so each successful step opens
            // and releases its own Realm instance.
            realm.close()
            LogUtils.TAG(this)
            this.record.id_record
            // Continue with the next record in the list
            this.repository.sendAllRecord(index + 1, this.recordRequests, this.callback)
        } else {
            this.callback.onError(UseCaseErrorType.UNKNOWN)
        }
    }
}
