/*
 * Persists a set of app widget ids and a one-time flag for the widget screen in a Preferences
 * DataStore. Ids are stored as strings and turned back into Ints on read; any entry that does not
 * parse is skipped. Writes run inside edit transactions, and reads come from idsFlow, which
 * getIdsOnce samples once.
 */
package com.zalrarex.abceedanalytics.data.datastore

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringSetPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map

class AppWidgetDataStoreImpl(val context: Context) : AppWidgetDataStore {

    /**
     * Backed by the file named app_widget_ids; every member reads and writes through this one
     * store.
     */
    private val Context.widgetPrefsDataStore: DataStore<Preferences> by preferencesDataStore(name = "app_widget_ids")

    /**
     * distinctUntilChanged drops emissions where the ids are unchanged, such as when only the
     * displayed flag flips.
     */
    override val idsFlow: Flow<Set<Int>> =
        context.widgetPrefsDataStore.data.map { prefs ->
            prefs[KEY_IDS].orEmpty().mapNotNull { it.toIntOrNull() }.toSet()
        }.distinctUntilChanged()

    override suspend fun setIds(ids: Set<Int>) {
        context.widgetPrefsDataStore.edit { prefs ->
            prefs[KEY_IDS] = ids.map(Int::toString).toSet()
        }
    }

    override suspend fun addId(id: Int) {
        context.widgetPrefsDataStore.edit { prefs ->
            val mutableSet = prefs[KEY_IDS].orEmpty().toMutableSet()
            // The store is written only when the id is new, so adding 5 to {"5"} leaves it
            // untouched.
            if (mutableSet.add(id.toString())) {
                prefs[KEY_IDS] = mutableSet
            }
        }
    }

    override suspend fun removeId(id: Int) {
        context.widgetPrefsDataStore.edit { prefs ->
            val mutableSet = prefs[KEY_IDS].orEmpty().toMutableSet()
            if (mutableSet.remove(id.toString())) {
                prefs[KEY_IDS] = mutableSet
            }
        }
    }

    // The widget screen is shown until it has been marked as displayed.
    override suspend fun isDisplayWidgetScreen(): Boolean {
        // A missing key yields null, and null != true, so a fresh store returns true.
        return context.widgetPrefsDataStore.data
            .map { it[KEY_HAS_DISPLAYED_WIDGET_SCREEN] }
            .firstOrNull() != true
    }

    override suspend fun setHasDisplayedWidgetScreen() {
        context.widgetPrefsDataStore.edit { prefs ->
            prefs[KEY_HAS_DISPLAYED_WIDGET_SCREEN] = true
        }
    }

    /**
     * Only the ids are emptied; the displayed flag keeps its value.
     */
    override suspend fun clear() {
        context.widgetPrefsDataStore.edit { prefs ->
            prefs[KEY_IDS] = emptySet()
        }
    }

    /**
     * Suspends until the first read of the store and returns that snapshot.
     */
    override suspend fun getIdsOnce(): Set<Int> = idsFlow.first()

    companion object {
        private val KEY_IDS = stringSetPreferencesKey("available_widget_ids")
        private val KEY_HAS_DISPLAYED_WIDGET_SCREEN =
            booleanPreferencesKey("has_displayed_widget_screen")
    }
}
