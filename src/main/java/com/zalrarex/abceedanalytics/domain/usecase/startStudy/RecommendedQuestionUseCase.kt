/*
 * Contract for the recommended-question flow: startUseCase takes a book id and its ratings, and
 * each change method takes one new selection of filter categories, difficulty, learning type or
 * test type.
 */
package com.zalrarex.abceedanalytics.domain.usecase.startStudy

import com.zalrarex.abceedanalytics.domain.entity.api.user.Difficulty
import com.zalrarex.abceedanalytics.domain.entity.api.user.UserRating
import com.zalrarex.abceedanalytics.domain.entity.shared.LearningType
import com.zalrarex.abceedanalytics.domain.usecase.categoryAnalysis.FilterCategory

interface RecommendedQuestionUseCase {
    fun startUseCase(idBook: String, useRatingList: List<UserRating>)
    fun changeFilterCategories(filter: List<FilterCategory>)
    fun changeDifficulty(difficulty: Difficulty)
    fun changeLearningType(type: LearningType)
    fun changeTestType(rating: UserRating)
}
