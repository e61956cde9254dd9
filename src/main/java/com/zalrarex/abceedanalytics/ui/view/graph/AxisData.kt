/*
 * Pairs an axis's label list with its from and to bounds.
 */
package com.zalrarex.abceedanalytics.ui.view.graph

data class AxisData(
        val labels: List<AxisLabel>,
        val fromValue: Int,

        val toValue: Int
)
