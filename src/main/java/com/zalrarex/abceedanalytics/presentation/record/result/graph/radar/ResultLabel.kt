/*
 * Holds two required label strings and an optional third that defaults to null.
 */
package com.zalrarex.abceedanalytics.presentation.record.result.graph.radar

data class ResultLabel(
    val label1: String,
    val label2: String,
    val label3: String? = null,
)
