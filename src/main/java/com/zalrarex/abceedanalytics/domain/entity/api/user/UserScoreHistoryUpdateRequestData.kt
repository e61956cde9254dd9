/*
 * Carries the replacement values for a score record, plus a range string and a nullable id_user.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.user

import java.io.Serializable

data class UserScoreHistoryUpdateRequestData(
    var id_user: String?,
    var old_create_day_str: String,
    var create_day_str: String,
    var name_score: String,
    var score: Int,
    var listening_score: Int,
    var reading_score: Int,
    var range: String,
) : Serializable
