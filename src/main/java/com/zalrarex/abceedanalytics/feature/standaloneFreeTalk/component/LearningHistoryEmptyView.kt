/*
 * Shows one centred, bold line of text from a string resource inside a full-width padded box,
 * coloured with the theme's monotone2, plus a preview wrapped in AppV4Theme.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.component

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zalrarex.abceedanalytics.design.theme.AppV4Theme
import com.zalrarex.abceedanalytics.design.theme.localAppV4Colors
import com.zalrarex.abceedanalytics.feature.R

@Composable
fun LearningHistoryEmptyView(modifier: Modifier = Modifier) {
    val scheme = localAppV4Colors.current
    // fillMaxWidth comes before padding, so the box spans the parent and then insets its content
    // 16dp on each side and 32dp above and below.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 32.dp),
        contentAlignment = Alignment.Center,
    ) {
        // A long message is cut to one line ending in an ellipsis rather than wrapping.
        Text(
            text = stringResource(R.string.standalone_free_talk_learning_history_empty),
            color = scheme.monotone2,
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
    }
}

@Preview
@Composable
private fun LearningHistoryEmptyViewPreview() {
    // The theme supplies the colours that localAppV4Colors.current reads.
    AppV4Theme {
        LearningHistoryEmptyView()
    }
}
