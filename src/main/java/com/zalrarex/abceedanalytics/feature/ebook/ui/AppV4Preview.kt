package com.zalrarex.abceedanalytics.feature.ebook.ui

import androidx.compose.ui.tooling.preview.Preview

/** Preview of a V4-themed component on the theme's background. */
@Preview(showBackground = true)
annotation class AppV4Preview
