/*
 * Deletes leftover temporary JPEG images for AI correction by scanning the app's picture directory
 * for names ending in a fixed suffix. The cleanup runs on the IO dispatcher and resolves the
 * folder through getImageSaveDirectory, which is public, so it can serve as the one place that
 * defines where these images live.
 */
package com.zalrarex.abceedanalytics.feature.generateQuestion.freeinput

import android.content.Context
import android.os.Environment
import com.zalrarex.abceedanalytics.utils.extension.logWarn
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * AI 補正機能の一時ファイルをクリーンアップするユーティリティクラス
 */
class TempFileCleaner(
    private val context: Context,
) {
    companion object {
        /**
         * Only files whose names end with this suffix are deleted. Other images in the same
         * directory are left alone.
         */
        private const val TEMP_FILE_SUFFIX = "_ai_correction_tmp.jpg"
    }

    /**
     * AI補正用の一時ファイルを削除
     */
    suspend fun cleanupAiCorrectionTempFiles() =
        withContext(Dispatchers.IO) {
            // Any exception is logged as a warning and then swallowed, so callers never see a
            // cleanup failure.
            try {
                val imageDir = getImageSaveDirectory()

                // AI補正用の一時ファイルパターンで検索・削除
                imageDir.listFiles()?.forEach { file ->
                    if (file.name.endsWith(TEMP_FILE_SUFFIX)) {
                        // The boolean result is ignored. A file that can't be removed stays until
                        // a later cleanup.
                        file.delete()
                    }
                }
            } catch (e: Exception) {
                // エラーは警告ログに出力するのみ
                logWarn(e)
            }
        }

    /**
     * 画像保存用ディレクトリを取得
     */
    fun getImageSaveDirectory(): File {
        // This returns null when shared storage isn't currently available.
        var storageDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        if (storageDir != null && !storageDir.exists()) {
            // The mkdirs result is not checked. If the directory still doesn't exist, listFiles
            // returns null and the cleanup loop does nothing.
            storageDir.mkdirs()
        }
        // 外部ストレージが利用できない場合は内部ストレージを使用
        if (storageDir == null) {
            storageDir = context.filesDir
        }
        // The result is never null: it is either the external pictures directory or the internal
        // files directory.
        return storageDir
    }
}
