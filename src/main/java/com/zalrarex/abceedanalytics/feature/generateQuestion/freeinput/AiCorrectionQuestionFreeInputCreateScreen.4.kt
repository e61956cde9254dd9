package com.zalrarex.abceedanalytics.feature.generateQuestion.freeinput

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zalrarex.abceedanalytics.design.component.rememberDebouncedClick
import com.zalrarex.abceedanalytics.design.theme.AppV4Spacing
import com.zalrarex.abceedanalytics.design.theme.LocalAppV4Colors
import com.zalrarex.abceedanalytics.entity.api.generateQuestion.response.QuestionCategory
import com.zalrarex.abceedanalytics.feature.R

/**
 * Shows the placeholder row with the category button, followed by the hint row. It is used for
 * both the Initial and Loading states.
 */
@Composable
private fun CategoryInitialView(
    isLoading: Boolean,
    isEnabled: Boolean,
    onClick: () -> Unit,
    onHint: () -> Unit,
    textColor: Color,
) {
    val appColors = LocalAppV4Colors.current
    Column {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(56.dp)
                .clip(RoundedCornerShape(8.dp))
                .background(appColors.monotone7)
                .padding(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The placeholder is replaced by the loading text while the category request is in
            // flight.
            Text(
                text = stringResource(
                    if (isLoading) {
                        R.string.ai_correction_free_input_category_loading
                    } else {
                        R.string.ai_correction_free_input_category_placeholder
                    },
                ),
                modifier = Modifier.weight(1f),
                color = appColors.monotone3,
                fontSize = 16.sp,
                style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false)),
            )
            Button(
                // Debounced so that repeated taps do not fire several requests
                onClick = rememberDebouncedClick { onClick() },
                modifier = Modifier
                    .width(72.dp)
                    .height(40.dp)
                    .testTag("freeInput:categoryButton"),
                enabled = isEnabled && !isLoading,
                shape = RoundedCornerShape(8.dp),
                colors = ButtonDefaults.buttonColors(
                    containerColor = appColors.monotone8,
                    disabledContainerColor = appColors.monotone8,
                ),
                border = ButtonDefaults.outlinedButtonBorder(enabled = isEnabled && !isLoading).copy(
                    width = 1.dp,
                    brush = SolidColor(if (isEnabled && !isLoading) textColor else appColors.monotone3),
                ),
                contentPadding = PaddingValues(0.dp),
            ) {
                Text(
                    text = stringResource(R.string.ai_correction_free_input_category_button),
                    color = if (isEnabled && !isLoading) textColor else appColors.monotone3,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center,
                    softWrap = false,
                    maxLines = 1,
                    style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false)),
                )
            }
        }
        CategoryHintRow(onHint = onHint)
    }
}

/**
 * Shows one category view for the current categoryState. Every user action is turned into an
 * Intent and passed to onIntent. Nothing here changes state directly.
 */
