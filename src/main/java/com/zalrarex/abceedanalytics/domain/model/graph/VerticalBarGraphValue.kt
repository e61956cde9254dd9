/*
 * Holds one bar's numeric value and its color resource id, which defaults to 0.
 */
package com.zalrarex.abceedanalytics.domain.model.graph

import java.io.Serializable

data class VerticalBarGraphValue(
    var colorResId: Int = 0,
    var value: Double
): Serializable
