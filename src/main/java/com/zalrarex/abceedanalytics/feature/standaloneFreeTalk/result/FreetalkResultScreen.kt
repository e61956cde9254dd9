/*
 * Renders the free-talk result page from a FreetalkResultContract.State and sends user actions
 * back only through onIntent. Apart from the scroll position, the screen keeps no state of its
 * own. The state's phase picks one of three bodies, a skeleton, the loaded content or an error
 * view with retry, inside a weighted area under the top bar. When showOnboarding is set, the close
 * header becomes a bare status-bar spacer. Once the content is loaded, a gradient Next footer is
 * laid over the bottom, and the loaded body reserves matching space after the conversation list so
 * the footer does not hide it.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.result

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.windowInsetsTopHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zalrarex.abceedanalytics.design.component.CommonErrorView
import com.zalrarex.abceedanalytics.design.component.debouncedClickable
import com.zalrarex.abceedanalytics.design.theme.AppV4Theme
import com.zalrarex.abceedanalytics.design.theme.LocalAppV4Colors
import com.zalrarex.abceedanalytics.domain.usecase.freetalk.ConversationFeedback
import com.zalrarex.abceedanalytics.domain.usecase.freetalk.FreeTalkTask
import com.zalrarex.abceedanalytics.domain.usecase.freetalk.SectionFeedback
import com.zalrarex.abceedanalytics.domain.usecase.freetalk.SkillEvaluation
import com.zalrarex.abceedanalytics.domain.usecase.freetalk.result.Character
import com.zalrarex.abceedanalytics.domain.usecase.freetalk.result.CountryCode
import com.zalrarex.abceedanalytics.domain.usecase.freetalk.result.FreetalkResultLine
import com.zalrarex.abceedanalytics.domain.usecase.freetalk.result.Situation
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.BubbleSub
import java.time.LocalDateTime
import com.zalrarex.abceedanalytics.domain.usecase.freetalk.result.FreetalkResultResource
import com.zalrarex.abceedanalytics.feature.R
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.result.components.CompletedTasksCard
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.result.components.FreetalkResultConversationList
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.result.components.FreetalkResultHeader
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.result.components.FreetalkResultScenarioInfo
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.result.components.FreetalkResultSkeletonBody
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.result.components.OverallRatingCard

/**
 * One flag, showOnboarding, switches three things together: the top bar, the loaded body's bottom
 * padding and wrapping, and the overlaid Next button.
 */
@Composable
fun FreetalkResultScreen(
    state: FreetalkResultContract.State,
    onIntent: (FreetalkResultContract.Intent) -> Unit,
    modifier: Modifier = Modifier,
    showOnboarding: Boolean = false,
) {
    val colors = LocalAppV4Colors.current
    // The root is a Box so that OnboardingNextButton, declared after the Column, draws on top of
    // it and can align to the bottom edge.
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(colors.monotone8)
            .testTag(FreetalkResultScreenTestTags.ROOT),
        contentAlignment = Alignment.TopStart,
    ) {
        Column(
            modifier = Modifier.fillMaxSize(),
        ) {
            // Onboarding shows no close header; the spacer only keeps the content below the status
            // bar.
            if (showOnboarding) {
                Spacer(Modifier.windowInsetsTopHeight(WindowInsets.statusBars))
            } else {
                FreetalkResultHeader(
                    onCloseClick = { onIntent(OnCloseClick) },
                    icon = state.navigationIcon,
                    modifier = Modifier.fillMaxWidth(),
                )
            }

            // weight(1f) gives the phase body whatever height is left under the top bar, so the
            // body's fillMaxSize fills that area and not the whole screen.
            Box(
                modifier = Modifier.weight(1f).fillMaxWidth(),
                contentAlignment = Alignment.TopStart,
            ) {
                when (state.phase) {
                    FreetalkResultContract.Phase.Loading -> {
                        FreetalkResultSkeletonBody(
                            modifier = Modifier.fillMaxSize(),
                        )
                    }

                    FreetalkResultContract.Phase.Loaded -> {
                        val resource = state.resource
                        // A Loaded phase with a null resource still draws an empty box that
                        // carries the LOADED tag, so tests waiting for that tag find it in both
                        // cases.
                        if (resource != null) {
                            // With showOnboarding true this passes bottomPadding 72.dp and
                            // scrollable false; otherwise it passes 0.dp and true.
                            FreetalkResultLoadedBody(
                                resource = resource,
                                state = state,
                                onIntent = onIntent,
                                modifier = Modifier.fillMaxSize(),
                                bottomPadding = if (showOnboarding) ONBOARDING_NEXT_FOOTER_HEIGHT.dp else 0.dp,
                                scrollable = !showOnboarding,
                            )
                        } else {
                            Box(
                                Modifier
                                    .fillMaxSize()
                                    .testTag(FreetalkResultScreenTestTags.LOADED),
                            )
                        }
                    }

                    FreetalkResultContract.Phase.LoadError -> {
                        // Retry only sends RetryLoad; moving the phase back to Loading is up to
                        // whoever owns the state.
                        CommonErrorView(
                            onRetry = { onIntent(FreetalkResultContract.Intent.RetryLoad) },
                            modifier = Modifier
                                .fillMaxSize()
                                .background(colors.monotone8)
                                .testTag(FreetalkResultScreenTestTags.LOAD_ERROR),
                            buttonModifier = Modifier.testTag(FreetalkResultScreenTestTags.RETRY_BUTTON),
                        )
                    }
                }
            }
        }

        // Both conditions are needed, so no Next button shows during Loading or LoadError in
        // onboarding. It does show for Loaded with a null resource.
        if (showOnboarding && state.phase == FreetalkResultContract.Phase.Loaded) {
            OnboardingNextButton(
                onClick = { onIntent(OnOnboardingNextClick) },
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .fillMaxWidth(),
            )
        }
    }
}

