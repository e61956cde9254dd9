/*
 * Immutable row record for the study top flat list, pairing display strings with their content.
 */
package com.zalrarex.abceedanalytics.domain.usecase.studyTop

import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel

data class StudyTopFlatListItemData(
    val idTaskElseThenIdTest: String,
    val nameTest: String,
    val contentTitle: String,
    val contentSubtitle: String,
    val content: ContentsStatusViewModel
)
