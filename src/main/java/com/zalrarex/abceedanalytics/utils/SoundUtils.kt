/*
 * Builds storage paths for sound and contents files, all under a Toeic folder. Each path is rooted
 * at Constant.STORE_WHERE, at the app's private files directory, or at its cache directory. Each
 * public builder joins a root to a private relative path made from book, test and optional album
 * ids.
 */
package com.zalrarex.abceedanalytics.utils

import android.content.Context
import java.io.File

object SoundUtils {
    /**
     * For id_book b1 and id_test t2 this gives Toeic/b1/t2 with a / separator. Ids are inserted as
     * given.
     */
    private fun getSoundFileBasePath(id_book: String, id_test: String) = "Toeic" + File.separator + id_book + File.separator + id_test
    fun getAbsoluteSoundFileBasePath(id_book: String, id_test: String) = Constant.STORE_WHERE + File.separator + getSoundFileBasePath(id_book, id_test)
    fun getPrivateAbsoluteSoundFileBasePath(context: Context, id_book: String, id_test: String): String {
        return "${context.filesDir.absolutePath}${File.separator}${getSoundFileBasePath(id_book, id_test)}"
    }

    /**
     * Adds the album id as one more level, for example Toeic/b1/t2/a3.
     */
    private fun getSoundFileBasePath(id_book: String, id_test: String, id_album: String) = "Toeic" + File.separator + id_book + File.separator + id_test + File.separator + id_album
    fun getAbsoluteSoundFileBasePath(id_book: String, id_test: String, id_album: String) = Constant.STORE_WHERE + File.separator + getSoundFileBasePath(id_book, id_test, id_album)
    fun getPrivateAbsoluteSoundFileBasePath(context: Context, id_book: String, id_test: String, id_album: String): String {
        return "${context.filesDir.absolutePath}${File.separator}${getSoundFileBasePath(id_book, id_test, id_album)}"
    }

    private fun getContentsFileBasePath(id_test: String) = "Toeic" + File.separator + id_test
    /**
     * This is the parent of every path from getAbsoluteContentsFileBasePath; the next line does
     * the same for the cache directory.
     */
    fun absoluteContentsDirPath(context: Context) = "${context.filesDir.absolutePath}/Toeic"
    fun cacheContentsDirPath(context: Context) = "${context.cacheDir.absolutePath}/Toeic"
    fun getAbsoluteContentsFileBasePath(context: Context, id_test: String): String {
        return "${context.filesDir.absolutePath}${File.separator}${getContentsFileBasePath(id_test)}"
    }
    /**
     * Returns the bare cache directory, with no Toeic subfolder.
     */
    fun getAudioRecognitionSoundFileBasePath(context: Context): String = context.cacheDir.absolutePath
    fun getCacheContentsFileBasePath(context: Context, id_test: String): String {
        return "${context.cacheDir.absolutePath}${File.separator}${getContentsFileBasePath(id_test)}"
    }
}
