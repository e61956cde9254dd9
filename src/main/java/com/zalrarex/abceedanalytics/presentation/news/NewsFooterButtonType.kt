/*
 * Five kinds of footer button, each mapped to a label string resource and an icon drawable.
 * NewsFooterButton.setup reads both mappings.
 */
package com.zalrarex.abceedanalytics.presentation.news

import com.zalrarex.abceedanalytics.R

enum class NewsFooterButtonType {
    SW_TRAINING, FIND_DICT,  VOCAB,  ADD_WORD,  MEMO;

    /**
     * Each when has no else branch and must cover every constant, so adding a constant requires a
     * branch here and in imageId.
     */
    val labelId: Int get() {
        return when (this) {
            SW_TRAINING -> R.string.sw_training_btn
            FIND_DICT -> R.string.find_dictionary
            VOCAB -> R.string.go_to_vocab
            MEMO -> R.string.memo
            ADD_WORD -> R.string.history_popup_add_my_word
        }
    }

    val imageId: Int get() {
        return when (this) {
            SW_TRAINING -> R.drawable.ic_blue_ski_train_btn
            FIND_DICT -> R.drawable.icon_footer_dic_round
            VOCAB -> R.drawable.icon_footer_vocab
            MEMO -> R.drawable.icon_footer_memo
            ADD_WORD -> R.drawable.icon_color_round_plus
        }
    }
}
