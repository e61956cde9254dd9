package com.zalrarex.abceedanalytics.data.datastore.ebook

import android.content.Context

import com.zalrarex.abceedanalytics.entity.api.v1.ebook.EbookResponse
import com.zalrarex.abceedanalytics.utils.extension.logError

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi

import java.io.File
import java.io.FileOutputStream
import java.io.InputStream

/**
 * Single source of truth for all local ebook-related file I/O.
 *
 * Responsibilities:
 * - Persistent storage  (filesDir)
 * - Cache storage       (cacheDir)
 * - Promoting cache → persistent and copying persistent files back to cache
 *
 * No coroutine/dispatcher knowledge lives here; callers are responsible for
 * choosing the correct dispatcher for each call.
 */
class EbookLocalStorage(
    private val context: Context,
    private val moshi: Moshi
) {

    companion object {
        private const val EBOOK_DIR = "ebook"
        private const val AUDIO_DIR = "audio"
        private const val AUDIO_EXTENSION = ".mp3"
        private const val TMP_SUFFIX = ".tmp"

        private const val EBOOK_RESPONSE_FILE_NAME = "ebook_response.json"
        /**
         * The presence of this file in the persistent directory is all that isDownloaded checks.
         * The PDF and audio files are not looked at.
         */
        private const val METADATA_FILE_NAME = "metadata.json"
    }

    // ── Moshi adapters ────────────────────────────────────────────────────────
    private val ebookResponseAdapter: JsonAdapter<EbookResponse> by lazy {
        moshi.adapter(EbookResponse::class.java)
    }

    private val metadataJsonAdapter: JsonAdapter<EbookLocalMetadata> by lazy {
        moshi.adapter(EbookLocalMetadata::class.java)
    }

    private fun audioFileName(assetKey: String): String = "$assetKey$AUDIO_EXTENSION"
    /**
     * For example, assetKey "a1" gives "audio/a1.mp3", relative to the book directory.
     */
    private fun audioFilePath(assetKey: String): String = "$AUDIO_DIR/${audioFileName(assetKey)}"

    // ── internal helpers ──────────────────────────────────────────────────────
    private fun promoteTmpToTarget(tmpFile: File, target: File) {
        // renameTo can fail, for example when the target already exists on some filesystems. In
        // that case the bytes are copied over any existing target and the tmp file is removed, so
        // the target ends up with the new content either way.
        if (!tmpFile.renameTo(target)) {
            tmpFile.copyTo(target, overwrite = true)
            tmpFile.delete()
        }
    }

    /** Reads and parses [file] with [adapter]; returns `null` if missing or unreadable. */
    private fun <T> readJson(file: File, adapter: JsonAdapter<T>): T? {
        if (!file.exists()) return null
        return try {
            // A parse failure is logged and turned into null, the same result as a missing file. A
            // JSON literal null also yields null.
            file.bufferedReader().use { adapter.fromJson(it.readText()) }
        } catch (ex: Exception) {
            logError(ex)
            null
        }
    }

    private fun <T> writeJson(file: File, adapter: JsonAdapter<T>, content: T) {
        file.bufferedWriter().use { it.write(adapter.toJson(content)) }
    }

    private fun copyFileViaTmp(source: File, target: File) {
        // The parent directory must exist before the tmp file can be opened.
        target.parentFile?.mkdirs()
        // The staging file sits beside the target, e.g. ".../audio/a1.mp3" is staged as
        // ".../audio/a1.mp3.tmp". This keeps the target from being seen half-written.
        val tmp = File("${target.absolutePath}$TMP_SUFFIX")
        try {
            source.inputStream().use { input ->
                tmp.outputStream().use { output ->
                    input.copyTo(output)
                }
            }
            promoteTmpToTarget(tmp, target)
        } catch (ex: Exception) {
            // A failed copy leaves no staging file behind, and the error still reaches the caller.
            tmp.delete()
            throw ex
        }
    }

    /** Sum all file sizes under a directory (bytes). Returns 0 if the dir does not exist. */
    private fun dirSize(dir: File): Long =
        if (dir.exists()) dir.walk().filter { it.isFile }.sumOf { it.length() } else 0L

    // ── directory helpers ─────────────────────────────────────────────────────
    private fun ebookPersistentDir(idBook: String): File =
        File(context.filesDir, "$EBOOK_DIR/$idBook")

    private fun ebookCacheDir(idBook: String): File =
        File(context.cacheDir, "$EBOOK_DIR/$idBook")

    private fun ebookCacheAudioDir(idBook: String): File =
        File(ebookCacheDir(idBook), AUDIO_DIR)

    // ── root directories ─────────────────────────────────────────────────────
    private fun ebookRootFilesDir(): File = File(context.filesDir, EBOOK_DIR)
    private fun ebookRootCacheDir(): File = File(context.cacheDir, EBOOK_DIR)

    private fun pdfFileName(idBook: String): String = "$idBook.pdf"

    // ── generic helpers ───────────────────────────────────────────────────────
    fun isDownloaded(idBook: String): Boolean = File(ebookPersistentDir(idBook), METADATA_FILE_NAME).exists()

    // ── cache operations (writing) ────────────────────────────────────────────

    /**
     * Persists the [ebookResponse] JSON to the cache directory, creating the directory if needed.
     */
    fun saveEbookResponseToCache(
        idBook: String,
        ebookResponse: EbookResponse
    ) {
        // The directory must exist before bufferedWriter can create the file.
        val dir = ebookCacheDir(idBook).apply { mkdirs() }
        writeJson(File(dir, EBOOK_RESPONSE_FILE_NAME), ebookResponseAdapter, ebookResponse)
    }

    /**
     * Persists the [metadata] JSON to the cache directory, creating the directory if needed.
     */
    fun saveMetadataToCache(
        idBook: String,
        metadata: EbookLocalMetadata
    ) {
        val dir = ebookCacheDir(idBook).apply { mkdirs() }
        writeJson(File(dir, METADATA_FILE_NAME), metadataJsonAdapter, metadata)
    }

    /** Streams [pdfStream] to the cache PDF file and returns the resulting [File]. */
    fun writePdfToCache(
        idBook: String,
        pdfStream: InputStream
    ): File {
        val dir = ebookCacheDir(idBook).apply { mkdirs() }
        val target = File(dir, pdfFileName(idBook))
        // The PDF is written in place with no tmp staging. pdfStream stays open for the caller to
        // close.
        FileOutputStream(target).use { output -> pdfStream.copyTo(output) }
        return target
    }

    /** Creates the cache audio sub‑directory. */
    fun ensureCacheAudioDir(idBook: String) {
        ebookCacheAudioDir(idBook).mkdirs()
    }

    /**
     * Streams [audioStream] to the cache audio file named by [assetKey].
     */
    fun saveAudioToCache(
        idBook: String,
        assetKey: String,
        audioStream: InputStream
    ) {
        // The audio directory is not created here, so ensureCacheAudioDir must run first.
        // Otherwise opening the tmp stream throws and the exception is rethrown.
        val target = File(ebookCacheAudioDir(idBook), audioFileName(assetKey))
        val tmp = File("${target.absolutePath}$TMP_SUFFIX")
        try {
            // copyTo leaves audioStream open; the caller closes it.
            tmp.outputStream().use { output -> audioStream.copyTo(output) }
            promoteTmpToTarget(tmp, target)
        } catch (ex: Exception) {
            tmp.delete()
            throw ex
        }
    }

    // ── cache operations (reading) ────────────────────────────────────────────

    /** Returns the cached PDF [File], or `null` if it does not exist yet. */
    fun readCachedPdfFile(idBook: String): File? =
        File(ebookCacheDir(idBook), pdfFileName(idBook)).takeIf { it.exists() }

    fun readCachedMetadata(idBook: String): EbookLocalMetadata? =
        readJson(File(ebookCacheDir(idBook), METADATA_FILE_NAME), metadataJsonAdapter)

    // ── persistent → cache copies ────────────────────────────────────────────

    /**
     * Copies the persisted audio file for [assetKey] into the cache audio directory.
     * Returns `false` if the persisted audio file does not exist.
     */
    fun copyPersistentAudioToCache(idBook: String, assetKey: String): Boolean {
        val source = File(ebookPersistentDir(idBook), audioFilePath(assetKey))
        // Returns false without creating any cache directory.
        if (!source.exists()) return false
        copyFileViaTmp(source, File(ebookCacheAudioDir(idBook), audioFileName(assetKey)))
        return true
    }

    /**
     * Copies the persisted PDF and metadata into the cache directory.
     * Returns `false` if either persisted file is missing.
     */
    fun copyPersistentPdfAndMetadataToCache(idBook: String): Boolean {
        val persistentPdf = File(ebookPersistentDir(idBook), pdfFileName(idBook))
        val persistentMetadata = File(ebookPersistentDir(idBook), METADATA_FILE_NAME)
        // Both files are checked before either is copied, so a missing file leaves the cache
        // unchanged.
        if (!persistentPdf.exists() || !persistentMetadata.exists()) return false
        val cacheDir = ebookCacheDir(idBook).apply { mkdirs() }
        // The PDF is copied before the metadata, so a failure here means the metadata is not
        // copied.
        copyFileViaTmp(persistentPdf, File(cacheDir, pdfFileName(idBook)))
        copyFileViaTmp(persistentMetadata, File(cacheDir, METADATA_FILE_NAME))
        return true
    }

    // ── cache → persistent promotion ─────────────────────────────────────────

    /**
     * Moves the full cache directory for this book to persistent storage,
     * replacing any existing persistent copy.
     */
    fun promoteCacheToPersistent(idBook: String) {
        val persistentDir = ebookPersistentDir(idBook)
        val cacheDir = ebookCacheDir(idBook)
        // With no cache for this book, the persistent copy is left untouched.
        if (!cacheDir.exists()) return

        // The old persistent copy is removed before the rename. Between this delete and the move,
        // the book has no persistent files at all.
        persistentDir.deleteRecursively()
        // The rename needs the parent directory to exist.
        persistentDir.parentFile?.mkdirs()
        // A rename fails across filesystems or when the target is a non-empty directory. The
        // fallback copies everything and then clears the cache, so the book ends up only in
        // persistent storage in both cases.
        if (!cacheDir.renameTo(persistentDir)) {
            // Fallback: copy then delete from cache
            cacheDir.copyRecursively(persistentDir, overwrite = true)
            cacheDir.deleteRecursively()
        }
    }

    // ── persistent operations ─────────────────────────────────────────────────

    fun readPersistentMetadata(idBook: String): EbookLocalMetadata? =
        readJson(File(ebookPersistentDir(idBook), METADATA_FILE_NAME), metadataJsonAdapter)

    /**
     * Reads the persisted PDF file, or `null` if not present.
     */
    fun readPersistentPdfFile(idBook: String): File? =
        File(ebookPersistentDir(idBook), pdfFileName(idBook)).takeIf { it.exists() }

    /** Returns the persisted audio [File], or `null` if missing. */
    fun readPersistentAudioFile(idBook: String, assetKey: String): File? =
        File(ebookPersistentDir(idBook), audioFilePath(assetKey)).takeIf { it.exists() }

    /** Returns the persisted [EbookResponse], or `null` if missing or unreadable. */
    fun readPersistentEbookResponse(idBook: String): EbookResponse? =
        readJson(File(ebookPersistentDir(idBook), EBOOK_RESPONSE_FILE_NAME), ebookResponseAdapter)

    // ── cleanup operations ────────────────────────────────────────────────────

    /** Recursively deletes the cache folder for this book (safe to call when it does not exist). */
    fun deleteCache(idBook: String): Boolean = ebookCacheDir(idBook).deleteRecursively()

    /** Recursively deletes the persistent folder for this book (safe to call when it does not exist). */
    fun deletePersistent(idBook: String): Boolean = ebookPersistentDir(idBook).deleteRecursively()

    /** Deletes both the persistent and cache root directories of all ebooks. */
    fun deleteAll() {
        // Both roots are removed unconditionally, and the delete results are not reported.
        ebookRootFilesDir().deleteRecursively()
        ebookRootCacheDir().deleteRecursively()
    }

    // ── size helpers ─────────────────────────────────────────────────────────

    /** Total disk space consumed by all ebooks (persistent + cache), in bytes. */
    fun totalSizeInByte(): Long =
        dirSize(ebookRootFilesDir()) + dirSize(ebookRootCacheDir())
}
