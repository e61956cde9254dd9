/*
 * Stores one date's learning minutes and exposes them through ILearningHistory.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.learningrecord

import java.util.Date

data class LearningTimeHistory(
	var date: Date,
	var learning_minutes: Int
) : ILearningHistory {

	/**
	 * Both getters read the mutable fields on each access, so reassigning date or learning_minutes
	 * changes what they return.
	 */
	override val historyDate: Date
		get() = this.date

	override val value: Int
		get() = this.learning_minutes
}
