/*
 * True for any size other than IntSize.Zero, so a 0x5 size still passes.
 */
package com.zalrarex.abceedanalytics.feature.generateQuestion.aiExplanation

import androidx.compose.ui.unit.IntSize

private class AiCorrectionRouteNonZeroCheck : suspend (IntSize) -> Boolean {
    override suspend fun invoke(p1: IntSize): Boolean {
        return p1 != IntSize.Zero
    }
}
