/*
 * Bundles three nullable daily lists (estimate scores, test types and word test types) into one
 * serializable response.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.user

import java.io.Serializable

data class UserRatingListResponse(
    var daily_estimate_score_list: List<DailyEstimateScore>?,
    var daily_test_types: List<DailyTestType>?,
    var daily_word_test_types: List<DailyWordTestTypes>?
) : Serializable
