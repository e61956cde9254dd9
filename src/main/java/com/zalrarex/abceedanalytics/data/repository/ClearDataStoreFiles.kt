/*
 * Deletes the preference DataStore file for each name in DataStoreNames, apart from the widget id
 * store. It starts one async job per name in the receiving scope, so the deletions can overlap.
 */
package com.zalrarex.abceedanalytics.data.repository

import androidx.datastore.preferences.preferencesDataStoreFile
import com.zalrarex.abceedanalytics.ToeicApplication
import com.zalrarex.abceedanalytics.data.datastore.DataStoreNames
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

internal suspend fun CoroutineScope.clearDataStoreFiles(context: ToeicApplication) {
    val list =
        DataStoreNames
            .values()
            .map { name ->
                async {
                    // The widget id store is kept
                    if (name == "app_widget_ids") return@async
                    val file = context.preferencesDataStoreFile(name)
                    // A file that does not exist is skipped, and the Boolean from delete is
                    // ignored.
                    if (file.exists()) {
                        file.delete()
                    }
                }
            }
    // awaitAll suspends until every job ends; if one job throws, the other jobs are cancelled and
    // the exception is rethrown.
    awaitAll(*list.toTypedArray())
}
