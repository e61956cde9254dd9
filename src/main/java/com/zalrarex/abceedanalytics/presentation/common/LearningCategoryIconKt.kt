package com.zalrarex.abceedanalytics.presentation.common

import com.zalrarex.abceedanalytics.domain.model.learning.fields.TopTabEnum

fun TopTabEnum.toLearningCategoryIconRes(): Int {
    // The when has no else branch, so a new TopTabEnum value won't compile until it is mapped
    // here.
    return when (this) {
        TopTabEnum.TEACHING_MATERIAL -> 2131232499
        TopTabEnum.EIKEN_5 -> 2131232511
        TopTabEnum.EIKEN_4 -> 2131232509
        TopTabEnum.EIKEN_3 -> 2131232507
        TopTabEnum.EIKEN_P2 -> 2131232515
        TopTabEnum.EIKEN_2 -> 2131232505
        TopTabEnum.EIKEN_P1 -> 2131232513
        TopTabEnum.EIKEN_1 -> 2131232503
        TopTabEnum.VIDEO -> 2131232517
        TopTabEnum.TOEIC -> 2131232519
        TopTabEnum.CONVERSATION -> 2131232501
    }
}
