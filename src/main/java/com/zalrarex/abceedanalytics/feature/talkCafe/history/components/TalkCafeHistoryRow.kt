/*
 * Draws one tappable entry of the talk cafe history list: an avatar, then a text column with an
 * optional date, any linked episode labels and a one-line preview of the user's first line. Sizes
 * come from TalkCafeHistoryLayout and colors from LocalAppV4Colors, which the previews supply
 * through AppV4Theme. Each row and its avatar get test tags built from the conversation id.
 */
package com.zalrarex.abceedanalytics.feature.talkCafe.history.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import com.zalrarex.abceedanalytics.design.component.rememberDebouncedClick
import com.zalrarex.abceedanalytics.design.theme.AppV4Theme
import com.zalrarex.abceedanalytics.design.theme.LocalAppV4Colors
import com.zalrarex.abceedanalytics.design.theme.appV4TrimmedLineHeightStyle
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.component.FreeTalkHistoryCharacterAvatar
import com.zalrarex.abceedanalytics.feature.talkCafe.history.TalkCafeHistoryContract
import com.zalrarex.abceedanalytics.feature.talkCafe.history.TalkCafeHistoryTestTags

/**
 * Keeps the preview to a single line; longer text is cut off with an ellipsis.
 */
private const val FIRST_USER_LINE_MAX_LINES = 1

/** 会話リスト 1 件分。アバター・日付・番組ラベル・ユーザー発話 1 行プレビューを持つ。 */
@Composable
fun TalkCafeHistoryRow(
    conversation: TalkCafeHistoryContract.ConversationUiModel,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val colors = LocalAppV4Colors.current
    // clickable receives this remembered wrapper, not the caller's onClick, so taps always pass
    // through rememberDebouncedClick first.
    val rowOnClick = rememberDebouncedClick(onClick = onClick)

    // Modifier order matters here. clickable comes before padding, so the whole padded area
    // responds to taps. heightIn comes before padding, so the 80 dp minimum includes 12 dp of
    // padding at top and bottom, which leaves at least 56 dp for content.
    Row(
        modifier =
            modifier
                .fillMaxWidth()
                .clickable(role = Role.Button, onClick = rowOnClick)
                .heightIn(min = TalkCafeHistoryLayout.rowMinHeight)
                .padding(
                    horizontal = TalkCafeHistoryLayout.contentPadding,
                    vertical = TalkCafeHistoryLayout.rowVerticalPadding,
                )
                .testTag(TalkCafeHistoryTestTags.conversationRow(conversation.id)),
        horizontalArrangement = Arrangement.spacedBy(TalkCafeHistoryLayout.characterGap),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        FreeTalkHistoryCharacterAvatar(
            imageUrl = conversation.characterImageUrl,
            modifier = Modifier.testTag(TalkCafeHistoryTestTags.conversationCharacter(conversation.id)),
        )
        // weight(1f) gives this column all the width left after the avatar and the 8 dp gap. That
        // limit lets the one-line preview ellipsize instead of widening the row.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(TalkCafeHistoryLayout.rowTextGap),
            horizontalAlignment = Alignment.Start,
        ) {
            // A null date drops this Text entirely. spacedBy only adds gaps between children that
            // exist, so no empty 8 dp slot is left behind.
            conversation.dateText?.let { date ->
                Text(
                    text = date,
                    color = colors.monotone2,
                    fontSize = TalkCafeHistoryLayout.captionFontSize,
                    lineHeight = TalkCafeHistoryLayout.captionFontSize,
                    style = TextStyle(lineHeightStyle = appV4TrimmedLineHeightStyle),
                )
            }
            // 紐付き番組名。複数ある場合は横並びで表示する。
            if (conversation.episodeLabels.isNotEmpty()) {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(TalkCafeHistoryLayout.rowLabelGap),
                    verticalAlignment = Alignment.Top,
                ) {
                    // The labels sit side by side in one Row, 4 dp apart. Each one aligns by its
                    // baseline, which overrides the Row's Top alignment for that child.
                    conversation.episodeLabels.forEach { title ->
                        Text(
                            text = title,
                            modifier = Modifier.alignByBaseline(),
                            color = colors.monotone1,
                            fontSize = TalkCafeHistoryLayout.captionFontSize,
                            lineHeight = TalkCafeHistoryLayout.captionFontSize,
                            style = TextStyle(lineHeightStyle = appV4TrimmedLineHeightStyle),
                        )
                    }
                }
            }
            // As with the date and the labels, the line height equals the font size (14 sp text,
            // 14 sp line height). The text box therefore adds no leading, and the column's 8 dp
            // spacing sets the visible distance between lines.
            Text(
                text = conversation.firstUserLine,
                color = colors.monotone1,
                fontSize = TalkCafeHistoryLayout.bodyFontSize,
                lineHeight = TalkCafeHistoryLayout.bodyFontSize,
                overflow = TextOverflow.Ellipsis,
                maxLines = FIRST_USER_LINE_MAX_LINES,
                style = TextStyle(lineHeightStyle = appV4TrimmedLineHeightStyle),
            )
        }
    }
}

@Preview(showBackground = true, showSystemUi = true)
@Composable
private fun TalkCafeHistoryRowPreview() {
    // Two rows, one with a date string and one with null, show the layout with and without the
    // date line. Neither row has episode labels.
    AppV4Theme {
        Column(modifier = Modifier.fillMaxWidth()) {
            TalkCafeHistoryRow(
                conversation = TalkCafeHistoryContract.ConversationUiModel(1, "2026/06/08", "", emptyList(), "I went hiking with friends."),
                onClick = {},
            )
            TalkCafeHistoryRow(
                conversation = TalkCafeHistoryContract.ConversationUiModel(2, null, "", emptyList(), "I went hiking with friends."),
                onClick = {},
            )
        }
    }
}
