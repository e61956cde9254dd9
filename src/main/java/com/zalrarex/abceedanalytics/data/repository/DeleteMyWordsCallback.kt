/*
 * Batch form of the single-word delete. After the server confirms, it removes the local rows for
 * every question number in the list. MyWord rows match on question number only, while
 * AcquiredStatus and ContentsQuestionStatus rows must also have the category id as id_test. The
 * queries and deletes run inside one Realm transaction, and the wrapped callback receives the body
 * only after that transaction commits.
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

class DeleteMyWordsCallback internal constructor(
    private val callback: BasicDataSource.Callback<BooksStatusDeleteResponse>,
    private val num_question_list: List<Int>,
    private val category_one_id: String
) : Callback<BooksStatusDeleteResponse> {

    override fun onResponse(
        call: Call<BooksStatusDeleteResponse>?,
        response: Response<BooksStatusDeleteResponse>?
    ) {
        val responseBody = response?.body()
        if (response != null && response.isSuccessful && responseBody != null) {
            Realm.getDefaultInstance().use { realm ->
                realm.executeTransaction {
                    // The in filter matches any listed number. For example, [4, 7] selects rows
                    // whose num_question is 4 or 7, and a repeated number in the list changes
                    // nothing.
                    val myWordResult = realm.where(MyWord::class.java)
                        .`in`("num_question", num_question_list.toTypedArray())
                        .findAll()
                    // Each query turns the same list into a new array, so all three tables are
                    // filtered by the same numbers.
                    val acquiredStatusResult = realm.where(AcquiredStatus::class.java)
                        .equalTo("id_test", category_one_id)
                        .`in`("num_question", num_question_list.toTypedArray())
                        .findAll()
                    val questionStatusResult = realm.where(ContentsQuestionStatus::class.java)
                        .equalTo("id_test", category_one_id)
                        .`in`("num_question", num_question_list.toTypedArray())
                        .findAll()
                    myWordResult.deleteAllFromRealm()
                    acquiredStatusResult.deleteAllFromRealm()
                    questionStatusResult.deleteAllFromRealm()
                }
            }
            // An exception in the transaction propagates out of use, so this success call never
            // runs for a partial delete.
            callback.onSuccess(responseBody)
        } else {
            callback.onError(UseCaseErrorType.UNKNOWN)
        }
    }

    override fun onFailure(call: Call<BooksStatusDeleteResponse>?, t: Throwable?) {
        callback.onError(UseCaseErrorType.UNKNOWN)
    }
}
