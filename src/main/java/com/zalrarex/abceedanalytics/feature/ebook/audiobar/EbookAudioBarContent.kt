/*
 * Provides Compose controls for an ebook audio bar: a speed picker pill with a dropdown of every
 * AudioSpeed, a generic 40 dp circular icon button and a play/pause toggle. Each control reads its
 * colours from LocalAppV4Colors and sends taps straight to caller lambdas. The speed picker keeps
 * only its open/closed flag; the chosen speed is passed in and changed by the caller. Both the
 * pill and the menu rows get their labels from formatSpeed.
 */
package com.zalrarex.abceedanalytics.feature.ebook.audiobar

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.Icon
import androidx.compose.material3.MenuAnchorType
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zalrarex.abceedanalytics.design.theme.LocalAppV4Colors
import com.zalrarex.abceedanalytics.domain.value.AudioSpeed
import com.zalrarex.abceedanalytics.feature.R

/**
 * A monospace family gives each digit the same width, so pill labels for different speeds take
 * similar space.
 */
private val sfMonoFamily = FontFamily.Monospace

/**
 * ExposedDropdownMenuBox and menuAnchor are experimental Material3 APIs, so the opt-in is needed
 * for this function to compile.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AudioSpeedSelector(
    currentSpeed: AudioSpeed,
    onSpeedChange: (AudioSpeed) -> Unit
) {
    val colors = LocalAppV4Colors.current
    // Starts closed; remember keeps the flag across recompositions, but it is lost when the
    // composable leaves the tree.
    var isSpeedMenuExpanded by remember { mutableStateOf(false) }

    Box(
        modifier = Modifier.Companion.padding(4.dp)
    ) {
        // The box toggles expansion through onExpandedChange when the anchor is tapped; the lambda
        // just mirrors that value into local state.
        ExposedDropdownMenuBox(
            expanded = isSpeedMenuExpanded,
            onExpandedChange = { isSpeedMenuExpanded = it }
        ) {
            // menuAnchor makes this pill the point the menu opens from; RoundedCornerShape(100)
            // means 100 percent corners, giving a pill. The onClick only opens the menu, while
            // closing comes from a dismiss or an item tap.
            Surface(
                onClick = { isSpeedMenuExpanded = true },
                modifier = Modifier.Companion
                    .menuAnchor(MenuAnchorType.PrimaryNotEditable)
                    .height(24.dp),
                shape = RoundedCornerShape(100),
                color = colors.monotone6
            ) {
                Box(
                    modifier = Modifier.Companion.padding(horizontal = 8.dp),
                    contentAlignment = Alignment.Companion.Center
                ) {
                    Text(
                        text = formatSpeed(currentSpeed),
                        color = colors.monotone1,
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = sfMonoFamily
                    )
                }
            }

            // The fixed 60 dp width fits short labels such as "×1.0"; the same background is set
            // on the rows so the menu colour stays the same behind them.
            ExposedDropdownMenu(
                expanded = isSpeedMenuExpanded,
                onDismissRequest = { isSpeedMenuExpanded = false },
                modifier = Modifier.Companion
                    .background(colors.monotone8, shape = RoundedCornerShape(8.dp))
                    .width(60.dp)
            ) {
                // Rows follow the enum declaration order and include the current speed, which is
                // not marked. Each tap closes the menu before calling onSpeedChange.
                AudioSpeed.entries.forEach { speed ->
                    DropdownMenuItem(
                        text = {
                            Text(
                                formatSpeed(speed),
                                color = colors.monotone1,
                                fontSize = 14.sp,
                                fontWeight = FontWeight.Medium
                            )
                        },
                        onClick = {
                            isSpeedMenuExpanded = false
                            onSpeedChange(speed)
                        },
                        modifier = Modifier.Companion
                            .height(40.dp)
                            .background(colors.monotone8),
                    )
                }
            }
        }
    }
}

/**
 * The 40 dp box is clipped to a circle before clickable, so the ripple stays inside the circle;
 * iconSize scales only the glyph. The null contentDescription gives no spoken label.
 */
@Composable
fun IconButton40(
    @DrawableRes iconRes: Int,
    iconSize: Dp,
    onClick: () -> Unit,
    modifier: Modifier = Modifier.Companion
) {
    val scheme = LocalAppV4Colors.current
    Box(
        modifier = modifier
            .size(40.dp)
            .clip(CircleShape)
            .clickable(onClick = onClick),
        contentAlignment = Alignment.Companion.Center
    ) {
        Icon(
            painter = painterResource(iconRes),
            contentDescription = null,
            modifier = Modifier.Companion.size(iconSize),
            tint = scheme.monotone1
        )
    }
}

/**
 * Uses the same 40 dp circular frame as IconButton40, with a fixed 32 dp icon.
 */
@Composable
fun PlayPauseButton(
    isPlaying: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier.Companion
) {
    val scheme = LocalAppV4Colors.current
    Box(
        modifier = modifier
            .size(40.dp)
            .clip(CircleShape)
            .clickable(onClick = onClick),
        contentAlignment = Alignment.Companion.Center
    ) {
        Icon(
            painter = painterResource(
                id = when (isPlaying) {
                    // The icon shows what a tap will do: pause while playing, play otherwise.
                    true -> R.drawable.playerpause_v4
                    else -> R.drawable.playerplay_v4
                }
            ),
            contentDescription = null,
            modifier = Modifier.Companion.size(32.dp),
            tint = scheme.monotone1
        )
    }
}

/**
 * One decimal place with a leading "×", so a speed of 1.0 shows as "×1.0". The decimal separator
 * follows the default locale.
 */
private fun formatSpeed(speed: AudioSpeed): String = String.format("×%.1f", speed.speed)
