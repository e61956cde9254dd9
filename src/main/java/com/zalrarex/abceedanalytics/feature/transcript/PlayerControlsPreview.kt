/*
 * Previews PlayerControls as called with no arguments, over a preview background.
 */
package com.zalrarex.abceedanalytics.feature.transcript

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview(showBackground = true)
@Composable
private fun PlayerControlsPreview() {
    PlayerControls()
}
