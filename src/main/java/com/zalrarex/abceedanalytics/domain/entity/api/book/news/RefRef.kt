/*
 * Entry type of Word's reference_list, holding two numbers that each may be null.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.book.news

import java.io.Serializable

data class RefRef(
    val ref_num: Int?,
    val ref_phrase_num: Int?
) : Serializable
