/*
 * Shows a duration held as total seconds as zero-padded minutes and seconds, and lets the user
 * pick a new duration from two scrolling wheels in a dialog. MinuteSecondSelector splits the
 * incoming total into minutes and seconds and keeps whether the dialog is open. It passes the
 * split values and the minute bounds to MinuteSecondPickerDialog. The dialog keeps its own working
 * selection, which each WheelPicker updates as its centred item changes. Only the OK button
 * reports back, and the caller then receives minutes * 60 + seconds; cancel, back press or a tap
 * outside closes the dialog without calling onValueChange.
 */
package com.zalrarex.abceedanalytics.design.component

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.zalrarex.abceedanalytics.design.R
import com.zalrarex.abceedanalytics.design.theme.LocalAppV4Colors

/**
 * value and the argument passed to onValueChange are both total seconds; minMinutes and maxMinutes
 * bound only the minute part, and the seconds part is always 0 to 59.
 */
@Composable
fun MinuteSecondSelector(
    value: Int,
    onValueChange: (Int) -> Unit,
    modifier: Modifier = Modifier,
    maxMinutes: Int = 99,
    minMinutes: Int = 0,
) {
    val colorScheme = LocalAppV4Colors.current
    val textColor = colorScheme.monotone1
    val strokeColor = colorScheme.monotone4

    // A negative total is shown as zero rather than as negative minutes or seconds.
    val clampedValue = value.coerceAtLeast(0)
    // The bounds are put in order, so minMinutes 10 with maxMinutes 5 is treated as the range
    // 5..10.
    val min = minOf(minMinutes, maxMinutes)
    val max = maxOf(minMinutes, maxMinutes)
    // Minutes over the range are clamped for display only, so 6000 seconds with the default max of
    // 99 shows 99 minutes (6000 / 60 = 100, clamped) and 0 seconds; onValueChange is not called
    // until the user confirms.
    val minutes = (clampedValue / 60).coerceIn(min, max)
    // Seconds come from the unclamped total, so 125 gives 2 minutes and 5 seconds.
    val seconds = clampedValue % 60

    var showPicker by remember { mutableStateOf(false) }

    Box(
        modifier = modifier
            .clip(RoundedCornerShape(8.dp))
            .border(1.dp, strokeColor, RoundedCornerShape(8.dp))
            .clickable { showPicker = true }
            .padding(horizontal = 12.dp, vertical = 12.dp),
        contentAlignment = Alignment.CenterStart,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = String.format("%02d分 %02d秒", minutes, seconds),
                color = textColor,
                fontSize = 16.sp,
                style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false)),
            )
            Icon(
                painter = painterResource(id = R.drawable.down_v4),
                contentDescription = null,
                tint = textColor,
                modifier = Modifier.height(16.dp),
            )
        }
    }

    if (showPicker) {
        MinuteSecondPickerDialog(
            initialMinutes = minutes,
            initialSeconds = seconds,
            onConfirm = { m: Int, s: Int ->
                onValueChange(m * 60 + s)
                showPicker = false
            },
            onDismiss = { showPicker = false },
            minMinutes = min,
            maxMinutes = max,
        )
    }
}

/**
 * Holds the in-progress choice separately from the caller's value, so scrolling the wheels changes
 * nothing outside until OK is pressed.
 */
