/*
 * Groups a test type with its nullable list of daily ratings.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.user

import java.io.Serializable

data class DailyTestType(
    var test_type : String? ,
    var daily_rating_list : List<DailyRating>?

) : Serializable
