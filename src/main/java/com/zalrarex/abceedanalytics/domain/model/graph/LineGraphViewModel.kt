/*
 * Groups a named, ordered list of dots with an integer maxY and an Int color into one serializable
 * line graph.
 */
package com.zalrarex.abceedanalytics.domain.model.graph

import java.io.Serializable

data class LineGraphViewModel(var graphName: String,
                              var dots: List<LineGraphDotViewModel>,
                              var maxY: Int,
                              var color: Int) : Serializable
