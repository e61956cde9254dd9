/*
 * Pairs a nullable user id with a nullable integer notification flag.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.user

import java.io.Serializable

data class AllowNotificationData(
    var id_user: String? = null,
    val allow_notification: Int? = null

) : Serializable
