package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.components

/**
 * Default selector for lazy list items that yields no value for any item.
 */
object NullItemKey : (Any?) -> Any? {
    /**
     * Every item maps to null, so no item gets its own value.
     */
    override fun invoke(item: Any?): Any? = null
}
