/*
 * Shows the selected conversation level as a rounded pill and lets the user switch levels through
 * a dropdown anchored to it. The composable keeps whether the menu is open as local state: tapping
 * the pill opens it, and dismissing it or picking a row closes it. A new level reaches the caller
 * only through onSelectLevel, so the caller owns and passes back selectedLevel. One interaction
 * source joins the large invisible touch area to the ripple drawn on the smaller visible pill. The
 * getLabelResId extension supplies each level's label for both the pill and the menu rows.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.component

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.indication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zalrarex.abceedanalytics.design.R as DesignR
import com.zalrarex.abceedanalytics.design.theme.AppV4Theme
import com.zalrarex.abceedanalytics.design.theme.LocalAppV4Colors
import com.zalrarex.abceedanalytics.domain.value.StandaloneFreeTalkSituationLevel
import com.zalrarex.abceedanalytics.feature.R

private val PILL_HEIGHT = 32.dp
/**
 * Because this radius is well over half of the 32dp height, both ends of the pill become full
 * semicircles.
 */
private val PILL_CORNER_RADIUS = 96.dp
private val PILL_HORIZONTAL_PADDING = 12.dp
private val PILL_ITEM_SPACING = 4.dp
private val PILL_BORDER_WIDTH = 1.dp
private val PILL_ICON_SIZE = 14.dp
private val PILL_LABEL_FONT_SIZE = 14.sp
/**
 * This is larger than the 32dp pill, so the outer clickable box reaches past the visible shape to
 * enlarge the tap area.
 */
private val MIN_TOUCH_TARGET = 48.dp

/**
 * Pill-shaped level filter dropdown. Renders the currently selected level plus a chevron-down
 * icon. Tapping the pill expands an anchored [DropdownMenu] that lets the user switch levels.
 *
 * @param selectedLevel Currently active level. Used for the pill label and the bold label on the
 *   matching dropdown row.
 * @param onSelectLevel Invoked when the user picks a different level from the dropdown.
 * @param modifier Compose modifier applied to the pill.
 */
