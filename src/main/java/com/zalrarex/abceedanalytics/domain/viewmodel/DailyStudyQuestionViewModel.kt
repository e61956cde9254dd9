/*
 * Serializable pairing of a date with a question count; a no-argument instance takes the current
 * time and zero.
 */
package com.zalrarex.abceedanalytics.domain.viewmodel

import java.io.Serializable
import java.util.Date

data class DailyStudyQuestionViewModel(
    var create_at : Date = Date(),
    var amount_question : Int = 0,
) : Serializable
