/*
 * Carries a book id and screen type, which the study top use case saves and stores.
 */
package com.zalrarex.abceedanalytics.domain.usecase.book.study_top.v4

import com.zalrarex.abceedanalytics.domain.usecase.FluxAction
import com.zalrarex.abceedanalytics.domain.value.ContentsScreenType

data class StudyTopModeChangeAction(val idBook: String, val mode: ContentsScreenType) : FluxAction
