/*
 * Maps a list index to the content type of the item at that index.
 */
package com.zalrarex.abceedanalytics.feature.transcript

private class TranscriptItemContentType(
    private val contentType: Function1<Any?, Any?>,
    private val items: List<Any?>,
) : Function1<Int, Any?> {

    override fun invoke(p1: Int): Any? = contentType(items[p1])
}
