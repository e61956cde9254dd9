/*
 * Defines the top-rounded sheet shape and draws the drag handle as an empty Spacer whose only
 * visible part is a rounded background in the theme's monotone4 color.
 */
package com.zalrarex.abceedanalytics.feature.generateQuestion

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.zalrarex.abceedanalytics.design.theme.LocalAppV4Colors

/** Bottom sheet'in ust koseleri icin yuvarlatilmis sekil. */
val BOTTOM_SHEET_CORNER_SHAPE = RoundedCornerShape(
    topStart = 4.dp,
    topEnd = 4.dp,
    bottomEnd = 0.dp,
    bottomStart = 0.dp
)

private val DRAG_HANDLE_WIDTH = 40.dp
private val DRAG_HANDLE_HEIGHT = 4.dp
/**
 * A 2 dp radius is half the 4 dp height, so both short ends of the 40 dp bar are fully round.
 */
private val DRAG_HANDLE_CORNER_RADIUS = 2.dp
private val DRAG_HANDLE_TOP_MARGIN = 12.dp
private val DRAG_HANDLE_BOTTOM_MARGIN = 16.dp

/** Bottom sheet'in ust kismindaki surukleme tutamacini cizer. */
@Composable
fun BottomSheetDragHandle() {
    val V4 = LocalAppV4Colors.current

    // Padding comes before the size and background, so the margins stay unpainted and the handle
    // takes 12 + 4 + 16 = 32 dp of height.
    Spacer(
        modifier = Modifier
            .padding(top = DRAG_HANDLE_TOP_MARGIN, bottom = DRAG_HANDLE_BOTTOM_MARGIN)
            .width(DRAG_HANDLE_WIDTH)
            .height(DRAG_HANDLE_HEIGHT)
            .background(
                color = V4.monotone4,
                shape = RoundedCornerShape(DRAG_HANDLE_CORNER_RADIUS)
            )
    )
}
