/*
 * Holds part of speech, meaning and the is_phrase and is_gray flags; each may be null, so each
 * flag has three states.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.book.dict

import java.io.Serializable

data class BookDictSearchDetailMeaningSection(

        val part_of_speech: String?,

        val meaning: String?,

        val is_phrase: Boolean?,

        val is_gray: Boolean?
): Serializable
