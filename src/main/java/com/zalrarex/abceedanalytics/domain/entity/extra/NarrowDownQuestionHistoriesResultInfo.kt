/*
 * Serializable data class carrying one list of NarrowDownCondition values; equality compares that
 * list element by element.
 */
package com.zalrarex.abceedanalytics.domain.entity.extra

import com.zalrarex.abceedanalytics.domain.model.narrowdown.NarrowDownCondition
import java.io.Serializable

data class NarrowDownQuestionHistoriesResultInfo(
    val narrowDownConditions: List<NarrowDownCondition>
) : Serializable
