/*
 * Saves a rating reply as Moshi JSON in shared preferences under apiKey, and is called as a
 * function taking the reply. Serialization or write errors go to CrashReporter and never reach the
 * caller.
 */
package com.zalrarex.abceedanalytics.data.repository

import com.zalrarex.abceedanalytics.domain.entity.api.user.UserRatingResponse
import com.zalrarex.abceedanalytics.utils.CrashReporter
import com.squareup.moshi.JsonAdapter

class FindRatingEarlyCallback(
    private val adapter: JsonAdapter<UserRatingResponse>,
    private val repository: AccountRepository,
    private val apiKey: String,
) : (UserRatingResponse?) -> Unit {
    override fun invoke(response: UserRatingResponse?) {
        try {
            val jsonString = adapter.toJson(response)
            repository.ref.edit().putString(apiKey, jsonString).apply()
        } catch (e: Exception) {
            CrashReporter.recordException(e)
        }
    }
}
