package com.zalrarex.abceedanalytics.feature.generateQuestion.freeinput

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zalrarex.abceedanalytics.design.component.rememberDebouncedClick
import com.zalrarex.abceedanalytics.feature.generateQuestion.BOTTOM_SHEET_CORNER_SHAPE
import com.zalrarex.abceedanalytics.feature.generateQuestion.BottomSheetDragHandle

private val OCR_SOURCE_SHEET_HORIZONTAL_PADDING: Dp = 16.dp
private val OCR_SOURCE_SHEET_CONTENT_BOTTOM_PADDING: Dp = 32.dp
private val OcrSourceTitleToDescriptionSpacing: Dp = 8.dp
private val OcrSourceDescriptionToActionsSpacing: Dp = 16.dp
private val OcrSourceButtonHeight: Dp = 48.dp
private val OcrSourceButtonCornerRadius: Dp = 8.dp
private val OcrSourceButtonBorderWidth: Dp = 1.dp
private val OcrSourceButtonGap: Dp = 12.dp

// Bottom sheet that lets the user pick the OCR image source (camera or photo library).
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun OcrSourceBottomSheet(
    title: String,
    description: String,
    onDismissRequest: () -> Unit,
    onSelectCamera: () -> Unit,
    onSelectLibrary: () -> Unit,
    textColor: Color,
    containerColor: Color,
    borderColor: Color,
) {
    // The selection callbacks never call onDismissRequest, so picking a source leaves the sheet
    // open unless the caller removes it from composition. The default sheet state lets the sheet
    // rest partially expanded.
    ModalBottomSheet(
        onDismissRequest = onDismissRequest,
        sheetState = rememberModalBottomSheetState(),
        shape = BOTTOM_SHEET_CORNER_SHAPE,
        containerColor = containerColor,
        dragHandle = { BottomSheetDragHandle() },
    ) {
        // There is no top padding because the drag handle already sits above this column.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = OCR_SOURCE_SHEET_HORIZONTAL_PADDING,
                    end = OCR_SOURCE_SHEET_HORIZONTAL_PADDING,
                    bottom = OCR_SOURCE_SHEET_CONTENT_BOTTOM_PADDING,
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                modifier = Modifier.padding(bottom = OcrSourceTitleToDescriptionSpacing),
                text = title,
                color = textColor,
                fontSize = 16.sp,
                style = TextStyle(
                    fontWeight = FontWeight.Bold,
                    platformStyle = PlatformTextStyle(includeFontPadding = false),
                ),
            )
            // Font padding is turned off on both texts so the 8.dp and 16.dp bottom paddings are
            // the actual visible gaps rather than gaps plus the font's extra leading.
            Text(
                modifier = Modifier.padding(bottom = OcrSourceDescriptionToActionsSpacing),
                text = description,
                color = textColor,
                fontSize = 14.sp,
                style = TextStyle(
                    platformStyle = PlatformTextStyle(includeFontPadding = false),
                ),
            )
            // The wrapper is created unconditionally before its button, so it keeps a stable slot
            // in composition. Each button gets its own wrapper.
            val debouncedSelectCamera = rememberDebouncedClick { onSelectCamera() }
            // copy replaces both width and brush of the default enabled border, so borderColor is
            // the only colour drawn. The camera and library buttons share every style constant and
            // must be edited together to stay identical.
            OutlinedButton(
                onClick = debouncedSelectCamera,
                modifier = Modifier.fillMaxWidth().height(OcrSourceButtonHeight),
                shape = RoundedCornerShape(OcrSourceButtonCornerRadius),
                colors = ButtonDefaults.outlinedButtonColors(
                    contentColor = textColor,
                ),
                border = ButtonDefaults.outlinedButtonBorder(
                    enabled = true,
                ).copy(
                    width = OcrSourceButtonBorderWidth,
                    brush = SolidColor(borderColor),
                ),
                content = {
                    Text(text = "촬영하기")
                },
            )
            // The 12.dp gap between the buttons is a Spacer and not padding, so neither button's
            // 48.dp height includes it.
            Spacer(modifier = Modifier.height(OcrSourceButtonGap))
            val debouncedSelectLibrary = rememberDebouncedClick { onSelectLibrary() }
            OutlinedButton(
                onClick = debouncedSelectLibrary,
                modifier = Modifier.fillMaxWidth().height(OcrSourceButtonHeight),
                shape = RoundedCornerShape(OcrSourceButtonCornerRadius),
                colors = ButtonDefaults.outlinedButtonColors(
                    contentColor = textColor,
                ),
                border = ButtonDefaults.outlinedButtonBorder(
                    enabled = true,
                ).copy(
                    width = OcrSourceButtonBorderWidth,
                    brush = SolidColor(borderColor),
                ),
                content = {
                    Text(text = "앨범에서 선택")
                },
            )
        }
    }
}
