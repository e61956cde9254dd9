/*
 * The kinds of outcome an AchievementOtherResponse can report alongside its request UUID.
 */
package com.zalrarex.abceedanalytics.domain.usecase.achievement

enum class AchievementResponseType {
    Exception,
    NothingLearningRecord,
    Updated,
    AlreadyUpdate,
    RemoveToday,
    InvalidDate
}
