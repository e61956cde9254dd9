/*
 * Single search trend entry that carries only its text.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.book.trend

import java.io.Serializable

data class SearchTrend(val trend_text: String) : Serializable
