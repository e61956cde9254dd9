/*
 * Renders a radio-style row of pill options for choosing a FreeTalkEnglishDifficulty, along with a
 * skeleton placeholder of matching geometry. The caller owns the selection: it passes the selected
 * value in and receives taps through onSelect. Both versions resolve labels through labelResId and
 * give DifficultyOptionsLayout identical labels, text style, padding, min width and spacing. That
 * layout then calls back once per index with a modifier. Title height comes from a label line
 * measured in OptionTextStyle, and so do the skeleton's pill heights, so loaded and loading states
 * share their vertical sizes.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.component

import androidx.compose.foundation.background
import androidx.compose.foundation.indication
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.foundation.interaction.MutableInteractionSource
import com.zalrarex.abceedanalytics.design.theme.AppV4Theme
import com.zalrarex.abceedanalytics.design.theme.LocalAppV4Colors
import com.zalrarex.abceedanalytics.domain.value.FreeTalkEnglishDifficulty
import com.zalrarex.abceedanalytics.feature.R
import com.zalrarex.abceedanalytics.ui.DifficultyOptionsLayout
import androidx.compose.ui.tooling.preview.Preview

/**
 * Also reused below as the title's overflow limit, so the title may grow into this gap before the
 * section gets taller.
 */
private val SECTION_ITEM_SPACING = 8.dp
private val OPTION_SPACING = 8.dp
/**
 * Minimum height of the touch target; the visible pill can be shorter, so taps slightly above or
 * below it still select the option.
 */
private val TAP_AREA_HEIGHT = 44.dp
private val PILL_HORIZONTAL_PADDING = 8.dp
private val PILL_HEIGHT = 30.dp
private val PILL_VERTICAL_PADDING = 4.dp
private val PILL_MIN_WIDTH = 80.dp
private val SECTION_TITLE_HEIGHT = 14.dp
/**
 * Example: nominal title is 14dp and the limit is 8dp. A measured line of 20dp (delta 6) keeps
 * 14dp, while a 24dp line (delta 10) makes the title 24dp.
 */
private val SECTION_TITLE_OVERFLOW_LIMIT = SECTION_ITEM_SPACING
private val SKELETON_TITLE_WIDTH = 120.dp
private val SKELETON_TITLE_HEIGHT = 14.dp
private val LABEL_FONT_SIZE = 14.sp

/**
 * Font padding is off so the rendered text and the height measured in rememberLabelLineHeight,
 * which both use this style, cover the same box.
 */
private val OptionTextStyle = TextStyle(
    fontSize = LABEL_FONT_SIZE,
    fontWeight = FontWeight.Normal,
    platformStyle = PlatformTextStyle(
        includeFontPadding = false
    )
)

/**
 * The when is exhaustive without an else, so adding an enum entry stops compilation until it is
 * given a label string.
 */
val FreeTalkEnglishDifficulty.labelResId: Int
    get() = when (this) {
        FreeTalkEnglishDifficulty.Easy -> R.string.standalone_free_talk_english_difficulty_easy
        FreeTalkEnglishDifficulty.Standard -> R.string.standalone_free_talk_english_difficulty_standard
        FreeTalkEnglishDifficulty.Challenge -> R.string.standalone_free_talk_english_difficulty_challenge
    }

/**
 * Keeps no state of its own, so a tap only shows as selected once the caller passes the new value
 * back as selected.
 */
