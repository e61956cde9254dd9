/*
 * Holds per-task counts that all default to zero, and is Java-serializable.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.acquirestatus

import java.io.Serializable

data class ExamAcquireStatus(
  val acquired: Int = 0,
  val needReview: Int = 0,
  val needWeakReview: Int = 0,
  val unAnswered: Int = 0,
  val id_task: String = ""
) : Serializable
