/*
 * Declares storage for the set of app widget ids, readable as a Flow or once. It also holds a flag
 * for whether the widget screen was shown.
 */
package com.zalrarex.abceedanalytics.data.repository

import kotlinx.coroutines.flow.Flow

interface AppWidgetRepository {
    val idsFlow: Flow<Set<Int>>
    suspend fun getIdsOnce(): Set<Int>
    suspend fun addId(id: Int)
    suspend fun removeId(id: Int)
    suspend fun setIds(ids: Set<Int>)
    suspend fun clear()
    suspend fun isDisplayWidgetScreen(): Boolean
    suspend fun setHasDisplayedWidgetScreen()
}
