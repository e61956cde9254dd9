/*
 * Holds practice figures and a user name; every property is a nullable var, so callers must handle
 * null and may change values after construction.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.user

import java.io.Serializable

data class UserPracticeInfoResponse(
        var question_count: Int?,
        var user_count: Int?,
        var average_score: Int?,
        var name_user: String?,
): Serializable
