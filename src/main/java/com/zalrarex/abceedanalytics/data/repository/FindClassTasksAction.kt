/*
 * Caches a class-tasks response as JSON under apiKey, using the repository's kotlinx serializer
 * and ref store, but only for requests made without a parent task.
 */
package com.zalrarex.abceedanalytics.data.repository

import kotlinx.serialization.builtins.nullable
import com.zalrarex.abceedanalytics.domain.entity.api.user.UserClassTasksResponse
import com.zalrarex.abceedanalytics.utils.extension.logError

internal class FindClassTasksAction(
    private val parentIdTask: String?,
    private val repository: AccountRepository,
    private val apiKey: String,
) : (UserClassTasksResponse?) -> Unit {
    override fun invoke(response: UserClassTasksResponse?) {
        // Only cached when no parent task is given
        if(parentIdTask != null && !parentIdTask.isBlank()) {
            return
        }
        try {
            // The nullable serializer lets a null response be stored too, encoded as JSON null.
            val jsonRes = repository.json.encodeToString(
                UserClassTasksResponse.serializer().nullable,
                response
            )
            repository.ref.edit().run {
                putString(apiKey, jsonRes)
                apply()
            }
        } catch (e: Exception) {
            // Errors are logged and not rethrown.
            repository.logError(e)
        }
    }
}
