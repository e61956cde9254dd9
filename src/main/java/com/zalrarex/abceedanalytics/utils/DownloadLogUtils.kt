/*
 * Reduces download errors, keys, file names and URLs to short forms for logs. An error becomes a
 * code string, which safeErrorCodeException wraps in a private type whose code is passed through
 * unchanged if it is logged again. Keys become a hash prefix, and file names and URLs lose their
 * control characters and are shortened.
 */
package com.zalrarex.abceedanalytics.utils

import android.net.Uri
import com.zalrarex.abceedanalytics.domain.usecase.studyTop.DownloadException
import java.io.IOException
import java.security.MessageDigest

/**
 * ログ出力用に値を安全な形へ変換するユーティリティ。
 */
object DownloadLogUtils {

    private const val FILE_NAME_LOG_ELLIPSIS = "..."
    private const val MAX_FILE_NAME_LOG_LENGTH = 64
    private val CONTROL_CHARS_REGEX = Regex("[\\u0000-\\u001F\\u007F]")

    class HttpStatusException(
        val statusCode: Int
    ) : IOException("HTTP_STATUS_$statusCode")

    fun downloadErrorCodeForLog(e: Throwable): String {
        // Any throwable not matched here is reduced to its simple class name, so its message is
        // never logged; an HttpStatusException for status 404 yields HTTP_STATUS_404.
        return when (e) {
            is HttpStatusException -> e.message ?: e.javaClass.simpleName
            is SafeErrorCodeException -> e.code
            is DownloadException -> e.message ?: e.javaClass.simpleName
            else -> e.javaClass.simpleName
        }
    }

    fun keyForLog(key: String?): String {
        // Null or empty input gives an empty string. Otherwise the first 8 bytes of the SHA-256
        // digest become 16 hex characters, so equal keys can be matched across log lines.
        if (key.isNullOrEmpty()) return ""

        return try {
            val digest = MessageDigest.getInstance("SHA-256")
                .digest(key.toByteArray(Charsets.UTF_8))
            digest.take(8).joinToString(separator = "") { byte -> "%02x".format(byte) }
        } catch (_: Exception) {
            "unhashable_key"
        }
    }

    fun safeErrorCodeException(e: Throwable): Exception {
        return SafeErrorCodeException(downloadErrorCodeForLog(e))
    }

    fun safeSummary(context: String, code: String): String {
        return "$context: $code"
    }

    /**
     * ファイル名はログでは短縮・制御文字除去して扱う。
     */
    fun sanitizeFileNameForLog(name: String?): String {
        if (name.isNullOrEmpty()) return ""

        val cleaned = name.replace(CONTROL_CHARS_REGEX, "")
        // For example, a 100-character name becomes its first 61 characters plus the ellipsis, 64
        // characters in all.
        return if (cleaned.length <= MAX_FILE_NAME_LOG_LENGTH) {
            cleaned
        } else {
            cleaned.take(MAX_FILE_NAME_LOG_LENGTH - FILE_NAME_LOG_ELLIPSIS.length) + FILE_NAME_LOG_ELLIPSIS
        }
    }

    /**
     * ログではホスト名とパスのみとする。
     */
    fun sanitizeUrlForLog(url: String?): String {
        if (url.isNullOrEmpty()) return ""

        // Scheme, user info, port, query and fragment are all dropped; a string with no host
        // yields only its path.
        return try {
            val uri = Uri.parse(url)
            val sanitizedUrl = buildString {
                append(uri.host ?: "")
                append(uri.encodedPath ?: "")
            }
            sanitizedUrl.replace(CONTROL_CHARS_REGEX, "")
        } catch (_: Exception) {
            "unparsable_url"
        }
    }

    private class SafeErrorCodeException(val code: String) : Exception(code)
}