@Composable
private fun CategorySection(
    state: AiCorrectionQuestionFreeInputCreateContract.State,
    onIntent: (AiCorrectionQuestionFreeInputCreateContract.Intent) -> Unit,
    textColor: Color,
) {
    Box(
        modifier = Modifier.testTag("freeInput:categorySection"),
    ) {
        // Every CategoryState value is covered here, so adding a new state makes this when fail to
        // compile until it is handled.
        when (state.categoryState) {
            AiCorrectionQuestionFreeInputCreateContract.CategoryState.Initial,
            AiCorrectionQuestionFreeInputCreateContract.CategoryState.Loading,
            -> {
                // Initial and Loading share one view. isLoading is true only in Loading, and then
                // the button is disabled and the loading text is shown.
                CategoryInitialView(
                    isLoading = state.categoryState == AiCorrectionQuestionFreeInputCreateContract.CategoryState.Loading,
                    isEnabled = state.isCategoryButtonEnabled,
                    onClick = { onIntent(AiCorrectionQuestionFreeInputCreateContract.Intent.OnClickCategoryButton) },
                    onHint = { onIntent(AiCorrectionQuestionFreeInputCreateContract.Intent.OnClickCategoryHint) },
                    textColor = textColor,
                )
            }

            AiCorrectionQuestionFreeInputCreateContract.CategoryState.Success -> {
                CategorySuccessView(
                    categories = state.categories,
                    selectedCategory = state.selectedCategory,
                    isDropdownExpanded = state.isCategoryDropdownExpanded,
                    onDropdownChanged = { expanded ->
                        if (expanded) {
                            onIntent(AiCorrectionQuestionFreeInputCreateContract.Intent.OnClickCategoryDropdown)
                        } else {
                            onIntent(AiCorrectionQuestionFreeInputCreateContract.Intent.OnDismissCategoryDropdown)
                        }
                    },
                    onCategorySelected = { onCategorySelected(onIntent, it) },
                    onDismiss = { onCategoryDropdownDismiss(onIntent) },
                    textColor = textColor,
                )
            }

            AiCorrectionQuestionFreeInputCreateContract.CategoryState.Error -> {
                CategoryErrorView(
                    onRetry = { onCategoryRetry(onIntent) },
                    textColor = textColor,
                )
            }
        }
    }
}

/**
 * Shows an error message with a retry button. Retry sends OnClickCategoryRetry through onIntent.
 */
@Composable
private fun CategoryErrorView(
    onRetry: () -> Unit,
    textColor: Color,
) {
    val appColors = LocalAppV4Colors.current
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(AppV4Spacing.Space3),
    ) {
        Text(
            text = stringResource(R.string.ai_correction_free_input_category_error),
            color = appColors.monotone5,
            fontSize = 14.sp,
        )
        Box(
            modifier = Modifier
                .sizeIn(minWidth = 84.dp, minHeight = 36.dp)
                .clip(RoundedCornerShape(AppV4Spacing.Space5))
                .background(appColors.monotone6, RoundedCornerShape(AppV4Spacing.Space5))
                .clickable(onClick = rememberDebouncedClick { onRetry() })
                .padding(horizontal = AppV4Spacing.Space5),
            contentAlignment = Alignment.Center,
        ) {
            Text(
                text = stringResource(R.string.ai_correction_free_input_category_retry),
                color = textColor,
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
            )
        }
        // Here the hint row's callback does nothing. Only CategoryInitialView forwards hint taps
        // as an intent.
        CategoryHintRow(
            onHint = {},
        )
    }
}

/**
 * Shows the selected category as a card that opens a dropdown of all categories. Expansion is
 * controlled by isDropdownExpanded from state, not kept locally.
 */
