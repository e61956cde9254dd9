/*
 * Retrofit handler for a bulk upload of memos and memo categories. Only a non-null response with a
 * 2xx status and a non-null body clears need_send_to_server on the sent rows in the default Realm
 * and reports SimpleResult(true). Every other result, including a transport failure, reports
 * UNKNOWN and leaves the database as it was.
 */
package com.zalrarex.abceedanalytics.data.repository

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import com.zalrarex.abceedanalytics.domain.entity.api.common.SendTaskResponse
import com.zalrarex.abceedanalytics.domain.entity.api.common.SimpleResult
import com.zalrarex.abceedanalytics.domain.entity.realm.memo.Memo
import com.zalrarex.abceedanalytics.domain.entity.realm.memo.MemoCategory
import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType
import io.realm.Realm

class RecordRepositorySendMemoCallback(
    private val callback: BasicDataSource.Callback<SimpleResult>,
    private val memoDataKeys: MutableList<String>,
    private val memoCategoryDataKeys: MutableList<String>
) : Callback<SendTaskResponse> {
    /**
     * On failure the callback reports UNKNOWN, and the flags stay set so the items remain pending.
     */
    override fun onFailure(
        call: Call<SendTaskResponse>?,
        t: Throwable?
    ) {
        this.callback.onError(UseCaseErrorType.UNKNOWN)
    }

    override fun onResponse(
        call: Call<SendTaskResponse>?,
        response: Response<SendTaskResponse>?
    ) {
        val data = response?.body()
        if (response != null && response.isSuccessful && data != null) {
            val realm = Realm.getDefaultInstance()
            // Memos and categories are cleared in a single transaction before the caller is told,
            // so success is reported only after both updates are committed.
            realm.executeTransaction {
                if (this.memoDataKeys.size > 0) {
                    // Memos are matched by unique_key and categories by id_category. A key without
                    // a matching row changes nothing, and an empty key list skips its query.
                    val memos = realm.where(Memo::class.java).`in`("unique_key", this.memoDataKeys.toTypedArray()).findAll()
                    for (memo in memos) {
                        memo.need_send_to_server = false
                    }
                }
                if (this.memoCategoryDataKeys.size > 0) {
                    val memoCategorys = realm.where(MemoCategory::class.java).`in`("id_category", this.memoCategoryDataKeys.toTypedArray()).findAll()
                    for (memoCategory in memoCategorys) {
                        memoCategory.need_send_to_server = false
                    }
                }
            }
            realm.close()
            this.callback.onSuccess(SimpleResult(true))
        } else {
            this.callback.onError(UseCaseErrorType.UNKNOWN)
        }
    }
}