/**
 * UI tests look up these tag values. LOADED is shared by the loaded body and the empty box shown
 * for a null resource.
 */
object FreetalkResultScreenTestTags {
    const val ROOT = "freetalk_result_root"
    const val LOADED = "freetalk_result_loaded"
    const val LOAD_ERROR = "freetalk_result_load_error"
    const val RETRY_BUTTON = "freetalk_result_retry_button"
    const val ONBOARDING_NEXT_BUTTON = "freetalk_result_onboarding_next_button"
}

/**
 * The footer height is the 40 dp button plus 16 dp padding above and below: 16 + 40 + 16 = 72. The
 * navigation-bar inset the footer also adds is matched by the loaded body's own inset padding, so
 * keep 72 in step with the button height and padding.
 */
private const val ONBOARDING_NEXT_BUTTON_HEIGHT_DP = 40
private const val ONBOARDING_NEXT_FOOTER_HEIGHT = 72

@Composable
private fun OnboardingNextButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val colors = LocalAppV4Colors.current
    // The background is drawn before navigationBarsPadding, so the gradient reaches behind the
    // system bar while the button sits above it. The gradient runs from fully transparent
    // monotone6 at the top to opaque at the bottom, so list content fades out under the button.
    Box(
        modifier = modifier
            .background(
                Brush.verticalGradient(
                    colors = listOf(colors.monotone6.copy(alpha = 0f), colors.monotone6),
                ),
            )
            .navigationBarsPadding()
            .padding(16.dp),
        contentAlignment = Alignment.BottomCenter,
    ) {
        // Modifier order matters here. shadow comes before clip so it is drawn outside the rounded
        // shape, and background comes after clip so the gradient keeps the 8 dp corners.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(ONBOARDING_NEXT_BUTTON_HEIGHT_DP.dp)
                .shadow(
                    elevation = 2.dp,
                    shape = RoundedCornerShape(8.dp),
                )
                .clip(RoundedCornerShape(8.dp))
                .background(
                    brush = Brush.linearGradient(
                        colorStops = arrayOf(
                            0.0f to colorResource(
                                R.color.v4_red_gradient_limited_gradient_end,
                            ),
                            0.75f to colorResource(
                                R.color.v4_red_gradient_limited_gradient_start,
                            ),
                        ),
                    ),
                )
                .debouncedClickable { onClick() }
                .testTag(FreetalkResultScreenTestTags.ONBOARDING_NEXT_BUTTON),
            contentAlignment = Alignment.Center,
        ) {
            Text(
                text = stringResource(R.string.freetalk_result_next),
                color = colors.monotone8,
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
            )
        }
    }
}

/**
 * Stacks the scenario info, overall rating, task card and conversation list with 16 dp gaps
 * between them. Optional parts are left out entirely, so they leave no gap. verticalScroll is
 * applied whatever scrollable is; that flag only chooses how the conversation list is wrapped.
 */
