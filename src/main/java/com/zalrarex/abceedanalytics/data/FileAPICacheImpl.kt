package com.zalrarex.abceedanalytics.data

import android.content.Context
import android.util.Log
import java.io.File
import java.io.IOException
import java.lang.ref.WeakReference
import java.nio.file.Files
import java.nio.file.StandardCopyOption
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors
import java.util.concurrent.locks.ReentrantReadWriteLock
import kotlin.concurrent.write
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.launch

/**
 * File-based implementation of [IApiCache].
 *
 * Stores each key-value pair in a separate file within a dedicated cache directory.
 * Features:
 * - Per-key read-write locks guarding writes and deletions
 * - Atomic writes using temporary file and move operation
 * - Efficient key-based file naming (hashes long keys)
 * - Prefix-based bulk operations
 * - In-memory write buffering via Editor
 *
 * @param context Application context for accessing file storage.
 */
class FileAPICacheImpl(private val context: Context) : IApiCache {

    /**
     * Created on first access under the app's private files directory, so construction does no
     * disk I/O.
     */
    private val cacheDir: File by lazy {
        File(context.filesDir, API_CACHE_DIR_NAME).apply { if (!exists()) mkdirs() }
    }

    /**
     * Map of key to file-specific locks using weak references for memory efficiency.
     */
    private val fileLocks = ConcurrentHashMap<String, WeakReference<ReentrantReadWriteLock>>()

    /**
     * Clears lock entries whose locks have been garbage collected.
     */
    private fun clearUnusedLock() {
        // Directly iterate over the entry set for efficiency
        val iterator = fileLocks.entries.iterator()
        // ConcurrentHashMap iterators tolerate concurrent updates, so entries can be removed
        // mid-iteration without ConcurrentModificationException.
        while (iterator.hasNext()) {
            val entry = iterator.next()
            if (entry.value.get() == null) {
                iterator.remove()
            }
        }
    }

    /**
     * Returns all cache file keys that start with the given prefix.
     *
     * @param prefix The prefix to match against cache keys.
     * @return List of matching keys.
     */
    private fun getApiFilesWithPrefix(prefix: String): List<String> {
        if (!cacheDir.exists() || !cacheDir.isDirectory) return emptyList()
        return try {
            // listFiles returns null on an I/O error, which also yields an empty list. Keys stored
            // under their hash come back as the hash digits. The ".tmp" files never match because
            // they do not end in the cache extension.
            cacheDir.listFiles()
                ?.filter { it.name.startsWith("$API_CACHE_PREFIX$prefix") && it.name.endsWith(CACHE_FILE_EXT) && it.isFile }
                ?.map { it.name.removePrefix(API_CACHE_PREFIX).removeSuffix(CACHE_FILE_EXT) }
                ?: emptyList()
        } catch (e: Exception) {
            Log.e(TAG, "List files failed", e)
            emptyList()
        }
    }

    /**
     * Generates the cache file for a given key.
     * Uses hash for keys longer than 100 characters.
     *
     * @param key The cache key.
     * @return File object to use for caching.
     */
    private fun getFileForKey(key: String): File {
        // Keys of up to 100 characters appear verbatim in the file name. Longer keys become the
        // decimal String.hashCode, which may be negative, e.g. "api_cache_-12345.cache".
        val safeKey = if (key.length > 100) key.hashCode().toString() else key
        return File(cacheDir, "$API_CACHE_PREFIX${safeKey}$CACHE_FILE_EXT")
    }

