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
    // onBackClick does nothing; only navigationIcon differs from the Close preview, here set to
    // Back.
    FreetalkResultHeader(
        onBackClick = {},
        navigationIcon = FreetalkResultContract.NavigationIcon.Back,
    )
}
