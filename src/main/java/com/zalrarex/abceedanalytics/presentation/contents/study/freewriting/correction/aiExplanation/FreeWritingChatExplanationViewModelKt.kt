@file:JvmName("FreeWritingChatExplanationViewModelKt")

package com.zalrarex.abceedanalytics.presentation.contents.study.freewriting.correction.aiExplanation

import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.TimeLineItem

internal const val INITIAL_MESSAGE_UID: String = "initial"

// Replaces items whose uid also appears in [other] with that item, then appends the remaining items of [other]
internal fun List<TimeLineItem>.merge(other: List<TimeLineItem>): List<TimeLineItem> {
    // Each matched item is removed from this copy, so it replaces at most one entry. Example: [a,
    // b] merged with [b', c] gives [a, b', c].
    val otherMap = other.toMutableList()
    val newList = map {
        val innerOther = otherMap.find { i -> i.uid == it.uid }
        otherMap.remove(innerOther)

        innerOther ?: it
    }

    return newList + otherMap
}
