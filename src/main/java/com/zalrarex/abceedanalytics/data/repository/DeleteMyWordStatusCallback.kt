/*
 * Handles the server's confirmation that one question's status is cleared. It deletes the
 * AcquiredStatus and ContentsQuestionStatus rows that match both id_test (the category id) and
 * num_question. MyWord rows are not touched, so the word itself stays while its status rows go. A
 * failed reply, an empty body or a transport failure reports UNKNOWN.
 */
package com.zalrarex.abceedanalytics.data.repository

import com.zalrarex.abceedanalytics.domain.entity.api.book.myword.BooksStatusDeleteResponse
import com.zalrarex.abceedanalytics.domain.entity.realm.AcquiredStatus
import com.zalrarex.abceedanalytics.domain.entity.realm.ContentsQuestionStatus
import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType
import io.realm.Realm
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class DeleteMyWordStatusCallback internal constructor(
    private val callback: BasicDataSource.Callback<BooksStatusDeleteResponse>,
    private val category_one_id: String,
    private val num_question: Int
) : Callback<BooksStatusDeleteResponse> {

    override fun onResponse(
        call: Call<BooksStatusDeleteResponse>?,
        response: Response<BooksStatusDeleteResponse>?
    ) {
        val responseBody = response?.body()
        if (response != null && response.isSuccessful && responseBody != null) {
            // The queries are built outside the transaction, on the same Realm instance that the
            // deletes use below.
            Realm.getDefaultInstance().use { realm ->
                val acquiredStatusResult = realm.where(AcquiredStatus::class.java)
                    .equalTo("id_test", category_one_id)
                    .equalTo("num_question", num_question)
                    .findAll()
                val questionStatusResult = realm.where(ContentsQuestionStatus::class.java)
                    .equalTo("id_test", category_one_id)
                    .equalTo("num_question", num_question)
                    .findAll()
                // Both deletes share one transaction, so the two tables cannot end up with only
                // one of them cleared.
                realm.executeTransaction {
                    acquiredStatusResult.deleteAllFromRealm()
                    questionStatusResult.deleteAllFromRealm()
                }
            }
            // The response body is passed through unchanged, after the local rows have been
            // removed.
            callback.onSuccess(responseBody)
        } else {
            callback.onError(UseCaseErrorType.UNKNOWN)
        }
    }

    override fun onFailure(call: Call<BooksStatusDeleteResponse>?, t: Throwable?) {
        callback.onError(UseCaseErrorType.UNKNOWN)
    }
}
