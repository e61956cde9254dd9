/*
 * Builds one row of the conversation list. It picks the item at index, decides whether an AI
 * bubble gets a hint slot, and passes that slot with its animation flags to BubbleRow. A hint slot
 * appears when the AI bubble already has hint content, or when it is the latest AI bubble at the
 * end of the list with no hint yet and the trigger pill is allowed. animatedInIds is shared across
 * rows and tracks which bubbles have already played their entrance. hintRevealedIds and
 * hintRevealScrollTick are forwarded to the hint content.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.components

import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.spring
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateSet
import androidx.compose.ui.Modifier
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.BubbleSub
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.BubbleUiModel
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.FreeTalkLearningIntent
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.HintState

@Composable
fun LazyItemScope.ConversationShellItem(
    items: List<BubbleUiModel>,
    index: Int,
    latestAiLocalId: String?,
    isLatestAiAtEnd: Boolean,
    triggerPillAllowed: Boolean,
    animatedInIds: SnapshotStateSet<String>,
    listState: LazyListState,
    isAutoScrolling: Boolean,
    onIntent: (FreeTalkLearningIntent) -> Unit,
    aiPlayEnabled: Boolean,
    hintRevealedIds: SnapshotStateSet<String>,
    hintRevealScrollTick: MutableIntState,
) {
    // index must come from items, because an out-of-range index throws here.
    val item = items[index]
    // Non-AI bubbles give a null sub, which turns off both the hint and the pill.
    val sub = item.sub as? BubbleSub.AiBubble
    val isLatestBubble = item.localId == latestAiLocalId
    val hasHintContent = sub != null && sub.hint !is HintState.None
    // Example: the latest AI bubble, at the end, with hint None and pill allowed, gives true. If
    // any one of these is false, or the hint already has content, there is no pill.
    val showPillForBubble = sub != null &&
            isLatestBubble &&
            isLatestAiAtEnd &&
            sub.hint is HintState.None &&
            triggerPillAllowed
    val showHint = hasHintContent || showPillForBubble
    // While the user scrolls by hand, animations jump straight to their final state.
    val snapToFinalOnRevealTarget = listState.isScrollInProgress && !isAutoScrolling

    // This stays true until the item's localId is in animatedInIds, so the entrance state follows
    // the id rather than this row's composition.
    val isAnimatingIn = !animatedInIds.contains(item.localId)
    // remember(item) keeps one callback while the item is unchanged, and SideEffect runs it after
    // every successful composition of this row.
    val onAnimatedIn = remember(item) { animateInHandler(animatedInIds, item) }
    SideEffect(onAnimatedIn)

    // Both fade specs are null, so only placement is animated when items move.
    val rowModifier = Modifier.animateItem(
        fadeInSpec = null,
        placementSpec = if (snapToFinalOnRevealTarget) {
            // A null placementSpec makes the row jump to its new position without animating.
            null
        } else {
            spring(
                dampingRatio = Spring.DampingRatioNoBouncy,
                stiffness = Spring.StiffnessMediumLow,
            )
        },
        fadeOutSpec = null,
    )

    BubbleRow(
        item,
        onIntent,
        rowModifier,
        isAnimatingIn,
        snapToFinalOnRevealTarget,
        if (sub != null && showHint) {
            {
                ConversationShellHintRevealContent(
                    hintRevealedIds = hintRevealedIds,
                    bubble = item,
                    snapToFinal = snapToFinalOnRevealTarget,
                    hintRevealScrollTick = hintRevealScrollTick,
                    sub = sub,
                    onIntent = onIntent,
                )
            }
        } else {
            null
        },
        aiPlayEnabled,
    )
}
