/*
 * Four study feature kinds as plain constants, with no data or behaviour.
 */
package com.zalrarex.abceedanalytics.domain.usecase.book

enum class StudyFeatureType {
    Book,
    News,
    ToeicRecommendModeReview,
    EikenRecommendModeReview
}
