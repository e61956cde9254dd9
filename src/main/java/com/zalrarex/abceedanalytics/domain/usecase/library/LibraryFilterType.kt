/*
 * Serializable enum of three library filters, each mapped by label() to a Japanese display label.
 */
package com.zalrarex.abceedanalytics.domain.usecase.library

import kotlinx.serialization.Serializable

@Serializable
enum class LibraryFilterType {
    ALL,
    BOOK,
    VIDEO,
    ;

    fun label(): String = when(this) {
        ALL -> "すべて"
        BOOK -> "教材"
        VIDEO -> "映画・ドラマ"
    }
}
