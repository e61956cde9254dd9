/*
 * Defines the callbacks the filter fragment forwards to its host activity: close the screen, open
 * dictionary details, open label selection.
 */
package com.zalrarex.abceedanalytics.presentation.batchAddToMyWord

import com.zalrarex.abceedanalytics.domain.entity.api.book.news.Word

interface BatchAddToMyWordFilterFragmentListener {
    fun onClickClose()

    fun showDictionary(
        word: Word,
        source_id_book: String,
        source_unique_key: String
    )

    fun showLabelSelection(input: LabelSelectionPresenter.Input)
}