@Composable
private fun MinuteSecondPickerDialog(
    initialMinutes: Int,
    initialSeconds: Int,
    maxMinutes: Int,
    minMinutes: Int,
    onConfirm: (Int, Int) -> Unit,
    onDismiss: () -> Unit,
) {
    val colorScheme = LocalAppV4Colors.current
    val dialogBackground = colorScheme.monotone8
    val textColor = colorScheme.monotone1
    val selectedBg = colorScheme.monotone5

    // The dialog leaves the composition when it is hidden, so this remembered state starts again
    // from the current value each time it opens.
    var selectedMinutes by remember { mutableIntStateOf(initialMinutes) }
    var selectedSeconds by remember { mutableIntStateOf(initialSeconds) }

    // Back press and tap outside both go to onDismiss, the same path as the cancel button.
    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(
            dismissOnBackPress = true,
            dismissOnClickOutside = true
        ),
    ) {
        Column(
            modifier = Modifier
                .clip(RoundedCornerShape(16.dp))
                .background(dialogBackground)
                .padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                text = stringResource(id = R.string.ai_correction_time_picker_title),
                color = textColor,
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold,
                style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false)),
            )

            Spacer(modifier = Modifier.height(16.dp))

            // 分滚轮与秒滚轮
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The wheel takes an index into its items, not a minute value: with minMinutes 5
                // and initialMinutes 7 it starts at index 2. The callback receives the item
                // itself, so selectedMinutes holds the real minute.
                WheelPicker(
                    items = (minMinutes..maxMinutes).toList(),
                    value = (initialMinutes - minMinutes).coerceIn(0, maxMinutes - minMinutes),
                    onValueChange = { selectedMinutes = it },
                    textColor = textColor,
                    highlightColor = selectedBg,
                    modifier = Modifier.width(80.dp),
                )
                Text(
                    text = "分",
                    color = textColor,
                    fontSize = 16.sp,
                    modifier = Modifier.padding(horizontal = 8.dp),
                    style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false)),
                )
                // The seconds list starts at 0, so index and value are the same here.
                WheelPicker(
                    items = (0..59).toList(),
                    value = initialSeconds.coerceIn(0, 59),
                    onValueChange = { selectedSeconds = it },
                    textColor = textColor,
                    highlightColor = selectedBg,
                    modifier = Modifier.width(80.dp),
                )
                Text(
                    text = "秒",
                    color = textColor,
                    fontSize = 16.sp,
                    modifier = Modifier.padding(start = 8.dp),
                    style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false)),
                )
            }

            Spacer(modifier = Modifier.height(16.dp))

            // 按钮行
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.End,
            ) {
                TextButton(onClick = onDismiss) {
                    Text(
                        text = stringResource(id = R.string.cancel),
                        color = textColor,
                        fontSize = 14.sp,
                        style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false)),
                    )
                }
                Spacer(modifier = Modifier.width(8.dp))
                // Sends whatever the wheels last reported; a fling that has not yet settled may
                // still change the selection after this.
                TextButton(
                    onClick = {
                        onConfirm(selectedMinutes, selectedSeconds)
                    },
                ) {
                    Text(
                        text = stringResource(id = R.string.ok),
                        color = textColor,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Bold,
                        style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false)),
                    )
                }
            }
        }
    }
}

/**
 * value is the starting index into items, and onValueChange receives items at the centred index.
 * items must not be empty: with lastIndex -1 the coerceIn in selectedIndex would throw.
 */
@Composable
private fun WheelPicker(
    items: List<Int>,
    value: Int,
    onValueChange: (Int) -> Unit,
    textColor: Color,
    highlightColor: Color,
    modifier: Modifier = Modifier,
    visibleCount: Int = 5,
    itemHeightDp: Int = 40,
) {
    val density = LocalDensity.current
    val itemHeight = itemHeightDp.dp
    val itemPx = with(density) { itemHeight.toPx() }
    val halfVisible = visibleCount / 2

    // Because the top content padding is halfVisible item heights, making item value the first
    // visible item places it in the middle slot, under the highlight bar.
    val listState = rememberLazyListState(initialFirstVisibleItemIndex = value)
    // Snapping settles each fling on an item boundary, so the offset returns to zero and one item
    // sits exactly on the centre line.
    val snapBehavior = rememberSnapFlingBehavior(lazyListState = listState)

    // Index of the item nearest to the centre line, derived from the scroll position
    val selectedIndex by remember {
        // Rounds the partial scroll to the nearest item. With itemPx 100 and first 3, an offset of
        // 60 gives (60 + 50) / 100 = 1.1, so index 4; an offset of 40 gives 0.9, so index 3.
        // derivedStateOf only notifies readers when the index changes, not on every pixel of
        // scroll.
        derivedStateOf {
            val first = listState.firstVisibleItemIndex
            val offset = listState.firstVisibleItemScrollOffset
            (first + ((offset + itemPx / 2) / itemPx).toInt()).coerceIn(0, items.lastIndex)
        }
    }

    // Also runs once on first composition, so the starting item is reported even before the user
    // scrolls.
    LaunchedEffect(selectedIndex) {
        onValueChange(items[selectedIndex])
    }

    // With the defaults, the box is 5 × 40 = 200dp high, and centre alignment puts the highlight
    // bar over the middle slot.
    Box(
        modifier = modifier.height(itemHeight * visibleCount),
        contentAlignment = Alignment.Center,
    ) {
        // 中央高亮条
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(itemHeight)
                .background(highlightColor, RoundedCornerShape(8.dp))
        )

        LazyColumn(
            state = listState,
            flingBehavior = snapBehavior,
            contentPadding = PaddingValues(vertical = itemHeight * halfVisible),
            modifier = Modifier.height(itemHeight * visibleCount),
        ) {
            // Inside this DSL call, items is the count-based LazyListScope function, while
            // items[index] below still reads the parameter list.
            items(items.size) { index ->
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(itemHeight),
                    contentAlignment = Alignment.Center,
                ) {
                    Text(
                        text = "%02d".format(items[index]),
                        color = if (index == selectedIndex) textColor else textColor.copy(alpha = 0.4f),
                        fontSize = if (index == selectedIndex) 20.sp else 16.sp,
                        fontWeight = if (index == selectedIndex) FontWeight.Bold else FontWeight.Normal,
                        textAlign = TextAlign.Center,
                        style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false)),
                    )
                }
            }
        }
    }
}
