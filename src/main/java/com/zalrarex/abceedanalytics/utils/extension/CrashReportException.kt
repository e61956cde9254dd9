/*
 * Exception type that carries only a message.
 */
package com.zalrarex.abceedanalytics.utils.extension

class CrashReportException(message: String) : Exception(message)
