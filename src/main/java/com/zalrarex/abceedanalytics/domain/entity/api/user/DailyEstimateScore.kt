/*
 * Holds one day's estimated score and its listening and reading parts, all nullable.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.user

import java.io.Serializable

data class DailyEstimateScore(
    var create_day_str : String? ,
    var score_estimated : Int? ,
    var score_listening : Int? ,
    var score_reading : Int?

) : Serializable
