/*
 * Carries a user id and a practice-exam record in one serializable request body, and either may be
 * null.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.user

import com.zalrarex.abceedanalytics.domain.entity.api.record.RecordRequestData
import java.io.Serializable

data class UserWorldPracticeExamEstimateScoreRequestData(
    var id_user: String?,
    var record: RecordRequestData?,
): Serializable
