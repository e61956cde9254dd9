/*
 * Handles the server reply for a book's learning data, then clears the matching local records. On
 * a successful response with a body, it deletes acquired statuses and daily acquisitions for every
 * test in the book. It then replaces each test's question statuses with placeholder rows, closes
 * the Realm, and removes the book's stored test results through the repository's database. Only
 * after all of this is the caller told of success. A failure, an error status or an empty body
 * reports UNKNOWN instead.
 */
package com.zalrarex.abceedanalytics.data.repository

import com.zalrarex.abceedanalytics.domain.entity.api.book.detail.BookDetailResponse
import com.zalrarex.abceedanalytics.domain.entity.api.common.SimpleResult
import com.zalrarex.abceedanalytics.domain.entity.realm.AcquiredStatus
import com.zalrarex.abceedanalytics.domain.entity.realm.ContentsQuestionStatus
import com.zalrarex.abceedanalytics.domain.entity.realm.DailyTestAcquire
import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType
import io.realm.Realm
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class DeleteLearningDataCallback(
    val detail: BookDetailResponse,
    val repository: AcquireStatusRepository,
    val callback: BasicDataSource.Callback<Boolean>
) : Callback<SimpleResult> {
    /**
     * The throwable carries no detail to the caller; only UNKNOWN is reported, and no local data
     * is touched.
     */
    override fun onFailure(call: Call<SimpleResult>, t: Throwable) {
        callback.onError(UseCaseErrorType.UNKNOWN)
    }

    override fun onResponse(call: Call<SimpleResult>, response: Response<SimpleResult>?) {
        val body = response?.body()

        // Local data changes only when the call succeeded and returned a body. An error status or
        // a null body leaves Realm untouched and falls through to UNKNOWN.
        if (response != null &&
            response.isSuccessful &&
            body != null) {

            // This one default instance serves both Realm phases below and is closed before the
            // separate database is touched.
            var realm = Realm.getDefaultInstance()

            // Delete acquired status and daily acquired at realm
            realm.executeTransaction {
                // All tests of the book are cleared in a single transaction, so the AcquiredStatus
                // and DailyTestAcquire rows for these test ids are committed together.
                detail.test_list.forEach { exam ->
                    it?.where(AcquiredStatus::class.java)
                        ?.equalTo("id_test", exam.id_test)
                        ?.findAll()?.deleteAllFromRealm()
                    it?.where(DailyTestAcquire::class.java)
                        ?.equalTo("id_test", exam.id_test)
                        ?.findAll()?.deleteAllFromRealm()
                }
            }

            // delete contents question status at realm
            detail.test_list.forEach { exam ->
                val num = realm.where(ContentsQuestionStatus::class.java).equalTo("id_test", exam.id_test).count()
                // num is counted before this transaction deletes the rows, so it holds how many
                // question statuses this test had. Each test gets its own transaction.
                realm.executeTransaction {
                    val questionContentStatusRealm = it?.where(ContentsQuestionStatus::class.java)?.equalTo("id_test", exam.id_test)
                    val realmResults = questionContentStatusRealm?.findAll()
                    realmResults?.deleteAllFromRealm()

                    // insert placeholder statuses (part -1, non-positive question numbers), at most 30
                    val models = mutableListOf<ContentsQuestionStatus>()
                    // n counts up from 0 and becomes the negated question number. For num = 5, six
                    // rows are made, with question numbers 0 down to -5. For num = 0, one row is
                    // made, with question number 0.
                    var n = 0L
                    while (n <= num) {
                        ContentsQuestionStatus().apply {
                            this.id_test = exam.id_test
                            this.num_part = -1
                            this.num_question = -n.toInt()
                            // The key is generated only after id_test, num_part and num_question
                            // are set, so it sees their final values.
                            this.primary_key = this.generatePrimaryKey()
                            models.add(this)
                        }
                        // Stops at 30 rows or once n reaches num. For num = 100, the loop ends at
                        // n = 29, with question numbers 0 to -29.
                        if (models.size == 30 || n == num) break
                        n += 1
                    }

                    if (models.size > 0) {
                        // copyToRealmOrUpdate overwrites rows whose primary keys already exist, so
                        // repeating this for the same test replaces placeholders rather than
                        // adding more.
                        it?.copyToRealmOrUpdate(models)
                    }
                }
            }

            // The instance is closed once both Realm phases are done, before the database deletion
            // and before success is reported.
            realm.close()

            // delete test results in the local database
            val tests = repository.db.getListBookByIdBook(detail.id_book)
            // Looks up the book's tests in the local database and deletes their stored results,
            // passing each id as a string.
            repository.db.deleteTestResults(tests.map {
                it.id.toString()
            })

            // Success is sent only after both Realm phases and the database deletion have run. The
            // return keeps the UNKNOWN error below from firing as well.
            callback.onSuccess(true)
            return
        }
        callback.onError(UseCaseErrorType.UNKNOWN)
    }

}
