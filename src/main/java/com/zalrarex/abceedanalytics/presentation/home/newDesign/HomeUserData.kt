/*
 * Immutable bundle of feed entries, a trial task result, the user rating and two content lists.
 * Because trialTask is a Kotlin Result, it can carry a failure alongside the other data.
 */
package com.zalrarex.abceedanalytics.presentation.home.newDesign

import com.zalrarex.abceedanalytics.domain.entity.api.advertise.FeedInfo
import com.zalrarex.abceedanalytics.domain.entity.api.contents.HomeContentResource
import com.zalrarex.abceedanalytics.domain.entity.api.user.UserRatingResponse

data class HomeUserData(
    val feedInfoList: List<FeedInfo>,
    val trialTask: Result<Any?>,
    val userRating: UserRatingResponse,
    val usedContentList: List<HomeContentResource>,
    val recommendedContentList: List<HomeContentResource>
)
