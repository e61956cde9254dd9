/*
 * Two composables draw the question area of the correction screen for speech questions, and both
 * read everything from the shared contract State. One shows the question in a bordered box with an
 * optional tappable image. The other shows a speech description and, unless the question is
 * hidden, the question text with underline ranges. Each scrolling column shares one scroll state
 * between the scroll modifier and a custom scrollbar whose alpha is derived from it. Question
 * content is re-parsed only when it changes, because the parse is remembered and keyed on the
 * content.
 */
package com.zalrarex.abceedanalytics.feature.generateQuestion.correction

import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import androidx.compose.ui.layout.ContentScale

import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle

import androidx.compose.material3.Text

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import androidx.compose.foundation.border
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll

import androidx.compose.foundation.layout.Arrangement

import androidx.compose.foundation.shape.RoundedCornerShape

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.testTag

import coil.compose.AsyncImage

import com.zalrarex.abceedanalytics.design.component.debouncedClickable
import com.zalrarex.abceedanalytics.design.theme.LocalAppV4Colors
import com.zalrarex.abceedanalytics.design.utils.rememberScrollbarAlpha
import com.zalrarex.abceedanalytics.design.utils.verticalScrollbar
import com.zalrarex.abceedanalytics.feature.generateQuestion.parseQuestionContent
import com.zalrarex.abceedanalytics.feature.generateQuestion.parseUnderlineRanges

/** 스피킹 이미지 최대 크기 */
private val SPEAKING_IMAGE_MAX_SIZE = 240.dp

/**
 * Vertical gap between the speech description and the question text in the visible state.
 */
val SPEECH_DESCRIPTION_MARGIN = 16.dp

/**
 * When state.question is null, nothing is drawn inside the scroll area except the top and bottom
 * spacers.
 */
@Composable
internal fun SpeakingBorderedContentArea(
    state: AiCorrectionFreeWritingContract.State,
    onClickImage: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val colors = LocalAppV4Colors.current
    val scrollState = rememberScrollState()
    // The alpha is derived from the same scrollState that the scrollbar and verticalScroll use, so
    // all three must share this one instance.
    val alpha by rememberScrollbarAlpha(scrollState)

    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart,
    ) {
        // verticalScrollbar comes before verticalScroll, so it applies to the viewport rather than
        // to the scrolled content; padding comes after it, so the horizontal inset moves with the
        // content.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScrollbar(scrollState, colors.monotone4, alpha)
                .verticalScroll(scrollState)
                .padding(horizontal = SCREEN_HORIZONTAL_PADDING),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Spacer(modifier = Modifier.height(CONTENT_TOP_PADDING))

            state.question?.let { question ->
                val boxPadding = 16.dp
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .border(
                            width = 1.dp,
                            color = colors.monotone5,
                            shape = RoundedCornerShape(8.dp),
                        )
                        .padding(boxPadding),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // Keyed on the content, so a recomposition caused only by a font size change
                    // reuses the parsed text.
                    val parsedContent = remember(question.content) {
                        parseQuestionContent(question.content)
                    }
                    Text(
                        text = parsedContent,
                        modifier = Modifier.testTag("correctionInput:speakingQuestionContent"),
                        fontSize = state.fontSizeClass.sp.sp,
                        lineHeight = state.fontSizeClass.sp.sp * 1.6f,
                        style = TextStyle(
                            platformStyle = PlatformTextStyle(includeFontPadding = false),
                        ),
                        color = colors.monotone1,
                    )

                    // The image row appears only when a URL exists, separated from the text by the
                    // same 16.dp used as the box padding.
                    if (question.imageUrl != null) {
                        Spacer(modifier = Modifier.height(boxPadding))
                        // 이미지 원본 비율 유지
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .debouncedClickable(onClick = onClickImage),
                            contentAlignment = Alignment.Center,
                        ) {
                            // The height is fixed at the maximum, and Fit keeps the aspect ratio,
                            // so the width follows the image inside the full-width clickable row.
                            AsyncImage(
                                model = question.imageUrl,
                                contentDescription = null,
                                contentScale = ContentScale.Fit,
                                modifier = Modifier
                                    .height(SPEAKING_IMAGE_MAX_SIZE)
                                    .testTag("correctionInput:speakingQuestionImage"),
                            )
                        }
                    }
                }
            }

            // Leaves READING_BOTTOM_SPACER of empty space after the content inside the scroll.
            Spacer(modifier = Modifier.height(READING_BOTTOM_SPACER))
        }
    }
}

/**
 * The hidden state shows only a fixed description at the top, while the visible state scrolls the
 * description together with the underlined question text.
 */
@Composable
internal fun SpeechContentArea(
    state: AiCorrectionFreeWritingContract.State,
    modifier: Modifier = Modifier,
) {
    // The hidden branch creates no scroll state, so the description is padded directly, with no
    // bottom padding.
    if (state.isSpeechQuestionHidden) {
        // Hidden state
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            SpeechDescription(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = SCREEN_HORIZONTAL_PADDING,
                        top = CONTENT_TOP_PADDING,
                        end = SCREEN_HORIZONTAL_PADDING,
                    ),
            )
            // Weight fills the remaining column height, which keeps the description pinned at the
            // top.
            Spacer(modifier = Modifier.weight(1f))
        }
    } else {
        // Visible state
        val colors = LocalAppV4Colors.current
        // Remembered only inside the visible branch, so switching to hidden discards it and the
        // scroll position starts at the top when the question is shown again.
        val scrollState = rememberScrollState()
        val alpha by rememberScrollbarAlpha(scrollState)

        Box(
            modifier = modifier,
            contentAlignment = Alignment.TopStart,
        ) {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScrollbar(scrollState, colors.monotone4, alpha)
                    .verticalScroll(scrollState)
                    .padding(horizontal = SCREEN_HORIZONTAL_PADDING),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Spacer(modifier = Modifier.height(CONTENT_TOP_PADDING))

                SpeechDescription()

                Spacer(modifier = Modifier.height(SPEECH_DESCRIPTION_MARGIN))

                state.question?.let { question ->
                    val parsed = remember(question.content) {
                        // Splits the content into display text and the ranges to underline,
                        // reusing the result until the content changes.
                        parseUnderlineRanges(question.content)
                    }
                    // Highlighting is off, so no end index is given; the raw fontSizeClass.sp
                    // value is passed without the .sp conversion used in the bordered area.
                    ReadingQuestionContent(
                        content = parsed.text,
                        fontSize = state.fontSizeClass.sp,
                        highlightEnabled = false,
                        highlightEndIndex = null,
                        underlineRanges = parsed.underlineRanges,
                    )
                }

                Spacer(modifier = Modifier.height(READING_BOTTOM_SPACER))
            }
        }
    }
}
