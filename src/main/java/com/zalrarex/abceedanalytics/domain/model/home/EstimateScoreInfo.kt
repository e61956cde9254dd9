/*
 * Pairs a user rating response with a target score; both fields are mutable.
 */
package com.zalrarex.abceedanalytics.domain.model.home

import com.zalrarex.abceedanalytics.domain.entity.api.user.UserRatingResponse

data class EstimateScoreInfo(
    var res: UserRatingResponse,
    var target_score: Int,
)
