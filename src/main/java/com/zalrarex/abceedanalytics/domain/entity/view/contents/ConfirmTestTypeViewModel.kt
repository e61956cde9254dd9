/*
 * Holds test-type confirmation state: a target count, factories keyed by level, and answered
 * statuses keyed by string.
 */
package com.zalrarex.abceedanalytics.domain.entity.view.contents

import com.zalrarex.abceedanalytics.domain.model.contents.StudyContentsFactory
import com.zalrarex.abceedanalytics.domain.value.ContentsTestType
import java.io.Serializable

data class ConfirmTestTypeViewModel (
    val test_type: ContentsTestType,
    val target_count: Int,
    val factory_dict: Map<Int, StudyContentsFactory>,
    val answered_dict: MutableMap<String, ContentsStatusViewModel>,
    val answered_dict_keys: MutableList<String> = mutableListOf()): Serializable {

    /**
     * Returns null when no factory exists for that level; no other level is tried.
     */
    fun getFactory(level: Int): StudyContentsFactory? {
        return this.factory_dict[level]
    }
}
