/*
 * Plain Exception subclass that carries only a message string.
 */
package com.zalrarex.abceedanalytics.data.anr

internal class AnrExitInfoException(message: String) : Exception(message)
