package com.zalrarex.abceedanalytics.design.component

import android.content.res.ColorStateList
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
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
import androidx.compose.material3.Icon
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.layout.AlignmentLine
import androidx.compose.ui.layout.FirstBaseline
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import com.zalrarex.abceedanalytics.design.R
import com.zalrarex.abceedanalytics.design.theme.localAppV4Colors
import com.google.android.material.slider.LabelFormatter
import com.google.android.material.slider.Slider

/**
 * Font size picker shown in a [ModalBottomSheet]:
 *
 * ```
 * +--------------------------------------------------+
 * |                 [drag handle]                    |
 * |                  Text Size                Reset  |
 * |                                                  |
 * |   A  ───────●─────────────  A                    |
 * |  small                       large               |
 * +--------------------------------------------------+
 * ```
 *
 * Slider track (active and inactive) = `monotone5`, thumb = `monotone1`,
 * halo = `monotone3`, tick dots = `monotone5`.
 *
 * `testTagPrefix` namespaces the test tags so multiple sheet instances can coexist on screen.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun FontSizeBottomSheet(
    currentValue: Float,
    valueFrom: Float,
    valueTo: Float,
    stepSize: Float,
    title: String,
    resetLabel: String,
    onValueChange: (Float) -> Unit,
    onReset: () -> Unit,
    onDismiss: () -> Unit,
    // Namespace for the test tags. Internal widget tags become `<prefix>:fontSizeSheet` and
    // `<prefix>:fontSizeSlider`.
    testTagPrefix: String = "fontSizeSheet",
) {
    val colors = localAppV4Colors.current
    // skipPartiallyExpanded makes the sheet open straight to full height, with no half-expanded
    // stop.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // Sheet corners are 4dp (slightly rounded). We override the M3 default by passing a
    // custom shape AND disabling the built-in drag handle so we can render our own smaller
    // 64×4dp handle with monotone5 fill.
    val sheetShape = RoundedCornerShape(topStart = 4.dp, topEnd = 4.dp)
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        modifier = Modifier.testTag("$testTagPrefix:fontSizeSheet"),
        sheetState = sheetState,
        shape = sheetShape,
        containerColor = colors.monotone8,
        dragHandle = null,
    ) {
        // 16dp horizontal padding applies to ALL content (handle pill, title row).
        Column(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp).padding(bottom = 16.dp),
        ) {
            // Drag-handle pill, centered, with top:10 padding above it. Tapping it dismisses the sheet.
            Box(
                modifier = Modifier.fillMaxWidth().padding(top = 10.dp).clickable { onDismiss() },
                contentAlignment = Alignment.Center,
            ) {
                Box(
                    modifier = Modifier
                        .width(64.dp)
                        .height(4.dp)
                        .background(colors.monotone5, shape = RoundedCornerShape(2.dp)),
                )
            }
            // Title row: title (Medium 16sp monotone1) centered, Reset (12sp monotone1) right, top:16.
            FontSizeSheetTitleRow(
                modifier = Modifier.fillMaxWidth().padding(top = 16.dp),
                title = {
                    Text(
                        text = title,
                        color = colors.monotone1,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Medium,
                        style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false)),
                    )
                },
                action = {
                    Text(
                        text = resetLabel,
                        modifier = Modifier.clickable { onReset() },
                        color = colors.monotone1,
                        fontSize = 12.sp,
                        style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false)),
                    )
                },
            )
            Spacer(modifier = Modifier.height(16.dp))
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
            ) {

                // Slider row: small icon (24dp) - slider (weight) - large icon (24dp).
                // 8dp gap via horizontal padding on the slider.
                Icon(
                    painter = painterResource(id = R.drawable.textsize_down_v4),
                    contentDescription = null,
                    modifier = Modifier.size(24.dp),
                    tint = colors.monotone1,
                )

                // Inside the slider, both track tints come from thumbColor and the thumb tint
                // comes from trackColor. With the arguments below, the track ends up monotone5 and
                // the thumb monotone1, matching the doc above.
                FontSizeMaterialSlider(
                    currentValue = currentValue,
                    valueFrom = valueFrom,
                    valueTo = valueTo,
                    stepSize = stepSize,
                    trackColor =colors.monotone1,
                    thumbColor = colors.monotone5,       // Active part of track
                    haloColor = colors.monotone3,
                    tickColor = colors.monotone5,
                    onValueChange = onValueChange,
                    modifier = Modifier.weight(1f).padding(horizontal = 8.dp).testTag("$testTagPrefix:fontSizeSlider"),
                )

                Icon(
                    painter = painterResource(id = R.drawable.textsize_up_v4),
                    contentDescription = null,
                    modifier = Modifier.size(24.dp),
                    tint = colors.monotone1,
                )
            }
        }
    }
}

/**
 * Material [Slider] hosted via AndroidView, with its tick dots drawn over the track.
 *
 * `update` runs on recomposition and pushes [currentValue] into the slider, so external
 * changes (e.g. Reset) keep the slider UI in sync.
 */
