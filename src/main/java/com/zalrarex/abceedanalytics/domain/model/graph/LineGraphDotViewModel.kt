/*
 * Holds one serializable line-graph point: integer y and x positions, their text labels, and an
 * isTopLabel flag that defaults to true.
 */
package com.zalrarex.abceedanalytics.domain.model.graph

import java.io.Serializable

data class LineGraphDotViewModel(var y: Int,
                                 var x: Int,
                                 var labelX: String,
                                 var labelY: String,
                                 var isTopLabel: Boolean = true) : Serializable
