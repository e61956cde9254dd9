/*
 * Holds the recommended-question screen's state in RxProperty fields, and each field has a commit
 * method that only assigns its value. Two plain fields, idBook and useRatingList, are set directly
 * and together decide isBookContent. The training pair (isTraining, selectedTraining) and the
 * TOEIC part options are separate groups alongside the rating, category, difficulty, priority and
 * learning-type selections.
 */
package com.zalrarex.abceedanalytics.domain.usecase.startStudy

import com.zalrarex.abceedanalytics.domain.entity.api.user.Difficulty
import com.zalrarex.abceedanalytics.domain.entity.api.user.TestTypeCategory
import com.zalrarex.abceedanalytics.domain.entity.api.user.Training
import com.zalrarex.abceedanalytics.domain.entity.api.user.UserRating
import com.zalrarex.abceedanalytics.domain.entity.api.user.UserRatingResponse
import com.zalrarex.abceedanalytics.domain.entity.api.user.constants.ConstantsResponse
import com.zalrarex.abceedanalytics.domain.entity.shared.LearningType
import com.zalrarex.abceedanalytics.domain.entity.shared.Part1TrainingOption
import com.zalrarex.abceedanalytics.domain.entity.shared.Part2TrainingOption
import com.zalrarex.abceedanalytics.domain.usecase.categoryAnalysis.FilterCategory
import com.zalrarex.abceedanalytics.presentation.contents.study.startStudy.CategorySelectionsView
import com.zalrarex.abceedanalytics.utils.RxProperty

class RecommendedQuestionStore {
    /**
     * Empty by default; a blank value makes isBookContent false.
     */
    var idBook: String = ""
    /**
     * Empty by default; an empty list makes isBookContent false. It is separate from the ratings
     * property.
     */
    var useRatingList: List<UserRating> = listOf()

    val response = RxProperty<UserRatingResponse>()
    val selectedRating = RxProperty<UserRating>()
    val ratings = RxProperty<List<UserRating>>()
    val testTypeCategoryList = RxProperty<List<TestTypeCategory>>()
    val filterCategories = RxProperty<List<FilterCategory>>()
    val difficulty = RxProperty<Difficulty>()
    /**
     * commitPriorities replaces the whole map rather than merging into it.
     */
    val priorities = RxProperty<Map<String, CategorySelectionsView.Priority>>()
    val wordLearningType = RxProperty<LearningType>()

    val isTraining = RxProperty<Boolean>()
    val selectedTraining = RxProperty<Training>()

    val isToeic = RxProperty<Boolean>()
    val selectedPart1TrainingOption = RxProperty<Part1TrainingOption>()
    val selectedPart2TrainingOption = RxProperty<Part2TrainingOption>()

    val constantsResponse = RxProperty<ConstantsResponse>()

    /**
     * True only when idBook is not blank and useRatingList has entries; for example, idBook " "
     * with one rating gives false.
     */
    fun isBookContent(): Boolean {
        return !this.idBook.isBlank() && this.useRatingList.isNotEmpty()
    }

    /**
     * Only stores res in constantsResponse; no repository is touched here.
     */
    fun commitConstantsRepository(res: ConstantsResponse) {
        constantsResponse.value = res
    }

    fun commitSelectedPart(rating: UserRating) {
        selectedRating.value = rating
    }

    fun commitTypeCategoryList(list: List<TestTypeCategory>) {
        this.testTypeCategoryList.value = list
    }

    /**
     * Replaces the list held in ratings; useRatingList is left unchanged.
     */
    fun commitRatings(list: List<UserRating>) {
        this.ratings.value = list
    }

    fun commitFilterCategories(filter: List<FilterCategory>) {
        this.filterCategories.value = filter
    }

    fun commitDifficulty(difficulty: Difficulty) {
        this.difficulty.value = difficulty
    }

    fun commitPriorities(priorities: Map<String, CategorySelectionsView.Priority>) {
        this.priorities.value = priorities
    }

    fun commitLearningType(type: LearningType) {
        this.wordLearningType.value = type
    }

    fun commitIsTraining(isTraining: Boolean) {
        this.isTraining.value = isTraining
    }

    fun commitSelectedTraining(selected: Training) {
        this.selectedTraining.value = selected
    }

    fun commitIsToeic(isToeic: Boolean) {
        this.isToeic.value = isToeic
    }

    /**
     * Each TOEIC part has its own option property, so setting one leaves the other as it was.
     */
    fun commitSelectedPart1TrainingOption(selectedOption: Part1TrainingOption) {
        this.selectedPart1TrainingOption.value = selectedOption
    }

    fun commitSelectedPart2TrainingOption(selectedOption: Part2TrainingOption) {
        this.selectedPart2TrainingOption.value = selectedOption
    }
}
