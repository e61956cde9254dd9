/*
 * Wraps a list of Chapter values, serializable by kotlinx.serialization and Java.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.book.contents

import kotlinx.serialization.Serializable

@Serializable
data class Thumbnails(
    val chapters: List<Chapter>
) : java.io.Serializable
