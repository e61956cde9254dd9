/*
 * Serializable record pairing a test id and name with part and question numbers.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.book.news

import java.io.Serializable

data class Reference(
    val id_test: String,
    val num_part: Int,
    val num_question: Int,
    val name_ref: String
) : Serializable
