/*
 * Flattened row for a dictionary search detail listing: a DictDetailRowType plus nullable slots
 * for the response, speech, meaning, meaning section, example and example phrase objects, and an
 * optional row number.
 */
package com.zalrarex.abceedanalytics.domain.model.dict

import com.zalrarex.abceedanalytics.domain.entity.api.book.dict.BookDictSearchDetailMeaning
import com.zalrarex.abceedanalytics.domain.entity.api.book.dict.BookDictSearchDetailMeaningExample
import com.zalrarex.abceedanalytics.domain.entity.api.book.dict.BookDictSearchDetailMeaningExamplePhrase
import com.zalrarex.abceedanalytics.domain.entity.api.book.dict.BookDictSearchDetailMeaningSection
import com.zalrarex.abceedanalytics.domain.entity.api.book.dict.BookDictSearchDetailResponse
import com.zalrarex.abceedanalytics.domain.entity.api.book.dict.BookDictSearchDetailSpeech

/**
 * Every property is a var with a default, so DictDetailRow() is a TOP row with no data; equality
 * and copy cover all eight properties.
 */
data class DictDetailRow(
    var sectionType: DictDetailRowType = DictDetailRowType.TOP,
    var topInfo: BookDictSearchDetailResponse? = null,
    var speechInfo: BookDictSearchDetailSpeech? = null,
    var meaningInfo: BookDictSearchDetailMeaning? = null,
    var meaningSectionInfo: BookDictSearchDetailMeaningSection? = null,
    var meaningExampleInfo: BookDictSearchDetailMeaningExample? = null,
    var meaningExamplePhraseInfo: BookDictSearchDetailMeaningExamplePhrase? = null,
    var row_number: Int? = null
)
