/*
 * Pairs a download URL with a local base path and tells whether a directory named after the URL's
 * file name, cut at its first dot, already exists under that path.
 */
package com.zalrarex.abceedanalytics.domain.entity.download

import com.zalrarex.abceedanalytics.utils.ContentsZipOwner
import com.zalrarex.abceedanalytics.utils.LogUtils
import java.io.File

data class DownloadFile(
    var url: String,
    val absolutePath: String,
    val contentsZipOwner: ContentsZipOwner? = null
) {
    fun isDirectoryExisted(): Boolean {
        val fileName = url.split(File.separator).last()
        // Cuts at the first dot, so "a/book.v2.zip" gives "book". A name without a dot
        // gives false.
        val dotIndex = fileName.indexOf(".")
        if (dotIndex < 0) return false
        val trimmedFileName = fileName.substring(0, dotIndex)
        val absolutePathFile = File(absolutePath + File.separator + trimmedFileName)
        // A plain file with the same name still gives false.
        return if (absolutePathFile.exists() && absolutePathFile.isDirectory) {
            LogUtils.TAG(this)
            absolutePathFile.absolutePath
            true
        } else {
            LogUtils.TAG(this)
            absolutePathFile.absolutePath
            false
        }
    }
}
