/*
 * Holds brush-up state in RxProperty fields: the rating list and the selected rating change only
 * through the two commit methods, and res has no commit method here.
 */
package com.zalrarex.abceedanalytics.domain.usecase.startStudy

import com.zalrarex.abceedanalytics.domain.entity.api.user.UserRating
import com.zalrarex.abceedanalytics.domain.entity.api.user.UserRatingResponse
import com.zalrarex.abceedanalytics.utils.RxProperty

class BrushUpQuestionStore {
    val res = RxProperty<UserRatingResponse>()
    val selectedPart = RxProperty<UserRating>()
    val ratings = RxProperty<List<UserRating>>()
    /**
     * Set by startUseCase; while null, changeTestType does nothing.
     */
    var idBook: String? = null

    fun commitRatings(ratings: List<UserRating>) {
        this.ratings.value = ratings
    }

    fun commitSelectedPart(rating: UserRating) {
        selectedPart.value = rating
    }
}
