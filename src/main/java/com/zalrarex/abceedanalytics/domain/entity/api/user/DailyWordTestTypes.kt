/*
 * Holds one test type and tag with its daily ratings.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.user

data class DailyWordTestTypes(
    var test_type: String?,
    var tag:String?,
    var daily_rating_list: List<DailyRating>?
): java.io.Serializable
