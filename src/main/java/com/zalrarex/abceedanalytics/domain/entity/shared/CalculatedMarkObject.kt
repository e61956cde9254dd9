/*
 * Mark flags and a last point for one question; lastPoint starts at -1 until it is assigned.
 */
package com.zalrarex.abceedanalytics.domain.entity.shared

data class CalculatedMarkObject(
  var isChecked: Boolean = false,
  var isThereFalse: Boolean = false,
  var isLastTrue: Boolean = false,
  var questionId : String = "",
  var lastPoint : Int = -1
)