@Composable
private fun CategorySuccessView(
    categories: List<QuestionCategory>,
    selectedCategory: QuestionCategory?,
    isDropdownExpanded: Boolean,
    onDropdownChanged: (Boolean) -> Unit,
    onCategorySelected: (QuestionCategory) -> Unit,
    onDismiss: () -> Unit,
    textColor: Color,
) {
    val appColors = LocalAppV4Colors.current
    // Holds the measured width of the card in pixels. It starts at 0 and is updated by
    // onSizeChanged on the invisible row. The DropdownMenu then converts it to dp with the current
    // density. For example, 1080 px at density 3.0 becomes 360.dp.
    var dropdownWidthPized by remember { mutableIntStateOf(0) }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = AppV4Spacing.Space5),
        verticalArrangement = Arrangement.spacedBy(AppV4Spacing.Space5),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // This Box stacks the invisible measuring row and the visible card in the same place. The
        // DropdownMenu anchors to this Box, so the menu opens below the card.
        Box {
            // Invisible copy of the card, measured to size the dropdown menu
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .onSizeChanged { dropdownWidthPized = it.width }
                    .testTag("freeInput:selectedCategoryCard")
                    .clip(RoundedCornerShape(AppV4Spacing.Space3))
                    .background(appColors.monotone4, RoundedCornerShape(AppV4Spacing.Space3))
                    .padding(
                        horizontal = AppV4Spacing.Space3,
                        vertical = AppV4Spacing.Space2,
                    ),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // alpha(0f) hides the text but still lays it out. The copy has the same string,
                // size and padding as the visible card, so the two rows get the same size.
                Text(
                    text = stringResource(
                        R.string.ai_correction_free_input_selected_category,
                        selectedCategory?.name_jp.orEmpty(),
                    ),
                    modifier = Modifier
                        .weight(1f)
                        .alpha(0f),
                    color = appColors.monotone3,
                    fontSize = 16.sp,
                )
                Icon(
                    painter = painterResource(id = R.drawable.ic_arrow_drop_down),
                    contentDescription = null,
                    tint = appColors.monotone3,
                    modifier = Modifier.alpha(0f),
                )
            }
            // The visible card comes after the invisible copy, so it is drawn on top and takes the
            // taps. A tap sends the opposite of the current expanded flag. CategorySection maps
            // true to OnClickCategoryDropdown and false to OnDismissCategoryDropdown.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(AppV4Spacing.Space3))
                    .background(appColors.monotone4, RoundedCornerShape(AppV4Spacing.Space3))
                    .clickable {
                        onDropdownChanged(
                            !isDropdownExpanded
                        )
                    }
                    .padding(
                        horizontal = AppV4Spacing.Space3,
                        vertical = AppV4Spacing.Space2,
                    ),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = stringResource(
                        R.string.ai_correction_free_input_selected_category,
                        selectedCategory?.name_jp.orEmpty(),
                    ),
                    modifier = Modifier.weight(1f),
                    color = appColors.monotone3,
                    fontSize = 16.sp,
                )
                Icon(
                    painter = painterResource(id = R.drawable.ic_arrow_drop_down),
                    contentDescription = null,
                    tint = appColors.monotone3,
                )
            }
            // The menu width comes from the measured card, so the list lines up with the card
            // above it.
            DropdownMenu(
                expanded = isDropdownExpanded,
                onDismissRequest = onDismiss,
                modifier = Modifier
                    .width(with(LocalDensity.current) { dropdownWidthPized.toDp() })
                    .background(appColors.monotone8),
            ) {
                // Each item gets a test tag with its list index. An empty categories list gives a
                // menu with no items.
                categories.forEachIndexed { index, category ->
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .testTag("freeInput:categoryDropdownItem:${index}")
                            .clickable { onCategorySelected(category) }
                            .padding(
                                horizontal = AppV4Spacing.Space3,
                                vertical = AppV4Spacing.Space2,
                            ),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Text(
                            text = category.name_jp,
                            modifier = Modifier.weight(1f),
                            color = appColors.monotone3,
                            fontSize = 16.sp,
                        )
                    }
                }
            }
        }
        // The hint callback is a no-op in this state too.
        CategoryHintRow(onHint = {})
    }
}

/**
 * Sends a retry intent. The category view itself does not change until state changes.
 */
private fun onCategoryRetry(onIntent: (AiCorrectionQuestionFreeInputCreateContract.Intent) -> Unit) {
    onIntent(AiCorrectionQuestionFreeInputCreateContract.Intent.OnClickCategoryRetry)
}

private fun onCategoryDropdownDismiss(onIntent: (AiCorrectionQuestionFreeInputCreateContract.Intent) -> Unit) {
    onIntent(AiCorrectionQuestionFreeInputCreateContract.Intent.OnDismissCategoryDropdown)
}

/**
 * Sends the chosen category as an intent.
 */
private fun onCategorySelected(
    onIntent: (AiCorrectionQuestionFreeInputCreateContract.Intent) -> Unit,
    category: QuestionCategory,
) {
    onIntent(AiCorrectionQuestionFreeInputCreateContract.Intent.OnSelectCategory(category))
}
