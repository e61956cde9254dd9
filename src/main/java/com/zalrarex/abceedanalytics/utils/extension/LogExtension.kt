/*
 * Logs an error or warning to Android's log, tagged with the calling class's simple name and
 * prefixed with the caller's file and line, and optionally records it with the crash reporter. The
 * message variants wrap the text in CrashReportException before reporting.
 */
package com.zalrarex.abceedanalytics.utils.extension

import android.util.Log
import com.zalrarex.abceedanalytics.utils.CrashReporter

/**
 * Stack-trace index whose frame supplies the tag, file name and line number.
 */
private const val CALLER_STACK_INDEX = 4

/**
 * For a caller class com.x.Foo the tag becomes Foo, via substringAfterLast('.').
 */
fun Any.logError(e: Throwable, isSendReport: Boolean = true) = Thread.currentThread()
    .stackTrace[CALLER_STACK_INDEX]
    ?.run { Log.e(className.substringAfterLast('.'), "$fileName:$lineNumber: $e") }
    ?.let {
        if (isSendReport) {
            CrashReporter.recordException(e)
        }
    }

fun Any.logWarn(e: Throwable, isSendReport: Boolean = true) = Thread.currentThread()
    .stackTrace[CALLER_STACK_INDEX]
    ?.run { Log.w(className.substringAfterLast('.'), "$fileName:$lineNumber: $e") }
    ?.let {
        if (isSendReport) {
            CrashReporter.recordException(e)
        }
    }

fun Any.logError(msg: String = "", isSendReport: Boolean = true) = Thread.currentThread()
    .stackTrace[CALLER_STACK_INDEX]
    ?.run {
        Log.e(className.substringAfterLast('.'), "$fileName:$lineNumber: $msg")
    }
    ?.let {
        if (isSendReport) {
            CrashReportException(msg).let(CrashReporter::recordException)
        }
    }

fun Any.logWarn(msg: String = "", isSendReport: Boolean = true) = Thread.currentThread()
    .stackTrace[CALLER_STACK_INDEX]
    ?.run { Log.w(className.substringAfterLast('.'), "$fileName:$lineNumber: $msg") }
    ?.let {
        if (isSendReport) {
            CrashReportException(msg).let(CrashReporter::recordException)
        }
    }
