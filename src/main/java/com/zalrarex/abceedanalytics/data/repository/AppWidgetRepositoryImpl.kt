/*
 * Passes every call unchanged to AppWidgetDataStore, which holds all state. The repository adds no
 * caching, validation or thread switching.
 */
package com.zalrarex.abceedanalytics.data.repository

import com.zalrarex.abceedanalytics.data.datastore.AppWidgetDataStore
import kotlinx.coroutines.flow.Flow

internal class AppWidgetRepositoryImpl(
    private val widgetDataStore: AppWidgetDataStore,
) : AppWidgetRepository {

    /**
     * Taken once at construction, this is the data store's own flow, so collectors see its updates
     * directly.
     */
    override val idsFlow: Flow<Set<Int>> = widgetDataStore.idsFlow

    override suspend fun getIdsOnce(): Set<Int> {
        return widgetDataStore.getIdsOnce()
    }

    override suspend fun addId(id: Int) {
        widgetDataStore.addId(id)
    }

    override suspend fun removeId(id: Int) {
        widgetDataStore.removeId(id)
    }

    override suspend fun setIds(ids: Set<Int>) {
        widgetDataStore.setIds(ids)
    }

    override suspend fun clear() {
        widgetDataStore.clear()
    }

    override suspend fun isDisplayWidgetScreen(): Boolean = widgetDataStore.isDisplayWidgetScreen()

    override suspend fun setHasDisplayedWidgetScreen() {
        widgetDataStore.setHasDisplayedWidgetScreen()
    }
}
