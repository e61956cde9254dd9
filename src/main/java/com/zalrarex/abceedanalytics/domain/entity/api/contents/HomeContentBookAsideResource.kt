/*
 * Aside resource that points to a book by its id_book string.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.contents

import kotlinx.serialization.Serializable

@Serializable
data class HomeContentBookAsideResource(
    val id_book: String
): HomeContentAsideResource
