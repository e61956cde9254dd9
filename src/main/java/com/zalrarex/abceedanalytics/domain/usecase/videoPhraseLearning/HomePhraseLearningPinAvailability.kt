package com.zalrarex.abceedanalytics.domain.usecase.videoPhraseLearning

/** Availability state of the pinned video. */
enum class HomePhraseLearningPinAvailability {
    /**
     * HomePhraseLearningPinData uses Watchable when no availability is given.
     */
    Watchable,

    PlanRequired,

    DeliveryEnded,

    RentalExpired,

    Unavailable
}
