/*
 * Previews FreetalkResultSkeletonBody on its own. It is called with no arguments, so nothing is
 * configured here.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.result.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview(showBackground = true)
@Composable
private fun FreetalkResultSkeletonBodyPreview() {
    FreetalkResultSkeletonBody()
}
