/*
 * Declares a date and an integer value that a learning history entry exposes.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.learningrecord

import java.util.Date

interface ILearningHistory {
	val historyDate: Date
	val value: Int
}
