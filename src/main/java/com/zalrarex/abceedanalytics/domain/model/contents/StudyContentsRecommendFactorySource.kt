/*
 * Serializable input bundle built around a recommended-question response, with flags for
 * confirm-test and result modes and optional training settings.
 */
package com.zalrarex.abceedanalytics.domain.model.contents

import com.zalrarex.abceedanalytics.domain.entity.api.book.purchase.BooksContentsDownloadFile
import com.zalrarex.abceedanalytics.domain.entity.api.user.TrainingTag
import com.zalrarex.abceedanalytics.domain.entity.api.user.UserRecommendedQuestionResponse
import com.zalrarex.abceedanalytics.domain.value.ContentsTestType

import java.io.Serializable

/**
 * Only res, test_type, isConfirmTest and isResult are required; otherDownloadList defaults to an
 * empty list, isModeReview to false and the remaining optional fields to null, and
 * otherDownloadList alone is var so it can be replaced later.
 */
data class StudyContentsRecommendFactorySource(
    val res: UserRecommendedQuestionResponse,
    val test_type: String?,
    val isConfirmTest: Boolean,
    val isResult: Boolean,
    var otherDownloadList: List<BooksContentsDownloadFile> = emptyList(),
    val numStudy: Int? = null,
    val isModeReview: Boolean = false,
    val id_test: String? = null,
    val trainingTestType: ContentsTestType? = null,
    val trainingTag: TrainingTag? = null,
    val trainingOptionStudyTypeList: List<String>? = null,
) : Serializable
