/*
 * Holds a section index and a row index that together locate one entry.
 */
package com.zalrarex.abceedanalytics.presentation.batchAddToMyWord

data class IndexPath(
    val section: Int,
    val row: Int
)
