/*
 * Serializable pair of an item quantity and its maximum quantity.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.achievement

import kotlinx.serialization.Serializable

@Serializable
data class FreezeItemResource(
	val quantity: Int,
	val max_quantity: Int
)
