/*
 * Holds one day's rank and float rating, labelled by a day string.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.user

import java.io.Serializable

data class DailyRating(
    var create_day_str : String? ,
    var rank : String? ,
    var rating : Float?

) : Serializable
