package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.result.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.result.FreetalkResultContract

/**
 * [FreetalkResultHeader] に Close アイコンを渡した場合のプレビュー。
 */
@Preview(showBackground = true)
@Composable
private fun FreetalkResultHeaderClosePreview() {
    // onCloseClick does nothing; only icon differs from the Back preview, here set to
    // Close.
    FreetalkResultHeader(
        onCloseClick = {},
        icon = FreetalkResultContract.NavigationIcon.Close,
    )
}
