package com.zalrarex.abceedanalytics.feature.transcript

import android.graphics.Point
import android.widget.TextView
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
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.testTag
import com.zalrarex.abceedanalytics.design.component.CommonErrorView

/**
 * Scaffold body of the transcript screen. Renders the Loading, Success and
 * Error states together with the floating AI chat button.
 */
@Composable
fun TranscriptScreenBody(
    state: TranscriptState,
    playerState: PlayerState,
    playerCallbacks: PlayerCallbacks,
    onTimestampClick: (Long) -> Unit,
    onOpenAIChat: (android.graphics.Point) -> Unit,
    onRetry: () -> Unit,
    listState: LazyListState,
    // Window bounds of the content container, updated on every layout pass.
    containerBounds: MutableState<Rect?>,
    // TextView reported by the transcript content; read by the pointer handler.
    activeSelectionView: MutableState<TextView?>,
    // Hides the phrase preview; also called by the pointer handler.
    onHidePhrasePreview: () -> Unit,
    // Phrase preview callback, forwarded to TranscriptContent.
    onShowPhrasePreview: (
        phraseId: Int,
        phraseText: String,
        anchorPoint: Point,
    ) -> Unit,
    paddingValues: PaddingValues,
) {
    // Null on Loading and Error, so hasAiPhrases is false there and also when no section has
    // phrases.
    val successState = state as? TranscriptState.Success
    val hasAiPhrases = successState?.sections?.any { section ->
        section.phrases.any { it.showAiExplanation }
    } == true

    // Dynamic content padding: only adds FAB space when AI button is visible
    val effectiveContentPadding = if (hasAiPhrases) {
        // Extra bottom room only while the AI button is shown, so the last rows can scroll clear
        // of it.
        CONTENT_PADDING + FLOATING_AI_BUTTON_SIZE + FLOATING_AI_BUTTON_MARGIN
    } else {
        CONTENT_PADDING
    }

    // Capture the window bounds of the Box.
    val boxModifier = Modifier
        .fillMaxSize()
        .onGloballyPositioned { containerBounds.value = it.boundsInWindow() }
    // Both values are keys, so the handler restarts when the reported TextView changes or the
    // container moves or resizes.
    val finalModifier = boxModifier.pointerInput(
        activeSelectionView.value,
        containerBounds.value,
    ) {
        // A missing pointer, view or layout returns from this scope and ends the handler until a
        // key changes.
        awaitPointerEventScope {
            while (true) {
                // Events are only read, never consumed, so the clickable spans below still receive
                // the same tap.
                val down = awaitPointerEvent()
                // Only presses are checked; moves and releases pass through untouched.
                if (down.type == PointerEventType.Press) {
                    val touch = down.changes.firstOrNull()?.position ?: return@awaitPointerEventScope
                    val view = activeSelectionView.value ?: return@awaitPointerEventScope
                    val tvLayout = view.layout ?: return@awaitPointerEventScope
                    val tvLoc = IntArray(2)
                    view.getLocationInWindow(tvLoc)
                    // Moves the Box-local touch into window space, then offsets it by the
                    // TextView's window position, e.g. window touch (300, 500) with view at
                    // (40, 200) gives (260, 300).
                    val localX = touch.x + (containerBounds.value?.left ?: 0f) - tvLoc[0]
                    val localY = touch.y + (containerBounds.value?.top ?: 0f) - tvLoc[1]
                    // Edges are inclusive, so a tap exactly on the right or bottom edge counts as
                    // inside.
                    if (localX < 0 || localX > view.width || localY < 0 || localY > view.height) {
                        // Tap outside view bounds, dismiss
                        onHidePhrasePreview()
                        // Keeps the loop alive for the next press.
                        continue
                    }
                    // Layout clamps y to the first or last line and picks the nearest offset, so
                    // padding maps to a nearby character.
                    val line = tvLayout.getLineForVertical(localY.toInt())
                    val charOffset = tvLayout.getOffsetForHorizontal(line, localX)
                    val text = view.text.toString()

                    // The offset can equal text.length at the end, which fails the indices check
                    // and dismisses; spaces and punctuation dismiss too.
                    if (charOffset in text.indices && text[charOffset].isLetterOrDigit()) {
                        // Tapped on a word, let the clickable span handle it
                        continue
                    }
                    // Tapped on non-word area, dismiss
                    onHidePhrasePreview()
                }
            }
        }
    }
    Box(
        modifier = finalModifier,
        contentAlignment = Alignment.TopStart,
    ) {
        when (state) {
            is TranscriptState.Loading -> {
                LoadingState(paddingValues)
            }
            is TranscriptState.Success -> {
                // The TextView reported here is a pointerInput key, so a new one restarts the
                // handler.
                TranscriptContent(
                    state.sections,
                    state.currentLanguage,
                    onTimestampClick,
                    onShowPhrasePreview,
                    onHidePhrasePreview,
                    { view ->
                        // Keep the reported TextView for the pointer handler.
                        activeSelectionView.value = view
                    },
                    paddingValues,
                    effectiveContentPadding,
                    state.currentPlayingPhraseId,
                    state.highlightedWord,
                    listState,
                )
            }
            is TranscriptState.Error -> {
                CommonErrorView(onRetry = onRetry, paddingValues = paddingValues)
            }
        }

        // Floating AI chat button, shown when any phrase has an AI explanation.
        // Its flag tells whether the currently playing phrase has one.
        val currentPhrase = successState?.sections
            ?.asSequence()
            ?.flatMap { section -> section.phrases }
            ?.find { it.id == successState.currentPlayingPhraseId }
        // False when nothing matches currentPlayingPhraseId; find stops at the first match.
        val currentActivePhrase = currentPhrase?.showAiExplanation ?: false

        // hasAiPhrases is only true in Success, so the button never shows while loading or on
        // error.
        if (successState != null && hasAiPhrases) {
            FloatingAIButton(
                { position ->
                    // Pause video when AI button is clicked
                    if (playerState.isPlaying) {
                        // onPlayPauseClick toggles playback, so it is called only when playing to
                        // avoid resuming a paused video.
                        playerCallbacks.onPlayPauseClick()
                    }
                    onOpenAIChat(position)
                },
                Modifier
                    .align(Alignment.BottomEnd)
                    .padding(
                        end = FLOATING_AI_BUTTON_MARGIN,
                        bottom = paddingValues.calculateBottomPadding() + FLOATING_AI_BUTTON_MARGIN,
                    )
                    .testTag("transcript:aiButton"),
                currentActivePhrase,
            )
        }
    }
}
