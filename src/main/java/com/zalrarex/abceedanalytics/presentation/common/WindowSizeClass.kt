/*
 * Three size buckets used for both width and height; computeWindowSizeClasses assigns the dp
 * thresholds.
 */
package com.zalrarex.abceedanalytics.presentation.common

/**
 * [WindowSize]用の[androidx.compose.material3.windowsizeclass.WindowWidthSizeClass]/[androidx.compose.material3.windowsizeclass.WindowHeightSizeClass]
 */
enum class WindowSizeClass {
    COMPACT,
    MEDIUM,
    EXPANDED,
}
