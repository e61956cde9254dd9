/*
 * Mutable row data for a tree select box: nullable ids, display text, two counts, a check flag and
 * a depth level.
 */
package com.zalrarex.abceedanalytics.domain.entity.view.contents

data class TreeSelectBoxViewModel(
        var idTest: String?,
        var numSolveType: Int?,
        var numPart: Int?,
        var showText: String = "",
        var acquired: Int = 0,
        var amount: Int = 0,
        var isChecked: Boolean = true,
        var level: Int = 0
)
