/*
 * Pairs two non-null lists of score records: daily_score_list and all_daily_score_list.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.user

import java.io.Serializable

data class UserScoreHistoryResponse(
    var daily_score_list: List<UserScoreHistory>,
    var all_daily_score_list: List<UserScoreHistory>
) : Serializable
