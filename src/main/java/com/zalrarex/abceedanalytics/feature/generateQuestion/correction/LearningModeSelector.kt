/*
 * Draws a horizontally scrolling row of pill buttons, one per LearningMode entry, with the
 * selected mode highlighted and taps passed up through a debounced callback. Each button registers
 * a BringIntoViewRequester and reports its measured size into maps owned by the selector. When
 * selectedMode changes, an effect uses the stored size to scroll that button into view with a
 * small margin on both sides. Test tags on the row and on each button let UI tests find them by
 * mode name.
 */
package com.zalrarex.abceedanalytics.feature.generateQuestion.correction

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zalrarex.abceedanalytics.design.component.rememberDebouncedClick
import com.zalrarex.abceedanalytics.design.theme.LocalAppV4Colors

const val TEST_TAG_LEARNING_MODE_SELECTOR = "learningModeSelector:root"
/**
 * The full button tag is this prefix followed by the enum name, for example the prefix plus
 * "READING".
 */
const val TEST_TAG_LEARNING_MODE_BUTTON_PREFIX = "learningModeSelector:button:"

private val FRAME_HEIGHT = 64.dp
private val FRAME_HORIZONTAL_PADDING = 16.dp
private val BUTTON_HEIGHT = 40.dp
private val BUTTON_MIN_WIDTH = 80.dp
private val BUTTON_HORIZONTAL_PADDING = 12.dp
private val BUTTON_CORNER_RADIUS = 20.dp
private val BUTTON_SPACING = 8.dp
private val BUTTON_TEXT_SIZE = 16.sp

@Composable
fun LearningModeSelector(
    selectedMode: LearningMode,
    onModeSelected: (LearningMode) -> Unit,
    modifier: Modifier = Modifier,
) {
    val scrollState = rememberScrollState()
    val density = LocalDensity.current
    // Half of the 8.dp spacing, so 4.dp, converted to pixels; at a density of 2.0 this gives 8f.
    val scrollMarginPx = with(density) { (BUTTON_SPACING / 2).toPx() }
    // Remembered once with one requester per enum entry, so the getValue lookup in the row below
    // always finds a key.
    val bringIntoViewRequesters = remember {
        LearningMode.entries.associateWith { BringIntoViewRequester() }
    }
    // Plain map, not Compose state: size writes from layout do not trigger recomposition, and the
    // map stays empty until the buttons have been measured.
    val buttonSizes = remember { mutableMapOf<LearningMode, IntSize>() }

    // Scroll the selected button into view, leaving half the button spacing on each side.
    LaunchedEffect(selectedMode) {
        // On the first run the button may not be measured yet; rect is then null and bringIntoView
        // falls back to the button's whole bounds.
        val size = buttonSizes[selectedMode]
        val rect = size?.let {
            // Rect in the button's own coordinates, widened by the margin; a 100px-wide button
            // with an 8px margin gives left -8 and right 108.
            Rect(
                left = -scrollMarginPx,
                top = 0f,
                right = it.width.toFloat() + scrollMarginPx,
                bottom = it.height.toFloat(),
            )
        }
        bringIntoViewRequesters[selectedMode]?.bringIntoView(rect)
    }

    // horizontalScroll comes before padding, so the side padding scrolls with the buttons instead
    // of staying as a fixed inset.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(FRAME_HEIGHT)
            .horizontalScroll(scrollState)
            .padding(horizontal = FRAME_HORIZONTAL_PADDING)
            .testTag(TEST_TAG_LEARNING_MODE_SELECTOR),
        horizontalArrangement = Arrangement.spacedBy(BUTTON_SPACING),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Buttons follow enum declaration order, and each click reports its own mode rather than
        // the selected one.
        LearningMode.entries.forEach { item ->
            LearningModeButton(
                mode = item,
                selected = item == selectedMode,
                onClick = { onModeSelected(item) },
                bringIntoViewRequester = bringIntoViewRequesters.getValue(item),
                onSizeChanged = { buttonSizes[item] = it },
            )
        }
    }
}

@Composable
private fun LearningModeButton(
    mode: LearningMode,
    selected: Boolean,
    onClick: () -> Unit,
    bringIntoViewRequester: BringIntoViewRequester,
    onSizeChanged: (IntSize) -> Unit,
) {
    val colors = LocalAppV4Colors.current
    // Selection swaps the two monotone colors between the background and the text.
    val backgroundColor = if (selected) colors.monotone1 else colors.monotone6
    val textColor = if (selected) colors.monotone8 else colors.monotone1
    val onSingleClick = rememberDebouncedClick(onClick = onClick)

    // clip comes before background and clickable so that the fill and the ripple follow the
    // rounded shape. padding comes after clickable so the whole pill is tappable. onSizeChanged
    // runs before the height constraint and reports the outer size that the scroll rect uses.
    Box(
        modifier = Modifier
            .bringIntoViewRequester(bringIntoViewRequester)
            .onSizeChanged(onSizeChanged)
            .height(BUTTON_HEIGHT)
            .defaultMinSize(minWidth = BUTTON_MIN_WIDTH)
            .clip(RoundedCornerShape(BUTTON_CORNER_RADIUS))
            .background(backgroundColor)
            .clickable(
                indication = ripple(),
                interactionSource = remember { MutableInteractionSource() },
                onClick = onSingleClick,
            )
            .padding(horizontal = BUTTON_HORIZONTAL_PADDING)
            .testTag("$TEST_TAG_LEARNING_MODE_BUTTON_PREFIX${mode.name}"),
        contentAlignment = Alignment.Center,
    ) {
        // Turning off font padding keeps the label vertically centred within the fixed 40dp
        // height.
        Text(
            text = stringResource(mode.labelResId),
            fontSize = BUTTON_TEXT_SIZE,
            fontWeight = FontWeight.Bold,
            color = textColor,
            style = TextStyle(
                platformStyle = PlatformTextStyle(includeFontPadding = false),
            ),
        )
    }
}

@PreviewLightDark
@Composable
private fun LearningModeSelectorPreview() {
    // Preview with READING selected, rendered in both light and dark themes.
    LearningModeSelector(
        selectedMode = LearningMode.READING,
        onModeSelected = {},
    )
}
