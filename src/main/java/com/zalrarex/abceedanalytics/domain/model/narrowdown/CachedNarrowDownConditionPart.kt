/*
 * Serializable record of one part's index, selection and range, without titles or filter.
 */
package com.zalrarex.abceedanalytics.domain.model.narrowdown

import java.io.Serializable

data class CachedNarrowDownConditionPart(
    val index: Int,
    var selectedNum: Int,
    var isSelected: Boolean,
    val minRange: Int,
    val maxRange: Int) : Serializable {}
