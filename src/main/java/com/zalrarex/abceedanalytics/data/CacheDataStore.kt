package com.zalrarex.abceedanalytics.data

import com.zalrarex.abceedanalytics.presentation.common.AllOpen
import com.squareup.moshi.Moshi

/**
* A general Cache datastore that allows for initializing cache using [ref] and
* generate Moshi adapter using [moshi]
*/
@AllOpen
open class CacheDataStore(
    val ref: IApiCache,
    val moshi: Moshi
) {
    fun <T> findCache(tableName: String, c: Class<T>): T? {
        val adapter = moshi.adapter<T>(c)
        val cache = ref.getString(tableName, "") ?: ""
        // A missing or empty entry returns null, and malformed JSON is caught and also returns
        // null.
        return if (cache.isNotEmpty())
            try {
                adapter.fromJson(cache)
            } catch (ignored: Exception) {
                null
            }
        else
            null
    }

    /**
     * Stores res as JSON under tableName, in the form findCache reads back.
     */
    fun <T> setCache(tableName: String, res: T, c: Class<T>) {
        val adapter = moshi.adapter (c)
        ref.edit().putString(tableName, adapter.toJson(res)).apply()
    }
}
