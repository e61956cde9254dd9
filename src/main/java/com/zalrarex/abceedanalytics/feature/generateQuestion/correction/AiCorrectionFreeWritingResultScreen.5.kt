package com.zalrarex.abceedanalytics.feature.generateQuestion.correction

import R1.D_2
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.ModalDrawerSheet
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zalrarex.abceedanalytics.design.theme.LocalAppV4Colors
import com.zalrarex.abceedanalytics.design.utils.rememberScrollbarAlpha
import com.zalrarex.abceedanalytics.design.utils.verticalScrollbar
import com.zalrarex.abceedanalytics.entity.api.generateQuestion.response.AICorrectionAnswerResource
import com.zalrarex.abceedanalytics.feature.R

// Drawer listing the past answers; tapping an entry reports its id.
@Composable
private fun HistoryDrawerContent(
    history: List<AICorrectionAnswerResource>,
    selectedAnswerId: Int?,
    isRecordingResult: Boolean = false,
    onSelect: (Int) -> Unit,
) {
    val colors = LocalAppV4Colors.current
    ModalDrawerSheet(
        drawerContainerColor = colors.monotone8,
    ) {
        Text(
            text = stringResource(R.string.ai_correction_writing_history),
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 16.dp),
            color = colors.monotone1,
            fontSize = 18.sp,
            fontWeight = D_2.b.a(),
            style = TextStyle(
                platformStyle = PlatformTextStyle(includeFontPadding = false),
            ),
        )
        val scrollState = rememberScrollState()
        val scrollbarAlpha = rememberScrollbarAlpha(scrollState)
        // weight(1f) lets the list fill the height left below the title. The scrollbar comes
        // before verticalScroll so it is drawn on the visible area, not on the scrolled content.
        Column(
            modifier = Modifier
                .weight(1f)
                .verticalScrollbar(scrollState, colors.monotone4, scrollbarAlpha.value)
                .verticalScroll(scrollState)
                .padding(horizontal = 16.dp)
                .width(284.dp)
                .testTag("correctionResult:historyList"),
        ) {
            // Clipping to the same shape as the border keeps row backgrounds inside the rounded
            // corners.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .border(1.dp, colors.monotone5, RoundedCornerShape(8.dp))
                    .clip(RoundedCornerShape(8.dp)),
            ) {
                history.forEachIndexed { index, item ->
                    val isSelected = selectedAnswerId != null && item.id == selectedAnswerId
                    // Recording results use a different row that has no revision numbers.
                    if (isRecordingResult) {
                        RecordingHistoryListItem(
                            item,
                            isSelected,
                            { onSelect(item.id) },
                        )
                    } else {
                        // Revision number of the answer this one rewrites, if it is in the list
                        val targetRevisionNumber = item.rewriteAnswerId?.let { targetId ->
                            val targetIndex = history.indexOfFirst { it.id == targetId.toInt() }
                            // Rows are numbered from the top as size down to 1, so the target's
                            // number is size minus its index. With 5 entries and the target at
                            // index 2, that is 3. A target missing from the list gives null.
                            if (targetIndex >= 0) history.size - targetIndex else null
                        }
                        // The first row gets the highest number, history.size, and the last row
                        // gets 1.
                        HistoryListItem(
                            item,
                            history.size - index,
                            isSelected,
                            targetRevisionNumber,
                            { onSelect(item.id) },
                        )
                    }
                    // Dividers go only between rows. An empty history draws just the bordered box.
                    if (index < history.lastIndex) {
                        HorizontalDivider(thickness = 1.dp, color = colors.monotone5)
                    }
                }
            }
        }
    }
}