@Composable
private fun FreetalkResultLoadedBody(
    resource: FreetalkResultResource,
    state: FreetalkResultContract.State,
    onIntent: (FreetalkResultContract.Intent) -> Unit,
    modifier: Modifier = Modifier,
    bottomPadding: Dp = 0.dp,
    scrollable: Boolean = true,
) {
    val colors = LocalAppV4Colors.current
    // verticalScroll comes before the inset and top padding, so those paddings are part of the
    // scrolled content and move with it.
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(colors.monotone8)
            .verticalScroll(rememberScrollState())
            .windowInsetsPadding(WindowInsets.navigationBars)
            .padding(top = 16.dp)
            .testTag(FreetalkResultScreenTestTags.LOADED),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        // Scenario info is read from state, not from resource, and can be null even when resource
        // is present.
        val scenarioInfo = state.scenarioInfo
        if (scenarioInfo != null) {
            FreetalkResultScenarioInfo(
                characterImageUrl = scenarioInfo.characterImageUrl,
                dateText = scenarioInfo.dateText,
                title = scenarioInfo.title,
            )
        }

        OverallRatingCard(
            overallEvaluation = resource.overallEvaluation,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
        )

        // An empty task list hides the card instead of showing an empty one.
        if (resource.tasks.isNotEmpty()) {
            CompletedTasksCard(
                tasks = resource.tasks,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
            )
        }

        if (scrollable) {
            FreetalkResultConversationList(
                lines = resource.lines,
                bubbles = state.bubbles,
                userBubbles = state.userBubbles,
                onIntent = onIntent,
                modifier = Modifier.fillMaxWidth(),
            )
        } else {
            // This is the onboarding layout. Its monotone6 backdrop matches the opaque end of the
            // footer gradient, and the trailing spacer lets the last line scroll clear of the
            // overlaid button.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(colors.monotone6),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                FreetalkResultConversationList(
                    lines = resource.lines,
                    bubbles = state.bubbles,
                    userBubbles = state.userBubbles,
                    onIntent = onIntent,
                    modifier = Modifier.fillMaxWidth(),
                )
                // At 0.dp no spacer is added at all.
                if (bottomPadding > 0.dp) {
                    Spacer(Modifier.height(bottomPadding))
                }
            }
        }
    }
}

/**
 * Builds the header and loaded body by hand with the onboarding values (72 dp, not scrollable), so
 * the reserved footer space shows without the overlaid button.
 */
@Preview(showBackground = true)
@Composable
private fun FreetalkResultScreenLoadedPreview() {
    val resource = FreetalkResultResource(
        conversationId = 1,
        situation = Situation(1, "At a cafe", "", Character(1, "Olivia", CountryCode.US, "", ""), ""),
        overallEvaluation = ConversationFeedback(
            evaluation = SkillEvaluation.A,
            totalComment = "Some strengths. Room for improvement.",
            contents = SectionFeedback(SkillEvaluation.A, "Some strengths."),
            grammar = SectionFeedback(SkillEvaluation.B, "Room for improvement."),
            createdAt = LocalDateTime.of(2026, 6, 3, 0, 0, 0),
        ),
        tasks = listOf(
            FreeTalkTask(id = 1, contents = "Finish the introduction.", isCleared = true),
            FreeTalkTask(id = 2, contents = "Ask an extra question.", isCleared = true),
            FreeTalkTask(id = 3, contents = "Give feedback.", isCleared = false),
            FreeTalkTask(id = 4, contents = "Repeat your answer.", isCleared = false),
        ),
        lines = listOf(
            FreetalkResultLine.AiLine(lineId = 0, englishText = "Hello!", audioUrl = "", lipMotions = emptyList()),
            FreetalkResultLine.UserLine(lineId = 1, englishText = "Hi!", hasFeedback = false),
        ),
    )
    AppV4Theme {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(LocalAppV4Colors.current.monotone8),
            contentAlignment = Alignment.TopCenter,
        ) {
            Column(modifier = Modifier.fillMaxWidth()) {
                FreetalkResultHeader(onCloseClick = { }, modifier = Modifier.fillMaxWidth())
                Box(
                    modifier = Modifier.weight(1f),
                    contentAlignment = Alignment.TopStart,
                ) {
                    FreetalkResultLoadedBody(
                        resource = resource,
                        state = FreetalkResultContract.State(
                            phase = FreetalkResultContract.Phase.Loaded,
                            resource = resource,
                            userBubbles = mapOf("result-1" to BubbleSub.UserBubble("Hi!", hasFeedback = false)),
                            bubbles = mapOf("result-0" to BubbleSub.AiBubble("Hello!", audioUrl = "")),
                        ),
                        onIntent = { },
                        modifier = Modifier.fillMaxSize(),
                        bottomPadding = 72.dp,
                        scrollable = false,
                    )
                }
            }
        }
    }
}

/**
 * showOnboarding keeps its default of false, so the close header appears above the skeleton.
 */
@Preview(showBackground = true)
@Composable
private fun FreetalkResultScreenSkeletonPreview() {
    val state = FreetalkResultContract.State(phase = FreetalkResultContract.Phase.Loading)
    FreetalkResultScreen(state = state, onIntent = { })
}

/**
 * onIntent is a no-op here, so pressing the retry button in the preview does nothing.
 */
@Preview(showBackground = true)
@Composable
private fun FreetalkResultScreenLoadErrorPreview() {
    val state = FreetalkResultContract.State(phase = FreetalkResultContract.Phase.LoadError)
    FreetalkResultScreen(state = state, onIntent = {})
}
