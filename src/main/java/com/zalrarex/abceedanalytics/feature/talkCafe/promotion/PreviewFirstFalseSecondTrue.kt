/*
 * Compose preview that renders TalkCafePromotionOverlay inside PromotionPreviewContainer, with
 * previewState given false first and true second.
 */
package com.zalrarex.abceedanalytics.feature.talkCafe.promotion

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview(showBackground = true)
@Composable
private fun PreviewFirstFalseSecondTrue() {
    PromotionPreviewContainer {
        // The four no-op lambdas fill callback parameters positionally.
        TalkCafePromotionOverlay(
            previewState(false, true),
            {},
            {},
            {},
            {},
        )
    }
}
