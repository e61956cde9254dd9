/*
 * Retrofit callback for moving a set of question numbers from one category to another. On a
 * successful response with a body, it runs a single Realm transaction. That transaction deletes
 * the old category's AcquiredStatus and ContentsQuestionStatus rows, which are matched through
 * id_test, and moves the matching MyWord rows to the new category and part, flagged for upload.
 * After the Realm instance closes, the body goes to onSuccess. Any failure or null body goes to
 * onError with UNKNOWN and changes nothing locally.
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
import java.util.Date

class UpdateWordsCategoryCallback(
    private val callback: BasicDataSource.Callback<BooksStatusDeleteResponse>,
    private val old_id_category: String,
    private val num_question_list: List<Int>,
    private val id_category: String,
    private val num_part: Int
) : Callback<BooksStatusDeleteResponse> {
    override fun onFailure(call: Call<BooksStatusDeleteResponse>?, t: Throwable?) {
        callback.onError(UseCaseErrorType.UNKNOWN)
    }

    override fun onResponse(call: Call<BooksStatusDeleteResponse>?, response: Response<BooksStatusDeleteResponse>?) {
        val result = response?.body()
        if(response != null && response.isSuccessful && result != null) {
            Realm.getDefaultInstance().use { realm ->
                realm.executeTransaction {
                    // The old category id is matched against id_test. For example, "c1" with list
                    // [3, 5] selects status rows with id_test "c1" and num_question 3 or 5.
                    val as_list = realm.where(AcquiredStatus::class.java)
                        .equalTo("id_test", old_id_category)
                        .`in`("num_question", num_question_list.toTypedArray())
                        .findAll()
                    val cs_list = realm.where(ContentsQuestionStatus::class.java)
                        .equalTo("id_test", old_id_category)
                        .`in`("num_question", num_question_list.toTypedArray())
                        .findAll()

                    // Words are selected by category_one_id rather than id_test, using the same
                    // question numbers.
                    val word_list = realm.where(MyWord::class.java)
                        .equalTo("category_one_id", old_id_category)
                        .`in`("num_question", num_question_list.toTypedArray())
                        .findAll()
                    // These are managed results, so field edits made inside the transaction
                    // persist when it commits.
                    word_list.forEach { word ->
                        word.category_one_id = id_category
                        word.num_part = num_part
                        word.update_at = Date()
                        word.need_send_to_server = true
                    }

                    as_list.deleteAllFromRealm()
                    cs_list.deleteAllFromRealm()

                    it.copyToRealmOrUpdate(word_list)
                }
            }
            // Runs only after use has closed the Realm instance and the transaction has committed.
            callback.onSuccess(result)
        } else {
            callback.onError(UseCaseErrorType.UNKNOWN)
        }
    }
}
