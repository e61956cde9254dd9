/*
 * Stacks the result character above a rounded box that holds the overall comment, inside one
 * column clipped to the shared card corner radius. The character value goes straight to
 * TalkCafeResultCharacter as its url. The comment box takes its corner and padding from
 * TalkCafeResultLayout and its colors from the current LocalAppV4Colors.
 */
package com.zalrarex.abceedanalytics.feature.talkCafe.result.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp
import com.zalrarex.abceedanalytics.design.theme.AppV4Theme
import com.zalrarex.abceedanalytics.design.theme.LocalAppV4Colors
import com.zalrarex.abceedanalytics.design.theme.appV4TrimmedLineHeightStyle

@Composable
fun TalkCafeResultHeroCard(
  character: String?,
  totalComment: String,
  modifier: Modifier = Modifier,
) {
  val colors = LocalAppV4Colors.current
  Column(
    modifier = modifier
      .fillMaxWidth()
      .clip(RoundedCornerShape(TalkCafeResultLayout.cardCorner))
      .testTag("talk_cafe_result_hero_card"),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.CenterHorizontally,
  ) {
    // A null character is passed on unchanged, and TalkCafeResultCharacter decides how it is
    // shown.
    TalkCafeResultCharacter(url = character)
    // The text is clipped again with the same corner so that its monotone8 background gets rounded
    // corners of its own. The outer column clip rounds only the column's outer edges.
    Text(
      text = totalComment,
      modifier = Modifier
        .fillMaxWidth()
        .clip(RoundedCornerShape(TalkCafeResultLayout.cardCorner))
        .background(colors.monotone8)
        .padding(TalkCafeResultLayout.cardPadding),
      color = colors.monotone1,
      fontSize = 16.sp,
      fontWeight = FontWeight.Bold,
      lineHeight = BodyLineHeight,
      style =
        TextStyle(
          lineHeightStyle = appV4TrimmedLineHeightStyle,
        ),
    )
  }
}

@Preview(widthDp = 342, showBackground = true)
@Composable
private fun TalkCafeResultHeroCardPreview() {
  AppV4Theme {
    TalkCafeResultHeroCard(
      character = "great-talker",
      totalComment =
        "I enjoyed our conversation so you're right where you need to be! " +
          "Keep that same curiosity and see what more you've got!",
    )
  }
}

/**
 * Declared at top level and public, so code outside this file can use this line height.
 */
val BodyLineHeight = 25.6.sp
