/*
 * A content-type function that returns null for every item it receives.
 */
package com.zalrarex.abceedanalytics.feature.transcript

private object TranscriptNullContentType : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = null
}
