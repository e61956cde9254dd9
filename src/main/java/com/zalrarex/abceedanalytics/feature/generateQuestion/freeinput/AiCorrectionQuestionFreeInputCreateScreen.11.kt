package com.zalrarex.abceedanalytics.feature.generateQuestion.freeinput

import android.content.res.Configuration
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zalrarex.abceedanalytics.design.component.debouncedClickable
import com.zalrarex.abceedanalytics.design.theme.LocalAppV4Colors
import com.zalrarex.abceedanalytics.design.utils.rememberScrollbarAlpha
import com.zalrarex.abceedanalytics.design.utils.verticalScrollbar
import com.zalrarex.abceedanalytics.feature.R

/**
 * A label row with a dropdown for picking a word count, or no count, which is reported as null.
 * The caller owns the value. This composable only keeps whether the menu is open.
 */
@Composable
private fun WordCountSelector(
    label: String,
    wordCount: Int?,
    wordCountOptions: List<Int>,
    onWordCountChange: (Int?) -> Unit,
    textColor: Color,
    selectorTestTag: String,
) {
    val appV4Colors = LocalAppV4Colors.current
    val dropdownBorderColor = appV4Colors.monotone5
    val hintColor = appV4Colors.monotone2
    // Follows the system night bit in the current configuration when picking the menu background.
    val isDarkTheme = (LocalConfiguration.current.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
    val overlayColor = if (isDarkTheme) appV4Colors.monotone7 else appV4Colors.monotone8
    val shape = RoundedCornerShape(8.dp)
    // 0 stands for "no word count" and is mapped back to null on selection
    val displayOptions = listOf(0) + wordCountOptions
    // Set by a tap on the selector, and cleared by dismissal or by choosing an item.
    var expanded by remember { mutableStateOf(false) }

    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = label,
            color = textColor,
            fontSize = 16.sp,
            style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false)),
        )
        Box {
            // Clip comes before debouncedClickable so the press feedback stays inside the rounded
            // border. Padding comes after it, so the whole 120x58 box takes taps, not just the
            // padded inside.
            Row(
                modifier = Modifier
                    .width(120.dp)
                    .height(58.dp)
                    .border(1.dp, dropdownBorderColor, shape)
                    .clip(shape)
                    .debouncedClickable { expanded = true }
                    .padding(horizontal = 12.dp)
                    .testTag(selectorTestTag),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // A null count shows the same hint text as the "none" menu entry, in the hint
                // color, so the two look alike.
                Text(
                    text = wordCount?.toString()
                        ?: stringResource(R.string.ai_correction_free_input_word_count_hint),
                    color = if (wordCount != null) textColor else hintColor,
                    fontSize = 16.sp,
                    style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false)),
                )
                Icon(
                    painter = painterResource(id = R.drawable.down_v4),
                    contentDescription = "Dropdown",
                    modifier = Modifier.size(16.dp),
                    tint = textColor,
                )
            }
            // The menu and the scrollbar share this one scroll state, so the bar follows the list
            // position. The alpha is derived from that state.
            val dropdownMenuScrollState = rememberScrollState()
            val scrollbarAlpha by rememberScrollbarAlpha(dropdownMenuScrollState)
            // Fixed at 200dp tall, so longer option lists scroll inside the menu.
            DropdownMenu(
                expanded = expanded,
                onDismissRequest = { expanded = false },
                modifier = Modifier
                    .width(120.dp)
                    .height(200.dp)
                    .verticalScrollbar(
                        dropdownMenuScrollState,
                        appV4Colors.monotone4,
                        scrollbarAlpha,
                    ),
                scrollState = dropdownMenuScrollState,
                shape = shape,
                containerColor = overlayColor,
                shadowElevation = 2.dp,
                border = BorderStroke(1.dp, appV4Colors.monotone5.copy(alpha = 0.5f)),
            ) {
                // The "none" entry comes first. A 0 inside wordCountOptions would also show the
                // hint and select null, the same as that entry.
                displayOptions.forEach { option ->
                    DropdownMenuItem(
                        text = {
                            Text(
                                text = if (option == 0) {
                                    stringResource(R.string.ai_correction_free_input_word_count_hint)
                                } else {
                                    option.toString()
                                },
                                color = if (option == 0) hintColor else textColor,
                                fontSize = 16.sp,
                            )
                        },
                        onClick = {
                            onWordCountChange(if (option == 0) null else option)
                            expanded = false
                        },
                    )
                }
            }
        }
    }
}
