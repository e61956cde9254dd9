/*
 * Draws a row of circular thumbs-up and thumbs-down buttons for one reaction value. With no
 * reaction, both buttons show outlined icons. Once GOOD or BAD is set, only the matching button
 * stays, with a filled icon. Taps reach the caller only through onGood and onBad, so the caller
 * owns and updates the reaction. Every tap goes through hapticOnlyClickable, which gives no
 * ripple, plays light haptic feedback and drops taps that come within 500 ms of the last accepted
 * one.
 */
package com.zalrarex.abceedanalytics.feature.talkCafe.components

import android.os.SystemClock
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.zalrarex.abceedanalytics.design.R as DesignResources
import com.zalrarex.abceedanalytics.design.theme.AppV4Theme
import com.zalrarex.abceedanalytics.design.theme.LocalAppV4Colors
import com.zalrarex.abceedanalytics.domain.model.talkCafe.TalkCafeLineReaction
import com.zalrarex.abceedanalytics.feature.R as FeatureResources
import com.zalrarex.abceedanalytics.feature.haptic.rememberLightHapticFeedback

/**
 * Test tags are the prefix plus a suffix, so the prefix "preview" gives "preview_good" and
 * "preview_bad"; the prefix should be unique per line so tests can tell rows apart.
 */
@Composable
internal fun TalkCafeReactionButtons(
    reaction: TalkCafeLineReaction?,
    onGood: () -> Unit,
    onBad: () -> Unit,
    testTagPrefix: String,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The good button is shown for null or GOOD and hidden for BAD, so a chosen reaction
        // leaves one button on screen.
        if (reaction != TalkCafeLineReaction.BAD) {
            val goodReacted = reaction == TalkCafeLineReaction.GOOD

            ReactionButton(
                iconRes = if (goodReacted) {
                    DesignResources.drawable.thumbfillup_v4
                } else {
                    DesignResources.drawable.thumbup_v4
                },
                contentDescription = stringResource(
                    id = if (goodReacted) {
                        FeatureResources.string.talk_cafe_reaction_good_selected_content_description
                    } else {
                        FeatureResources.string.talk_cafe_reaction_good_content_description
                    },
                ),
                testTag = "${testTagPrefix}_good",
                onClick = onGood,
            )
        }
        // This mirrors the good branch: the bad button is shown for null or BAD. With null, both
        // branches run and the good button comes first.
        if (reaction != TalkCafeLineReaction.GOOD) {
            val badReacted = reaction == TalkCafeLineReaction.BAD

            ReactionButton(
                iconRes = if (badReacted) {
                    DesignResources.drawable.thumbfilldown_v4
                } else {
                    DesignResources.drawable.thumbdown_v4
                },
                contentDescription = stringResource(
                    id = if (badReacted) {
                        FeatureResources.string.talk_cafe_reaction_bad_selected_content_description
                    } else {
                        FeatureResources.string.talk_cafe_reaction_bad_content_description
                    },
                ),
                testTag = "${testTagPrefix}_bad",
                onClick = onBad,
            )
        }
    }
}

/**
 * Builds a 32 dp circle with a 16 dp icon, both tinted from the current theme colors, so it must
 * be called inside AppV4Theme or another provider of LocalAppV4Colors.
 */
@Composable
private fun ReactionButton(
    iconRes: Int,
    contentDescription: String,
    testTag: String,
    onClick: () -> Unit,
) {
    Box(
        modifier = Modifier
            .size(ButtonSize)
            .clip(CircleShape)
            .background(LocalAppV4Colors.current.monotone1Alpha5)
            .hapticOnlyClickable(onClick = onClick)
            .testTag(testTag),
        contentAlignment = Alignment.Center,
    ) {
        Icon(
            painter = painterResource(id = iconRes),
            contentDescription = contentDescription,
            modifier = Modifier.size(IconSize),
            tint = LocalAppV4Colors.current.monotone1,
        )
    }
}

// Clickable without ripple indication that plays light haptic feedback and ignores rapid repeated taps.
private fun Modifier.hapticOnlyClickable(onClick: () -> Unit): Modifier = composed {
    val haptic = rememberLightHapticFeedback()
    // clickable needs an interaction source when indication is null; remember keeps the same one
    // across recompositions.
    val indicationInteractionSource = remember { MutableInteractionSource() }
    // The time is kept per modifier instance, so each button has its own debounce. It starts at 0,
    // so the first tap passes once the device has been up for more than 500 ms.
    val lastClickTimeMillis = remember { mutableLongStateOf(0L) }

    clickable(
        indication = null,
        interactionSource = indicationInteractionSource,
        role = Role.Button,
    ) {
        // elapsedRealtime keeps counting through wall-clock changes. For example, with the last
        // accepted tap at 10000, a tap at 10300 gives 300 < 500 and is dropped, while a tap at
        // 10500 passes.
        val now = SystemClock.elapsedRealtime()
        val hasDebouncePassed = now - lastClickTimeMillis.longValue >= REACTION_DEBOUNCE_INTERVAL_MS
        if (!hasDebouncePassed) return@clickable

        // Only accepted taps update the stored time, so the window is measured from the last
        // accepted tap and not from rejected ones.
        lastClickTimeMillis.longValue = now
        haptic.perform()
        onClick()
    }
}

private val ButtonSize = 32.dp
private val IconSize = 16.dp

/**
 * Taps closer together than this many milliseconds are ignored by hapticOnlyClickable.
 */
private const val REACTION_DEBOUNCE_INTERVAL_MS = 500L

/**
 * This preview shows the null state, with both buttons outlined.
 */
@Preview
@Composable
private fun TalkCafeReactionButtonsPreview() {
    AppV4Theme {
        TalkCafeReactionButtons(
            reaction = null,
            onGood = {},
            onBad = {},
            testTagPrefix = "preview",
        )
    }
}

/**
 * This preview shows the GOOD state, where only the filled thumbs-up remains.
 */
@Preview
@Composable
private fun TalkCafeReactionButtonsGoodPreview() {
    AppV4Theme {
        TalkCafeReactionButtons(
            reaction = TalkCafeLineReaction.GOOD,
            onGood = {},
            onBad = {},
            testTagPrefix = "preview",
        )
    }
}

/**
 * This preview shows the BAD state, where only the filled thumbs-down remains.
 */
@Preview
@Composable
private fun TalkCafeReactionButtonsBadPreview() {
    AppV4Theme {
        TalkCafeReactionButtons(
            reaction = TalkCafeLineReaction.BAD,
            onGood = {},
            onBad = {},
            testTagPrefix = "preview",
        )
    }
}
