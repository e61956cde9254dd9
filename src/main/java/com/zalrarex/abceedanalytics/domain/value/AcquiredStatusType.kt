/*
 * Tracks a question's answer status by integer code and converts it to QuestionStatus.
 */
package com.zalrarex.abceedanalytics.domain.value

import com.zalrarex.abceedanalytics.domain.entity.api.videos.QuestionStatus

enum class AcquiredStatusType(val rawValue: Int) {
    UNANSWERED(0), // Not started
    ACQUIRED(1), // Complete
    NEED_REVIEW(2); // Incomplete

  val isAcquired: Boolean
    get() = this == ACQUIRED

  val isNeedReview: Boolean
    get() = this == NEED_REVIEW

  val isUnAnswered: Boolean
    get() = this == UNANSWERED

  fun toQuestionStatus(): QuestionStatus {
    return when (this) {
      ACQUIRED -> QuestionStatus.Clear
      NEED_REVIEW -> QuestionStatus.Incomplete
      UNANSWERED -> QuestionStatus.NotStarted
    }
  }

  companion object {
    /**
     * Built once from all entries and keyed by raw value.
     */
    private val valueToType = entries.associateBy(AcquiredStatusType::rawValue)
    /**
     * An unknown code such as 3 makes getValue throw NoSuchElementException instead of returning
     * null.
     */
    fun get(idx: Int): AcquiredStatusType {
      return valueToType.getValue(idx)
    }
  }
}
