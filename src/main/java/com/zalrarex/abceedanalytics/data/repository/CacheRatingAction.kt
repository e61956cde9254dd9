/*
 * Serializes a rating response to JSON with the Moshi adapter and stores it under apiKey in the
 * repository's ref store. It works as a callback that only produces this side effect.
 */
package com.zalrarex.abceedanalytics.data.repository

import com.zalrarex.abceedanalytics.domain.entity.api.user.UserRatingResponse
import com.zalrarex.abceedanalytics.utils.CrashReporter
import com.squareup.moshi.JsonAdapter

internal class CacheRatingAction(
    private val adapter: JsonAdapter<UserRatingResponse>,
    private val repository: AccountRepository,
    private val apiKey: String,
) : (UserRatingResponse?) -> Unit {
    override fun invoke(response: UserRatingResponse?) {
        try {
            val res = adapter.toJson(response)
            repository.ref.edit().apply {
                putString(apiKey, res)
                apply()
            }
        } catch (e: java.lang.Exception) {
            // Any failure is reported and swallowed, so caching never breaks the caller.
            CrashReporter.recordException(e)
        }
    }
}
