package com.zalrarex.abceedanalytics.domain.entity.view.contents

/**
 * 絞り込みツリー表示モデル
 *
 * */
data class TreeSelectBoxModel(
    var idTest: String?,
    var numSolveType: Int?,
    var numPart: Int?,
    var showText: String = "",
    var acquired : Int = 0,
    var amount : Int = 0,
    var isChecked: Boolean = true,
    var child: MutableList<TreeSelectBoxModel>
)
