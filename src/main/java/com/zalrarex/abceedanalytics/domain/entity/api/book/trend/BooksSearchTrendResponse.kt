/*
 * Serializable wrapper around a list of search trend entries.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.book.trend

import java.io.Serializable

data class BooksSearchTrendResponse(val trends: List<SearchTrend>): Serializable
