package com.zalrarex.abceedanalytics.domain.entity.view.recommend

import com.zalrarex.abceedanalytics.domain.value.AccountInfoRowType

//お薦めテストで回答数を指定する行のデータ
data class ChoiceConfirmTestNumRow (
    var num_question: Int,
    var score_error: Int,
    var isSelected: Boolean,
    var isRecommended: Boolean,
    var infoType: AccountInfoRowType,
    var leftText: String = ""
)
