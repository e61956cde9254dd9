/*
 * Holds one dated question count and exposes it through ILearningHistory as historyDate and value.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.learningrecord

import java.util.Date

data class QuestionCountHistory (
    var date: Date,
    var learning_question_count: Int,
) : ILearningHistory {

    override val historyDate: Date get() = date
    override val value: Int get() = learning_question_count
}
