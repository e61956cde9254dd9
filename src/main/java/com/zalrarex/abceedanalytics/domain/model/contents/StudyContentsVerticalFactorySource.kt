/*
 * Bundles the inputs for one study contents setup into a single serializable value: a test id, its
 * bridge list, string-keyed sort and flag maps, download lists and mode flags, with no logic of
 * its own.
 */
package com.zalrarex.abceedanalytics.domain.model.contents

import com.zalrarex.abceedanalytics.domain.entity.api.book.contents.overview.BooksContentsBridge
import com.zalrarex.abceedanalytics.domain.entity.api.book.purchase.BooksContentsDownloadFile
import com.zalrarex.abceedanalytics.domain.entity.api.user.UserRecommendedQuestionResponse
import com.zalrarex.abceedanalytics.domain.value.ContentsTestType

import java.io.Serializable

/**
 * The first ten parameters are required and the other ten have defaults. The eight var properties
 * can be reassigned after construction, which changes equals and hashCode. Each hashMapOf()
 * default makes a new map per instance, and the download lists start empty rather than null.
 */
data class StudyContentsVerticalFactorySource(
    val id_test: String,
    val bridges: List<BooksContentsBridge>,
    var sortMap: Map<String, Int>,
    val contentsTestType: ContentsTestType,
    val isContainMultiplePart: Boolean,
    val id_class: String?,
    val id_task: String?,
    val isPartList: Boolean,
    val isBrushUp: Boolean,
    val isRandom: Boolean,
    val allowGoNextChapter: Boolean = true,
    var sourceMap: Map<String, Boolean> = hashMapOf(),
    var urlRes: UserRecommendedQuestionResponse? = null,
    var first_download_list: List<BooksContentsDownloadFile>? = listOf(),
    var other_download_list: List<BooksContentsDownloadFile>? = listOf(),
    var isFourSkills: Boolean = false,
    var id_article: String? = null,
    val id_book: String? = null,
    val seed: Long? = null,
    var showMap: Map<String, Boolean> = hashMapOf()
) : Serializable
