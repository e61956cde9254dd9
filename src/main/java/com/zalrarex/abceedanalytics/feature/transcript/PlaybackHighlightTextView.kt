package com.zalrarex.abceedanalytics.feature.transcript

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.os.SystemClock
import android.text.Layout
import android.text.Selection
import android.text.Spannable
import android.view.MotionEvent
import android.view.ViewConfiguration
import androidx.appcompat.widget.AppCompatTextView
import com.zalrarex.abceedanalytics.entity.api.v1.videos.VideoTranscriptPhrase
import kotlin.math.abs
import kotlin.ranges.coerceAtMost

/**
 * TextView with playback highlight support and tap detection.
 *
 * Renders highlight backgrounds BEHIND text (correct z-order) using
 * direct Canvas drawing from TextView.onDraw.
 *
 * Captures taps on phrases without requiring text selection.
 */
open class PlaybackHighlightTextView(context: Context) : AppCompatTextView(context) {

    /**
     * Both windows are in milliseconds: the tap threshold is measured on uptime, the suppression
     * window on elapsed realtime.
     */
    companion object {
        /** Default time to suppress text selection after a phrase tap (ms) */
        private const val SELECTION_SUPPRESS_DURATION_MS = 500L

        /** Maximum press duration still treated as a tap (ms) */
        private const val LONG_PRESS_THRESHOLD_MS = 300L
    }

    /**
     * Color 0 is fully transparent, so nothing visible is drawn until these are set.
     */
    var playbackHighlightColor: Int = 0
    var wordHighlightColor: Int = 0

    private var phraseSpans: List<TranscriptPhraseSpan>? = null
    private var currentPlayingPhraseId: Int? = null
    private var wordHighlightRanges: List<IntRange>? = null
    private var selectionSuppressedUntil: Long = 0L
    private var onPhraseClickCallback: ((VideoTranscriptPhrase) -> Unit)? = null

    // Tap detection
    private var touchDownTime: Long = 0L
    private var touchDownX: Float = 0f
    private var touchDownY: Float = 0f

    // Reusable paint and path to avoid allocations in onDraw
    private val playbackPaint = Paint().apply { style = Paint.Style.FILL }
    private val playbackPath = Path()

    // Cached touch slop to avoid repeated ViewConfiguration lookups
    private val touchSlop: Int = ViewConfiguration.get(context).scaledTouchSlop

    fun setHighlightData(
        phraseSpans: List<TranscriptPhraseSpan>,
        currentPlayingPhraseId: Int?,
        wordHighlightRanges: List<IntRange>?
    ) {
        this.phraseSpans = phraseSpans
        this.currentPlayingPhraseId = currentPlayingPhraseId
        this.wordHighlightRanges = wordHighlightRanges
        // Redraw so the new highlight state is painted on the next frame.
        invalidate()
    }

    fun setOnPhraseClickListener(callback: (VideoTranscriptPhrase) -> Unit) {
        this.onPhraseClickCallback = callback
    }

    /**
     * Uses elapsedRealtime, the same clock as suppressSelection, so the two always compare
     * consistently.
     */
    fun isSelectionSuppressed(): Boolean =
        SystemClock.elapsedRealtime() < selectionSuppressedUntil

    /**
     * Each call replaces the deadline with now plus durationMs rather than extending an earlier
     * one.
     */
    fun suppressSelection(durationMs: Long = SELECTION_SUPPRESS_DURATION_MS) {
        selectionSuppressedUntil = SystemClock.elapsedRealtime() + durationMs
    }

    /**
     * Handle touch events for tap detection.
     * Returns true if the event was handled (tap on phrase).
     * Multi-touch events are consumed.
     */
    fun handleTouchEvent(event: MotionEvent): Boolean {
        // Checked before the action switch so pointer events never reach the tap logic; lifting
        // after a pinch is not a tap.
        if (isMultiTouchEvent(event)) {
            return consumeMultiTouchEvent()
        }

        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                touchDownTime = SystemClock.uptimeMillis()
                touchDownX = event.x
                touchDownY = event.y
                return false
            }

            MotionEvent.ACTION_UP -> {
                // Zero means no pending tap: it was cancelled by a drag, a cancel or multi-touch,
                // or already used by an earlier up.
                if (touchDownTime == 0L) return false

                val touchDuration = SystemClock.uptimeMillis() - touchDownTime
                touchDownTime = 0L

                // Short tap on a phrase (not a selection drag)
                if (touchDuration < LONG_PRESS_THRESHOLD_MS && !hasSelection()) {
                    // Suppress selection after a phrase tap so the same gesture cannot also start
                    // a text selection for the next 500 ms.
                    if (handlePhraseTap(event)) {
                        suppressSelection()
                        performClick()
                        return true
                    }
                }
                return false
            }

