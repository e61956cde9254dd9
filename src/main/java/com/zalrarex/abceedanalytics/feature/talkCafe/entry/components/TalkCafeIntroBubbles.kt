/*
 * Shows the Talk Cafe entry greeting as a vertical stack of speech bubbles. The caller supplies
 * the messages, a typed-character count and the chevron flags, and TalkCafeIntroBubbles renders
 * each message through TalkCafeGreetingBubble. Only the last message gets the partly revealed text
 * from typewriterText and the advance chevron. A message that carries talk content also embeds
 * TalkCafeTalkContentCard, which lays the title and subtitle over a cropped thumbnail. Appearance
 * state is kept per list index, so it stays with a position in the list, not with a particular
 * message.
 */
package com.zalrarex.abceedanalytics.feature.talkCafe.entry.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.fadeIn
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.zalrarex.abceedanalytics.design.theme.AppV4Theme
import com.zalrarex.abceedanalytics.design.theme.LocalAppV4Colors
import com.zalrarex.abceedanalytics.feature.R as FeatureResources
import com.zalrarex.abceedanalytics.feature.talkCafe.entry.TalkCafeEntryContract
import com.zalrarex.abceedanalytics.feature.talkCafe.entry.TalkCafeEntryTestTags

/**
 * Public, unlike most constants here, and used as the inner padding on all four sides of every
 * greeting bubble.
 */
val BUBBLE_PADDING = 16.dp
private val BUBBLE_CONTENT_GAP = 12.dp
val TALK_CAFE_MESSAGE_GAP = 16.dp
private val CHEVRON_SLOT_SIZE = 24.dp
private val TALK_CONTENT_CORNER_RADIUS = 16.dp
private val TALK_CONTENT_TITLE_PADDING = 12.dp
private val TALK_CONTENT_TITLE_GAP = 2.dp
/**
 * The card's height follows from its width: a 320dp-wide card is 180dp tall.
 */
private const val TALK_CONTENT_THUMBNAIL_ASPECT_RATIO = 16f / 9f
private const val NEWS_TITLE_MAX_LINES = 2

/**
 * The outer Box takes the caller's modifier, which is full width inside a bubble, and centres a
 * fixed 24dp slot. The slot is laid out even when visible is false, so showing or hiding the icon
 * never changes the bubble's height.
 */
@Composable
private fun TalkCafeAdvanceChevron(
    visible: Boolean,
    modifier: Modifier = Modifier,
) {
    val scheme = LocalAppV4Colors.current
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center,
    ) {
        Box(
            modifier = Modifier.size(CHEVRON_SLOT_SIZE),
            contentAlignment = Alignment.Center,
        ) {
            if (visible) {
                Icon(
                    painter = painterResource(FeatureResources.drawable.talk_cafe_advance),
                    contentDescription = stringResource(FeatureResources.string.talk_cafe_entry_next_message),
                    modifier = Modifier
                        .size(width = 12.dp, height = 6.dp)
                        .testTag("talk_cafe_entry_chevron"),
                    tint = scheme.monotone1,
                )
            }
        }
    }
}

/**
 * The top-start corner is square and the other three are rounded by 32dp, which gives the bubble
 * its pointed upper-left corner.
 */
val BUBBLE_SHAPE: RoundedCornerShape = RoundedCornerShape(
    topStart = 0.dp,
    topEnd = 32.dp,
    bottomStart = 32.dp,
    bottomEnd = 32.dp,
)

/**
 * Stacks the text, the optional card and the optional chevron row 12dp apart. hasChevronSlot
 * decides whether the row exists at all, while isChevronVisible only decides whether the icon
 * inside it is drawn.
 */
@Composable
private fun TalkCafeGreetingBubble(
    text: AnnotatedString,
    model: TalkCafeEntryContract.TalkContentUiModel?,
    hasChevronSlot: Boolean,
    isChevronVisible: Boolean,
    modifier: Modifier = Modifier,
) {
    val scheme = LocalAppV4Colors.current
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(color = scheme.monotone1Alpha5, shape = BUBBLE_SHAPE)
            .padding(BUBBLE_PADDING),
        verticalArrangement = Arrangement.spacedBy(BUBBLE_CONTENT_GAP),
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = text,
            color = scheme.monotone1,
            fontSize = 16.sp,
            lineHeight = (16 * 1.6).sp,
        )
        if (model != null) {
            TalkCafeTalkContentCard(model = model)
        }
        if (hasChevronSlot) {
            TalkCafeAdvanceChevron(
                visible = isChevronVisible,
                modifier = Modifier.fillMaxWidth(),
            )
        }
    }
}

/**
 * 톡까페 시작 대사 영역.
 *
 * 대사를 풀 너비 버블로 세로로 쌓는다. 처음 구성될 때의 대사 수(최소 1)보다 앞선 인덱스의
 * 대사는 바로 보이고, 이후 추가된 대사는 [appearanceEnter]로 나타난다.
 * 마지막 대사에만 [typedCharCount] 기준의 한 글자 타이핑 효과와 셰브론 슬롯을 적용한다.
 */
