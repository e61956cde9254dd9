/*
 * Reports whether a bottom sheet value is fully expanded, with a plain comparison and no
 * suspension point.
 */
package com.zalrarex.abceedanalytics.feature.videoPhrasePin.component

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetValue

@OptIn(ExperimentalMaterial3Api::class)
internal suspend fun isSheetExpanded(value: SheetValue): Boolean = value == SheetValue.Expanded
