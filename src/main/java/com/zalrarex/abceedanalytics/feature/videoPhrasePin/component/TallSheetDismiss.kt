/*
 * Builds a saveable modal sheet state that can be hidden but has no partially expanded step, and
 * gives it custom dismiss thresholds. The positional threshold is the larger of a quarter of the
 * sheet height and a fixed minimum. The velocity threshold is a fixed speed converted to pixels.
 */
package com.zalrarex.abceedanalytics.feature.videoPhrasePin.component

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import kotlin.math.max

// スワイプで閉じる判定: シートの高さに対する割合と最小距離の大きい方を位置しきい値にする
private const val SheetDismissPositionalThresholdFraction = 0.25f
private val SheetDismissMinPositionalThreshold = 56.dp
private val SheetDismissVelocityThreshold = 125.dp

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun rememberTallSheetState(
    sheetHeightPx: () -> Int,
    confirmValueChange: (SheetValue) -> Boolean
): SheetState {
    val density = LocalDensity.current
    // The height is re-read on each call. Example: a 400 px sheet gives 100 px by fraction, and at
    // density 2 the minimum is 112 px, so 112 px wins.
    val positionalThreshold: () -> Float = {
        val byFraction = sheetHeightPx() * SheetDismissPositionalThresholdFraction
        val minPx = with(density) { SheetDismissMinPositionalThreshold.toPx() }
        max(byFraction, minPx)
    }
    val velocityThreshold: () -> Float = {
        with(density) { SheetDismissVelocityThreshold.toPx() }
    }

    // The saver gets the same settings as the initial state, so a restored state keeps the same
    // thresholds and confirm callback.
    return rememberSaveable(
        saver = SheetState.Saver(
            skipPartiallyExpanded = true,
            positionalThreshold = positionalThreshold,
            velocityThreshold = velocityThreshold,
            confirmValueChange = confirmValueChange,
            skipHiddenState = false
        ),
        init = {
            SheetState(
                skipPartiallyExpanded = true,
                positionalThreshold = positionalThreshold,
                velocityThreshold = velocityThreshold,
                confirmValueChange = confirmValueChange,
                skipHiddenState = false
            )
        }
    )
}
