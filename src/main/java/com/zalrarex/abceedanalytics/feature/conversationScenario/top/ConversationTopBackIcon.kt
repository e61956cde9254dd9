/*
 * Draws the back arrow shown inside the top screen's back button. The arrow is tinted from the
 * supplied color scheme and labelled with a string resource for accessibility services.
 */
package com.zalrarex.abceedanalytics.feature.conversationScenario.top

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.zalrarex.abceedanalytics.design.theme.AppV4ColorScheme
import com.zalrarex.abceedanalytics.feature.R

@Composable
internal fun ConversationTopBackIcon(colors: AppV4ColorScheme) {
    Icon(
        imageVector = Icons.AutoMirrored.Filled.ArrowBack,
        contentDescription = stringResource(R.string.abc_action_bar_up_description),
        tint = colors.monotone1,
    )
}