            MotionEvent.ACTION_MOVE -> {
                // Cancel tap if finger moved too much (selection drag)
                if (touchDownTime != 0L) {
                    val dx = abs(event.x - touchDownX)
                    val dy = abs(event.y - touchDownY)
                    // Slop is checked per axis, not as a diagonal distance.
                    if (dx > touchSlop || dy > touchSlop) {
                        touchDownTime = 0L
                    }
                }
            }

            MotionEvent.ACTION_CANCEL -> {
                touchDownTime = 0L
            }
        }
        return false
    }

    /**
     * Calls super so click listeners and accessibility still see the click; the result is always
     * true.
     */
    override fun performClick(): Boolean {
        super.performClick()
        return true
    }

    /**
     * Check if this touch event involves multiple pointers.
     */
    private fun isMultiTouchEvent(event: MotionEvent): Boolean =
        event.pointerCount > 1 ||
            event.actionMasked == MotionEvent.ACTION_POINTER_DOWN ||
            event.actionMasked == MotionEvent.ACTION_POINTER_UP

    /**
     * Consume multi-touch event: reset tap state and clear the selection.
     */
    private fun consumeMultiTouchEvent(): Boolean {
        touchDownTime = 0L
        clearSelectionSafely()
        return true
    }

    /**
     * Remove any text selection if the text is spannable.
     */
    private fun clearSelectionSafely() {
        val currentText = text
        if (currentText is Spannable) {
            Selection.removeSelection(currentText)
        }
    }

    /**
     * Find phrase at tap location and notify callback.
     */
    private fun handlePhraseTap(event: MotionEvent): Boolean {
        val callback = onPhraseClickCallback ?: return false
        val spans = phraseSpans ?: return false

        // Returns -1 when there is no layout yet.
        val offset = getOffsetForPosition(event.x, event.y)
        if (offset == -1) return false

        // Start is inclusive and end exclusive; with overlapping spans the first in list order
        // wins.
        val tappedSpan = spans.firstOrNull { offset >= it.start && offset < it.end }
            ?: return false

        callback.invoke(tappedSpan.phrase)
        return true
    }

    /**
     * Draw highlight backgrounds behind text.
     * This runs BEFORE super.onDraw() so text appears on top.
     */
    private fun drawHighlights(canvas: Canvas) {
        val layout = layout ?: return
        val textLen = layout.text.length
        if (textLen == 0) return

        val wordRanges = wordHighlightRanges
        val currentPhraseId = currentPlayingPhraseId

        // A playing phrase takes precedence: word ranges are ignored while a phrase id is set.
        when {
            // Full phrase highlighting (no word highlights)
            currentPhraseId != null -> {
                val span = phraseSpans?.firstOrNull { it.phrase.id == currentPhraseId }
                // An id with no matching span, or an empty span, draws nothing.
                if (span != null && span.start < span.end) {
                    drawHighlightPath(canvas, layout, span.start, span.end, playbackHighlightColor, textLen)
                }
            }
            // Word-level highlighting
            !wordRanges.isNullOrEmpty() -> {
                for (wordRange in wordRanges) {
                    if (wordRange.first < wordRange.last) {
                        drawHighlightPath(canvas, layout, wordRange.first, wordRange.last, wordHighlightColor, textLen)
                    }
                }
            }
        }
    }

    /**
     * Draw a highlight path for the given character range.
     * Handles multi-line ranges automatically via Layout.getSelectionPath().
     */
    private fun drawHighlightPath(canvas: Canvas, layout: Layout, start: Int, end: Int, color: Int, textLen: Int) {
        // Clamp to the current text, e.g. textLen 10 and range 8..15 gives 8..10. Negative starts
        // are not clamped.
        val safeStart = start.coerceAtMost(textLen - 1)
        val safeEnd = end.coerceAtMost(textLen)
        if (safeStart >= safeEnd) return

        playbackPaint.color = color
        playbackPath.reset()
        layout.getSelectionPath(safeStart, safeEnd, playbackPath)
        // Layout coordinates exclude padding and compound drawables, so shift the path into view
        // coordinates.
        playbackPath.offset(totalPaddingLeft.toFloat(), totalPaddingTop.toFloat())
        canvas.drawPath(playbackPath, playbackPaint)
    }

    override fun onDraw(canvas: Canvas) {
        // Must run before super.onDraw so the text is painted over the highlight.
        drawHighlights(canvas)
        super.onDraw(canvas)
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // Consume multi-touch before the default handling
        if (event != null && isMultiTouchEvent(event)) {
            return consumeMultiTouchEvent()
        }

        // Text selection handling can throw IndexOutOfBoundsException; clear the selection instead
        return try {
            // If the default selection handling throws IndexOutOfBoundsException, the selection is
            // dropped and the event is reported as consumed.
            super.onTouchEvent(event)
        } catch (e: IndexOutOfBoundsException) {
            clearSelectionSafely()
            true
        }
    }
}
