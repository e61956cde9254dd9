/*
 * Wraps zip extraction with one marker file per owner, so an extraction that threw can be detected
 * later through isDirty. publish locks on the destination directory, marks every owner, extracts,
 * then clears the markers. Marker names are the SHA-256 hex of the owner's fields. Two internal
 * hooks can replace the marker check and the file operation passed to ZipUtils.
 */
package com.zalrarex.abceedanalytics.utils

import android.content.Context

import java.io.File
import java.io.IOException
import java.nio.file.Files
import java.nio.file.NoSuchFileException
import java.nio.file.attribute.BasicFileAttributes
import java.security.MessageDigest

/**
 * Serializes contents zip extraction per destination, tracks each owner
 * separately, and drops ownership only after the zip is fully extracted
 * without throwing. Markers live under the context's private files dir.
 */
internal class ContentsZipPublisher(context: Context) {
    private val context: Context = context

    fun publish(zipFile: File, destDir: File, owners: Set<ContentsZipOwner>) {
        // The lock comes from the companion map, so publishers in the same process, even separate
        // instances, do not extract into the same directory at once.
        synchronized(lockFor(destDir)) {
            owners.forEach { mark(it) }
            ZipUtils.unArchiveZip(
                zipFile,
                destDir,
                publishFileOperationFactory?.invoke() ?: ZipUtils.DEFAULT_PUBLISH_FILE_OPERATION,
            )
            // This is reached only if every mark and the extraction return normally. A throw skips
            // it and leaves the markers in place.
            owners.forEach { clear(it) }
        }
    }

    fun isDirty(owner: ContentsZipOwner): Boolean =
        markerState(markerFile(owner)) != MarkerState.ABSENT

    private fun mark(owner: ContentsZipOwner) {
        val marker = markerFile(owner)
        when (markerState(marker)) {
            MarkerState.PRESENT -> Unit
            MarkerState.ABSENT -> {
                marker.parentFile?.mkdirs()
                marker.createNewFile()
                // The state is re-checked after createNewFile, so a failed create or an UNKNOWN
                // lookup stops publish before anything is extracted.
                if (markerState(marker) != MarkerState.PRESENT) {
                    throw IOException("failed to record contents zip publish start")
                }
            }
            MarkerState.UNKNOWN -> throw IOException("contents zip publish record state is unknown")
        }
        if (!marker.isFile) {
            throw IOException("contents zip record path is not a regular file")
        }
    }

    private fun clear(owner: ContentsZipOwner) {
        val marker = markerFile(owner)
        marker.delete()
        if (markerState(marker) != MarkerState.ABSENT) {
            throw IOException("failed to clear contents zip publish record")
        }
    }

    private fun markerFile(owner: ContentsZipOwner): File =
        File(File(context.filesDir, MARKER_DIR_RELATIVE_PATH), markerFileName(owner))

    private fun markerFileName(owner: ContentsZipOwner): String =
        MessageDigest.getInstance("SHA-256")
            .digest("${owner.idTest.length}:${owner.idTest}:${owner.numPart}".toByteArray())
            .joinToString(separator = "") { "%02x".format(it) }

    private fun markerState(marker: File): MarkerState {
        // A non-null hook result replaces the file-system check entirely.
        markerStateLookup?.invoke(marker)?.let { return it }
        return try {
            Files.readAttributes(marker.toPath(), BasicFileAttributes::class.java)
            MarkerState.PRESENT
        } catch (e: NoSuchFileException) {
            MarkerState.ABSENT
        } catch (e: IOException) {
            MarkerState.UNKNOWN
        } catch (e: RuntimeException) {
            MarkerState.UNKNOWN
        }
    }

    enum class MarkerState { ABSENT, PRESENT, UNKNOWN }

    internal var markerStateLookup: ((File) -> MarkerState)? = null

    internal var publishFileOperationFactory: (() -> ZipUtils.PublishFileOperation)? = null

    internal fun recordFile(owner: ContentsZipOwner): File = markerFile(owner)

    companion object {
        private val LOCKS = HashMap<String, Any>()
        private const val MARKER_DIR_RELATIVE_PATH = ".contents_zip_recovery/v1"

        private fun lockFor(destDir: File): Any {
            // The canonical path lets different spellings of one directory share a lock, and the
            // absolute path is used if canonicalisation throws. Lock entries are created on demand
            // and never removed here.
            val key = try {
                destDir.canonicalPath
            } catch (e: IOException) {
                destDir.absolutePath
            }
            return synchronized(LOCKS) {
                LOCKS.getOrPut(key) { Any() }
            }
        }
    }
}
