/*
 * Holds three ratios and a creation date string, decodable by kotlinx.serialization and also
 * java.io.Serializable.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.classroom.task

import kotlinx.serialization.Serializable

@Serializable
data class AverageAcquire(
    val acquire_ratio: Double,
    val needreview_ratio: Double,
    val unanswered_ratio: Double,
    val create_date: String
): java.io.Serializable
