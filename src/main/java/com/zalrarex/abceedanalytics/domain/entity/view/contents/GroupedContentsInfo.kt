package com.zalrarex.abceedanalytics.domain.entity.view.contents

import java.io.Serializable

/**
 * Serialization also needs the Pair contents and ContentsStatusViewModel to be Serializable.
 */
data class GroupedContentsInfo(
        val groupedContentsMap: Map<String, Pair<Int, List<ContentsStatusViewModel>>>,
        var groupedHeadContentsList: List<ContentsStatusViewModel>,
        val focusedGroupIndex: Int,
        val focusedGroupInnerIndex: Int): Serializable
