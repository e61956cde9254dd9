/*
 * Names the kinds of buttons a contents header can show.
 */
package com.zalrarex.abceedanalytics.presentation.contents.common

enum class HeaderButtonType {
    MY_WORD,
    BOOKMARK,
    MY_MEMO,
    MY_DICT,
    SETTING,
    ELLIPSIS,
    CHANGE_LANG,
    FONT_SIZE,
    CLOSE,
    SUB_CLOSE,
    VOCABULARY
}
