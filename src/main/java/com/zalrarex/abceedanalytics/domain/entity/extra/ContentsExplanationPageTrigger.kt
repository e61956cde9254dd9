/*
 * Holds, as one serializable value, the contents list, memos keyed by string, an optional
 * overview, a position index and display flags that together describe how an explanation page
 * opens.
 */
package com.zalrarex.abceedanalytics.domain.entity.extra

import com.zalrarex.abceedanalytics.domain.entity.api.book.contents.overview.BooksContentsOverViewResponse
import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel
import com.zalrarex.abceedanalytics.domain.model.memo.MemoViewModel

import java.io.Serializable

/**
 * Java serialization writes every property, so each property type and the map's entries must be
 * Serializable at runtime. memoMap is the only reassignable, mutable property, and a data-class
 * copy shares that same map. topMargin is 0 when omitted.
 */
data class ContentsExplanationPageTrigger(
    val contents: List<ContentsStatusViewModel>,
    var memoMap : MutableMap<String, MemoViewModel>,
    val overview: BooksContentsOverViewResponse?,
    val needGoContents: Boolean,
    val index: Int,
    val isHeaderShown: Boolean,
    val fontSizeClass: String,
    val isMyWord: Boolean,
    val allowShowAnswer: Boolean,
    val fromRecommend: Boolean,
    val focusedWord: String?,
    val fromAudioPlayer: Boolean,
    val topMargin: Int = 0
) : Serializable
