package com.zalrarex.abceedanalytics.domain.entity.api.book.contents

import kotlinx.serialization.Serializable

// MARK: - BooksContentsAllTreePart
@Serializable
data class BooksContentsAllTreePart(
    var name_part: String?,
    var num_part: Int?
) : java.io.Serializable
