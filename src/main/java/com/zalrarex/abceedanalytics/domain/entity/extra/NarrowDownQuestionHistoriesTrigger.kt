/*
 * Serializable holder for two NarrowDownCondition lists, historyCount and filtered_id_book; all
 * four are required, since none has a default.
 */
package com.zalrarex.abceedanalytics.domain.entity.extra

import com.zalrarex.abceedanalytics.domain.model.narrowdown.NarrowDownCondition
import java.io.Serializable

data class NarrowDownQuestionHistoriesTrigger(
    val initialNarrowDownConditions: List<NarrowDownCondition>,
    val narrowDownConditions: List<NarrowDownCondition>,
    val historyCount: Int,
    val filtered_id_book: String
) : Serializable
