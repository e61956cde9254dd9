package com.zalrarex.abceedanalytics.domain.entity.view.contents

/**
 * 絞り込みツリー表示モデル
 *
 * */
data class TreeSelectBoxModel(
    var idTest: String? = null,
    var numSolveType: Int? = null,
    var numPart: Int? = null,
    var showText: String = "",
    var acquired : Int = 0,
    var amount : Int = 0,
    var isChecked: Boolean = true,
    var child: MutableList<TreeSelectBoxModel> = mutableListOf()

)
