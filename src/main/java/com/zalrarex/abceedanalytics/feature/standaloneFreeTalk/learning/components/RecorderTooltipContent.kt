/*
 * Holds the optional tooltip texts. Every field is nullable and defaults to null.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.components

import androidx.compose.runtime.Immutable

@Immutable
data class RecorderTooltipContent(
    val title: String? = null,
    val subtitle: String? = null,
    val singleLineTitle: String? = null,
)
