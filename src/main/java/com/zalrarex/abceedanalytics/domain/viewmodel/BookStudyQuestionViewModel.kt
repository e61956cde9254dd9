/*
 * Serializable record pairing a book id and name with a question count.
 */
package com.zalrarex.abceedanalytics.domain.viewmodel

import java.io.Serializable

data class BookStudyQuestionViewModel(
    val id_book: String,
    val name_book: String,
    val amount_question : Int
) : Serializable
