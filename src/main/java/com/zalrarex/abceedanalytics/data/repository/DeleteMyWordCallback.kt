/*
 * Handles the server's reply to a single-word delete. When the reply is confirmed, it removes that
 * question's local records from Realm and then reports success. MyWord rows are matched by
 * question number alone. AcquiredStatus and ContentsQuestionStatus rows must also have id_test
 * equal to the category id. The queries and the deletes all run inside one transaction, so the
 * three removals commit together or not at all.
 */
package com.zalrarex.abceedanalytics.data.repository

import com.zalrarex.abceedanalytics.domain.entity.api.book.myword.BooksStatusDeleteResponse
import com.zalrarex.abceedanalytics.domain.entity.realm.AcquiredStatus
import com.zalrarex.abceedanalytics.domain.entity.realm.ContentsQuestionStatus
import com.zalrarex.abceedanalytics.domain.entity.realm.myword.MyWord
import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType
import io.realm.Realm
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class DeleteMyWordCallback internal constructor(
    private val callback: BasicDataSource.Callback<BooksStatusDeleteResponse>,
    private val num_question: Int,
    private val category_one_id: String
) : Callback<BooksStatusDeleteResponse> {

    override fun onResponse(
        call: Call<BooksStatusDeleteResponse>?,
        response: Response<BooksStatusDeleteResponse>?
    ) {
        val responseBody = response?.body()
        if (response != null && response.isSuccessful && responseBody != null) {
            // use closes the Realm instance when the block ends, even if the transaction throws.
            Realm.getDefaultInstance().use { realm ->
                realm.executeTransaction {
                    // This query has no category filter, so every MyWord with this num_question is
                    // removed, whatever its category_one_id.
                    val myWordResult = realm.where(MyWord::class.java)
                        .equalTo("num_question", num_question)
                        .findAll()
                    val acquiredStatusResult = realm.where(AcquiredStatus::class.java)
                        .equalTo("id_test", category_one_id)
                        .equalTo("num_question", num_question)
                        .findAll()
                    val questionStatusResult = realm.where(ContentsQuestionStatus::class.java)
                        .equalTo("id_test", category_one_id)
                        .equalTo("num_question", num_question)
                        .findAll()
                    myWordResult.deleteAllFromRealm()
                    acquiredStatusResult.deleteAllFromRealm()
                    questionStatusResult.deleteAllFromRealm()
                }
            }
            // Success is reported only after the transaction has finished. An exception inside the
            // transaction propagates and skips this call.
            callback.onSuccess(responseBody)
        } else {
            callback.onError(UseCaseErrorType.UNKNOWN)
        }
    }

    override fun onFailure(call: Call<BooksStatusDeleteResponse>?, t: Throwable?) {
        // Transport failures map to the same UNKNOWN error as an unsuccessful reply.
        callback.onError(UseCaseErrorType.UNKNOWN)
    }
}