@Composable
fun FreeTalkEnglishDifficultySection(
    selected: FreeTalkEnglishDifficulty,
    onSelect: (FreeTalkEnglishDifficulty) -> Unit,
    modifier: Modifier = Modifier
) {
    val colors = LocalAppV4Colors.current
    val difficulties = FreeTalkEnglishDifficulty.entries
    // Labels are built in entries order, so one index from the layout addresses both this list and
    // difficulties.
    val optionLabels = difficulties.map { selectedDiff -> stringResource(selectedDiff.labelResId) }

    Column(
        modifier = modifier
            .fillMaxWidth()
            .selectableGroup()
            .testTag("original_situation_learning_start_english_difficulty"),
        verticalArrangement = Arrangement.spacedBy(SECTION_ITEM_SPACING),
        horizontalAlignment = Alignment.Start
    ) {
        // The box height is fixed, and the unbounded wrapContentHeight lets a taller line draw
        // past it, centred, instead of being clipped.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(rememberSectionTitleHeight())
        ) {
            Text(
                modifier = Modifier
                    .align(Alignment.CenterStart)
                    .wrapContentHeight(unbounded = true),
                text = stringResource(R.string.standalone_free_talk_english_difficulty_title),
                color = colors.monotone1,
                style = OptionTextStyle
            )
        }
        // Each callback index picks the label, the enum value and the selected state from the two
        // parallel lists.
        DifficultyOptionsLayout(
            labels = optionLabels,
            textStyle = OptionTextStyle,
            horizontalPadding = PILL_HORIZONTAL_PADDING,
            minWidth = PILL_MIN_WIDTH,
            horizontalSpacing = OPTION_SPACING,
            modifier = Modifier.testTag("original_situation_learning_start_english_difficulty_options")
        ) { index, optionModifier ->
            DifficultyOption(
                modifier = optionModifier,
                label = optionLabels[index],
                difficulty = difficulties[index],
                isSelected = difficulties[index] == selected,
                onClick = { onSelect(difficulties[index]) }
            )
        }
    }
}

/**
 * The outer box is the selectable tap area with no indication of its own. The inner pill draws the
 * ripple from the shared interaction source. Selection inverts the colours: monotone1 fill with
 * monotone8 text when selected, and a monotone1Alpha8 fill with monotone1 text otherwise.
 */
@Composable
private fun DifficultyOption(
    label: String,
    difficulty: FreeTalkEnglishDifficulty,
    isSelected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    val colors = LocalAppV4Colors.current
    // Shared so the ripple is drawn on the pill while the whole tap area handles the selection.
    val interactionSource = remember { MutableInteractionSource() }
    // The optionModifier from the layout comes first, so its sizing applies before the minimum tap
    // height and the selection handling.
    Box(
        modifier = modifier
            .heightIn(min = TAP_AREA_HEIGHT)
            .selectable(
                selected = isSelected,
                interactionSource = interactionSource,
                indication = null,
                role = Role.RadioButton,
                onClick = onClick
            )
            .testTag("original_situation_learning_start_english_difficulty_option_${difficulty.name}"),
        contentAlignment = Alignment.Center
    ) {
        // Clipping comes before background and indication so that both the fill and the ripple
        // stay inside the circular pill shape.
        Box(
            modifier = Modifier
                .testTag("original_situation_learning_start_english_difficulty_pill_${difficulty.name}")
                .fillMaxWidth()
                .heightIn(min = PILL_HEIGHT)
                .clip(CircleShape)
                .background(if (isSelected) colors.monotone1 else colors.monotone1Alpha8)
                .indication(interactionSource, ripple())
                .padding(horizontal = PILL_HORIZONTAL_PADDING, vertical = PILL_VERTICAL_PADDING),
            contentAlignment = Alignment.Center
        ) {
            // Limited to one line, so a long label never makes a pill taller than a single text
            // line plus padding.
            Text(
                text = label,
                color = if (isSelected) colors.monotone8 else colors.monotone1,
                style = OptionTextStyle,
                textAlign = TextAlign.Center,
                maxLines = 1
            )
        }
    }
}

@Preview
@Composable
private fun FreeTalkEnglishDifficultySectionPreview() {
    AppV4Theme {
        FreeTalkEnglishDifficultySection(
            selected = FreeTalkEnglishDifficulty.Standard,
            onSelect = {}
        )
    }
}

/**
 * Shows the section constrained to a 360dp-wide column, to check how the options fit at a narrow
 * width.
 */
