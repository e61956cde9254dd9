/*
 * Retrofit callback for a status-delete request. On success, it removes the local AcquiredStatus
 * and ContentsQuestionStatus rows for one test id and question number. It then saves the edited
 * word in Realm, flagged for upload, and passes the response body to onSuccess. A network failure,
 * a non-successful response or a null body goes to onError with UNKNOWN and leaves Realm
 * untouched.
 */
package com.zalrarex.abceedanalytics.data.repository

import com.zalrarex.abceedanalytics.domain.entity.api.book.myword.BooksStatusDeleteResponse
import com.zalrarex.abceedanalytics.domain.entity.realm.AcquiredStatus
import com.zalrarex.abceedanalytics.domain.entity.realm.ContentsQuestionStatus
import com.zalrarex.abceedanalytics.domain.entity.realm.myword.MyWord
import com.zalrarex.abceedanalytics.domain.model.myword.MyWordViewModel
import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType
import io.realm.Realm
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.Date

class UpdateWordAndDeleteStatusCallback(
    private val callback: BasicDataSource.Callback<BooksStatusDeleteResponse>,
    private val idTest: String,
    private val numQuestion: Int,
    private val new_word_vm: MyWordViewModel
) : Callback<BooksStatusDeleteResponse> {
    override fun onFailure(call: Call<BooksStatusDeleteResponse>?, t: Throwable?) {
        callback.onError(UseCaseErrorType.UNKNOWN)
    }

    override fun onResponse(
        call: Call<BooksStatusDeleteResponse>?,
        response: Response<BooksStatusDeleteResponse>?
    ) {
        val result = response?.body()
        // All three must hold; a successful HTTP status with a null body still counts as failure.
        if (response != null && response.isSuccessful && result != null) {
            // use closes this Realm instance when the block ends, even if a transaction throws.
            Realm.getDefaultInstance().use { realm ->
                val as_list = realm.where(AcquiredStatus::class.java).equalTo("id_test", idTest)
                    .equalTo("num_question", numQuestion).findAll()

                val cs_list = realm.where(ContentsQuestionStatus::class.java)
                    .equalTo("id_test", idTest).equalTo("num_question", numQuestion).findAll()

                // Deletion and the word save are two separate transactions, so a failure in the
                // second leaves the statuses deleted and the word unchanged.
                realm.executeTransaction {
                    as_list.forEach { as_status -> as_status.deleteFromRealm() }
                    cs_list.forEach { cs_status -> cs_status.deleteFromRealm() }
                }

                val word: MyWord = MyWord.createFromViewModel(new_word_vm).apply {
                    update_at = Date()
                    // need_send_to_server marks the row for a later upload; update_at records the
                    // local edit time.
                    need_send_to_server = true
                }
                realm.executeTransaction {
                    // copyToRealmOrUpdate replaces an existing row with the same primary key
                    // instead of inserting a duplicate.
                    it.copyToRealmOrUpdate(word)
                }
            }
            // Returning here keeps the onError call below from also firing on success.
            return callback.onSuccess(result)
        }
        callback.onError(UseCaseErrorType.UNKNOWN)
    }
}
