/*
 * Holds the word view model for the word row; null until set.
 */
package com.zalrarex.abceedanalytics.domain.entity.view

import com.zalrarex.abceedanalytics.domain.model.myword.MyWordViewModel

data class WordRowData(
    var word: MyWordViewModel? = null
)
