/*
 * Holds example text with optional section and phrase lists; all three fields may be null, so
 * readers must check each.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.book.dict

import java.io.Serializable

data class BookDictSearchDetailMeaningExample(

        val text: String?,
        val meaning_section_list: List<BookDictSearchDetailMeaningSection>?,
        val phrase_list: List<BookDictSearchDetailMeaningExamplePhrase>?
): Serializable
