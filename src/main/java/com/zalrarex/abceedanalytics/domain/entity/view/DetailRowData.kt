/*
 * Holds the detail fields of one meaning, such as part of speech, an example phrase with its
 * Japanese form, and remarks.
 */
package com.zalrarex.abceedanalytics.domain.entity.view

/**
 * Every field defaults to empty text or zero, so an unset phrase reference reads as zero.
 */
data class DetailRowData(
    var meaning: String = "",
    var pos: String = "",
    var examplePhrase: String = "",
    var examplePhraseJpn: String = "",
    var remarks: String = "",
    var phrase_ref_test_id: String = "",
    var phrase_ref_num_part: Int = 0,
    var phrase_ref_num_question: Int = 0
)
