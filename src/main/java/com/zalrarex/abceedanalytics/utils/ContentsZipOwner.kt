/*
 * Pairs a test id with a part number as a value-equal key.
 */
package com.zalrarex.abceedanalytics.utils

data class ContentsZipOwner(
    val idTest: String,
    val numPart: Int,
)
