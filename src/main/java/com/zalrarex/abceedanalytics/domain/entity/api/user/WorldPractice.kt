/*
 * Holds a practice task's identifier, name, texts, range, exam type and deadline and publish
 * times, all as nullable strings with no parsing or validation.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.user

import java.io.Serializable

data class WorldPractice(
        var id_task: String?,
        var name_task: String?,
        var promotion_text: String?,
        var sub_text: String?,
        var task_range: String?,
        var exam_type: String?,
        var dead_line: String?,
        var publish_at: String?) : Serializable