@Composable
fun TalkCafeIntroBubbles(
    messages: List<TalkCafeEntryContract.GreetingMessageUiModel>,
    typedCharCount: Int,
    hasChevronSlot: Boolean,
    isChevronVisible: Boolean,
    appearanceEnter: EnterTransition,
    modifier: Modifier = Modifier,
) {
    // Remembered on the first composition only, so messages appended later never change it. The
    // floor of 1 means that if the list starts empty, the message that later arrives at index 0
    // appears at once, with no enter animation.
    val initialVisibleCount = remember { messages.size.coerceAtLeast(1) }
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(TALK_CAFE_MESSAGE_GAP),
        horizontalAlignment = Alignment.Start,
    ) {
        messages.forEachIndexed { index, greetingMessageUiModel ->
            val isTypingTarget = index == messages.lastIndex
            // Keys the remembered transition state to the position, so each index keeps its own
            // state across recompositions.
            key(index) {
                val visibleState = remember {
                    // Indices at or beyond the initial count start hidden, so AnimatedVisibility
                    // plays appearanceEnter when they first show. Earlier indices start visible
                    // and show without animating.
                    MutableTransitionState(index < initialVisibleCount)
                }
                // Setting the target to true on every composition starts the enter transition for
                // a newly added bubble. It leaves already-visible bubbles unchanged.
                visibleState.targetState = true
                AnimatedVisibility(
                    visibleState = visibleState,
                    enter = appearanceEnter,
                ) {
                    TalkCafeGreetingBubble(
                        text = if (isTypingTarget) {
                            // Only this bubble reflects typedCharCount. All other bubbles always
                            // show their full message.
                            typewriterText(greetingMessageUiModel.message, typedCharCount)
                        } else {
                            AnnotatedString(greetingMessageUiModel.message)
                        },
                        model = greetingMessageUiModel.talkContent,
                        hasChevronSlot = hasChevronSlot && isTypingTarget,
                        isChevronVisible = isChevronVisible && isTypingTarget,
                        modifier = Modifier.testTag(TalkCafeEntryTestTags.greetingBubble(index)),
                    )
                }
            }
        }
    }
}

/**
 * typedCharCount is set to the last message's full length, so the preview shows every character
 * revealed and the chevron drawn.
 */
@Preview(showBackground = true, backgroundColor = 0xFFEEEEEE)
@Composable
private fun TalkCafeIntroBubblesPreview() {
    AppV4Theme {
        val placeholderMessages = listOf(
            TalkCafeEntryContract.GreetingMessageUiModel(
                message = "안녕! 나는 좌파야.\n경영학을 전공하고 있는 대학교 19학번이지.",
                talkContent = null,
            ),
            TalkCafeEntryContract.GreetingMessageUiModel(
                message = "스포츠든 경영학 이슈든 편하게 얘기해줘!",
                talkContent = TalkCafeEntryContract.TalkContentUiModel(
                    title = "WGC 넬리 코다 베슬링 1R 선두",
                    subTitle = "PGA 투어",
                    thumbnailImageUrl = "",
                ),
            ),
        )
        TalkCafeIntroBubbles(
            messages = placeholderMessages,
            typedCharCount = placeholderMessages.last().message.length,
            hasChevronSlot = true,
            isChevronVisible = true,
            appearanceEnter = fadeIn(),
        )
    }
}

/**
 * The 16:9 box is clipped to rounded corners, and monotone7 shows through wherever the image draws
 * nothing.
 */
@Composable
private fun TalkCafeTalkContentCard(
    model: TalkCafeEntryContract.TalkContentUiModel,
    modifier: Modifier = Modifier,
) {
    val scheme = LocalAppV4Colors.current
    Box(
        modifier = modifier
            .fillMaxWidth()
            .aspectRatio(TALK_CONTENT_THUMBNAIL_ASPECT_RATIO)
            .clip(RoundedCornerShape(TALK_CONTENT_CORNER_RADIUS))
            .background(scheme.monotone7),
        contentAlignment = Alignment.TopStart,
    ) {
        // Crop fills the whole box and trims the image's edges when its ratio differs from 16:9.
        AsyncImage(
            model = model.thumbnailImageUrl,
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop,
        )
        // A translucent strip anchored to the bottom edge, sized by its text, so the title stays
        // readable over any thumbnail.
        Column(
            modifier = Modifier
                .align(Alignment.BottomStart)
                .fillMaxWidth()
                .background(scheme.systemBlack2Alpha60)
                .padding(TALK_CONTENT_TITLE_PADDING),
            verticalArrangement = Arrangement.spacedBy(TALK_CONTENT_TITLE_GAP),
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = model.title,
                color = scheme.systemWhite1,
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
                lineHeight = (16 * 1.6).sp,
                maxLines = if (model.isNews) NEWS_TITLE_MAX_LINES else 1,
                overflow = TextOverflow.Ellipsis,
                softWrap = false,
            )
            // A null or blank subtitle drops the second row entirely, and the strip shrinks to the
            // title alone.
            val subTitle = model.subTitle?.takeIf { it.isNotBlank() }
            if (subTitle != null) {
                Text(
                    text = subTitle,
                    color = scheme.systemWhite2,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Bold,
                    lineHeight = (12 * 1.6).sp,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                    softWrap = false,
                )
            }
        }
    }
}

/**
 * Appends the whole text and paints the unrevealed tail transparent instead of cutting it off.
 * Because of this, the bubble is measured at its final size from the first frame and lines do not
 * reflow as characters appear. For example, "Hello" with a count of 2 shows "He" and keeps "llo"
 * invisible.
 */
private fun typewriterText(
    fullText: String,
    visibleCharCount: Int,
): AnnotatedString = buildAnnotatedString {
    // A negative count hides everything, and a count past the end shows everything. For example,
    // 10 on a 5-character text becomes 5, so no span is added.
    val safeVisibleCharCount = visibleCharCount.coerceIn(0, fullText.length)
    append(fullText)
    // When nothing is hidden, no span is added, so a fully typed message is plain text.
    if (safeVisibleCharCount < fullText.length) {
        addStyle(
            style = SpanStyle(color = Color.Transparent),
            start = safeVisibleCharCount,
            end = fullText.length,
        )
    }
}
