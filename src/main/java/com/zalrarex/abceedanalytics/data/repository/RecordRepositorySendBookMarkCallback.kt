/*
 * Retrofit handler for a bulk upload of bookmark contents and bookmark categories. When the server
 * answers with a 2xx status and a body, need_send_to_server is cleared in the default Realm for
 * exactly the keys that were sent, and the caller then receives SimpleResult(true). Any other
 * outcome reports UNKNOWN to the caller.
 */
package com.zalrarex.abceedanalytics.data.repository

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import com.zalrarex.abceedanalytics.domain.entity.api.common.SendTaskResponse
import com.zalrarex.abceedanalytics.domain.entity.api.common.SimpleResult
import com.zalrarex.abceedanalytics.domain.entity.realm.mybook.BookMarkCategory
import com.zalrarex.abceedanalytics.domain.entity.realm.mybook.BookMarkCategoryContent
import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType
import io.realm.Realm

class RecordRepositorySendBookMarkCallback(
    private val callback: BasicDataSource.Callback<SimpleResult>,
    private val contentsDataKeys: MutableList<String>,
    private val categoryDataKeys: MutableList<String>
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
        // A 2xx status with a null body counts as a failure, the same as a null response.
        if (response != null && response.isSuccessful && data != null) {
            val realm = Realm.getDefaultInstance()
            // Both tables change in one transaction. onSuccess is reached only after that
            // transaction returns, so the caller hears of success once contents and categories are
            // both committed.
            realm.executeTransaction {
                if (this.contentsDataKeys.size > 0) {
                    // Contents match on content_unique_key and categories on id_category. Keys
                    // with no stored row are ignored, e.g. keys [a, b] with only a stored change
                    // one row. An empty list skips the query entirely.
                    val contents = realm.where(BookMarkCategoryContent::class.java).`in`("content_unique_key", this.contentsDataKeys.toTypedArray()).findAll()
                    for (content in contents) {
                        content.need_send_to_server = false
                    }
                }
                if (this.categoryDataKeys.size > 0) {
                    val categorys = realm.where(BookMarkCategory::class.java).`in`("id_category", this.categoryDataKeys.toTypedArray()).findAll()
                    for (category in categorys) {
                        category.need_send_to_server = false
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
