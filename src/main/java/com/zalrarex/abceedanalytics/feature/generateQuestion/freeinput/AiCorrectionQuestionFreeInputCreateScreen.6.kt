package com.zalrarex.abceedanalytics.feature.generateQuestion.freeinput

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zalrarex.abceedanalytics.design.component.MinuteSecondSelector
import com.zalrarex.abceedanalytics.feature.generateQuestion.BOTTOM_SHEET_CORNER_SHAPE
import com.zalrarex.abceedanalytics.feature.generateQuestion.BottomSheetDragHandle

@Composable
private fun DurationPicker(
    minutes: Int,
    seconds: Int,
    onChange: (Int, Int) -> Unit,
) {
    // Folds both parts into one count for the selector; 1 minute 5 seconds gives 65, and seconds
    // over 59 are simply added on.
    val totalSeconds = minutes * 60 + seconds

    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.Center,
    ) {
        // With the limit at 30 seconds, a pick of 25 comes back as onChange(0, 25).
        MinuteSecondSelector(
            totalSeconds = totalSeconds,
            // Split the selected total back into minutes and seconds
            onTotalSecondsChange = { next ->
                onChange(next / 60, next % 60)
            },
            modifier = Modifier.width(180.dp),
            maxTotalSeconds = 30,
            maxSecondsStep = 1,
        )
    }
}

/**
 * Modal hint sheet; onDismissRequest fires on swipe-down or a tap outside, so the caller must
 * clear its own visibility state.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun HintBottomSheet(
    title: String,
    description: String,
    onDismissRequest: () -> Unit,
    textColor: Color,
    containerColor: Color,
) {
    // Allowing the partially expanded state lets the sheet open at half height before the user
    // drags it up.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = false)
    val fontSize = 16.sp

    ModalBottomSheet(
        onDismissRequest = onDismissRequest,
        sheetState = sheetState,
        shape = BOTTOM_SHEET_CORNER_SHAPE,
        containerColor = containerColor,
        dragHandle = { BottomSheetDragHandle() },
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .padding(bottom = 16.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
                Text(
                    text = title,
                    color = textColor,
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center,
                    style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false)),
                )
            }
            Spacer(modifier = Modifier.height(16.dp))
            // Line height scales with the font size, so 16sp text gets 25.6sp lines; dropping font
            // padding keeps the 16dp gap above exact.
            Text(
                text = description,
                color = textColor,
                fontSize = fontSize,
                lineHeight = fontSize * 1.6f,
                style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false)),
            )
        }
    }
}
