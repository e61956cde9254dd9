/*
 * Renders the body for one screen state inside an animated content switch. Loading shows a
 * centered skeleton, error shows a retry view, and success shows the entry body. The slot and the
 * success body share bottomBarHeight: the body reports the bar's measured height in pixels, and
 * the slot stores it in dp. Because the slot reads that state, each new height recomposes the slot
 * with the new bottom padding.
 */
package com.zalrarex.abceedanalytics.feature.talkCafe.entry

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.EnterTransition
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import com.zalrarex.abceedanalytics.design.component.CommonErrorView
import com.zalrarex.abceedanalytics.design.theme.AppV4ColorScheme
import com.zalrarex.abceedanalytics.feature.talkCafe.entry.components.TalkCafeEntrySkeleton

/**
 * Inputs that the three states draw on; barlessBottomPadding and bottomBarHeight hold dp amounts
 * as plain floats.
 */
private class TalkCafeEntryContentSlot(
    private val barlessBottomPadding: Float,
    private val columnMaxWidth: Float,
    private val bubbleAppearanceEnter: EnterTransition,
    private val selectionAppearanceEnter: EnterTransition,
    private val backgroundSemanticsModifier: Modifier,
    private val density: Density,
    private val onIntent: (TalkCafeEntryContract.Intent) -> Unit,
    private val cardReduceMotion: Boolean,
    private val colors: AppV4ColorScheme,
    private val bottomBarHeight: MutableState<Float>,
) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, screenState: TalkCafeEntryContract.ScreenState) {
        when (screenState) {
            TalkCafeEntryContract.ScreenState.Loading -> {
                Box(
                    modifier = Modifier.fillMaxWidth(),
                    contentAlignment = Alignment.Center,
                ) {
                    // The width comes from talkCafeStaffPanelWidth and the top padding from
                    // CONTENT_TOP_PADDING, and the tag lets UI tests find the loading state.
                    TalkCafeEntrySkeleton(
                        modifier = Modifier
                            .width(talkCafeStaffPanelWidth())
                            .padding(top = CONTENT_TOP_PADDING)
                            .testTag(TalkCafeEntryTestTags.SKELETON),
                    )
                }
            }

            TalkCafeEntryContract.ScreenState.Error -> {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .testTag(TalkCafeEntryTestTags.ERROR),
                    contentAlignment = Alignment.TopCenter,
                ) {
                    // Retry is not handled here; it is only forwarded as an intent through
                    // onIntent.
                    CommonErrorView(
                        onClickRetry = { onIntent(TalkCafeEntryContract.Intent.OnClickRetry) },
                        contentColor = colors.monotone1Alpha5,
                    )
                }
            }

            is TalkCafeEntryContract.ScreenState.Success -> {
                // The measured bottom bar height, but never less than the barless padding
                val contentBottomPadding = bottomBarHeight.value.dp.coerceAtLeast(barlessBottomPadding.dp).value
                // For example, with barlessBottomPadding 16, a stored height of 0 gives a padding
                // of 16 and a stored height of 72 gives 72. The callback converts pixels with the
                // current density, so 216 px at density 3 stores 72. That write re-runs this
                // branch with the new padding.
                TalkCafeEntrySuccessBody(
                    state = screenState.entry,
                    contentBottomPadding = contentBottomPadding,
                    columnMaxWidth = columnMaxWidth,
                    bubbleAppearanceEnter = bubbleAppearanceEnter,
                    selectionAppearanceEnter = selectionAppearanceEnter,
                    backgroundSemanticsModifier = backgroundSemanticsModifier,
                    onMeasureBottomBarHeightPx = { heightPx ->
                        val heightDp = with(density) { heightPx.toDp().value }
                        bottomBarHeight.value = heightDp
                    },
                    onIntent = onIntent,
                    cardReduceMotion = cardReduceMotion,
                    modifier = Modifier.fillMaxWidth(),
                )
            }
        }
    }
}
