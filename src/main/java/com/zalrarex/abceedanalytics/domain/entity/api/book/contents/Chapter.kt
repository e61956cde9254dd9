/*
 * Serializable chapter holding one url, which decoding requires because it has no default.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.book.contents

import kotlinx.serialization.Serializable

@Serializable
data class Chapter(
    val url: String
) : java.io.Serializable
