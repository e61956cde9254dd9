/*
 * Holds a learning streak's state (day count, messages, start, goal and milestone dates, records,
 * a freeze item) as a kotlinx.serialization model whose snake_case property names are used as the
 * keys. Its Date properties are @Contextual, so the serializers module in use must supply a Date
 * serializer.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.achievement

import java.util.Date
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

/**
 * Only the two URL properties have defaults, so by default decoding still succeeds when their keys
 * are absent, while every other key must be present.
 */
@Serializable
data class ConsecutiveLearningResource(
    val current_consecutive_days: Int,
    val message: String?,
    val short_message: String?,

    @Contextual
    val learning_start_date: Date?,

    @Contextual
    val learning_goal_date: Date?,

    @Contextual
    val next_milestone_date: Date?,

    val learning_records: List<LearningRecordResource>,
    val freeze_item: FreezeItemResource,
    val consecutive_image_url: String? = null,
    val consecutive_html_url: String? = null
)
