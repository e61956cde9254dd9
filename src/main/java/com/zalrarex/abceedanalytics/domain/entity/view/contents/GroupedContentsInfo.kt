package com.zalrarex.abceedanalytics.domain.entity.view.contents

import grouping.Pair
import java.io.Serializable

/**
 * Serialization also needs grouping.Pair and ContentsStatusViewModel to be Serializable.
 */
data class GroupedContentsInfo(
        val groupedContentsMap: Map<String, Pair>,
        var groupedHeadContentsList: List<ContentsStatusViewModel>,
        val focusedGroupIndex: Int,
        val focusedGroupInnerIndex: Int): Serializable
