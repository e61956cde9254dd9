/*
 * Constant test tags that PDF page and spread composables attach with testTag, so UI tests can
 * find them.
 */
package com.zalrarex.abceedanalytics.feature.pdf

const val PDF_PAGE_CONTENT_TAG = "pdf_page_content"

const val PDF_PAGE_LOADING_TAG = "pdf_page_loading"

const val PDF_PAGE_ERROR_TAG = "pdf_page_error"

/**
 * Used only when the spread shows one page; two-up spreads tag their Row instead.
 */
const val PDF_SPREAD_SINGLE_TAG = "pdf_spread_single"

const val PDF_SPREAD_TWO_UP_TAG = "pdf_spread_two_up"
