package com.zalrarex.abceedanalytics.domain.entity.api.book.contents.overview

import kotlinx.serialization.Serializable

/**
 * No fields, so both kotlinx and Java serialization store an empty instance.
 */
@Serializable
class BooksContentsQuestion : java.io.Serializable
