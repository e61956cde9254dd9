/*
 * Handles the server's confirmation of a category delete by removing that category locally. It
 * deletes the main category rows, their subcategories, the words with this category_one_id, and
 * every AcquiredStatus and ContentsQuestionStatus row whose id_test equals the category id. Unlike
 * the per-word callbacks, the queries run before the transaction opens and only the deletes run
 * inside it, all on the same open Realm instance. A failed reply, an empty body or a transport
 * failure reports UNKNOWN instead.
 */
package com.zalrarex.abceedanalytics.data.repository

import com.zalrarex.abceedanalytics.domain.entity.api.book.myword.BooksStatusDeleteResponse
import com.zalrarex.abceedanalytics.domain.entity.realm.AcquiredStatus
import com.zalrarex.abceedanalytics.domain.entity.realm.ContentsQuestionStatus
import com.zalrarex.abceedanalytics.domain.entity.realm.myword.MyWord
import com.zalrarex.abceedanalytics.domain.entity.realm.myword.MyWordMainCategory
import com.zalrarex.abceedanalytics.domain.entity.realm.myword.MyWordSubCategory
import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType
import io.realm.Realm
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class DeleteMyWordCategoryCallback internal constructor(
    private val callback: BasicDataSource.Callback<BooksStatusDeleteResponse>,
    private val category_one_id: String
) : Callback<BooksStatusDeleteResponse> {

    override fun onResponse(
        call: Call<BooksStatusDeleteResponse>?,
        response: Response<BooksStatusDeleteResponse>?
    ) {
        val responseBody = response?.body()
        if (response != null && response.isSuccessful && responseBody != null) {
            Realm.getDefaultInstance().use { realm ->
                val mainCategoryResult = realm.where(MyWordMainCategory::class.java)
                    .equalTo("category_one_id", category_one_id)
                    .findAll()
                // Subcategories are found only through the first matching main category, whose
                // sub_category_list supplies the num_part values. For example, parts 1 and 3
                // select every MyWordSubCategory with num_part 1 or 3. If there is no main
                // category or the list is null, this value is null and the subcategory delete is
                // skipped.
                val subCategoryResult = mainCategoryResult.firstOrNull()?.sub_category_list?.let { list ->
                    realm.where(MyWordSubCategory::class.java)
                        .`in`("num_part", list.map { it.num_part }.toTypedArray())
                        .findAll()
                }
                val myWordResult = realm.where(MyWord::class.java)
                    .equalTo("category_one_id", category_one_id)
                    .findAll()
                val acquiredStatusResult = realm.where(AcquiredStatus::class.java)
                    .equalTo("id_test", category_one_id)
                    .findAll()
                val questionStatusResult = realm.where(ContentsQuestionStatus::class.java)
                    .equalTo("id_test", category_one_id)
                    .findAll()
                // All five deletes commit together, so an exception inside the transaction leaves
                // every table as it was.
                realm.executeTransaction {
                    mainCategoryResult.deleteAllFromRealm()
                    subCategoryResult?.deleteAllFromRealm()
                    myWordResult.deleteAllFromRealm()
                    acquiredStatusResult.deleteAllFromRealm()
                    questionStatusResult.deleteAllFromRealm()
                }
            }
            // The caller gets the server's body only after the local rows are gone.
            callback.onSuccess(responseBody)
        } else {
            callback.onError(UseCaseErrorType.UNKNOWN)
        }
    }

    override fun onFailure(call: Call<BooksStatusDeleteResponse>?, t: Throwable?) {
        callback.onError(UseCaseErrorType.UNKNOWN)
    }
}
