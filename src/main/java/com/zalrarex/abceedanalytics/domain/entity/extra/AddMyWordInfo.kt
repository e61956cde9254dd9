/*
 * Bundles a word, a meaning with its index and the exceptMeaningDict map, all nullable, plus
 * isFindDict, into one Serializable value.
 */
package com.zalrarex.abceedanalytics.domain.entity.extra

import com.zalrarex.abceedanalytics.domain.entity.realm.myword.MyWordMeaningViewModel
import java.io.Serializable

data class AddMyWordInfo(
    val word: String?,
    val meaning: MyWordMeaningViewModel?,
    val meaningIndex: Int?,
    val exceptMeaningDict: Map<String, Boolean>?,
    val isFindDict: Boolean = false
) : Serializable
