/*
 * Holds five nullable, reassignable reference fields: test id, part, question, name, phrase.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.book.myword

data class MyWordReferenceResponse(
    var ref_test_id: String?,
    var ref_num_part: Int?,
    var ref_num_question: Int?,
    var ref_name: String?,
    var ref_phrase: String?,
)
