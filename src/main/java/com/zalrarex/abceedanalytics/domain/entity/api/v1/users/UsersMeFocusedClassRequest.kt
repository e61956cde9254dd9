/*
 * Serializable request body that carries a single class id under the key id_class.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.v1.users

import kotlinx.serialization.Serializable

@Serializable
data class UsersMeFocusedClassRequest (
    val id_class: String
)
