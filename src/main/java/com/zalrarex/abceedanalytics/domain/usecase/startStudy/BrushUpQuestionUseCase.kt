/*
 * Contract for starting brush-up study on a book and switching its test type.
 */
package com.zalrarex.abceedanalytics.domain.usecase.startStudy

import com.zalrarex.abceedanalytics.domain.entity.api.user.UserRating

interface BrushUpQuestionUseCase {
    fun startUseCase(idBook: String, userRatings: List<UserRating>)
    fun changeTestType(rating: UserRating)
}
