/*
 * Maps each top tab learning category to the drawable resource id of its icon.
 */
package com.zalrarex.abceedanalytics.presentation.common

import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.domain.model.learning.fields.TopTabEnum

fun TopTabEnum.toLearningCategoryIconRes(): Int {
    // The when has no else branch, so it compiles only while every TopTabEnum value is mapped, and
    // a newly added value needs an entry here.
    return when (this) {
        TopTabEnum.TEACHING_MATERIAL -> R.drawable.ic_learning_category_book
        TopTabEnum.EIKEN_5 -> R.drawable.ic_learning_category_eiken_5
        TopTabEnum.EIKEN_4 -> R.drawable.ic_learning_category_eiken_4
        TopTabEnum.EIKEN_3 -> R.drawable.ic_learning_category_eiken_3
        // EIKEN_P2 and EIKEN_P1 map to the pre_2 and pre_1 drawables.
        TopTabEnum.EIKEN_P2 -> R.drawable.ic_learning_category_eiken_pre_2
        TopTabEnum.EIKEN_2 -> R.drawable.ic_learning_category_eiken_2
        TopTabEnum.EIKEN_P1 -> R.drawable.ic_learning_category_eiken_pre_1
        TopTabEnum.EIKEN_1 -> R.drawable.ic_learning_category_eiken_1
        TopTabEnum.VIDEO -> R.drawable.ic_learning_category_movie
        TopTabEnum.TOEIC -> R.drawable.ic_learning_category_toeic
        TopTabEnum.CONVERSATION -> R.drawable.ic_learning_category_conversation
    }
}
