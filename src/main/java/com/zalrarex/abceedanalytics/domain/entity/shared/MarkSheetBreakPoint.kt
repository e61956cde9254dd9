/*
 * Holds mark-sheet progress: reading-time totals, a focused position, a has-next flag and question
 * entries, seeded by a secondary constructor from an exam detail response.
 */
package com.zalrarex.abceedanalytics.domain.entity.shared

import com.zalrarex.abceedanalytics.domain.entity.api.book.examdetail.BookExamDetailResponse
import com.zalrarex.abceedanalytics.domain.value.SectionSeetType

data class MarkSheetBreakPoint(
	var is_has_next: Boolean,
	var sum_time_read: Int,
	var max_time_read: Int,
	var last_focused_position: Int,
	var data: List<MarkSheetQuestion>
) {
	/**
	 * Starts from zero times, position 0 and an empty list, then adds the estimated times of
	 * reading sections only; e.g. one reading section with part times 10 and 20 gives 30.
	 */
	constructor(examDetail: BookExamDetailResponse) : this(false, 0, 0, 0, mutableListOf<MarkSheetQuestion>()) {
		//time reading
		var sum = 0
		for (section in examDetail.section_list) {
			if (section.type_sheet == SectionSeetType.READING.rawValue) {
				val listEstimated = section.part_list.map { it.estimated_time }
				sum += listEstimated.sum().toInt()
			}
		}
		sum_time_read = sum
		max_time_read = sum_time_read
		// True only with more than one section; data stays empty here.
		is_has_next = if (examDetail.section_list.size > 1) true else false
	}
}
