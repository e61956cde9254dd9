package com.zalrarex.abceedanalytics.data

/**
 * A persistent key-value cache interface supporting multiple data types.
 *
 * Provides an API for storing and retrieving primitive values and strings.
 * Implementations can use various storage backends (e.g., SharedPreferences, files, databases).
 *
 * @see Editor for batching multiple cache operations.
 */
interface IApiCache {
    /**
     * Retrieves a boolean value for the given key.
     *
     * @param key The cache key.
     * @param defaultValue Value to return if key doesn't exist.
     * @return The cached boolean value or defaultValue.
     */
    fun getBoolean(key: String, defaultValue: Boolean): Boolean

    /**
     * Retrieves a float value for the given key.
     *
     * @param key The cache key.
     * @param defaultValue Value to return if key doesn't exist.
     * @return The cached float value or defaultValue.
     */
    fun getFloat(key: String, defaultValue: Float): Float

    /**
     * Retrieves a string value for the given key.
     *
     * @param key The cache key.
     * @return The cached string value or defaultValue.
     */
    fun getString(key: String, defaultValue: String? = null): String?

    /**
     * Creates a new [Editor] instance for batching cache operations.
     * Must call [Editor.apply] or [Editor.commit] to persist changes.
     *
     * @return A new Editor instance.
     */
    fun edit(): Editor

    /**
     * Editor for batching multiple cache operations efficiently.
     * Changes are buffered in memory until [commit] or [apply] is called.
     */
    interface Editor {
        /**
         * Asynchronously persists all buffered changes.
         * Returns immediately, with changes committed in background.
         */
        fun apply()

        /**
         * Marks all cached entries for removal.
         *
         * @return This editor for method chaining.
         */
        fun clear(): Editor

        /**
         * Synchronously persists all buffered changes.
         * Blocks until all changes are committed to storage.
         */
        fun commit()

        /**
         * Buffers a boolean value for storage.
         *
         * @param key The cache key.
         * @param value The boolean value to store.
         * @return This editor for method chaining.
         */
        fun putBoolean(key: String, value: Boolean): Editor

        /**
         * Buffers a float value for storage.
         *
         * @param key The cache key.
         * @param value The float value to store.
         * @return This editor for method chaining.
         */
        fun putFloat(key: String, value: Float): Editor

        /**
         * Buffers a string value for storage.
         *
         * @param key The cache key.
         * @param value The string value to store.
         * @return This editor for method chaining.
         */
        fun putString(key: String, value: String): Editor

        /**
         * Marks a key and its value for removal.
         *
         * @param key The cache key to remove.
         * @return This editor for method chaining.
         */
        fun remove(key: String): Editor

        /**
         * Marks all keys that start with the given prefix for removal.
         *
         * @param prefix The prefix to match against keys.
         * @return This editor for method chaining.
         */
        fun removeAllWithPrefix(prefix: String): Editor
    }
}

/**
 * Runs [action] on a new [IApiCache.Editor] and applies it, as SharedPreferences.edit {} does.
 */
inline fun IApiCache.edit(action: IApiCache.Editor.() -> Unit) = edit().apply(action).apply()
