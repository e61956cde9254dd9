package com.zalrarex.abceedanalytics.feature.transcript

import android.content.Context
import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects one-shot TranscriptEffect events from the ViewModel and dispatches
 * them (seek, AI chat dialog, back-navigation, toast, and scroll to phrase)
 * via the injected lambdas.
 *
 * A cancelled scroll is ignored so the collector keeps handling later effects.
 */
class TranscriptEffectCollector(
    private val onSeekToPosition: (positionMs: Long, autoPlay: Boolean) -> Unit,
    private val onOpenAIChat: (phraseId: Int, phraseText: String, anchorPoint: android.graphics.Point) -> Unit,
    private val onNavigateBack: () -> Unit,
    private val context: Context,
    private val viewModel: TranscriptViewModel,
    private val listState: LazyListState,
) : FlowCollector<TranscriptEffect> {
    /**
     * Effects run one at a time in emission order; a scroll suspends here and delays later
     * effects.
     */
    override suspend fun emit(value: TranscriptEffect) {
        when (value) {
            is TranscriptEffect.SeekToPosition -> {
                onSeekToPosition(
                    value.positionMs,
                    value.autoPlay,
                )
            }

            is TranscriptEffect.ShowAIChatDialog -> {
                onOpenAIChat(value.phraseId, value.phraseText, value.anchorPoint)
            }

            is TranscriptEffect.NavigateBack -> {
                onNavigateBack()
            }

            is TranscriptEffect.ShowToast -> {
                android.widget.Toast.makeText(
                    context,
                    context.getString(value.messageRes),
                    android.widget.Toast.LENGTH_SHORT,
                ).show()
            }

            is TranscriptEffect.ScrollToPhrase -> {
                // Resolve the phrase index from the current state at execution time.
                val currentState = viewModel.state.value
                // Outside Success the scroll request is dropped.
                if (currentState is TranscriptState.Success) {
                    // Rebuilt from the current sections on each request, so the index matches the
                    // list as shown now.
                    val phraseIndexMap = currentState.sections.buildPhraseIndexMap()
                    val itemIndex = phraseIndexMap[value.phraseId]
                    // An unknown phraseId means no scroll.
                    if (itemIndex != null) {
                        try {
                            // Jumps without animation and puts the phrase at the top of the
                            // viewport.
                            listState.scrollToItem(index = itemIndex, scrollOffset = 0)
                        } catch (e: kotlinx.coroutines.CancellationException) {
                            // Ignore a cancelled scroll so later effects are still handled.
                        }
                    }
                }
            }
        }
    }
}
