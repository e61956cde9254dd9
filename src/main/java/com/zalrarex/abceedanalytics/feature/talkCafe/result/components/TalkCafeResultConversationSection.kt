/*
 * Renders the conversation part of the talk cafe result screen: a header with a report button,
 * plus one chat bubble per user or AI line, built from the shared free talk bubble components.
 * Each line composable takes a line UI model and callbacks, maps the model's fields onto
 * UserBubble or AiBubble arguments, sizes the bubble with TalkCafeResultLayout values and tags it
 * with a per-line test tag. None of these composables keeps state of its own, so playback,
 * translation, feedback and reaction state all come from the model passed in. Taps are handed back
 * through the callbacks, with reactions sent as GOOD or BAD values.
 */
package com.zalrarex.abceedanalytics.feature.talkCafe.result.components

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zalrarex.abceedanalytics.design.R as DesignResources
import com.zalrarex.abceedanalytics.design.component.debouncedClickable
import com.zalrarex.abceedanalytics.design.theme.AppV4Theme
import com.zalrarex.abceedanalytics.design.theme.AppV4TrimmedLineHeightStyle
import com.zalrarex.abceedanalytics.design.theme.LocalAppV4Colors
import com.zalrarex.abceedanalytics.domain.model.talkCafe.TalkCafeLineReaction
import com.zalrarex.abceedanalytics.feature.R as FeatureResources
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.BubbleSub
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.FeedbackState
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.components.AiBubble
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.components.UserBubble
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.components.UserBubbleFeedbackPresentation
import com.zalrarex.abceedanalytics.feature.talkCafe.components.TalkCafeReactionButtons
import com.zalrarex.abceedanalytics.feature.talkCafe.result.TalkCafeResultContract
import com.zalrarex.abceedanalytics.feature.talkCafe.result.TalkCafeResultTestTags

/**
 * The pill has only horizontal padding, so this height alone sets its vertical size.
 */
private val ReportButtonHeight = 24.dp
private val ReportButtonHorizontalPadding = 8.dp
/**
 * Passed to AiBubble as its topPadding argument.
 */
private val TranslationTopPadding = 7.dp

/**
 * Places the report button in the title's trailing slot; the caller's modifier goes to the whole
 * title row.
 */
@Composable
fun TalkCafeResultConversationHeader(
  onClickReport: () -> Unit,
  modifier: Modifier = Modifier,
) {
  TalkCafeResultSectionTitle(
    iconRes = DesignResources.drawable.conversationresult_v4,
    title = stringResource(FeatureResources.string.talk_cafe_result_conversation_heading),
    modifier = modifier,
    trailing = { ReportConversationButton(onClickReport) },
  )
}

// Outlined pill-shaped button for reporting the conversation.
@Composable
private fun ReportConversationButton(onClick: () -> Unit) {
  val c = LocalAppV4Colors.current
  // Clip comes before border and debouncedClickable so the outline and the click indication follow
  // the circle. Padding comes after the click modifier, so the padded area is part of the touch
  // target.
  Box(
    modifier =
      Modifier
        .height(ReportButtonHeight)
        .clip(CircleShape)
        .border(1.dp, c.monotone1, CircleShape)
        .debouncedClickable(onClick = onClick)
        .semantics { role = Role.Button }
        .padding(horizontal = ReportButtonHorizontalPadding)
        .testTag("talk_cafe_result_report_conversation_button"),
    contentAlignment = Alignment.Center,
  ) {
    // Line height equals the font size, and the trimmed line height style is applied, so the
    // label's line box stays compact inside the 24 dp pill.
    Text(
      text = stringResource(FeatureResources.string.talk_cafe_result_report_conversation),
      color = c.monotone1,
      fontSize = 12.sp,
      lineHeight = 12.sp,
      style = TextStyle(lineHeightStyle = AppV4TrimmedLineHeightStyle),
    )
  }
}

/**
 * Shows one user utterance as a user bubble with feedback always enabled. Reaction buttons appear
 * only when feedback is in the Shown state.
 */
@Composable
fun TalkCafeResultUserLine(
  line: TalkCafeResultContract.LineUiModel.User,
  onClickRetryFeedback: () -> Unit,
  onClickReaction: (TalkCafeLineReaction) -> Unit,
  modifier: Modifier = Modifier,
) {
  // The bubble's width is capped by the shared layout maximum. Its icon tap is wired to retry
  // feedback, and line.id is used both as the string localId and as the test tag key.
  UserBubble(
    localId = line.id.toString(),
    sub =
      BubbleSub.UserBubble(
        englishText = line.englishText,
        hasFeedback = line.hasFeedback,
        feedbackState = line.feedback,
      ),
    modifier =
      modifier
        .widthIn(max = TalkCafeResultLayout.bubbleMaxWidth)
        .testTag(TalkCafeResultTestTags.userLine(line.id)),
    onIconClick = onClickRetryFeedback,
    cornerRadius = TalkCafeResultLayout.bubbleCorner,
    showFeedback = true,
    presentation = UserBubbleFeedbackPresentation.TALK_CAFE,
    feedbackActions =
      if (line.feedback is FeedbackState.Shown) {
        {
          // This slot is built only for FeedbackState.Shown. For example, a line with hasFeedback
          // = true whose feedback is in any other state passes null here, so no reaction buttons
          // are drawn.
          TalkCafeReactionButtons(
            reaction = line.feedbackReaction,
            onGood = { onClickReaction(TalkCafeLineReaction.GOOD) },
            onBad = { onClickReaction(TalkCafeLineReaction.BAD) },
            testTagPrefix = TalkCafeResultTestTags.feedbackReaction(line.id),
          )
        }
      } else {
        null
      },
  )
}

