/*
 * Identifies a user by id alone, as a serializable value.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.classroom.chat

import java.io.Serializable

data class SimpleUser(
    val id_user: String
) : Serializable
