/*
 * Lets detail children report whether they can scroll vertically in a direction.
 */
package com.zalrarex.abceedanalytics.presentation.dict.detail

interface DictionaryDetailChild {

    fun canScrollVertically(direction: Int): Boolean
}