    /**
     * Retrieves or creates a read-write lock for a specific key.
     * Uses weak references to allow garbage collection when not in use.
     *
     * @param key The cache key.
     * @return Lock instance for the key.
     */
    private fun getOrCreateLock(key: String): ReentrantReadWriteLock {
        fileLocks[key]?.get()?.let { return it }

        // Keep a strong reference so the new lock cannot be collected before it is returned.
        val lock = ReentrantReadWriteLock()
        val newWeakRef = WeakReference(lock)
        // putIfAbsent is atomic, so of two racing callers only one registration wins.
        val existingWeakRef = fileLocks.putIfAbsent(key, newWeakRef)

        if (existingWeakRef != null) {
            // Another thread registered a lock first; use it while it is still alive.
            existingWeakRef.get()?.let { return it }

            // The registered lock was already collected, so replace its entry. Only one caller can
            // swap out the dead entry; any other caller retries and picks up the live lock.
            if (!fileLocks.replace(key, existingWeakRef, newWeakRef)) return getOrCreateLock(key)
        }

        // The caller's strong reference keeps this lock alive for as long as it is held.
        return lock
    }

    /**
     * Reads the first line of the file associated with a key.
     *
     * @param key The cache key.
     * @param parser Function to convert the string value to the desired type.
     * @return Parsed value or null if not found/failed.
     */
    private fun <T> readValue(key: String, parser: (String) -> T?): T? {
        val file = getFileForKey(key)

        // Reads take no lock. The atomic move in writeValue means a reader sees either the old
        // file or the new one.
        if (!file.exists()) return null

        return try {
            // Only the first line is returned, so a stored "a\nb" reads back as "a". An empty file
            // gives null, so putString(key, "") later reads as defaultValue.
            file.bufferedReader(Charsets.UTF_8).use { reader ->
                reader.readLine()?.let { parser(it) }
            }
        } catch (e: IOException) {
            Log.e(TAG, "Read error: $key", e)
            null
        }
    }

    /**
     * Removes the cache file associated with a key.
     *
     * @param key The cache key to remove.
     */
    private fun removeFile(key: String) {
        val file = getFileForKey(key)
        // Locks are keyed by the caller's key, not by the file name derived from it.
        val lock = getOrCreateLock(key)
        lock.write {
            try {
                // A missing file is a no-op, and a failed delete is not reported.
                if (file.exists()) file.delete()
            } catch (e: Exception) {
                Log.e(TAG, "Delete error: $key", e)
            }
        }
    }

    /**
     * Writes a string value to a file associated with a key.
     * Uses a temporary file and atomic move for safety.
     *
     * @param key The cache key.
     * @param value The string value to write.
     */
    private fun writeValue(key: String, value: String) {
        val file = getFileForKey(key)
        val lock = getOrCreateLock(key)
        // The temp file sits in the same directory so the move stays on one filesystem and can be
        // atomic.
        val tempFile = File("${file.absolutePath}.tmp")
        lock.write {
            try {
                tempFile.bufferedWriter(Charsets.UTF_8)
                    .use { it.write(value) }
                Files.move(
                    tempFile.toPath(),
                    file.toPath(),
                    StandardCopyOption.REPLACE_EXISTING,
                    StandardCopyOption.ATOMIC_MOVE
                )
            } catch (e: IOException) {
                Log.e(TAG, "Write error: $key", e)
                // Discards a partial temp file so it is not reused by the next write.
                tempFile.delete()
            }
        }
        // Pruning runs after the lock is released, so this write's lock is not held during the
        // scan.
        clearUnusedLock()
    }

    override fun edit(): IApiCache.Editor = Editor(fileApiCache = this)

    override fun getBoolean(key: String, defaultValue: Boolean): Boolean =
        readValue(key) {
            // Only exact lowercase "true"/"false", as written by Boolean.toString, are accepted.
            // Anything else yields defaultValue.
            when (it) {
                "true" -> true
                "false" -> false
                else -> defaultValue
            }
        } ?: defaultValue

    override fun getFloat(key: String, defaultValue: Float): Float =
        readValue(key) {
            try {
                // Float.toString round-trips, e.g. 1.5f is stored as "1.5" and parsed back to
                // 1.5f.
                it.toFloat()
            } catch (e: NumberFormatException) {
                Log.e(TAG, "Float parse error: $key", e)
                defaultValue
            }
        } ?: defaultValue

