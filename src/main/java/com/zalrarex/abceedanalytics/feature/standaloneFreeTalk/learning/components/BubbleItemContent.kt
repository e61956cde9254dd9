/*
 * Renders one bubble of a lazy chat list by index and decides three things for it: whether it
 * plays its entry animation, how it moves when the list rearranges, and whether it gets a hint
 * slot. Two snapshot sets are shared across all items and owned by the caller. One records which
 * bubbles have already animated in, and HintRevealContent uses the other to record revealed hints.
 * Placement animation is dropped while the user drags the list but kept during auto-scroll. The
 * finished pieces are handed to BubbleRow.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.components

import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.spring
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.snapshots.SnapshotStateSet
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.IntOffset
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.BubbleSub
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.BubbleUiModel
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.HintState
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.FreeTalkLearningIntent

class BubbleItemContent(
    private val items: List<BubbleUiModel>,
    private val latestAiLocalId: String?,
    private val isLatestAiAtEnd: Boolean,
    private val triggerPillAllowed: Boolean,
    private val animatedInIds: SnapshotStateSet<String>,
    private val listState: LazyListState,
    private val isAutoScrolling: Boolean,
    private val onIntent: (FreeTalkLearningIntent) -> Unit,
    private val aiPlayEnabled: Boolean,
    private val hintRevealedIds: SnapshotStateSet<String>,
    private val hintRevealScrollTick: MutableIntState,
) {

    @Composable
    fun LazyItemScope.ItemContent(index: Int) {
        // The index must be within items, or this throws.
        val item = items[index]
        val isLatest = item.localId == latestAiLocalId
        val aiSub = item.sub as? BubbleSub.AiBubble

        val isHintPresent = aiSub != null && aiSub.hint !is HintState.None
        // The trigger pill is offered only for the latest AI bubble, only while it is the last
        // item, only when it has no hint yet and only when the pill is allowed. An AI bubble that
        // already holds a hint gets the slot through isHintPresent instead.
        val isPillEligible = aiSub != null && isLatest && isLatestAiAtEnd &&
                aiSub.hint is HintState.None && triggerPillAllowed
        val hasHintOrPill = isHintPresent || isPillEligible

        // This is read before the SideEffect adds the id. SideEffect runs only after a successful
        // composition, so the first frame still sees true and later recompositions see false.
        val needAnimateIn = item.localId !in animatedInIds
        SideEffect { animatedInIds += item.localId }

        // While the user scrolls, items are placed without animation
        val scrolling = listState.isScrollInProgress && !isAutoScrolling
        // A null placementSpec makes items jump to their new positions. Auto-scroll still counts
        // as not scrolling, so it keeps the spring.
        val itemSpring = if (scrolling) null else
            spring<IntOffset>(
                dampingRatio = Spring.DampingRatioNoBouncy,
                stiffness = Spring.StiffnessMediumLow,
            )

        // Hint slot only for AI bubbles that have a hint or may show the trigger pill
        val hintBlock: @Composable (() -> Unit)? = if (aiSub != null && hasHintOrPill) {
            { HintRevealContent(hintRevealedIds, item, scrolling, hintRevealScrollTick, aiSub, onIntent) }
        } else null

        BubbleRow(
            bubble = item,
            onIntent = onIntent,
            itemModifier = Modifier.animateItem(
                fadeInSpec = null,
                placementSpec = itemSpring,
                fadeOutSpec = null,
            ),
            shouldAnimateIn = needAnimateIn,
            isScrolling = scrolling,
            hintBlock = hintBlock,
            aiPlayEnabled = aiPlayEnabled,
        )
    }
}
