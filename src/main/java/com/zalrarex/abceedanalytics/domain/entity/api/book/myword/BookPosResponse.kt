/*
 * Flat record of pos, meaning, two example phrase strings, and reference test, part, question and
 * name fields, all nullable.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.book.myword

data class BookPosResponse (
    var pos: String?,
    var meaning: String?,
    var example_phrase: String?,
    var example_phrase_jpn: String?,
    var ref_test_id: String?,
    var ref_num_part: Int?,
    var ref_num_question: Int?,
    var ref_name: String?
)
