/*
 * Represents one question slot on a mark sheet, combining fixed layout data from its part and
 * section with mutable answer state: mark status, flag, chosen answer, answer time and header. The
 * secondary constructor builds a slot from a part, section and question, starting unfocused,
 * unflagged, with answer 0, zero time and no header.
 */
package com.zalrarex.abceedanalytics.domain.entity.shared

import com.zalrarex.abceedanalytics.domain.entity.api.book.examdetail.ExamSection
import com.zalrarex.abceedanalytics.domain.entity.api.book.examdetail.ExamSectionPart
import com.zalrarex.abceedanalytics.domain.entity.api.book.examdetail.ExamSectionQuestion
import com.zalrarex.abceedanalytics.domain.value.MarkStatusType

data class MarkSheetQuestion(
	val question_position: Int,
	val numberQuestion: Int,
	var markStatusType: MarkStatusType,
	var isMarkQ: Boolean,
	var answer: Int,
	val typeSheet: Int,
	val question: MarkSheetQuestionInfo?,
	var answerTime: Long,
	val partName: String?,
	val estimateTimePart: Int,
	val numPart: Int,
	val sumQuestion: Int,
	var header: String?,
) {
	/**
	 * The O/X/V and A–D sets share codes 1–3, so an answer value only has meaning within one set;
	 * 0 matches neither.
	 */
	companion object {
		val ANSWER_O = 1
		val ANSWER_X = 2
		val ANSWER_V = 3

		val ANSWER_A = 1
		val ANSWER_B = 2
		val ANSWER_C = 3
		val ANSWER_D = 4
	}

	/**
	 * Position comes from the question's number, while numberQuestion comes from the part's
	 * num_mark.
	 */
	constructor(part: ExamSectionPart, section: ExamSection, q: ExamSectionQuestion) : this(
		q.num_question,
		part.num_mark,
		MarkStatusType.UNFOCUSING,
		false,
		0,
		section.type_sheet,
		MarkSheetQuestionInfo(q),
		0L,
		part.name_part,
		part.estimated_time.toInt(),
		part.num_part,
		part.amount_question,
		null
	)
}
