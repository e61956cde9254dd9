package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.result.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.result.FreetalkResultContract

/**
 * [FreetalkResultHeader] に Back アイコンを渡した場合のプレビュー。
 */
@Preview(showBackground = true)
@Composable
private fun FreetalkResultHeaderBackPreview() {
    // onCloseClick does nothing; only icon differs from the Close preview, here set to
    // Back.
    FreetalkResultHeader(
        onCloseClick = {},
        icon = FreetalkResultContract.NavigationIcon.Back,
    )
}
