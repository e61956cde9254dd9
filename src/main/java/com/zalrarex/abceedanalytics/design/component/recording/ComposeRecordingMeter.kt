/*
 * Draws a pill-shaped recording meter with a red-pink recording dot, a row of bars lit according
 * to a level, and the elapsed time as mm:ss. ComposeRecordingMeter resolves its colors and lays
 * these three parts out in one row. It delegates the dot to RecordingIndicator and the time text
 * to formatTime. It tags the container and each bar so tests can find them.
 */
package com.zalrarex.abceedanalytics.design.component.recording

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zalrarex.abceedanalytics.design.R
import com.zalrarex.abceedanalytics.design.utils.centeredShadow
import java.util.Locale

@Suppress("UnusedPrivateMember")
@Composable
fun ComposeRecordingMeter(
    meterValue: Int,
    elapsedSeconds: Int,
    modifier: Modifier = Modifier,
) {
    // Colors are resolved from resources at composition, so they follow the current resource
    // configuration rather than being fixed values.
    val backgroundColor = colorResource(R.color.monotone_7)
    val barOnColor = colorResource(R.color.monotone_3)
    val barOffColor = colorResource(R.color.monotone_6)
    val textColor = colorResource(R.color.monotone_2)
    val indicatorColor = colorResource(R.color.pink_sweet)
    // The shadow uses the base color at 30% alpha (SHADOW_ALPHA).
    val shadowColor = colorResource(R.color.v4_system_black_2).copy(alpha = SHADOW_ALPHA)

    Row(
        modifier = modifier
            .height(CONTAINER_HEIGHT)
            .centeredShadow(
                RoundedCornerShape(CONTAINER_CORNER_RADIUS),
                shadowColor,
                SHADOW_DISTANCE,
            )
            .clip(RoundedCornerShape(CONTAINER_CORNER_RADIUS))
            .background(backgroundColor)
            .padding(horizontal = CONTAINER_HORIZONTAL_PADDING)
            .testTag(TEST_TAG_RECORDING_METER),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        RecordingIndicator(color = indicatorColor)

        Row(
            modifier = Modifier.padding(start = INDICATOR_END_SPACING),
            horizontalArrangement = Arrangement.spacedBy(BAR_SPACING),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The level is clamped to the bar count. A negative value lights no bars, 15 lights
            // all 11, and 5 lights bars 0 through 4.
            val activeCount = meterValue.coerceIn(0, METER_BAR_COUNT)
            repeat(METER_BAR_COUNT) { index ->
                val color = if (index < activeCount) barOnColor else barOffColor
                Spacer(
                    modifier = Modifier
                        .width(BAR_WIDTH)
                        .height(BAR_HEIGHT)
                        .clip(RoundedCornerShape(BAR_CORNER_RADIUS))
                        .background(color)
                        .testTag("$TEST_TAG_RECORDING_METER_BAR:$index"),
                )
            }
        }

        val time = formatTime(elapsedSeconds)
        Text(
            text = time,
            modifier = Modifier.padding(start = TIME_START_SPACING),
            color = textColor,
            style = TextStyle(
                fontSize = TIME_TEXT_SIZE,
                platformStyle = PlatformTextStyle(includeFontPadding = false),
            ),
        )
    }
}

@Suppress("UnusedPrivateMember")
@Composable
@Preview
private fun ComposeRecordingMeterPreview() {
    // The preview shows five of eleven bars lit and 62 seconds, which displays as "01:02".
    ComposeRecordingMeter(
        meterValue = 5,
        elapsedSeconds = 62,
    )
}

/**
 * Draws a 20dp circle of the color at 30% alpha with a solid 14dp circle centred inside it. This
 * leaves a faint 3dp ring around the dot.
 */
@Composable
private fun RecordingIndicator(color: Color) {
    Box(
        modifier = Modifier
            .size(INDICATOR_OUTER_SIZE)
            .clip(CircleShape)
            .background(color.copy(alpha = INDICATOR_OUTER_ALPHA)),
        contentAlignment = Alignment.Center,
    ) {
        Spacer(
            modifier = Modifier
                .size(INDICATOR_INNER_SIZE)
                .clip(CircleShape)
                .background(color),
        )
    }
}

/**
 * Splits the seconds with integer division and remainder: 62 gives 1 and 2, formatted as "01:02".
 * Minutes are not wrapped into hours, so 3600 gives "60:00". Locale.US keeps the digits ASCII
 * regardless of device locale.
 */
private fun formatTime(elapsedSeconds: Int): String {
    val minutes = elapsedSeconds / SECONDS_PER_MINUTE
    val seconds = elapsedSeconds % SECONDS_PER_MINUTE
    return String.format(
        locale = Locale.US,
        TIME_FORMAT,
        minutes,
        seconds,
    )
}

private val METER_ELEVATION = 6.dp
private val CONTAINER_HEIGHT = 32.dp
/**
 * The radius is larger than half the 32dp height, so both ends of the container are drawn fully
 * round.
 */
private val CONTAINER_CORNER_RADIUS = 26.0.dp
private val CONTAINER_HORIZONTAL_PADDING = 12.dp
private val INDICATOR_END_SPACING = 4.dp
private val BAR_WIDTH = 8.dp
private val BAR_HEIGHT = 20.dp
private val BAR_CORNER_RADIUS = 4.dp
private val BAR_SPACING = 4.dp
private val TIME_START_SPACING = 8.dp
private val TIME_TEXT_SIZE = 14.sp
private val INDICATOR_OUTER_SIZE = 20.dp
private val INDICATOR_INNER_SIZE = 14.dp
private val SHADOW_DISTANCE = 8.dp

/**
 * Number of bars drawn. meterValue counts how many of them are lit.
 */
private const val METER_BAR_COUNT = 11
private const val SECONDS_PER_MINUTE = 60
private const val TIME_FORMAT = "%02d:%02d"
private const val INDICATOR_OUTER_ALPHA = 0.3f
private const val SHADOW_ALPHA = 0.3f
/**
 * These tags are public so UI tests can locate the meter and, with a ":index" suffix, each bar.
 */
const val TEST_TAG_RECORDING_METER = "recordingController:meter"
const val TEST_TAG_RECORDING_METER_BAR = "recordingController:meterBar"
