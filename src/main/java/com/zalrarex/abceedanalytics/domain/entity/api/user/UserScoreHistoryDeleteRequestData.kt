/*
 * Identifies one score record by create_day_str, alongside a nullable id_user and range.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.user

import java.io.Serializable

data class UserScoreHistoryDeleteRequestData(
    var id_user: String?,
    var create_day_str: String,
    var range: String
) : Serializable
