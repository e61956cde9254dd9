/*
 * Flux action carrying a book ID and the learning page position to apply.
 */
package com.zalrarex.abceedanalytics.domain.usecase.book.study_top.v4

import com.zalrarex.abceedanalytics.domain.usecase.FluxAction

data class StudyTopModeLearningPagePositionUpdateAction (
    val idBook: String,
    val pagePosition: Int): FluxAction
