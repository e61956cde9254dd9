/*
 * Ties a key and part and question numbers to a changeable, nullable status.
 */
package com.zalrarex.abceedanalytics.domain.entity.view

import com.zalrarex.abceedanalytics.domain.value.AcquiredStatusType

data class AcquiredStatusEntity(
    val primary_key: String,
    val num_part: Int,
    val num_question: Int,
    var status: AcquiredStatusType?
)
