/*
 * Downloads word voice audio into a subdirectory of the app cache directory and tracks which files
 * may be served in an in-memory, access-ordered set capped at 256 names. prefetch fans URLs out on
 * the IO dispatcher, at most three at a time, into downloadIfAbsent. That method either refreshes
 * an existing file's position or downloads through a temporary file and then marks the file
 * available. Marking can push the oldest names out, and their files are deleted afterwards by
 * deletePrunedFiles unless they were marked again meanwhile. getCachedVoiceUri answers from the
 * set alone, so a file left on disk by an earlier process is served only after a prefetch marks it
 * again.
 */
package com.zalrarex.abceedanalytics.domain.usecase.videoPhrase

import android.content.Context
import android.net.Uri
import com.zalrarex.abceedanalytics.utils.extension.logWarn
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.net.URI
import java.net.URISyntaxException
import java.security.MessageDigest
import java.util.Collections
import java.util.LinkedHashSet
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * 単語音声は App Storage の `cacheDir` 配下に永続化する（OS キャッシュ削除で消えうる点に注意）。
 */
class VideoPhraseWordVoiceCacheImpl(
    private val context: Context,
) : VideoPhraseWordVoiceCache {

    /**
     * Built on first use, so an instance that never downloads creates no client. Connects and
     * writes time out after 20 seconds, reads after 30.
     */
    private val okHttpClient by lazy {
        OkHttpClient.Builder()
            .connectTimeout(20, TimeUnit.SECONDS)
            .writeTimeout(20, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .build()
    }

    /**
     * Names currently being downloaded. A second caller for the same name returns at once instead
     * of downloading it again. The set is synchronized because several prefetch coroutines add and
     * remove names concurrently.
     */
    private val inFlightFileNameSet: MutableSet<String> =
        Collections.synchronizedSet(mutableSetOf())

    /** 利用可能ファイルのLRU順（アクセス順）。*/
    private val availableFileNameSet = LinkedHashSet<String>()

    /** [availableFileNameSet] の読み書きの排他制御オブジェクト */
    private val availableFileNameLock = Any()


    /**
     * Recomputed from context.cacheDir on each access. download creates the directory with mkdirs
     * before writing.
     */
    private val cacheDir: File
        get() = File(context.cacheDir, CACHE_DIR_NAME)

    /**
     * 即時のコールバックではなく、呼び出し側が fileName 単位でファイルを削除する。
     * 具体的には [deletePrunedFiles] を呼ぶ。廃棄対象は先頭から [MAX_AVAILABLE_ENTRIES] 件を超える分が対象。
     */
    fun markAvailable(fileName: String): List<String> {
        // Removing then re-adding moves the name to the end, so iteration runs from least to most
        // recently marked. Example: with 256 names held, marking a new one makes the size 257, and
        // the first name is dropped and returned.
        synchronized(availableFileNameLock) {
            availableFileNameSet.remove(fileName)
            availableFileNameSet.add(fileName)
            val evictedFileNameList = mutableListOf<String>()
            while (availableFileNameSet.size > MAX_AVAILABLE_ENTRIES) {
                val oldestFileName = availableFileNameSet.iterator().next()
                availableFileNameSet.remove(oldestFileName)
                evictedFileNameList.add(oldestFileName)
            }
            return evictedFileNameList
        }
    }

    private fun removeAvailable(fileName: String) {
        synchronized(availableFileNameLock) {
            availableFileNameSet.remove(fileName)
        }
    }

    /**
     * Takes the same lock. Callers already holding it, such as deletePrunedFiles, re-enter it
     * because JVM monitors are reentrant.
     */
    private fun isAvailable(fileName: String): Boolean {
        return synchronized(availableFileNameLock) {
            fileName in availableFileNameSet
        }
    }

    /**
     * A zero-length file counts as missing, matching the check download makes before keeping a
     * file.
     */
    private fun isValidCacheFile(file: File): Boolean =
        file.exists() && file.length() > 0L

    /**
     * [markAvailable] が返したファイル名のうち、利用可能でないもののキャッシュファイルを削除するヘルパー。
     */
    fun deletePrunedFiles(evictedFileNameList: List<String>) {
        evictedFileNameList.forEach { fileName ->
            synchronized(availableFileNameLock) {
                // Checked again under the lock because the name may have been marked available
                // again after markAvailable returned it. Only files that are still evicted are
                // deleted.
                if (!isAvailable(fileName)) {
                    File(cacheDir, fileName).delete()
                }
            }
        }
    }

    /**
     * Blocking, and runs on the caller's thread, which prefetch places on the IO dispatcher. Any
     * failure throws. The finally block removes the temporary file in every case, so a partial
     * download never sits under the final name.
     */
    private fun download(voiceUrl: String, destFile: File) {
        destFile.parentFile?.mkdirs()
        val tmpFile = File(destFile.parentFile, destFile.name + TEMP_SUFFIX)
        try {
            val request = Request.Builder().url(voiceUrl).build()
            okHttpClient.newCall(request).execute().use { response ->
                if (!response.isSuccessful) {
                    // A non-2xx status aborts before anything is written.
                    throw IOException("HTTP error: ${response.code}")
                }
                val body = response.body ?: throw IOException("Empty response body")
                body.byteStream().use { input ->
                    FileOutputStream(tmpFile).use { output ->
                        input.copyTo(output)
                        output.flush()
                    }
                }
            }
            if (tmpFile.length() == 0L) {
                throw IOException("Empty file downloaded: ${destFile.name}")
            }
            // If the rename fails, the bytes are copied over instead, and the finally block then
            // deletes the temporary file.
            if (!tmpFile.renameTo(destFile)) {
                tmpFile.copyTo(destFile, overwrite = true)
            }
        } finally {
            tmpFile.delete()
        }
    }

    /**
     * On the hit path, an existing non-empty file is re-marked as most recent and any names it
     * pushes out are pruned, with no network access.
     */
    fun downloadIfAbsent(voiceUrl: String) {
        val fileName = wordVoiceCacheFileName(voiceUrl)
        val destFile = File(cacheDir, fileName)
        // The validity check and the marking share one hold of the lock, so no other marking or
        // pruning runs between them. A null result means a miss.
        val evictedOnHit = synchronized(availableFileNameLock) {
            if (isValidCacheFile(destFile)) markAvailable(fileName) else null
        }
        if (evictedOnHit != null) {
            deletePrunedFiles(evictedOnHit)
            return
        }
        // add returns false when another caller is already downloading this name, and this call
        // then returns without waiting for it.
        if (!inFlightFileNameSet.add(fileName)) {
            return
        }
        try {
            download(voiceUrl, destFile)
            deletePrunedFiles(markAvailable(fileName))
        } catch (e: Exception) {
            logWarn(e, false)
        } finally {
            // Released on every path, so a failed name can be attempted again.
            inFlightFileNameSet.remove(fileName)
        }
    }

    /**
     * Only the in-memory set is consulted, so no disk I/O is done. Any URL not marked in this
     * process returns null.
     */
    override fun getCachedVoiceUri(voiceUrl: String): Uri? {
        if (voiceUrl.isBlank()) return null
        val fileName = wordVoiceCacheFileName(voiceUrl)
        if (!isAvailable(fileName)) return null
        return File(cacheDir, fileName).let { file ->
            Uri.fromFile(file)
        }
    }

    override suspend fun prefetch(voiceUrlList: List<String>) {
        withContext(Dispatchers.IO) {
            // A fresh semaphore is created on each call, so it limits only that call to three
            // concurrent downloads. Separate prefetch calls each get their own limit.
            val semaphore = Semaphore(MAX_PARALLEL_DOWNLOADS)
            // Blank URLs are dropped. URLs that map to the same file name, such as ones that
            // differ only by query string, are fetched once.
            voiceUrlList
                .asSequence()
                .filter { it.isNotBlank() }
                .distinctBy { wordVoiceCacheFileName(it) }
                .map { voiceUrl ->
                    async {
                        semaphore.withPermit {
                            downloadIfAbsent(voiceUrl)
                        }
                    }
                }
                .toList()
                .awaitAll()
        }
    }

    /**
     * The name leaves the available set before its file is deleted, so getCachedVoiceUri stops
     * returning the Uri first. Blank URLs are ignored.
     */
    override suspend fun evict(voiceUrl: String) {
        if (voiceUrl.isBlank()) return
        val fileName = wordVoiceCacheFileName(voiceUrl)
        removeAvailable(fileName)
        withContext(Dispatchers.IO) {
            File(cacheDir, fileName).delete()
        }
    }

    companion object {
        private const val CACHE_DIR_NAME = "videoPhraseWordVoice"
        private const val TEMP_SUFFIX = ".tmp"
        private const val MAX_PARALLEL_DOWNLOADS = 3

        /**
         * Public cap on the names kept in the available set. Going past it makes markAvailable
         * evict from the oldest end.
         */
        const val MAX_AVAILABLE_ENTRIES = 256

        /**
         * URL を scheme・host・path に正規化し、その SHA-256 と末尾パスの拡張子から `{sha256}.{拡張子}` を返す。
         */
        internal fun wordVoiceCacheFileName(voiceUrl: String): String {
            // Falls back to the raw string when the URL cannot be parsed or lacks a scheme or
            // host.
            var voiceUrlPath = voiceUrl
            try {
                val uri = URI(voiceUrl)
                if (uri.scheme != null && uri.host != null) {
                    voiceUrlPath = uri.scheme + "://" + uri.host + (uri.path ?: "")
                }
            } catch (e: URISyntaxException) {
                logWarn(e)
            }
            val digest = MessageDigest.getInstance("SHA-256")
                .digest(voiceUrlPath.toByteArray(Charsets.UTF_8))
            // Each of the 32 digest bytes becomes two lowercase hex digits, 64 characters in
            // total.
            val hash = digest.joinToString(separator = "") { byte -> "%02x".format(byte) }
            // Takes the text after the last dot of the last path segment. If there is no slash, or
            // no dot in that segment, the extension is empty and the bare hash is returned.
            val extension = voiceUrlPath.substringAfterLast('/', "").substringAfterLast('.', "")
            return if (extension.isNotEmpty()) {
                "$hash.$extension"
            } else {
                hash
            }
        }

    }
}
