/*
 * Renders the free-talk learning screen by switching on the UI state's lifecycle phase: a loading
 * skeleton with header and character placeholder, an error body with retry, the conversation
 * shell, or the scoring result. Nothing here changes state; every button and back press is turned
 * into a FreeTalkLearningIntent and passed to onIntent, so the caller owns the transitions. When
 * state.showCloseDialog is set, a close-confirmation dialog is drawn over whichever body is
 * showing. Skeleton bar widths come from SkeletonBarWidth through a small Modifier extension.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.zalrarex.abceedanalytics.design.R as DesignResources
import com.zalrarex.abceedanalytics.design.component.CommonErrorView
import com.zalrarex.abceedanalytics.design.theme.LocalAppV4Colors
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.components.CloseConfirmDialog
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.components.ConversationShell
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.components.HeaderBar
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.components.scoring.ScoringResultBody

@Composable
fun FreeTalkLearningScreen(
    state: FreeTalkLearningUiState,
    onIntent: (FreeTalkLearningIntent) -> Unit,
    modifier: Modifier = Modifier,
    allowBack: Boolean = false,
) {
    val colors = LocalAppV4Colors.current
    // Back is intercepted only in the Conversation phase and only while no close dialog is open,
    // so a second back press with the dialog up does not send RequestClose again.
    val inConversation =
        state.lifecycle == LifecyclePhase.Conversation && !state.showCloseDialog
    // Keyed on onIntent, this lambda stays the same across recompositions until onIntent itself
    // changes, so BackHandler is not handed a new callback on every frame.
    val onConversationBack = remember(onIntent) { { onIntent(FreeTalkLearningIntent.RequestClose) } }
    BackHandler(enabled = inConversation, onBack = onConversationBack)

    // 채점 결과 화면에서 allowBack 이면 뒤로가기를 소비.
    val inResult =
        allowBack && state.lifecycle == LifecyclePhase.ScoringResult
    // The empty onBack swallows the press; with the default allowBack = false this handler stays
    // disabled and back goes to outer handlers. It and the conversation handler are never enabled
    // together, because each needs a different phase.
    BackHandler(enabled = inResult, onBack = {})

    Box(
        modifier = modifier
            .fillMaxSize()
            .background(colors.monotone6)
            .testTag("freetalk:root"),
        contentAlignment = Alignment.TopStart,
    ) {
        when (state.lifecycle) {
            LifecyclePhase.Skeleton -> {
                val scenarioTitle = state.scenarioTitle
                // Task bars are added to the skeleton only when tasks is non-empty; with an empty
                // list, only the header and face placeholder show.
                val resultsLoaded = state.tasks.isNotEmpty()
                val onClose = remember(onIntent) { { onIntent(FreeTalkLearningIntent.RequestClose) } }
                SkeletonBody(
                    scenarioTitle = scenarioTitle,
                    onClose = onClose,
                    resultsLoaded = resultsLoaded,
                )
            }
            LifecyclePhase.SkeletonError -> {
                val scenarioTitle = state.scenarioTitle
                val onClose = remember(onIntent) { { onIntent(FreeTalkLearningIntent.RequestClose) } }
                val onRetry = remember(onIntent) { { onIntent(FreeTalkLearningIntent.RetrySkeleton) } }
                SkeletonErrorBody(scenarioTitle = scenarioTitle, onClose = onClose, onRetry = onRetry)
            }
            LifecyclePhase.Conversation -> ConversationShell(state = state, onIntent = onIntent)
            LifecyclePhase.ScoringResult -> {
                val scoring = state.scoringResult
                // With a ScoringResult phase but a null scoringResult, the Box shows only its
                // background, plus the dialog if one is open.
                if (scoring != null) {
                    // The result body's next button sends OpenScoringResult rather than changing
                    // the phase here.
                    val onOpenDetail = remember(onIntent) { { onIntent(FreeTalkLearningIntent.OpenScoringResult) } }
                    ScoringResultBody(
                        result = scoring,
                        onNextClick = onOpenDetail,
                        seEnabled = state.seEnabled,
                        seVolume = state.seVolume,
                    )
                }
            }
        }

        // The dialog is declared after the phase body, so as the later child of the Box it draws
        // on top of it.
        if (state.showCloseDialog) {
            val onCloseConfirmed = remember(onIntent) { { onIntent(FreeTalkLearningIntent.ConfirmClose) } }
            val onCloseDismissed = remember(onIntent) { { onIntent(FreeTalkLearningIntent.DismissCloseDialog) } }
            CloseConfirmDialog(onConfirm = onCloseConfirmed, onDismiss = onCloseDismissed)
        }
    }
}

@Composable
private fun SkeletonBody(
    scenarioTitle: String,
    onClose: () -> Unit,
    resultsLoaded: Boolean = false,
) {
    Column(
        modifier = Modifier.fillMaxSize().testTag("freetalk:skeleton"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        HeaderBar(scenarioTitle = scenarioTitle, onClose = onClose)
        CharacterPanePlaceholder(resultsLoaded = resultsLoaded)
    }
}

@Composable
private fun SkeletonErrorBody(
    scenarioTitle: String,
    onClose: () -> Unit,
    onRetry: () -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxSize().testTag("freetalk:skeleton:error"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        HeaderBar(scenarioTitle = scenarioTitle, onClose = onClose)
        Box(
            modifier = Modifier.fillMaxSize().testTag("freetalk:skeleton:error:panel"),
            contentAlignment = Alignment.TopStart,
        ) {
            // Zero content padding lets the error view sit flush under the header inside the
            // full-size panel.
            CommonErrorView(
                onRetry = onRetry,
                contentPadding = PaddingValues(0.dp),
            )
        }
    }
}

@Composable
private fun CharacterPanePlaceholder(resultsLoaded: Boolean) {
    val colors = LocalAppV4Colors.current
    // The clip comes after the padding and width, so the rounded corners apply to the inset panel,
    // including the task rows below the face area.
    Column(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .fillMaxWidth()
            .clip(RoundedCornerShape(16.dp)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // 7:3 패널 안에 캐릭터 얼굴 placeholder.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(2.3333333f)
                .background(colors.monotone7),
            contentAlignment = Alignment.BottomCenter,
        ) {
            // The face fills 0.889 of the panel height and is kept square. For example, a
            // 343dp-wide panel at 7:3 is about 147dp tall, which gives a square of roughly 131dp
            // anchored at the bottom centre.
            Image(
                painter = painterResource(DesignResources.drawable.characterfaceskeleton_v4),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxHeight(0.889f)
                    .aspectRatio(1f),
                contentScale = ContentScale.Fit,
                colorFilter = ColorFilter.tint(colors.monotone5),
            )
        }
        if (resultsLoaded) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(colors.monotone8)
                    .padding(horizontal = 12.dp, vertical = 8.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                // The bars are a fixed 120dp-wide, 24dp-tall bar above a full-width, 19dp-tall
                // bar, spaced 8dp apart.
                SkeletonBar(SkeletonBarWidth.Fixed(120.dp), 24.dp, "freetalk:skeleton:task:bar1")
                SkeletonBar(SkeletonBarWidth.Fill, 19.dp, "freetalk:skeleton:task:bar2")
            }
        }
    }
}

@Composable
private fun SkeletonBar(width: SkeletonBarWidth, height: Dp, testTag: String) {
    val colors = LocalAppV4Colors.current
    // RoundedCornerShape(50) is a 50 percent corner radius, which makes a pill shape. The clip
    // comes before the background so the fill takes the rounded outline.
    Spacer(
        modifier = Modifier
            .skeletonBarWidth(width)
            .height(height)
            .clip(RoundedCornerShape(50))
            .background(colors.monotone5)
            .testTag(testTag),
    )
}

/**
 * Fixed sets an exact width; Fill takes the full width the parent allows, which here is the panel
 * row inside its 12dp horizontal padding.
 */
private fun Modifier.skeletonBarWidth(width: SkeletonBarWidth): Modifier = when (width) {
    is SkeletonBarWidth.Fixed -> this.width(width.widthDp)
    SkeletonBarWidth.Fill -> this.fillMaxWidth()
}

@Preview()
@Composable
private fun FreeTalkLearningScreenSkeletonPreview() {
    // Only the lifecycle and title are set; every other field keeps its default, and allowBack is
    // left false.
    val state = FreeTalkLearningUiState(
        lifecycle = LifecyclePhase.Skeleton,
        scenarioTitle = "Sample scenario",
    )
    FreeTalkLearningScreen(
        state = state,
        onIntent = {},
    )
}
