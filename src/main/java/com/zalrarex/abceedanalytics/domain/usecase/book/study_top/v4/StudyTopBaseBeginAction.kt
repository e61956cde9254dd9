package com.zalrarex.abceedanalytics.domain.usecase.book.study_top.v4

import com.zalrarex.abceedanalytics.domain.usecase.FluxAction

/**
 * StudyTop開始時(Ctor)Action
 */
data class StudyTopBaseBeginAction(
    val idBook: String,
    val idClass: String?,
    val idTask: String?,
    val isFourSkills: Boolean,
    val idArticle: String?,
) : FluxAction
