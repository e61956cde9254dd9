/*
 * Combines axes, content and two touch display flags into one graph's input.
 */
package com.zalrarex.abceedanalytics.ui.view.graph

data class GraphData(
        val axis: GraphAxis,
        val content: GraphContentData,
        val showTouchText: Boolean = false,
        val showTouchLine: Boolean = true
)
