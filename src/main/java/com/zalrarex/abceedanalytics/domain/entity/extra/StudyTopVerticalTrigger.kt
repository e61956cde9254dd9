/*
 * Serializable pair of a name_part string and a reassignable contents list, whose elements must
 * also be Serializable.
 */
package com.zalrarex.abceedanalytics.domain.entity.extra

import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel

import java.io.Serializable

data class StudyTopVerticalTrigger(
    val name_part: String,
    var contents: List<ContentsStatusViewModel>
) :Serializable
