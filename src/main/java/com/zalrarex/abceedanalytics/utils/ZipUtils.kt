/*
 * Extracts a zip into a hidden staging directory, NFC-normalizes entry names one level inside its
 * subdirectories, then moves every file into the destination through a pluggable move operation.
 * Existing directories are merged rather than replaced, and the staging directory is removed in a
 * finally block. The zip is deleted after a successful publish or after a failed extraction. If
 * extraction fails and the zip still exists afterwards, ResidualArchiveException wraps the
 * original error.
 */
package com.zalrarex.abceedanalytics.utils

import java.io.File
import java.io.IOException
import java.text.Normalizer
import java.util.UUID
import org.zeroturnaround.zip.ZipUtil

internal object ZipUtils {

    fun interface PublishFileOperation {
        fun move(source: File, target: File): Boolean
    }

    class ResidualArchiveException(
        message: String,
        cause: Throwable,
    ) : IOException(message, cause)

    private const val STAGING_DIR_PREFIX = ".unzip_staging_"

    /**
     * File.renameTo returns false instead of throwing when it fails, for example across
     * filesystems.
     */
    val DEFAULT_PUBLISH_FILE_OPERATION: PublishFileOperation = PublishFileOperation { source, target ->
        source.renameTo(target)
    }

    private fun createStagingDir(destDir: File): File {
        // The staging directory goes in destDir's parent, or inside destDir when there is no
        // parent; the random UUID keeps separate calls apart.
        val parent = destDir.parentFile ?: destDir
        val stagingDir = File(parent, "${STAGING_DIR_PREFIX}${UUID.randomUUID()}")
        stagingDir.mkdirs()
        return stagingDir
    }

    private fun moveInto(
        source: File,
        destParentDir: File,
        publishFileOperation: PublishFileOperation,
    ) {
        val target = File(destParentDir, source.name)
        if (source.isDirectory) {
            // An existing directory is reused, so only a non-directory at that name or a failed
            // mkdirs aborts.
            if (!target.isDirectory && !target.mkdirs()) {
                throw IOException("failed to prepare directory. name=${source.name}")
            }
            source.listFiles()?.forEach { child -> moveInto(child, target, publishFileOperation) }
            return
        }
        // A false result stops publishing, and files moved before it stay in destDir.
        if (!publishFileOperation.move(source, target)) {
            throw IOException("failed to publish extracted file. name=${source.name}")
        }
    }

    private fun normalizeNestedEntryNames(baseDir: File) {
        // Only direct children of top-level directories are renamed; top-level and deeper names
        // keep their form, and rename failures are ignored.
        baseDir.listFiles { file -> file.isDirectory }
            ?.flatMap { directory -> directory.listFiles()?.asList().orEmpty() }
            ?.forEach { file ->
                file.renameTo(
                    File(file.parentFile, Normalizer.normalize(file.name, Normalizer.Form.NFC)),
                )
            }
    }

    private fun publish(
        stagingDir: File,
        destDir: File,
        publishFileOperation: PublishFileOperation,
    ) {
        stagingDir.listFiles()?.forEach { source ->
            moveInto(source, destDir, publishFileOperation)
        }
    }

    fun unArchiveZip(
        zipFile: File,
        destDir: File,
        publishFileOperation: PublishFileOperation = DEFAULT_PUBLISH_FILE_OPERATION,
    ) {
        destDir.mkdirs()
        val stagingDir = createStagingDir(destDir)
        try {
            try {
                ZipUtil.unpack(zipFile, stagingDir)
                normalizeNestedEntryNames(stagingDir)
            } catch (archiveError: Exception) {
                zipFile.delete()
                // The zip is always deleted on failure; the error is wrapped only when the file
                // survives that deletion.
                if (zipFile.exists()) {
                    throw ResidualArchiveException(
                        "unArchive failed and residual zip remains. name=${zipFile.name}",
                        archiveError,
                    )
                }
                throw archiveError
            }

            publish(stagingDir, destDir, publishFileOperation)
        } finally {
            stagingDir.deleteRecursively()
        }

        zipFile.delete()
    }
}
