/*
 * Pairs a section type with optional row data, so one list can hold word, category and detail
 * sections.
 */
package com.zalrarex.abceedanalytics.domain.entity.view

/**
 * Every payload field defaults to null, so a section carries only the data its creator sets.
 */
data class MyWordSection (
    var type: MyWordSectionType,
    var wordRowData: WordRowData? = null,
    var categoryRowData: CategoryRowData? = null,
    var detailRowData: DetailRowData? = null,
    var meaning_num: Int? = null
)
