/*
 * Pairs a question's string number with its nullable accuracy rate.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.book.avgscore

import java.io.Serializable

data class AvgScoreQuestion(
    val num_question: String,
    var accuracy_rate: Double?
): Serializable
