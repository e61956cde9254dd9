/*
 * Single-method callback that receives each snapshot's flat key/value map.
 */
package com.zalrarex.abceedanalytics.data.anr

internal fun interface AnrDiagnosticSink {
    fun write(customKeys: Map<String, String>)
}
