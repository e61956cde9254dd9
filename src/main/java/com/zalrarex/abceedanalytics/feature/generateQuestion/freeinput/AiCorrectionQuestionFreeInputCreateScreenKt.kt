package com.zalrarex.abceedanalytics.feature.generateQuestion.freeinput

import android.content.res.Configuration
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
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
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zalrarex.abceedanalytics.design.component.debouncedClickable
import com.zalrarex.abceedanalytics.design.theme.LocalAppV4Colors
import com.zalrarex.abceedanalytics.design.utils.rememberScrollbarAlpha
import com.zalrarex.abceedanalytics.design.utils.verticalScrollbar
import com.zalrarex.abceedanalytics.entity.api.generateQuestion.response.QuestionCategory
import com.zalrarex.abceedanalytics.feature.R

/**
 * Shows the category picker. A null selectedCategory leaves the value line blank, and an empty
 * categories list opens an empty menu.
 */
@Composable
private fun CategorySuccessView(
    categories: List<QuestionCategory>,
    selectedCategory: QuestionCategory?,
    isDropdownExpanded: Boolean,
    onToggleDropdown: (Boolean) -> Unit,
    onSelectCategory: (QuestionCategory) -> Unit,
    onClickHint: () -> Unit,
    textColor: Color
) {
    val appColors = LocalAppV4Colors.current
    val labelColor = appColors.monotone2
    val borderColor = appColors.monotone4
    // The dropdown menu background differs between night and day mode
    val menuContainerColor =
        if ((LocalConfiguration.current.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES) {
            appColors.monotone7
        } else {
            appColors.monotone8
        }
    val dropdownShape = RoundedCornerShape(8.dp)

    Column {
        // The Box makes the DropdownMenu anchor to the Row, so the menu opens over the field.
        Box {
            // Modifier order matters here. clip comes before debouncedClickable so the press
            // ripple stays inside the rounded border, and padding comes after it so the padded
            // area also takes taps.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .border(1.dp, borderColor, dropdownShape)
                    .clip(dropdownShape)
                    .debouncedClickable { onToggleDropdown(true) }
                    .padding(horizontal = 12.dp, vertical = 12.dp)
                    .testTag("freeInput:categoryDropdown"),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Column(modifier = Modifier.weight(1f)) {
                    // includeFontPadding = false on both texts keeps the gap between label and
                    // value at exactly the 4.dp spacer.
                    Text(
                        text = stringResource(R.string.ai_correction_select_category_label),
                        color = labelColor,
                        fontSize = 11.sp,
                        style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false))
                    )
                    Spacer(modifier = Modifier.height(4.dp))
                    // A null name becomes "" so the value line still takes up its height.
                    Text(
                        text = selectedCategory?.name ?: "",
                        color = textColor,
                        fontSize = 16.sp,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false))
                    )
                }
                Icon(
                    painter = painterResource(R.drawable.down_v4),
                    contentDescription = "Dropdown",
                    modifier = Modifier.size(16.dp),
                    tint = textColor
                )
            }

            // The same scrollState goes to both the menu and verticalScrollbar, so the scrollbar
            // follows the menu's scrolling.
            val scrollState = rememberScrollState()
            val scrollbarAlpha by rememberScrollbarAlpha(scrollState)

            DropdownMenu(
                expanded = isDropdownExpanded,
                onDismissRequest = { onToggleDropdown(false) },
                modifier = Modifier
                    .fillMaxWidth(0.9f)
                    .verticalScrollbar(scrollState, appColors.monotone4, scrollbarAlpha),
                scrollState = scrollState,
                shape = dropdownShape,
                containerColor = menuContainerColor,
                shadowElevation = 2.dp,
                border = BorderStroke(1.dp, appColors.monotone5.copy(alpha = 0.5f))
            ) {
                // An item click only calls onSelectCategory. Closing the menu after a choice is
                // left to that handler, since onToggleDropdown(false) is only called on dismiss.
                categories.forEach { category ->
                    DropdownMenuItem(
                        text = {
                            Text(
                                text = category.name ?: "",
                                color = textColor
                            )
                        },
                        onClick = { onSelectCategory(category) }
                    )
                }
            }
        }
        // The hint row sits outside the Box, so it stays below the field and is not part of the
        // menu's anchor.
        CategoryHintRow(onClickHint)
    }
}
