/*
 * Describes one serializable bar group: a mutable array of values, a label name, and fixed start
 * and end dates for its range.
 */
package com.zalrarex.abceedanalytics.domain.model.graph

import java.io.Serializable
import java.util.Date

data class VerticalBarGraphData(var values: Array<VerticalBarGraphValue>,
                                var labelName: String,
                                val rangeStartDate: Date,
                                val rangeEndDate: Date) : Serializable
