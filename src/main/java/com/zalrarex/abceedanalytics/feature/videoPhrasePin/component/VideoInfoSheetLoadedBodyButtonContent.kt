/*
 * Returns the content for a button row: a small progress indicator in the monotone2 colour while a
 * pin is being set, and otherwise the bold select-button label. The returned lambda captures
 * isSettingPin when this function is called, so the function must be called again when that flag
 * changes.
 */
package com.zalrarex.abceedanalytics.feature.videoPhrasePin.component

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zalrarex.abceedanalytics.design.theme.AppV4ColorScheme
import com.zalrarex.abceedanalytics.feature.R as FeatureResources

// ピン設定中はインジケーター、それ以外は選択ボタンのラベルを表示する
internal fun VideoInfoSheetLoadedBodyButtonContent(
    isSettingPin: Boolean,
    colors: AppV4ColorScheme
): @Composable RowScope.() -> Unit = {
    if (isSettingPin) {
        // No progress value is passed, so the indicator is indeterminate.
        CircularProgressIndicator(
            modifier = Modifier.size(20.dp),
            strokeWidth = 2.dp,
            color = colors.monotone2
        )
    } else {
        Text(
            text = stringResource(FeatureResources.string.video_phrase_pin_select_button),
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold
        )
    }
}