    override fun getString(key: String, defaultValue: String?): String? =
        readValue(key) { it } ?: defaultValue

    /**
     * Editor for batching multiple cache operations.
     * Changes are buffered in memory until [commit] or [apply] is called.
     *
     * @param fileApiCache Reference to the parent cache instance.
     */
    class Editor(private val fileApiCache: FileAPICacheImpl) : IApiCache.Editor {
        /** Map of pending key-value writes. */
        private val pendingWrites = mutableMapOf<String, String>()

        /** Set of keys pending removal. */
        private val pendingRemovals = mutableSetOf<String>()

        /**
         * Commits all changes to disk.
         *
         * @param writes Map of key-value pairs to write.
         * @param removals Set of keys to remove.
         */
        private fun commitInternal(writes: Map<String, String>, removals: Set<String>) {
            (writes.keys + removals).toList().forEach { key ->
                if (removals.contains(key)) fileApiCache.removeFile(key)
                else if (writes.containsKey(key)) fileApiCache.writeValue(
                    key,
                    writes[key]!!
                )
            }
        }

        /**
         * Asynchronously commits all pending changes.
         * Clears buffers before launching the coroutine to prevent race conditions.
         */
        override fun apply() {
            // Snapshots let the editor be reused at once. Later puts do not leak into this
            // background commit.
            val writesToCommit = pendingWrites.toMap()
            val removalsToCommit = pendingRemovals.toSet()
            pendingWrites.clear()
            pendingRemovals.clear()

            // Each apply gets its own coroutine on a single shared thread, so separate apply
            // calls finish in the order they were made.
            CoroutineScope(applyDispatcher).launch {
                commitInternal(writesToCommit, removalsToCommit)
            }
        }

        override fun clear(): IApiCache.Editor {
            // Captures only files present now. Entries written after this call are not removed.
            fileApiCache.getApiFilesWithPrefix("").forEach { pendingRemovals.add(it) }
            pendingWrites.clear()
            return this
        }

        /**
         * Synchronously commits all pending changes.
         */
        override fun commit() {
            // Runs on the calling thread. If a key is both written and removed, removal wins.
            commitInternal(pendingWrites, pendingRemovals)
            pendingWrites.clear()
            pendingRemovals.clear()
        }

        override fun putBoolean(key: String, value: Boolean): IApiCache.Editor {
            // The latest put or remove for a key overrides the earlier one.
            pendingWrites[key] = value.toString()
            pendingRemovals.remove(key)
            return this
        }

        override fun putFloat(key: String, value: Float): IApiCache.Editor {
            pendingWrites[key] = value.toString()
            pendingRemovals.remove(key)
            return this
        }

        override fun putString(key: String, value: String): IApiCache.Editor {
            pendingWrites[key] = value
            pendingRemovals.remove(key)
            return this
        }

        override fun remove(key: String): IApiCache.Editor {
            pendingRemovals.add(key)
            pendingWrites.remove(key)
            return this
        }

        override fun removeAllWithPrefix(prefix: String): IApiCache.Editor {
            // Matches files already on disk. A pending write with the prefix and no file yet is
            // kept.
            fileApiCache.getApiFilesWithPrefix(prefix).forEach { keyToRemove ->
                pendingRemovals.add(keyToRemove)
                pendingWrites.remove(keyToRemove)
            }
            return this
        }
    }

    companion object {
        /** Logging tag. */
        private const val TAG = "FileAPICache"

        /** Single-threaded dispatcher that runs apply commits in call order. */
        private val applyDispatcher = Executors.newSingleThreadExecutor().asCoroutineDispatcher()

        /** Directory name for cache storage. */
        private const val API_CACHE_DIR_NAME = "api_cache"

        /** File name prefix for cache files. */
        private const val API_CACHE_PREFIX = "api_cache_"

        /** File extension for cache files. */
        private const val CACHE_FILE_EXT = ".cache"
    }
}
