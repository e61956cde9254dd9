/*
 * Plain request data pairing a test id with a list of part numbers, with no serialization
 * annotation.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.book.contents

data class ContentsPartsSignedUrlRequestData(
    val id_test: String,
    val num_parts: List<Int>
)
