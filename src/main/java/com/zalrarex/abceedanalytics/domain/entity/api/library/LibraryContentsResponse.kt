/*
 * Serializable wrapper whose JSON key contents holds a list of LibraryContent entries, so
 * LibraryContent must itself be serializable.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.library

import kotlinx.serialization.Serializable

@Serializable
data class LibraryContentsResponse(
    val contents: List<LibraryContent>
)
