package com.zalrarex.abceedanalytics.feature.ebook

sealed interface EbookSearchStatus {
    data class Active(
        val query: String = "",
        val resultList: List<EbookSearchResult> = emptyList(),
        val focusedResultIndex: Int = -1,   // -1 = no result selected yet
        val isSearching: Boolean = false,
    ) : EbookSearchStatus {
        /**
         * Derived on each read, so it always matches resultList and needs no updating on copy.
         */
        val totalMatchCount: Int get() = resultList.size
        // Returns 1-based display index; 0 means no result is focused yet
        val focusedDisplayIndex: Int get() = if (focusedResultIndex >= 0) focusedResultIndex + 1 else 0
    }
    object Inactive : EbookSearchStatus
}
