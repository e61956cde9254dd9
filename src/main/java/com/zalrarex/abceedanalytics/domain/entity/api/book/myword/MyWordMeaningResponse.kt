/*
 * Holds a meaning with text fields and a three-part phrase reference.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.book.myword

/**
 * Every property is a nullable var, so any may be null or reassigned.
 */
data class MyWordMeaningResponse(
        var meaning: String?,
        var pos: String?,
        var example_phrase: String?,
        var example_phrase_jpn: String?,
        var remarks: String?,
        var phrase_ref_test_id: String?,
        var phrase_ref_num_part: Int?,
        var phrase_ref_num_question: Int?,
)
