/*
 * Serializable input pairing a book id with per-part question counts.
 */
package com.zalrarex.abceedanalytics.domain.entity.extra

import java.io.Serializable
import java.util.HashMap

data class BrushUpPopupInput(
    val id_book: String,
    val partToQuestionCountMap: HashMap<String, Int> = hashMapOf()
) : Serializable
