package com.zalrarex.abceedanalytics.presentation.common.webview

import kotlinx.serialization.Serializable

/**
 * @param content highlighting text
 * @param rangy information about the location of the highlighting text
 * @param color color
 */
@Serializable
data class HighlightResult(val content: String, val rangy: String, val color: String)
