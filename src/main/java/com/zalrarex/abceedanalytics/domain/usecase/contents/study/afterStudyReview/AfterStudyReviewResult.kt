/*
 * Holds one reviewed phrase's outcome: its content key, the phrase text, an optional accuracy,
 * file path and two range lists, a pronunciation result and a consumed time.
 */
package com.zalrarex.abceedanalytics.domain.usecase.contents.study.afterStudyReview

import kotlin.Pair
import com.zalrarex.abceedanalytics.domain.model.audioRecognition.PronounceResultViewModel

data class AfterStudyReviewResult(
    val contentUniqueKey: String,
    val phrase: String,
    val accuracy: Double?,
    val filePath: String?,
    val wrongRangeList: List<Pair<Int, Int>>?,
    val closeRangeList: List<Pair<Int, Int>>?,
    val pronounceResult: PronounceResultViewModel,
    val consumeTime: Double
)
