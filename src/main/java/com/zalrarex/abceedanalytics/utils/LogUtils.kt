/*
 * Builds log text from the current thread's stack trace and writes lines to logcat. CALLED_BY,
 * CLASS_LINE and METHOD_INFO scan the trace for the first frame whose class starts with the
 * package name and format that frame or the one after it. When no frame matches or an exception is
 * thrown, they return the string "null". getOperationLogMessage and logTrace instead pick a frame
 * by its depth, so their result depends on how many calls sit between the caller and them. D and
 * operationError log with the last package segment as the tag.
 */
package com.zalrarex.abceedanalytics.utils

import android.util.Log
import java.time.LocalDateTime

object LogUtils {

    /**
     * TAG cuts class names that are longer than this many characters.
     */
    private const val MAX_TAG_SIZE = 23
    private const val PACKAGE_NAME = "com.zalrarex.abceedanalytics"

    fun CALLED_BY(): String {
        try {
            val elements = Thread.currentThread().stackTrace
            elements.forEachIndexed { i, element ->
                if (element.className.startsWith(PACKAGE_NAME)) {
                    // パッケージ内で最初に見つかった要素の、次の要素を呼び出し元として表示する
                    val caller = elements[i + 1]
                    // If the match is the last frame, i + 1 is out of range, and the catch below
                    // turns that into the "null" result.
                    return caller.className.replace(PACKAGE_NAME, "") +
                            "." +
                            caller.methodName +
                            "(" +
                            caller.lineNumber +
                            ")"
                }
            }
        } catch (e: Exception) {
            // 処理を止めない為に握りつぶす
        }
        // The literal text "null" means no frame matched; it is not a Kotlin null.
        return "null"
    }

    /**
     * Uses the same format as CALLED_BY, but for the first matching frame itself rather than the
     * frame after it.
     */
    fun CLASS_LINE(): String {
        try {
            val elements = Thread.currentThread().stackTrace
            for (element in elements) {
                if (element.className.startsWith(PACKAGE_NAME)) {
                    return element.className.replace(PACKAGE_NAME, "") +
                            "." +
                            element.methodName +
                            "(" +
                            element.lineNumber +
                            ")"
                }
            }
        } catch (e: Exception) {
            // 処理を止めない為に握りつぶす
        }
        return "null"
    }

    /**
     * Uses the frame's own toString, which keeps the full class name and source file, and adds a
     * trailing newline.
     */
    fun METHOD_INFO(): String {
        try {
            val elements = Thread.currentThread().stackTrace
            for (element in elements) {
                if (element.className.startsWith(PACKAGE_NAME)) {
                    return element.toString() + "\n"
                }
            }
        } catch (e: Exception) {
            // 処理を止めない為に握りつぶす
        }
        return "null"
    }

    /**
     * Uses the runtime simple name, so an anonymous class gives an empty tag, and a 30-character
     * name keeps only its first 23 characters.
     */
    fun TAG(obj: Any): String {
        var tag = obj.javaClass.simpleName
        val tagLength = tag.length
        if (tagLength > MAX_TAG_SIZE) {
            tag = tag.substring(0, MAX_TAG_SIZE)
        }
        return tag
    }

    fun getOperationLogMessage(
        message: String,
        operationDate: LocalDateTime = LocalDateTime.now(),
        isEncrypt: Boolean = false,
        stackNumber: Int = 3
    ): OperationLogInfo {
        val stackTraceElement = Thread.currentThread().stackTrace
        // The frame is picked by a fixed index counted from the top of the trace, so wrapping this
        // call in another helper shifts which frame is reported.
        val element = stackTraceElement[stackNumber]
        val threadId = "${Thread.currentThread().id}"
        val className = element.className
        val methodName = "${element.methodName}(${element.lineNumber})"
        return OperationLogInfo(
            threadId = threadId,
            className = className,
            methodName = methodName,
            message = message,
            isEncrypt = isEncrypt,
            operationDate = operationDate
        )
    }

    /** Writes a debug line to logcat. */
    fun D(message: String) {
        // The tag is the text after the last dot of the package name.
        Log.d(PACKAGE_NAME.substringAfterLast('.'), message)
    }

    /** Writes a failed operation and its error to logcat. */
    fun operationError(operation: String, error: String) {
        // Joins the two parts with a colon, so ("sync", "timeout") logs "sync: timeout".
        Log.e(PACKAGE_NAME.substringAfterLast('.'), "$operation: $error")
    }


    /**
     * functionの中で呼び出された階層にあるログ出力場所を表示
     */
    fun logTrace(message: String = "") {
        val stackTraceElements = Thread.currentThread().stackTrace
        var firstExternalStElement: StackTraceElement? = null
        // Starts at index 3 and stops at the first frame whose class is not LogUtils, so helper
        // frames inside this object are skipped and the first outside caller is reported.
        for (i in 3..stackTraceElements.size) {
            firstExternalStElement = stackTraceElements[i]
            val className = firstExternalStElement.className
            if (className != this::class.java.name) {
                break
            }
        }

        val className = firstExternalStElement!!.className
        val functionName = firstExternalStElement!!.methodName
        val lineNum = firstExternalStElement.lineNumber

        // Unlike CALLED_BY, this keeps the full class name.
        CrashReporter.log("$className.$functionName($lineNum) $message")
    }
}