@Preview
@Composable
private fun FreeTalkEnglishDifficultySectionNarrowPreview() {
    AppV4Theme {
        Column(modifier = Modifier.width(360.dp)) {
            FreeTalkEnglishDifficultySection(
                selected = FreeTalkEnglishDifficulty.Standard,
                onSelect = {}
            )
        }
    }
}

/**
 * Mirrors the loaded section's sizes with flat monotone5 shapes. Option height is the larger of
 * TAP_AREA_HEIGHT and the pill height. Pill height is the larger of PILL_HEIGHT and one label line
 * plus the vertical padding on both sides. Example: an 18dp line gives 18 + 8 = 26, so the pill is
 * 30dp and the option 44dp. A 24dp line gives a 32dp pill.
 */
@Composable
fun FreeTalkEnglishDifficultySectionSkeleton(modifier: Modifier = Modifier) {
    val colors = LocalAppV4Colors.current
    val labelHeight = rememberLabelLineHeight()
    val density = LocalDensity.current
    // Each side is rounded to whole pixels before doubling, so the total is a whole number of
    // pixels, as laid-out padding is.
    val pillVerticalPaddingTotal = with(density) { (PILL_VERTICAL_PADDING.roundToPx() * 2).toDp() }
    val pillHeight = maxOf(PILL_HEIGHT, labelHeight + pillVerticalPaddingTotal)
    val optionHeight = maxOf(TAP_AREA_HEIGHT, pillHeight)
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(SECTION_ITEM_SPACING),
        horizontalAlignment = Alignment.Start
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(rememberSectionTitleHeight()),
            contentAlignment = Alignment.CenterStart
        ) {
            Box(
                modifier = Modifier
                    .width(SKELETON_TITLE_WIDTH)
                    .height(SKELETON_TITLE_HEIGHT)
                    .clip(CircleShape)
                    .background(colors.monotone5)
            )
        }
        // Real label strings are resolved so the layout gets the same inputs as the loaded section
        // while the data is missing.
        val labels = FreeTalkEnglishDifficulty.entries.map { stringResource(it.labelResId) }
        DifficultyOptionsLayout(
            labels = labels,
            textStyle = OptionTextStyle,
            horizontalPadding = PILL_HORIZONTAL_PADDING,
            minWidth = PILL_MIN_WIDTH,
            horizontalSpacing = OPTION_SPACING,
            modifier = Modifier.testTag("original_situation_learning_start_english_difficulty_options")
        ) { _, optionModifier ->
            Box(
                modifier = optionModifier.height(optionHeight),
                contentAlignment = Alignment.Center
            ) {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(pillHeight)
                        .clip(CircleShape)
                        .background(colors.monotone5)
                )
            }
        }
    }
}

@Preview
@Composable
private fun FreeTalkEnglishDifficultySectionSkeletonPreview() {
    AppV4Theme {
        FreeTalkEnglishDifficultySectionSkeleton()
    }
}

/**
 * Measures a single-character sample in OptionTextStyle and returns its pixel height as Dp. Keying
 * remember on the measurer and density makes a density change measure the sample again.
 */
@Composable
private fun rememberLabelLineHeight(): Dp {
    val textMeasurer = rememberTextMeasurer()
    val density = LocalDensity.current
    return remember(textMeasurer, density) {
        with(density) {
            val layout = textMeasurer.measure(
                text = "あ",
                style = OptionTextStyle
            )
            layout.size.height.toDp()
        }
    }
}

// Keeps the nominal title height unless the measured label line exceeds it by more than the overflow limit.
@Composable
private fun rememberSectionTitleHeight(): Dp {
    val labelLineHeight = rememberLabelLineHeight()
    // The delta is negative when the measured line is shorter than the nominal height, so such
    // text always keeps the nominal height.
    val delta = labelLineHeight - SECTION_TITLE_HEIGHT
    return if (delta <= SECTION_TITLE_OVERFLOW_LIMIT) SECTION_TITLE_HEIGHT else labelLineHeight
}
