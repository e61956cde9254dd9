/*
 * Saves a class tasks reply to shared preferences under apiKey, but only for top-level requests,
 * where parentIdTask is null or blank. Replies for child tasks are not stored. The reply, null
 * included, is encoded with the repository's Json. Encoding or write failures are passed to
 * logError and not thrown.
 */
package com.zalrarex.abceedanalytics.data.repository

import androidx.core.content.edit
import com.zalrarex.abceedanalytics.domain.entity.api.user.UserClassTasksResponse
import com.zalrarex.abceedanalytics.utils.extension.logError
import kotlinx.serialization.encodeToString

internal class FindClassTasksCallback(
    private val parentIdTask: String?,
    private val repository: AccountRepository,
    private val apiKey: String,
) : (UserClassTasksResponse?) -> Unit {
    override fun invoke(response: UserClassTasksResponse?) {
        if (parentIdTask.isNullOrBlank()) {
            try {
                // Inside the edit block, this@run is the encoded string, not the preferences
                // editor.
                repository.json.encodeToString(response).run {
                    repository.ref.edit {
                        putString(apiKey, this@run)
                    }
                }
            } catch (e: Exception) {
                repository.logError(e)
            }
        }
    }
}
