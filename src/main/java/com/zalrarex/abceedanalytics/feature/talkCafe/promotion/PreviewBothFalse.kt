/*
 * Compose preview that renders TalkCafePromotionOverlay inside PromotionPreviewContainer, with
 * previewState given false for both arguments.
 */
package com.zalrarex.abceedanalytics.feature.talkCafe.promotion

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview(showBackground = true)
@Composable
private fun PreviewBothFalse() {
    PromotionPreviewContainer {
        // Arguments are positional; the four empty lambdas make those callbacks no-ops.
        TalkCafePromotionOverlay(
            previewState(false, false),
            {},
            {},
            {},
            {},
        )
    }
}
