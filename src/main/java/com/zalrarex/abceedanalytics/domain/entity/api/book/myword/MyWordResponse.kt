/*
 * Carries one word entry with its meaning and reference lists; every field is a nullable var, so
 * missing values stay null and can be reassigned later.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.book.myword

data class MyWordResponse (
    var category_one_id: String?,
    var num_part: Int?,
    var num_question: Int?,
    var eng_word: String?,
    var mean_list: Array<MyWordMeaningResponse>?,
    var ref_list: Array<MyWordReferenceResponse>?,
    var create_at: String?,
    var update_at: String?,
    var is_delete: Int?,
    var word_level: Int?
)
