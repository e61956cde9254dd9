/*
 * Groups a phrase flag, meaning text, a section list and an example list; every field is nullable,
 * so readers must null-check each one.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.book.dict

import java.io.Serializable

data class BookDictSearchDetailMeaning(

        val is_phrase: Boolean?,

        val meaning: String?,
        val meaning_section_list: List<BookDictSearchDetailMeaningSection>?,
        val example_list: List<BookDictSearchDetailMeaningExample>?
): Serializable
