/*
 * Pairs a user name with a Double acquire ratio, keyed by property name.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.classroom.task

import kotlinx.serialization.Serializable

@Serializable
data class UserAcquire(
    val acquire_ratio: Double,
    val name_user: String
) : java.io.Serializable
