/*
 * Draws the transcript screen body in a full-size box. The box writes its window bounds into
 * shared state on every layout pass, and a tap on it clears the active selection view. Inside, a
 * loading view, the transcript list or an error view with retry is chosen by the current state. On
 * success, a floating AI button is added when any phrase offers an AI explanation, and it pauses
 * playback before opening the chat.
 */
package com.zalrarex.abceedanalytics.feature.transcript

import android.widget.TextView

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.unit.dp

import com.zalrarex.abceedanalytics.design.component.CommonErrorView
import com.zalrarex.abceedanalytics.entity.api.v1.videos.VideoTranscriptPhrase

import androidx.compose.ui.layout.boundsInWindow

/**
 * The two MutableState fields belong to the caller and are shared with it: containerBounds is
 * written on layout, and activeSelectionView is set through the callback passed to the transcript
 * content and cleared on a tap.
 */
internal class TranscriptScreenContent(
    private val activeSelectionView: MutableState<TextView?>,
    private val onHidePhrasePreview: () -> Unit,
    private val containerBounds: MutableState<Rect?>,
    private val state: TranscriptState,
    private val onTimestampClick: (VideoTranscriptPhrase) -> Unit,
    private val onShowPhrasePreview: (String, String?, () -> Unit) -> Unit,
    private val listState: LazyListState,
    private val onRetry: () -> Unit,
    private val playerState: PlayerState,
    private val playerCallbacks: PlayerCallbacks,
    private val onOpenAIChat: (android.graphics.Point) -> Unit,
) {

    /**
     * The invoke operator lets an instance be called like a composable function, so it must run
     * inside composition.
     */
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        // The pointerInput keys restart tap detection whenever the selection view or the container
        // bounds change.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .onGloballyPositioned { layoutCoordinates ->
                    // Remember where the container sits so selection popups can be positioned against it.
                    containerBounds.value = layoutCoordinates.boundsInWindow()
                }
                .pointerInput(activeSelectionView.value, containerBounds.value) {
                    // Tapping the container dismisses the current phrase selection.
                    detectTapGestures {
                        activeSelectionView.value = null
                        onHidePhrasePreview()
                    }
                }
        ) {
            // The same paddingValues reach every branch, so each state's content keeps clear of
            // the scaffold's bars.
            when (state) {
                is TranscriptState.Loading -> LoadingState(paddingValues)
                is TranscriptState.Success -> TranscriptContent(
                    state.sections,
                    state.currentLanguage,
                    onTimestampClick,
                    onShowPhrasePreview,
                    onHidePhrasePreview,
                    { view -> activeSelectionView.value = view },
                    paddingValues,
                    state.currentPlayingPhraseId,
                    state.highlightedWord,
                    listState,
                )
                is TranscriptState.Error -> CommonErrorView(onRetry, contentPadding = paddingValues)
            }

            // The AI button is only offered when at least one phrase has an AI explanation.
            val hasAiExplanationPhrases = (state as? TranscriptState.Success)?.sections?.any { section ->
                section.phrases.any { phrase -> phrase.showAiExplanation }
            } == true

            // Searches the sections in order and stops at the first phrase whose id matches
            // currentPlayingPhraseId. For example, with phrases id 1 (no AI) and id 2 (AI) and a
            // playing id of 2, the result is true; a playing id of 3 finds nothing and gives
            // false.
            val isAiActivatedPhrasePlaying = (state as? TranscriptState.Success)?.let { success ->
                success.sections.asSequence()
                    .flatMap { section -> section.phrases }
                    .firstOrNull { phrase -> phrase.id == success.currentPlayingPhraseId }
                    ?.showAiExplanation
            } ?: false

            if (state is TranscriptState.Success && hasAiExplanationPhrases) {
                // The bottom padding stacks 16dp on the scaffold's bottom inset, so an inset of
                // 56dp places the button 72dp from the bottom.
                FloatingAIButton(
                    { position ->
                        // Pause playback before opening the AI chat.
                        if (playerState.isPlaying) {
                            // onPlayPauseClick is only called while playing, so here it pauses;
                            // calling it when stopped would start playback.
                            playerCallbacks.onPlayPauseClick()
                        }
                        onOpenAIChat(position)
                    },
                    Modifier
                        .align(Alignment.BottomEnd)
                        .padding(end = 16.dp, bottom = paddingValues.calculateBottomPadding() + 16.dp),
                    isAiActivatedPhrasePlaying,
                )
            }
        }
    }
}
