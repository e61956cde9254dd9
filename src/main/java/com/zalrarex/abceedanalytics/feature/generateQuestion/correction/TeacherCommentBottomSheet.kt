/*
 * Shows one selected teacher comment in a modal bottom sheet. The top row holds a round badge with
 * the teacher's first character, the teacher name and the update time, and the comment body sits
 * below it. Apart from the sheet state, the sheet keeps nothing of its own, so the caller must
 * remove it from composition when onDismiss fires.
 */
package com.zalrarex.abceedanalytics.feature.generateQuestion.correction

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zalrarex.abceedanalytics.design.theme.LocalAppV4Colors
import com.zalrarex.abceedanalytics.feature.generateQuestion.BOTTOM_SHEET_CORNER_SHAPE
import com.zalrarex.abceedanalytics.feature.generateQuestion.BottomSheetDragHandle
import java.time.format.DateTimeFormatter

/**
 * Takes the comment to show and a callback. The sheet calls that callback when the user swipes it
 * down or taps outside it.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TeacherCommentBottomSheet(
    selectedComment: AiCorrectionFreeWritingResultContract.SelectedComment,
    onDismiss: () -> Unit,
) {
    val colors = LocalAppV4Colors.current
    // Skipping the partially expanded state makes the sheet open straight to full height instead
    // of stopping halfway.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // This takes the name's first Char, so a name starting with "S" shows "S". An empty name gives
    // null from firstOrNull, and the badge falls back to "?".
    val initial = selectedComment.nameTeacher.firstOrNull()?.toString() ?: "?"

    // The test tag lets UI tests find the sheet.
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        modifier = Modifier.testTag("correctionResult:commentSheet"),
        sheetState = sheetState,
        shape = BOTTOM_SHEET_CORNER_SHAPE,
        containerColor = colors.monotone8,
        dragHandle = { BottomSheetDragHandle() },
    ) {
        // The horizontal padding lines the content up with the sheet's edges. The bottom padding
        // keeps the comment box from touching the bottom of the sheet.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .padding(bottom = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Teacher info row
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The corner radius of 18dp is half the 36dp side, so the blue background is drawn
                // as a full circle.
                Box(
                    modifier = Modifier
                        .size(36.dp)
                        .background(colors.blueMalibu, RoundedCornerShape(18.dp)),
                    contentAlignment = Alignment.Center,
                ) {
                    // Turning off font padding removes the extra space Android adds above and
                    // below text, so the letter sits centred in the circle.
                    Text(
                        text = initial,
                        color = colors.monotone1,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Bold,
                        style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false)),
                    )
                }

                Spacer(modifier = Modifier.width(8.dp))

                // The weight of 1f gives the name all the width left in the row, which pushes the
                // timestamp to the right end.
                Text(
                    text = selectedComment.nameTeacher,
                    modifier = Modifier.weight(1f),
                    color = colors.monotone1,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold,
                    style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false)),
                )
                // The pattern prints a four-digit year, then month and day, then a 24-hour time,
                // so 3 pm shows as 15:00. updateAt must carry both date and time fields, or format
                // throws.
                Text(
                    text = selectedComment.updateAt.format(DateTimeFormatter.ofPattern("yyyy/MM/dd HH:mm")),
                    color = colors.monotone1,
                    fontSize = 12.sp,
                    style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false)),
                )
            }

            // Below this gap, a null comment is drawn as an empty grey box, not hidden.
            Spacer(modifier = Modifier.height(10.dp))

            // Comment text
            Text(
                text = selectedComment.comment ?: "",
                modifier = Modifier
                    .fillMaxWidth()
                    .background(colors.monotone7, RoundedCornerShape(8.dp))
                    .padding(10.dp),
                color = colors.monotone1,
                fontSize = 14.sp,
                style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false)),
            )
        }
    }
}
