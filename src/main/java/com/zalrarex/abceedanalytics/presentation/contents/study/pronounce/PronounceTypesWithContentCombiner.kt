package com.zalrarex.abceedanalytics.presentation.contents.study.pronounce

import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel
import com.zalrarex.abceedanalytics.domain.value.PronounceTestType

/**
 * Returns the filtered types, the content unchanged, and a selection that is always one of the
 * filtered types. When nothing survives the filter, first() throws NoSuchElementException.
 */
object PronounceTypesWithContentCombiner : Function3<List<PronounceTestType>, ContentsStatusViewModel, PronounceTestType, Triple<List<PronounceTestType>, ContentsStatusViewModel, PronounceTestType>> {

    override fun invoke(
        enabledPronounceTestTypes: List<PronounceTestType>,
        content: ContentsStatusViewModel,
        selectedPronounceTestType: PronounceTestType
    ): Triple<List<PronounceTestType>, ContentsStatusViewModel, PronounceTestType> {
        // J_TO_E is only offered when the content supports it
        val filtered =
            enabledPronounceTestTypes.filter { content.hasSwJtoE() || it != PronounceTestType.J_TO_E }
        // Fall back to the first available type when the selection was filtered out
        val type =
            filtered.find { it == selectedPronounceTestType } ?: filtered.first()
        return Triple(
            filtered,
            content,
            type
        )
    }
}
