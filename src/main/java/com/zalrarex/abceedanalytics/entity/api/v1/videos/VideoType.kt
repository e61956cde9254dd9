/*
 * Lists the video categories; Moshi reads each constant from its snake_case JSON name.
 */
package com.zalrarex.abceedanalytics.entity.api.v1.videos

import com.squareup.moshi.Json

enum class VideoType {
    @Json(name = "ted_talk") TedTalk,
    @Json(name = "movie") Movie,
    @Json(name = "drama") Drama
}
