package com.zalrarex.abceedanalytics.feature.talkCafe.conversation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zalrarex.abceedanalytics.design.component.CommonErrorView
import com.zalrarex.abceedanalytics.design.theme.AppV4Theme
import com.zalrarex.abceedanalytics.design.theme.AppV4TrimmedLineHeightStyle
import com.zalrarex.abceedanalytics.design.theme.LocalAppV4Colors
import com.zalrarex.abceedanalytics.feature.R
import com.zalrarex.abceedanalytics.feature.talkCafe.entry.components.TalkCafeEntrySkeleton

/**
 * Load-failure state of the conversation: the header followed by an error view
 * whose action retries loading.
 */
@Composable
private fun TalkCafeConversationLoadError(
    onBackClick: () -> Unit,
    onRetryClick: () -> Unit,
    onHeaderAction: () -> Unit,
    modifier: Modifier = Modifier
) {
    val colors = LocalAppV4Colors.current
    Column(
        modifier = modifier
            .fillMaxSize()
            .testTag("talk_cafe_conversation_load_error"),
        verticalArrangement = Arrangement.Top
    ) {
        TalkCafeConversationHeader(onBackClick, onHeaderAction)

        // The header is measured first, so fillMaxSize gives this box only the height left below
        // it.
        Box(
            modifier = Modifier.fillMaxSize()
        ) {
            // The error view's onMoveBack slot carries the retry callback, so its action reloads
            // the conversation instead of navigating back. Back navigation is handled only by the
            // header.
            CommonErrorView(
                onMoveBack = onRetryClick,
                refreshModifier = Modifier.testTag("talk_cafe_conversation_load_retry"),
                errorVideoModifier = Modifier.testTag("talk_cafe_conversation_load_error_detail"),
                errorTextColor = colors.monotone1Alpha5,
                errorTextPadding = PaddingValues(
                    horizontal = 8.dp,
                    vertical = 12.25f.dp
                ),
                errorTextStyle = TextStyle(
                    lineHeight = 14.sp,
                    platformStyle = PlatformTextStyle(includeFontPadding = false),
                    lineHeightStyle = AppV4TrimmedLineHeightStyle,
                ),
                refreshTextStyle = TextStyle(
                    lineHeight = 14.sp,
                    platformStyle = PlatformTextStyle(includeFontPadding = false),
                    lineHeightStyle = AppV4TrimmedLineHeightStyle,
                )
            )
        }
    }
}

@Preview
@Composable
private fun TalkCafeConversationLoadErrorPreview() {
    AppV4Theme {
        TalkCafeConversationLoadError(onBackClick = {}, onRetryClick = {}, onHeaderAction = {})
    }
}

/**
 * Loading placeholder shown while the conversation context is being fetched.
 *
 * Shows the header and a [TalkCafeEntrySkeleton] in place of the character panel; the
 * loading label is exposed as the content description of the whole column.
 */
@Composable
private fun TalkCafeConversationLoading(
    onBackClick: () -> Unit,
    onHeaderAction: () -> Unit,
    modifier: Modifier = Modifier
) {
    val colors = LocalAppV4Colors.current
    // stringResource is composable and cannot be called inside the semantics lambda, so the label
    // is resolved here and captured.
    val loadingLabel = stringResource(R.string.talk_cafe_conversation_loading)
    Column(
        modifier = modifier
            .fillMaxSize()
            .semantics { contentDescription = loadingLabel }
            .testTag("talk_cafe_conversation_loading"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        TalkCafeConversationHeader(onBackClick, onHeaderAction)

        // Modifier order matters here. Padding is applied outside the width cap, and widthIn comes
        // before fillMaxWidth, so the fill is clamped to at most MAX_CONTENT_WIDTH. The parent's
        // CenterHorizontally then centres the narrower column on wide screens.
        Column(
            modifier = Modifier
                .padding(horizontal = CONTENT_HORIZONTAL_PADDING)
                .widthIn(max = MAX_CONTENT_WIDTH)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(CONTENT_VERTICAL_GAP)
        ) {
            TalkCafeEntrySkeleton(
                modifier = Modifier.testTag("talk_cafe_conversation_character_panel"),
                testTag = "talk_cafe_conversation_character_skeleton",
                baseColor = colors.monotone1Alpha5,
                highlightColor = colors.monotone1Alpha8,
                accentColor = colors.monotone1Alpha8
            )
        }
    }
}

@Preview
@Composable
private fun TalkCafeConversationLoadingPreview() {
    AppV4Theme {
        TalkCafeConversationLoading(onBackClick = {}, onHeaderAction = {})
    }
}

@Preview
@Composable
private fun TalkCafeConversationNormalPreview() {
    AppV4Theme {
        TalkCafeConversationContent(
            state = TalkCafeConversationUiState(
                contentState = TalkCafeConversationContentState.Normal(
                    context = TalkCafeConversationContextUiModel(
                        characterImageUrl = "https://example.com/character.png",
                        characterName = "先生",
                        characterRecognition = "優しくて研究熱心なメンター",
                        activeFolderColorHex = "#DDCADE",
                        requiresAvatarDarkIcon = true
                    ),
                    folderCount = 1,
                )
            )
        )
    }
}

@Preview
@Composable
private fun TalkCafeConversationPermissionDeniedPreview() {
    AppV4Theme {
        TalkCafeConversationContent(
            state = TalkCafeConversationUiState(
                contentState = TalkCafeConversationContentState.PermissionDenied
            )
        )
    }
}

/**
 * This caps the width of the loading content so it does not stretch across tablets or landscape
 * screens.
 */
private val MAX_CONTENT_WIDTH = 480.dp

private val CONTENT_HORIZONTAL_PADDING = 0.dp

/**
 * The gap only shows between two or more children. With the single skeleton and 0.dp, spacedBy has
 * no visible effect.
 */
private val CONTENT_VERTICAL_GAP = 0.dp
