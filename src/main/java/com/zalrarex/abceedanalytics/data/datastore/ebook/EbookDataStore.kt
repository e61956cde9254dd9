/*
 * Stores the last-read page key of each book as one string entry in the ebook_settings Preferences
 * DataStore; reads take one snapshot, and writes go through an atomic edit.
 */
package com.zalrarex.abceedanalytics.data.datastore.ebook

import android.content.Context
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

class EbookDataStore(private val context: Context) {

    /**
     * Takes only the first emitted snapshot, so it returns null when no page key was saved for
     * this book.
     */
    suspend fun getLastPageKey(idBook: String): String? {
        return context.ebookDataStore.data
            .map { it[PrefKey.lastPageKeyOf(idBook)] }
            .first()
    }

    suspend fun saveLastPageKey(idBook: String, pageKey: String) {
        context.ebookDataStore.edit { it[PrefKey.lastPageKeyOf(idBook)] = pageKey }
    }

    private object PrefKey {
        /**
         * The key name is the prefix followed by the raw id, so id "42" maps to
         * "last_page_key_42".
         */
        fun lastPageKeyOf(idBook: String) =
            stringPreferencesKey("$KEY_PREFIX_LAST_PAGE$idBook")

        private const val KEY_PREFIX_LAST_PAGE = "last_page_key_"
    }
}
