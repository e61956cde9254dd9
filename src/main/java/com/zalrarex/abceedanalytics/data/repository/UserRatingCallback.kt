/*
 * Handles the user rating reply. On success it opens the default Realm and, in one transaction,
 * clears need_send_to_server on every ContentsQuestionStatus whose primary_key was in the sent
 * keys, so those rows are not sent again. It then closes the Realm, notifies the callback and only
 * afterwards caches the rating. A callback that reads the rating cache therefore still sees the
 * previous value.
 */
package com.zalrarex.abceedanalytics.data.repository

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import com.zalrarex.abceedanalytics.domain.entity.realm.ContentsQuestionStatus
import com.zalrarex.abceedanalytics.domain.entity.api.user.UserRatingResponse
import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType
import io.realm.Realm

class UserRatingCallback(
    private val callback: BasicDataSource.Callback<UserRatingResponse>,
    private val repository: AccountRepository,
    private val sentContentStatusesUniqueKeys: List<String>,
) : Callback<UserRatingResponse> {
    override fun onFailure(call: Call<UserRatingResponse>, t: Throwable) {
        callback.onError(UseCaseErrorType.UNKNOWN)
    }

    override fun onResponse(call: Call<UserRatingResponse>, response: Response<UserRatingResponse>) {
        val body = response.body()
        if (!response.isSuccessful || body == null) {
            callback.onError(UseCaseErrorType.UNKNOWN)
            return
        }

        // The Realm is opened on whatever thread Retrofit uses to deliver this callback.
        val r = Realm.getDefaultInstance()
        r.executeTransaction {
            // With no sent keys, the query is skipped and the transaction changes nothing.
            if (sentContentStatusesUniqueKeys.isNotEmpty()) {
                val userContentStatuses = r.where(ContentsQuestionStatus::class.java).`in`("primary_key", sentContentStatusesUniqueKeys.toTypedArray()).findAll()
                userContentStatuses.forEach {
                    it.need_send_to_server = 0
                }
            }
        }
        r.close()

        callback.onSuccess(body)
        repository.setUserRatingCache(body)
    }
}
