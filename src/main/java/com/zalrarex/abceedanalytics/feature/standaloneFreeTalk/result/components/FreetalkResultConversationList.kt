/*
 * Draws the conversation section of the free-talk result screen: a header row with an icon, a
 * title and a Report pill, followed by one chat bubble per result line. Each line is first turned
 * into a BubbleUiModel, taking the bubble state held in the caller's maps when one exists for its
 * local id, and otherwise building a default bubble from the line's own fields. Every tap is sent
 * upward through a single onIntent callback. The header sends OnConversationReportClick, and the
 * rows send BubbleIntent values keyed by the bubble's local id.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.result.components

import androidx.compose.ui.text.font.FontWeight

import com.zalrarex.abceedanalytics.design.R as DesignR
import com.zalrarex.abceedanalytics.design.component.debouncedClickable
import com.zalrarex.abceedanalytics.design.theme.LocalAppV4Colors
import com.zalrarex.abceedanalytics.design.theme.AppV4Theme
import com.zalrarex.abceedanalytics.domain.usecase.freetalk.result.FreetalkResultLine
import com.zalrarex.abceedanalytics.feature.R
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.BubbleSub
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.BubbleUiModel
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.components.AiBubble
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.components.UserBubble
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.result.BubbleIntent
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.result.aiBubbleLocalId
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.result.FreetalkResultContract
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.result.OnConversationReportClick

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Test tag on the list's outer Column, so UI tests can find the whole section.
 */
const val FREETALK_RESULT_CONVERSATION_LIST_TEST_TAG = "freetalk_result_conversation_list"
/**
 * Test tag on the Report pill, applied after its click and padding modifiers.
 */
const val FREETALK_RESULT_CONVERSATION_REPORT_BUTTON_TEST_TAG = "freetalk_result_conversation_report_button"

/** per-row 식별용 testTag */
fun freetalkResultConversationBubbleTestTag(lineId: Int): String =
    "freetalk_result_conversation_bubble_$lineId"

/**
 * Public entry point. The bubbles and userBubbles maps are looked up by the local id from
 * aiBubbleLocalId, so their keys must be built the same way. roundedCorners set to false drops the
 * 16dp clip, for example when a parent already clips the section.
 */
@Composable
fun FreetalkResultConversationList(
    lines: List<FreetalkResultLine>,
    bubbles: Map<String, BubbleSub.AiBubble>,
    userBubbles: Map<String, BubbleSub.UserBubble>,
    onIntent: (FreetalkResultContract.Intent) -> Unit,
    modifier: Modifier = Modifier,
    roundedCorners: Boolean = true,
) {
    // Colors come from the AppV4 theme's composition local, so this must run inside AppV4Theme
    // (the preview wraps it for that reason).
    val colors = LocalAppV4Colors.current
    // Modifier order matters: clip comes before background so the fill stays inside the rounded
    // shape, and padding comes after background so the padded area is filled too. On a 360dp-wide
    // parent the content is 360 - 16 - 16 = 328dp wide.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .then(if (roundedCorners) Modifier.clip(RoundedCornerShape((16).dp)) else Modifier)
            .background(colors.monotone6)
            .padding(start = (16).dp, top = (16).dp, end = (16).dp, bottom = (32).dp)
            .testTag(FREETALK_RESULT_CONVERSATION_LIST_TEST_TAG),
        verticalArrangement = Arrangement.spacedBy((16).dp),
    ) {
        // The header is the first child, so spacedBy(16dp) also puts it 16dp above the first
        // bubble. With an empty lines list, only the header is drawn.
        ConversationListHeader(onIntent = onIntent)
        // Rows are emitted in list order with no key, so Compose tracks them by position.
        lines.forEach { line ->
            val model = line.toBubbleUiModel(bubbles, userBubbles)
            // onIntent is declared for FreetalkResultContract.Intent but is passed where a
            // BubbleIntent handler is expected. This type-checks only because BubbleIntent is a
            // subtype of that Intent.
            ConversationListRow(
                line = line,
                model = model,
                onIntent = onIntent,
            )
        }
    }
}

@Composable
private fun ConversationListHeader(
    onIntent: (FreetalkResultContract.Intent) -> Unit,
    modifier: Modifier = Modifier,
) {
    val colors = LocalAppV4Colors.current
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy((4).dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            painter = painterResource(DesignR.drawable.conversationresult_v4),
            contentDescription = null,
            modifier = Modifier.size((24).dp),
            tint = colors.monotone1,
        )
        Text(
            text = stringResource(R.string.freetalk_result_conversation_list_title),
            color = colors.monotone1,
            fontSize = (16).sp,
            fontWeight = FontWeight.Bold,
        )
        // 우측 정렬을 위한 flex spacer
        Spacer(modifier = Modifier.weight(1f))
        // The header does not handle the tap itself; it only sends OnConversationReportClick up
        // through onIntent.
        ConversationReportButton(onClick = { onIntent(OnConversationReportClick) })
    }
}

