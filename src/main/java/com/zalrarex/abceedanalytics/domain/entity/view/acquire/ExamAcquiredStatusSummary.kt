/*
 * Maps string keys to acquired-status entities for a single test, identified by its id.
 */
package com.zalrarex.abceedanalytics.domain.entity.view.acquire

import com.zalrarex.abceedanalytics.domain.entity.view.AcquiredStatusEntity
import java.io.Serializable

data class ExamAcquiredStatusSummary(
        val id_test: String,
        var statusMap: MutableMap<String, AcquiredStatusEntity>
): Serializable
