/*
 * Renders a headed, radio-style group for choosing an English difficulty, with one pill per
 * TalkCafeEnglishDifficulty entry in declaration order. Labels are resolved from string resources
 * through labelResId and passed to DifficultyOptionsLayout, which calls back once per option with
 * an index and a modifier. That index picks both the enum value and its label. The selection is
 * not stored here: the caller supplies selectedDifficulty and receives taps through onSelect, so
 * the highlight moves only when the caller passes a new value back.
 */
package com.zalrarex.abceedanalytics.feature.talkCafe.entry.components

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.indication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zalrarex.abceedanalytics.design.theme.AppV4Theme
import com.zalrarex.abceedanalytics.design.theme.appV4TrimmedLineHeightStyle
import com.zalrarex.abceedanalytics.design.theme.localAppV4Colors
import com.zalrarex.abceedanalytics.domain.model.talkCafe.TalkCafeEnglishDifficulty
import com.zalrarex.abceedanalytics.feature.R
import com.zalrarex.abceedanalytics.feature.talkCafe.entry.TalkCafeEntryTestTags
import com.zalrarex.abceedanalytics.ui.DifficultyOptionsLayout

private val DIFFICULTY_SECTION_GAP = 16.dp
private val DIFFICULTY_OPTION_GAP = 8.dp
private val DIFFICULTY_VERTICAL_PILL_GAP = 16.dp
private val DIFFICULTY_OPTION_MIN_HEIGHT = 30.dp
private val DIFFICULTY_OPTION_MIN_WIDTH = 80.dp
private val DIFFICULTY_OPTION_HORIZONTAL_PADDING = 12.dp
/**
 * Passed to DifficultyOptionsLayout as its horizontalPadding, separate from the 12.dp horizontal
 * padding the inner pill actually draws with.
 */
private val DIFFICULTY_OPTION_THRESHOLD_PADDING = 8.dp
private val DIFFICULTY_OPTION_VERTICAL_PADDING = 4.dp

/**
 * Shared by DifficultyOptionsLayout and each pill's Text, so both use the same 14sp style when
 * sizing labels. The removed font padding and trimmed line height keep a line at 14sp.
 */
private val DifficultyOptionTextStyle = TextStyle(
  fontSize = 14.sp,
  fontWeight = FontWeight.Normal,
  lineHeight = 14.sp,
  platformStyle = PlatformTextStyle(includeFontPadding = false),
  lineHeightStyle = appV4TrimmedLineHeightStyle
)

@Composable
fun TalkCafeEnglishDifficultySelector(
  selectedDifficulty: TalkCafeEnglishDifficulty,
  onSelect: (TalkCafeEnglishDifficulty) -> Unit,
  modifier: Modifier = Modifier
) {
  val colors = localAppV4Colors.current
  // The labels list is built in this same order, so labels[i] always names difficulties[i], and
  // the content lambda relies on that pairing.
  val difficulties = TalkCafeEnglishDifficulty.entries
  // 각 난이도 옵션의 표시 라벨
  val labels = difficulties.map { stringResource(labelResId(it)) }

  Column(
    modifier = modifier
      .fillMaxWidth()
      .clipToBounds()
      .testTag("talk_cafe_entry_english_difficulty_selector"),
    verticalArrangement = Arrangement.spacedBy(DIFFICULTY_SECTION_GAP),
    horizontalAlignment = Alignment.Start
  ) {
    val heading = stringResource(R.string.talk_cafe_entry_english_difficulty_heading)

    Text(
      modifier = Modifier
        .fillMaxWidth(),
      text = heading,
      color = colors.monotone2,
      fontSize = 12.sp,
      fontWeight = FontWeight.Normal,
      lineHeight = 12.sp,
      textAlign = TextAlign.Start,
      maxLines = 1,
      style = TextStyle(
        platformStyle = PlatformTextStyle(includeFontPadding = false),
        lineHeightStyle = appV4TrimmedLineHeightStyle
      )
    )

    DifficultyOptionsLayout(
      labels = labels,
      textStyle = DifficultyOptionTextStyle,
      horizontalPadding = DIFFICULTY_OPTION_THRESHOLD_PADDING,
      minWidth = DIFFICULTY_OPTION_MIN_WIDTH,
      horizontalSpacing = DIFFICULTY_OPTION_GAP,
      verticalSpacing = DIFFICULTY_VERTICAL_PILL_GAP
    ) { index, pillModifier ->
      val option = difficulties[index]
      // Exactly one option matches the enum value passed in, so exactly one pill shows as
      // selected.
      val isSelected = option == selectedDifficulty
      // 클릭 영역(바깥 Box)과 리플 표시(안쪽 pill)가 같은 interactionSource 를 공유한다
      val interactionSource = remember { MutableInteractionSource() }

      // The outer Box takes the click and the radio semantics but draws no ripple because its
      // indication is null. The ripple is drawn only by the inner pill, so it follows the circle
      // shape.
      Box(
        modifier = pillModifier
          .heightIn(min = DIFFICULTY_OPTION_MIN_HEIGHT)
          .testTag(TalkCafeEntryTestTags.englishDifficultyOption(option.value))
          .selectable(
            selected = isSelected,
            interactionSource = interactionSource,
            indication = null,
            onClick = { onSelect(option) },
            role = Role.RadioButton
          ),
        contentAlignment = Alignment.Center
      ) {
        Box(
          modifier = Modifier
            .testTag(TalkCafeEntryTestTags.englishDifficultyPill(option.value))
            .fillMaxWidth()
            .heightIn(min = DIFFICULTY_OPTION_MIN_HEIGHT)
            .clip(CircleShape)
            // 선택 여부에 따라 배경색과 글자색이 바뀐다
            .background(
              if (isSelected) {
                colors.monotone1
              } else {
                colors.monotone1Alpha8
              }
            )
            .indication(
              interactionSource = interactionSource,
              indication = ripple()
            )
            .padding(
              horizontal = DIFFICULTY_OPTION_HORIZONTAL_PADDING,
              vertical = DIFFICULTY_OPTION_VERTICAL_PADDING
            ),
          contentAlignment = Alignment.Center
        ) {
          Text(
            modifier = Modifier
              .wrapContentWidth(unbounded = true),
            text = labels[index],
            color = if (isSelected) colors.monotone8 else colors.monotone1,
            textAlign = TextAlign.Start,
            softWrap = false,
            maxLines = 1,
            style = DifficultyOptionTextStyle
          )
        }
      }
    }
  }
}

/**
 * STANDARD is preselected and onSelect is a no-op, so tapping in the preview never moves the
 * highlight.
 */
@Preview
@Composable
private fun TalkCafeEnglishDifficultySelectorPreview() {
  AppV4Theme {
    TalkCafeEnglishDifficultySelector(
      selectedDifficulty = TalkCafeEnglishDifficulty.STANDARD,
      onSelect = {})
  }
}

@StringRes
private fun labelResId(difficulty: TalkCafeEnglishDifficulty): Int = when (difficulty) {
  TalkCafeEnglishDifficulty.EASY -> R.string.talk_cafe_entry_english_difficulty_easy
  TalkCafeEnglishDifficulty.STANDARD -> R.string.talk_cafe_entry_english_difficulty_standard
  TalkCafeEnglishDifficulty.CHALLENGE -> R.string.talk_cafe_entry_english_difficulty_challenge
}