@Composable
private fun ConversationListRow(
    line: FreetalkResultLine,
    model: BubbleUiModel,
    onIntent: (BubbleIntent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The per-line test tag uses the raw lineId, not the derived local id.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .testTag(freetalkResultConversationBubbleTestTag(line.lineId)),
    ) {
        // Binding sub in the when lets each branch smart-cast it. Any BubbleSub variant other than
        // these two falls through to else, which leaves an empty tagged Column.
        when (val sub = model.sub) {
            is BubbleSub.AiBubble -> AiBubble(
                model.localId,
                sub,
                { onIntent(BubbleIntent.OnAiBubblePlay(model.localId)) },
                { onIntent(BubbleIntent.OnAiBubbleTranslate(model.localId)) },
                Modifier.padding(end = (32).dp),
                onReaction = { reaction ->
                    onIntent(BubbleIntent.OnAiBubbleReaction(model.localId, reaction))
                },
            )
            is BubbleSub.UserBubble -> UserBubble(
                model.localId,
                sub,
                onIconClick = { onIntent(BubbleIntent.OnUserBubbleFeedback(model.localId)) },
                onFeedbackReaction = { reaction ->
                    onIntent(BubbleIntent.OnFeedbackReaction(model.localId, reaction))
                },
            )
            else -> {}
        }
    }
}

/**
 * "Report" pill 버튼 — 외곽선 stroke + padding-horizontal 8.
 */
@Composable
private fun ConversationReportButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // A 100dp corner radius is larger than half of the 24dp height, so both ends of the pill are
    // fully round.
    val colors = LocalAppV4Colors.current
    // The clip comes before the border and the click, so the touch feedback stays inside the pill.
    // Horizontal padding comes after debouncedClickable, so the 8dp side margins are still part of
    // the tap target.
    Box(
        modifier = modifier
            .height((24).dp)
            .clip(RoundedCornerShape((100).dp))
            .border(
                width = (1).dp,
                color = colors.monotone1,
                shape = RoundedCornerShape((100).dp),
            )
            .debouncedClickable(onClick = onClick)
            .padding(horizontal = (8).dp)
            .testTag(FREETALK_RESULT_CONVERSATION_REPORT_BUTTON_TEST_TAG),
        contentAlignment = Alignment.Center,
    ) {
        // lineHeight equals fontSize (12sp), so the label sits tightly centred in the 24dp-high
        // pill.
        Text(
            text = stringResource(R.string.freetalk_result_conversation_report_button),
            color = colors.monotone1,
            fontSize = (12).sp,
            fontWeight = FontWeight.SemiBold,
            lineHeight = (12).sp,
        )
    }
}

/**
 * sealed 의 두 variant (AiLine / UserLine) 에 대한 exhaustive when.
 */
private fun FreetalkResultLine.toBubbleUiModel(
    bubbles: Map<String, BubbleSub.AiBubble>,
    userBubbles: Map<String, BubbleSub.UserBubble>,
): BubbleUiModel = when (this) {
    is FreetalkResultLine.AiLine -> {
        // Both the lookup key and localId come from lineId, while serverId keeps the unconverted
        // lineId.
        val localId = aiBubbleLocalId(lineId)
        BubbleUiModel(
            localId = localId,
            serverId = lineId,
            // store 의 entry 가 우선; 없으면 line 의 text / audio 로 default 생성.
            sub = bubbles[localId] ?: BubbleSub.AiBubble(
                englishText = englishText,
                audioUrl = audioUrl,
                lipMotions = lipMotions,
                reaction = reaction,
            ),
        )
    }
    is FreetalkResultLine.UserLine -> {
        // User lines also build their key with aiBubbleLocalId, and the result is looked up in
        // userBubbles.
        val localId = aiBubbleLocalId(lineId)
        BubbleUiModel(
            localId = localId,
            serverId = lineId,
            sub = userBubbles[localId] ?: BubbleSub.UserBubble(
                englishText = englishText,
                hasFeedback = hasFeedback,
            ),
        )
    }
}

/**
 * The preview passes empty data, so it shows only the padded background and the header.
 */
@Preview
@Composable
private fun FreetalkResultConversationListPreview() {
    AppV4Theme {
        FreetalkResultConversationList(
            lines = emptyList(),
            bubbles = emptyMap(),
            userBubbles = emptyMap(),
            onIntent = {},
        )
    }
}
