/*
 * Mutable holder of one part's results; every property has a default, so an empty instance can be
 * built and filled in later.
 */
package com.zalrarex.abceedanalytics.domain.entity.shared

/**
 * Generated equality includes answers, so changing that list changes equals and hashCode.
 */
data class PartResult(
    var sumPart: Int = 0,
    var type: Int = 0,
    var namePart: String = "",
    var numQuest: Int = 0,
    var estimateTime: Int = 0,
    var isSelect: Boolean = false,
    var timePart: Long = 0,
    var greenTrue: Int = 0,
    var yellowThanTwoTrue: Int = 0,
    var redFalse: Int = 0,
    var grayNoStick: Int = 0,
    var numPart: Int = 0,
    var answers: MutableList<MarkSheetQuestion> = mutableListOf(),
    var idPart: Long = 0

)
