package com.zalrarex.abceedanalytics.data.datastore

import kotlinx.coroutines.flow.Flow

/**
 * Contract only; persistence and threading are left to the implementing class.
 */
interface AppWidgetDataStore {
    /** stream of the stored ids */
    val idsFlow: Flow<Set<Int>>

    /** one-shot snapshot of the stored ids */
    suspend fun getIdsOnce(): Set<Int>

    /** replace the entire set */
    suspend fun setIds(ids: Set<Int>)

    /** add / remove single entries */
    suspend fun addId(id: Int)
    suspend fun removeId(id: Int)
    suspend fun isDisplayWidgetScreen(): Boolean
    suspend fun setHasDisplayedWidgetScreen()
    suspend fun clear()
}
