/*
 * Fills a dropdown menu with one item per AudioSpeed entry, each 40dp tall on the monotone8
 * background and labelled with the speed's display string. Choosing an item sets the shared
 * expanded state to false and then passes that speed to onSpeedSelected.
 */
package com.zalrarex.abceedanalytics.feature.transcript

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.height
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zalrarex.abceedanalytics.design.theme.AppV4ColorScheme
import com.zalrarex.abceedanalytics.domain.value.AudioSpeed

private class TranscriptSpeedMenuContent(
    private val colors: AppV4ColorScheme,
    private val onSpeedSelected: (AudioSpeed) -> Unit,
    private val isSpeedMenuExpanded: MutableState<Boolean>,
) : @Composable ColumnScope.() -> Unit {

    @Composable
    override fun invoke(scope: ColumnScope) {
        // Items appear in the declaration order of AudioSpeed.entries.
        AudioSpeed.entries.forEach { speed ->
            val itemModifier = Modifier
                .height(40.dp)
                .background(color = colors.monotone8)
            // Keying remember on the callback and the speed keeps the same click lambda across
            // recompositions, and builds a new one only when either of them changes.
            val onClickItem = remember(onSpeedSelected, speed) {
                {
                    // Collapse the menu, then report the chosen speed.
                    isSpeedMenuExpanded.value = false
                    onSpeedSelected(speed)
                }
            }
            // The label uses 16sp medium weight in monotone1, so menu entries read larger than the
            // 14sp speed shown in the player.
            DropdownMenuItem(
                text = {
                    Text(
                        text = speed.toDisplayString(),
                        color = colors.monotone1,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Medium,
                    )
                },
                onClick = onClickItem,
                modifier = itemModifier,
            )
        }
    }
}
