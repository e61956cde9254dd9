/*
 * Renders a rating row from a nullable FreeTalkReaction. The public ReactionButtons decides which
 * of two buttons to show and wires each tap to a haptic pulse and then the caller's callback. The
 * private ReactionButton draws one circular, tagged, semantically marked button. No state is
 * remembered here: the caller owns the reaction and must pass the new value back for the row to
 * change. Three previews render the null, Good and Bad cases, and file-level dp constants set the
 * sizes.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.zalrarex.abceedanalytics.design.R as DesignResources
import com.zalrarex.abceedanalytics.design.component.debouncedClickable
import com.zalrarex.abceedanalytics.design.theme.AppV4Theme
import com.zalrarex.abceedanalytics.design.theme.LocalAppV4Colors
import com.zalrarex.abceedanalytics.domain.usecase.freetalk.FreeTalkReaction
import com.zalrarex.abceedanalytics.feature.R as FeatureResources

/**
 * Reaction buttons for the post-audio row.
 *
 * - unrated → both 32dp circles (monotone6) with 16dp 👍/👎 icons side by side;
 * - good    → only the FILLED 👍;
 * - bad     → only the FILLED 👎.
 *
 * Icons are tinted via `painterResource` + scheme `tint` (monotone1 enabled /
 * monotone5 disabled). The active button also carries `selected` semantics.
 *
 * @param reaction Current rating (null = unrated).
 * @param onReaction Invoked with the tapped reaction, after a haptic feedback.
 * @param goodTag Test tag of the 👍 button.
 * @param badTag Test tag of the 👎 button.
 * @param enabled False disables both buttons.
 */
@Composable
fun ReactionButtons(
    reaction: FreeTalkReaction?,
    onReaction: (FreeTalkReaction) -> Unit,
    goodTag: String,
    badTag: String,
    modifier: Modifier = Modifier,
    enabled: Boolean = true
) {
    // This is read here in composable scope because the onClick lambdas run outside composition,
    // where a CompositionLocal cannot be read; both lambdas then share this one handler.
    val haptic = LocalHapticFeedback.current
    // The unrated state shows both buttons; a rated state shows only the active one.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(REACTION_BUTTON_GAP),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // This 👍 button is shown for null and Good. For example, reaction = Good passes this check
        // and sets selected to true, so thumbfill_up_v4 is drawn, while the check before 👎 fails
        // and hides that button.
        if (reaction != FreeTalkReaction.Bad) {
            ReactionButton(
                selected = reaction == FreeTalkReaction.Good,
                unselectedIcon = DesignResources.drawable.thumb_up_v4,
                selectedIcon = DesignResources.drawable.thumbfill_up_v4,
                contentDescription = stringResource(FeatureResources.string.freetalk_a11y_reaction_good),
                testTag = goodTag,
                enabled = enabled,
                onClick = {
                    haptic.performHapticFeedback(ReactionHapticFeedbackType)
                    onReaction(FreeTalkReaction.Good)
                },
            )
        }
        // This mirrors the 👍 check, so 👎 is shown for null and Bad. With null both checks pass and
        // both buttons render unselected with outline icons.
        if (reaction != FreeTalkReaction.Good) {
            ReactionButton(
                selected = reaction == FreeTalkReaction.Bad,
                unselectedIcon = DesignResources.drawable.thumb_down_v4,
                selectedIcon = DesignResources.drawable.thumbfill_down_v4,
                contentDescription = stringResource(FeatureResources.string.freetalk_a11y_reaction_bad),
                testTag = badTag,
                enabled = enabled,
                onClick = {
                    haptic.performHapticFeedback(ReactionHapticFeedbackType)
                    onReaction(FreeTalkReaction.Bad)
                },
            )
        }
    }
}

/**
 * Draws one button: selected only swaps the drawable, while enabled switches the background, the
 * icon tint and click handling together.
 */
@Composable
private fun ReactionButton(
    selected: Boolean,
    unselectedIcon: Int,
    selectedIcon: Int,
    contentDescription: String,
    testTag: String,
    enabled: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Colors come from LocalAppV4Colors, so the result depends on the nearest provider above this
    // call.
    val scheme = LocalAppV4Colors.current
    // clip comes before background, so the monotone6 fill is drawn as a circle rather than a
    // square. When disabled, Color.Unspecified replaces that fill.
    Box(
        modifier = modifier
            .size(REACTION_BUTTON_SIZE)
            .clip(CircleShape)
            .background(if (enabled) scheme.monotone6 else Color.Unspecified)
            .debouncedClickable(enabled = enabled, onClick = onClick)
            .semantics {
                role = Role.Button
                // The this qualifier is needed because the selected parameter has the same name as
                // the semantics property.
                this.selected = selected
            }
            .testTag(testTag),
        contentAlignment = Alignment.Center,
    ) {
        // Only the icon carries the content description; the Box adds the button role and selected
        // state.
        Icon(
            painter = painterResource(if (selected) selectedIcon else unselectedIcon),
            contentDescription = contentDescription,
            modifier = Modifier.size(REACTION_ICON_SIZE),
            tint = if (enabled) scheme.monotone1 else scheme.monotone5,
        )
    }
}

/**
 * Unrated case: both buttons appear, unselected, 12dp apart.
 */
@Preview(showBackground = true, backgroundColor = 0xFFFFFFFF)
@Composable
private fun ReactionButtonsUnratedPreview() {
    AppV4Theme {
        ReactionButtons(reaction = null, onReaction = {}, goodTag = "good", badTag = "bad")
    }
}

/**
 * Good case: only the filled 👍 remains.
 */
@Preview(showBackground = true, backgroundColor = 0xFFFFFFFF)
@Composable
private fun ReactionButtonsGoodPreview() {
    AppV4Theme {
        ReactionButtons(reaction = FreeTalkReaction.Good, onReaction = {}, goodTag = "good", badTag = "bad")
    }
}

/**
 * Bad case: only the filled 👎 remains.
 */
@Preview(showBackground = true, backgroundColor = 0xFFFFFFFF)
@Composable
private fun ReactionButtonsBadPreview() {
    AppV4Theme {
        ReactionButtons(reaction = FreeTalkReaction.Bad, onReaction = {}, goodTag = "good", badTag = "bad")
    }
}

/**
 * A 32dp circle around a 16dp icon leaves 8dp of fill on each side.
 */
private val REACTION_BUTTON_SIZE = 32.dp
private val REACTION_ICON_SIZE = 16.dp
/**
 * spacedBy adds this gap only between children, so a rated row with one button has no extra space.
 */
private val REACTION_BUTTON_GAP = 12.dp

// Haptic played on a reaction tap.
private val ReactionHapticFeedbackType = HapticFeedbackType.LongPress
