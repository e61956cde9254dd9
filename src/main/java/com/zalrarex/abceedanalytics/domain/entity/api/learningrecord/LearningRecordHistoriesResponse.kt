/*
 * Pairs a list of learning record histories with a has_next flag.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.learningrecord

data class LearningRecordHistoriesResponse(
	var has_next: Boolean,
	var histories: List<LearningRecordHistory>
)