@Composable
fun FreeTalkLevelFilterPill(
    selectedLevel: StandaloneFreeTalkSituationLevel,
    onSelectLevel: (StandaloneFreeTalkSituationLevel) -> Unit,
    modifier: Modifier = Modifier,
) {
    val colors = LocalAppV4Colors.current
    // The outer Box's clickable emits press events into this source, and the inner Row's
    // indication reads from it, so a tap anywhere in the 48dp area ripples only inside the pill's
    // shape.
    val pillInteractionSource = remember { MutableInteractionSource() }
    // This state is local and not hoisted, so each recomposition keeps it, but the caller cannot
    // open or close the menu.
    var menuExpanded by remember { mutableStateOf(false) }
    val levelLabel = stringResource(selectedLevel.getLabelResId())
    // The level label is inserted into a format string, so screen readers announce the selection,
    // not just the bare label.
    val selectedLevelDescription = stringResource(
        R.string.standalone_free_talk_level_filter_selected,
        levelLabel,
    )

    // The DropdownMenu is a child of this Box, so it anchors to the Box's bounds, which are the
    // touch target, not the pill.
    Box(
        modifier = modifier,
    ) {
        // Centering inside at least 48x48dp places the 32dp-high pill with 8dp of touch area above
        // and below it.
        Box(
            modifier = Modifier
                .defaultMinSize(minWidth = MIN_TOUCH_TARGET, minHeight = MIN_TOUCH_TARGET)
                // The ripple is drawn on the pill itself, not on the larger touch target.
                .clickable(
                    interactionSource = pillInteractionSource,
                    indication = null,
                    onClick = { menuExpanded = true },
                )
                .semantics(mergeDescendants = false) {
                    contentDescription = selectedLevelDescription
                }
                .testTag("free_talk_list_level_filter_pill"),
            contentAlignment = Alignment.Center,
        ) {
            // The modifier order matters: clip comes before background and indication, so the fill
            // and ripple stay inside the rounded shape, and padding comes last, so only the
            // content is inset by 12dp.
            Row(
                modifier = Modifier
                    .height(PILL_HEIGHT)
                    .clip(RoundedCornerShape(PILL_CORNER_RADIUS))
                    .background(colors.monotone8)
                    .border(
                        width = PILL_BORDER_WIDTH,
                        color = colors.monotone1,
                        shape = RoundedCornerShape(PILL_CORNER_RADIUS),
                    )
                    .indication(pillInteractionSource, ripple())
                    .padding(horizontal = PILL_HORIZONTAL_PADDING),
                horizontalArrangement = Arrangement.spacedBy(PILL_ITEM_SPACING),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Turning off includeFontPadding removes Android's extra font padding, so the 14sp
                // label centers properly in the fixed 32dp height.
                Text(
                    text = levelLabel,
                    color = colors.monotone1,
                    fontSize = PILL_LABEL_FONT_SIZE,
                    fontWeight = FontWeight.Bold,
                    style = TextStyle(
                        platformStyle = PlatformTextStyle(
                            includeFontPadding = false,
                        ),
                    ),
                )

                // The chevron has no description because the clickable parent already announces
                // the selection.
                Icon(
                    painter = painterResource(DesignR.drawable.down_v4),
                    contentDescription = null,
                    modifier = Modifier.size(PILL_ICON_SIZE),
                    tint = colors.monotone1,
                )
            }
        }

        DropdownMenu(
            expanded = menuExpanded,
            onDismissRequest = { menuExpanded = false },
            modifier = Modifier.testTag("free_talk_list_level_filter_menu"),
            shape = RoundedCornerShape(8.dp),
            containerColor = colors.monotone8,
            shadowElevation = 2.dp,
        ) {
            // Rows follow the enum's declaration order, and every level is listed, including the
            // current one.
            StandaloneFreeTalkSituationLevel.entries.forEach { entryLevel ->
                val itemClick: () -> Unit = remember(
                    entryLevel,
                    selectedLevel,
                    onSelectLevel,
                ) {
                    {
                        // The menu closes on every pick. If the current level is picked again, for
                        // example Beginner while Beginner is selected, no callback fires.
                        menuExpanded = false
                        if (entryLevel != selectedLevel) {
                            onSelectLevel(entryLevel)
                        }
                    }
                }
                DropdownMenuItem(
                    text = {
                        Text(
                            text = stringResource(entryLevel.getLabelResId()),
                            color = colors.monotone1,
                            fontSize = 16.sp,
                            fontWeight = if (entryLevel == selectedLevel) FontWeight.Bold else FontWeight.Normal,
                            style = TextStyle(
                                platformStyle = PlatformTextStyle(
                                    includeFontPadding = false,
                                ),
                            ),
                        )
                    },
                    onClick = itemClick,
                    modifier = Modifier.testTag(
                        "free_talk_list_level_filter_menu_item_" + entryLevel.name,
                    ),
                )
            }
        }
    }
}

/**
 * The when expression covers each enum constant, so adding a level won't compile until it is given
 * a label here.
 */
fun StandaloneFreeTalkSituationLevel.getLabelResId(): Int =
    when (this) {
        StandaloneFreeTalkSituationLevel.Introductory -> {
            R.string.conversation_level_introductory
        }

        StandaloneFreeTalkSituationLevel.Beginner -> {
            R.string.conversation_level_beginner
        }

        StandaloneFreeTalkSituationLevel.Intermediate -> {
            R.string.conversation_level_intermediate
        }

        StandaloneFreeTalkSituationLevel.Advanced -> {
            R.string.conversation_level_advanced
        }

        StandaloneFreeTalkSituationLevel.Expert -> {
            R.string.conversation_level_expert
        }
    }

@Composable
@Preview(showBackground = true, backgroundColor = 0xFFFFFFFF, widthDp = 120, heightDp = 80)
private fun FreeTalkLevelFilterPillPreview() {
    AppV4Theme {
        // The preview keeps the selection in its own state and updates it from the callback, so
        // picking a row in interactive preview changes the pill label.
        var selectedLevel by remember { mutableStateOf(StandaloneFreeTalkSituationLevel.Beginner) }
        FreeTalkLevelFilterPill(
            selectedLevel = selectedLevel,
            onSelectLevel = { selectedLevel = it },
            modifier = Modifier,
        )
    }
}
