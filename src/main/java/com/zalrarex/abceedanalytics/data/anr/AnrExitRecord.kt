/*
 * One process exit entry; openTrace opens its trace lazily and may yield null.
 */
package com.zalrarex.abceedanalytics.data.anr

import java.io.InputStream

internal data class AnrExitRecord(
    val reason: Int,
    val timestamp: Long,
    val pid: Int,
    val processCategory: String,
    val importance: Int,
    val openTrace: () -> InputStream?,
)