@Composable
private fun FontSizeMaterialSlider(
    currentValue: Float,
    valueFrom: Float,
    valueTo: Float,
    stepSize: Float,
    trackColor: Color,
    thumbColor: Color,
    haloColor: Color,
    tickColor: Color,
    onValueChange: (Float) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The listener is installed once in factory, so it reads the latest onValueChange through this
    // state rather than holding the lambda from the first composition.
    val applyValueChange = rememberUpdatedState(onValueChange)
    AndroidView(
        modifier = modifier,
        factory = { ctx ->
            val density = ctx.resources.displayMetrics.density
            Slider(ctx).apply {
                // factory runs only once. Later changes to valueFrom, valueTo or stepSize are not
                // applied; update syncs only the value. Range and step are set before value, so
                // currentValue is checked against the final range. It must lie in
                // valueFrom..valueTo and on the stepSize grid, or Material Slider rejects it.
                this.valueFrom = valueFrom
                this.valueTo = valueTo
                this.stepSize = stepSize
                this.value = currentValue
                // Converts dp to px and truncates. For example, 2dp at density 2.75 is 5.5, which
                // becomes 5px.
                this.trackHeight = (2 * density).toInt()
                this.trackActiveTintList = ColorStateList.valueOf(thumbColor.toArgb())
                this.trackInactiveTintList = ColorStateList.valueOf(thumbColor.toArgb())
                this.thumbRadius = (8 * density).toInt()
                this.thumbTintList = ColorStateList.valueOf(trackColor.toArgb())
                this.thumbElevation = 0f
                this.haloTintList = ColorStateList.valueOf(haloColor.toArgb())
                this.haloRadius = (24 * density).toInt()
                this.tickActiveTintList = ColorStateList.valueOf(tickColor.toArgb())
                this.tickInactiveTintList = ColorStateList.valueOf(tickColor.toArgb())
                this.tickActiveRadius = (4 * density).toInt()
                this.tickInactiveRadius = (4 * density).toInt()
                // No value label bubble above the thumb.
                this.labelBehavior = LabelFormatter.LABEL_GONE
                // Only user drags are reported. Values set programmatically from update (e.g.
                // after Reset) fire this listener with fromUser false, so they are not echoed back
                // to onValueChange.
                addOnChangeListener { _, newValue, fromUser ->
                    if (fromUser) applyValueChange.value(newValue)
                }
            }
        },
        // Guarded by old-value-is-different to avoid redundant slider.value setters.
        update = { slider ->
            if (slider.value != currentValue) {
                // This setter goes through the change listener with fromUser false, so it never
                // calls onValueChange.
                slider.value = currentValue
            }
        },
    )
}

/**
 * Places the title centered across the whole row and the action at the end edge. The title's
 * centering ignores the action's width.
 */
@Composable
private fun FontSizeSheetTitleRow(
    modifier: Modifier = Modifier,
    title: @Composable () -> Unit,
    action: @Composable () -> Unit,
) {
    // Children are indexed in content order: measurables[0] is the title and [1] is the action.
    Layout(content = { title(); action() }, modifier = modifier) { measurables, constraints ->
        val titlePlaceable = measurables[0].measure(constraints.copy(minWidth = 0))
        val actionPlaceable = measurables[1].measure(constraints.copy(minWidth = 0))
        val titleBaseline = titlePlaceable[FirstBaseline]
        val actionBaseline = actionPlaceable[FirstBaseline]
        val height = maxOf(titlePlaceable.height, actionPlaceable.height)

        // The row takes the full maxWidth, so it needs bounded width constraints. The caller
        // provides these with fillMaxWidth.
        layout(constraints.maxWidth, height) {
            // Title centered horizontally.
            titlePlaceable.placeRelative(
                x = (constraints.maxWidth - titlePlaceable.width) / 2,
                y = 0
            )

            // Action pinned to end edge, baseline-aligned to the title.
            val actionY = if (titleBaseline != AlignmentLine.Unspecified && actionBaseline != AlignmentLine.Unspecified) {
                // This shifts the action so both baselines share the same y. For example, a title
                // baseline of 13px and an action baseline of 10px give actionY = 3.
                titleBaseline - actionBaseline
            } else {
                // If either child reports no baseline, the action is top-aligned instead.
                0
            }

            // x is the end edge minus the action width. For example, maxWidth 328 and action width
            // 40 give x = 288.
            actionPlaceable.placeRelative(x = constraints.maxWidth - actionPlaceable.width, y = actionY)
        }
    }
}
