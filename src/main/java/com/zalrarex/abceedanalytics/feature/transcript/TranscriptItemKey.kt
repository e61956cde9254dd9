/*
 * Maps a list index to the key computed for the item at that index.
 */
package com.zalrarex.abceedanalytics.feature.transcript

private class TranscriptItemKey(
    private val key: Function1<Any?, Any>,
    private val items: List<Any?>,
) : Function1<Int, Any> {

    override fun invoke(p1: Int): Any = key(items[p1])
}
