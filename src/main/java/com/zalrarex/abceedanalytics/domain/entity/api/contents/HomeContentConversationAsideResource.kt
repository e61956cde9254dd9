/*
 * Aside resource that names a conversation scenario by a numeric id and a category string.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.contents

import kotlinx.serialization.Serializable

/**
 * Decoding throws if scenario_id is missing or is not an integer.
 */
@Serializable
data class HomeContentConversationAsideResource(
    val scenario_id: Int,
    val scenario_category: String
): HomeContentAsideResource
