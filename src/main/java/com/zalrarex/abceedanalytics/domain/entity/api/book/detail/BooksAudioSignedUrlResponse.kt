/*
 * Wraps one signed zip file URL, declared as a non-null String.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.book.detail

import java.io.Serializable

data class BooksAudioSignedUrlResponse(
        val zip_file_url_signed: String
) : Serializable
