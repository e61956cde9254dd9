/*
 * Three label placements: Top, Bottom or None.
 */
package com.zalrarex.abceedanalytics.ui.view.graph

enum class LabelPosition {
    Top,
    Bottom,
    None
}
