/*
 * Renders the same previewState(true, false) input as PreviewFirstTrueSecondFalse, as a separate
 * preview entry.
 */
package com.zalrarex.abceedanalytics.feature.talkCafe.promotion

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview(showBackground = true)
@Composable
private fun PreviewFirstTrueSecondFalseAlt() {
    PromotionPreviewContainer {
        // All four callback arguments are empty lambdas.
        TalkCafePromotionOverlay(
            previewState(true, false),
            {},
            {},
            {},
            {},
        )
    }
}
