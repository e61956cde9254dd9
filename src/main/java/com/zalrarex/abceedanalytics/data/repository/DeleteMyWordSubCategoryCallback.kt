/*
 * Handles the server's confirmation that a subcategory was deleted by removing that part locally.
 * It deletes the MyWordSubCategory rows with this part number, plus the MyWord, AcquiredStatus and
 * ContentsQuestionStatus rows that match both the category id and the part number. The queries are
 * built first, all deletes then run in one transaction, and success is reported afterwards. A
 * failed reply, an empty body or a transport failure reports UNKNOWN.
 */
package com.zalrarex.abceedanalytics.data.repository

import com.zalrarex.abceedanalytics.domain.entity.api.book.myword.BooksStatusDeleteResponse
import com.zalrarex.abceedanalytics.domain.entity.realm.AcquiredStatus
import com.zalrarex.abceedanalytics.domain.entity.realm.ContentsQuestionStatus
import com.zalrarex.abceedanalytics.domain.entity.realm.myword.MyWord
import com.zalrarex.abceedanalytics.domain.entity.realm.myword.MyWordSubCategory
import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType
import io.realm.Realm
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class DeleteMyWordSubCategoryCallback internal constructor(
    private val callback: BasicDataSource.Callback<BooksStatusDeleteResponse>,
    private val num_part: Int,
    private val category_one_id: String
) : Callback<BooksStatusDeleteResponse> {

    override fun onResponse(
        call: Call<BooksStatusDeleteResponse>?,
        response: Response<BooksStatusDeleteResponse>?
    ) {
        val responseBody = response?.body()
        if (response != null && response.isSuccessful && responseBody != null) {
            Realm.getDefaultInstance().use { realm ->
                val subCategoryResult = realm.where(MyWordSubCategory::class.java)
                    .equalTo("num_part", num_part)
                    .findAll()
                // Words must match category_one_id as well as num_part, so the words in part 2 of
                // another category stay.
                val myWordResult = realm.where(MyWord::class.java)
                    .equalTo("category_one_id", category_one_id)
                    .equalTo("num_part", num_part)
                    .findAll()
                val acquiredStatusResult = realm.where(AcquiredStatus::class.java)
                    .equalTo("id_test", category_one_id)
                    .equalTo("num_part", num_part)
                    .findAll()
                val questionStatusResult = realm.where(ContentsQuestionStatus::class.java)
                    .equalTo("id_test", category_one_id)
                    .equalTo("num_part", num_part)
                    .findAll()
                // All four deletes commit together, or none of them do if the transaction throws.
                realm.executeTransaction {
                    subCategoryResult.deleteAllFromRealm()
                    myWordResult.deleteAllFromRealm()
                    acquiredStatusResult.deleteAllFromRealm()
                    questionStatusResult.deleteAllFromRealm()
                }
            }
            // This is reached only after the Realm block has closed the instance without an
            // exception.
            callback.onSuccess(responseBody)
        } else {
            callback.onError(UseCaseErrorType.UNKNOWN)
        }
    }

    override fun onFailure(call: Call<BooksStatusDeleteResponse>?, t: Throwable?) {
        callback.onError(UseCaseErrorType.UNKNOWN)
    }
}
