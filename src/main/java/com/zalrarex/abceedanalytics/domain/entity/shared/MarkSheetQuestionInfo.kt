/*
 * Holds one question of an answer sheet: its ids, correct answer, optional audio file and start
 * position, and optional allotment, grouping and title fields. It can be built field by field or
 * copied from an ExamSectionQuestion, and it derives a numeric audio id from the question id and
 * number.
 */
package com.zalrarex.abceedanalytics.domain.entity.shared

import com.zalrarex.abceedanalytics.domain.entity.api.book.examdetail.ExamSectionQuestion

/**
 * マークシートを構成する成分の一つ
 */
data class MarkSheetQuestionInfo(val idQuestion: String,
                                 val numQuestion: Int,
                                 val trueAnswer: Int,
                                 var soundFileName: String?,
                                 val soundStartPosition: Double?,
                                 val mAccuracyRate: Double?,
                                 val mAllotment: Int?,
                                 val mGroupingKey: String?,
                                 val mGroupingType: Int?,
                                 val mTitleQuestion: String? ) {

    /**
     * Copies fields one-for-one from the exam question, leaving mAccuracyRate null.
     */
    constructor(
            q: ExamSectionQuestion
    ) : this(
            idQuestion = q.id_question,
            numQuestion = q.num_question,
            trueAnswer = q.true_answer,
            soundFileName = q.sound_file_name,
            soundStartPosition = q.sound_start_position,
            mAccuracyRate = null,
            mAllotment = q.allotment,
            mGroupingKey = q.grouping_key,
            mGroupingType = q.grouping_type,
            mTitleQuestion = q.title_question
    )

    // The second-to-last "_"-separated part of idQuestion, scaled and combined with numQuestion
    val audioId: Long
        get() {
            return run {
                // Trailing empty parts are dropped before indexing, so "a_12_b" and "a_12_b_" both
                // pick "12"; with numQuestion 3 this gives 12 * 10000 + 3 = 120003. Fewer than two
                // parts, or a non-numeric part, throws.
                idQuestion.split("_".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[idQuestion.split("_".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray().size - 2]
            }.toInt().times(10000).plus(numQuestion).toLong()
        }
}
