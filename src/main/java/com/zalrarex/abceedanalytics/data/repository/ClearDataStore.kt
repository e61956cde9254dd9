/*
 * Resets local DataStore state: first the talk cafe selections are cleared, then the preference
 * files are deleted, and the call suspends until every deletion is done.
 */
package com.zalrarex.abceedanalytics.data.repository

import com.zalrarex.abceedanalytics.ToeicApplication
import kotlinx.coroutines.coroutineScope

internal suspend fun clearDataStore(
    repository: AccountRepository,
    context: ToeicApplication,
) {
    repository.talkCafeDataStore.clearSelections()
    coroutineScope {
        clearDataStoreFiles(context)
    }
}
