/*
 * Serializable condition that groups an ordered list of parts under one title and type.
 */
package com.zalrarex.abceedanalytics.domain.model.narrowdown

import com.zalrarex.abceedanalytics.domain.value.NarrowDownConditionType
import java.io.Serializable

/**
 * 絞り込み条件
 */
data class NarrowDownCondition(
    val index: Int,
    val title: String? = null,
    val titleId: Int? = null,
    val type: NarrowDownConditionType,
    var childs: List<NarrowDownConditionPart>
    ) : Serializable {
    /**
     * Each part is copied through its own deepCopy, so edits to the copy's parts leave this
     * condition untouched.
     */
    fun deepCopy() = copy(childs = childs.map { it.deepCopy() })
}
