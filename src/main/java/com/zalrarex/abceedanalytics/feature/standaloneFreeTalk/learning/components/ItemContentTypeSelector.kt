/*
 * Turns a per-item content-type function into an index-based one by looking up items[index].
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.components

class ItemContentTypeSelector<T>(
    private val contentType: (T) -> Any?,
    private val items: List<T>,
) : (Int) -> Any? {
    override fun invoke(index: Int) = contentType(items[index])
}