@Composable
fun TalkCafeResultAiLine(
  line: TalkCafeResultContract.LineUiModel.Ai,
  onClickPlay: () -> Unit,
  onClickTranslate: () -> Unit,
  onClickReaction: (TalkCafeLineReaction) -> Unit,
  modifier: Modifier = Modifier,
) {
  val c = LocalAppV4Colors.current
  // The column fills the width but reserves end padding, so the AI bubble stays on the start side,
  // opposite user bubbles.
  Column(
    modifier =
      modifier
        .fillMaxWidth()
        .padding(end = TalkCafeResultLayout.bubbleOppositePadding)
        .testTag(TalkCafeResultTestTags.aiLine(line.id)),
    horizontalAlignment = Alignment.Start,
  ) {
    // A null audioUrl becomes an empty string for the bubble and also sets playEnabled to false.
    // Because playEnabled checks only for null, an empty URL, as in the preview below, still
    // leaves play enabled. Unlike user lines, AI lines always get reaction buttons, with reaction
    // tags taken from lineReaction rather than feedbackReaction.
    AiBubble(
      localId = line.id.toString(),
      sub =
        BubbleSub.AiBubble(
          englishText = line.englishText,
          audioUrl = line.audioUrl.orEmpty(),
          playing = line.isPlaying,
          playError = line.hasPlaybackError,
          translation = line.translation,
        ),
      onReplay = onClickPlay,
      onTranslate = onClickTranslate,
      modifier = Modifier.widthIn(max = TalkCafeResultLayout.bubbleMaxWidth),
      playEnabled = line.audioUrl != null,
      cornerRadius = TalkCafeResultLayout.bubbleCorner,
      contentPadding = TalkCafeResultLayout.bubblePadding,
      color = c.monotone1Alpha5,
      fontWeight = FontWeight.Normal,
      topPadding = TranslationTopPadding,
      buttonColor = c.monotone1Alpha8,
      dividerColor = c.monotone4,
      textColor = c.monotone1,
      extraContent = {
        TalkCafeReactionButtons(
          reaction = line.reaction,
          onGood = { onClickReaction(TalkCafeLineReaction.GOOD) },
          onBad = { onClickReaction(TalkCafeLineReaction.BAD) },
          testTagPrefix = TalkCafeResultTestTags.lineReaction(line.id),
        )
      },
    )
  }
}

/**
 * Gives no feedback argument, so the constructor's default is used, and hasFeedback is false.
 */
@Preview
@Composable
private fun TalkCafeResultUserLinePreview() {
  AppV4Theme {
    TalkCafeResultUserLine(
      line =
        TalkCafeResultContract.LineUiModel.User(
          id = 2,
          englishText = "Yes, It's really help for me!",
          hasFeedback = false,
        ),
      onClickRetryFeedback = {},
      onClickReaction = {},
    )
  }
}

/**
 * This preview has feedback already Shown, with no correction point in its text. The
 * bubble therefore shows a corrected line without a correction point, and reaction buttons appear
 * below it.
 */
@Preview(name = "UserLine without correction point")
@Composable
private fun TalkCafeResultUserLineWithoutCorrectionPointPreview() {
  AppV4Theme {
    TalkCafeResultUserLine(
      line =
        TalkCafeResultContract.LineUiModel.User(
          id = 2,
          englishText = "Yes, It's really help for me!",
          hasFeedback = true,
          feedback =
            FeedbackState.Shown(
              text = "Yes, it is helpful.",
            ),
        ),
      onClickRetryFeedback = {},
      onClickReaction = {},
    )
  }
}

/**
 * Uses a non-null empty audioUrl, with reaction null and isPlaying false.
 */
@Preview
@Composable
private fun TalkCafeResultAiLinePreview() {
  AppV4Theme {
    TalkCafeResultAiLine(
      line =
        TalkCafeResultContract.LineUiModel.Ai(
          id = 2,
          englishText = "Sounds amazing! What kind of apps do you usually prefer?",
          audioUrl = "",
          reaction = null,
          isPlaying = false,
        ),
      onClickPlay = {},
      onClickTranslate = {},
      onClickReaction = {},
    )
  }
}
