/*
 * Builds Compose annotated strings that show AI writing-correction feedback alongside an audio
 * playback highlight. buildCorrectionAnnotatedString joins the words with single spaces and
 * records each word's character range. It then layers on a deletion or edit style per word,
 * comment backgrounds over merged runs of commented words, optional clickable links for those
 * runs, and finally the playback background. Where the playback highlight overlaps a comment run,
 * the comment background leaves a gap, and that gap is filled either by the link's own style or by
 * a plain background span. buildReadingOriginalAnnotatedString highlights one whitespace-separated
 * word of already parsed text, and findWordIdAtTime supplies the word id that both builders
 * highlight.
 */
package com.zalrarex.abceedanalytics.feature.generateQuestion.correction

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.style.TextDecoration
import com.zalrarex.abceedanalytics.entity.api.generateQuestion.response.AICorrectionFeedbackCorrection
import com.zalrarex.abceedanalytics.entity.api.generateQuestion.response.AICorrectionFeedbackWord

internal object AiCorrectionFreeWritingTextBuilder {
    /**
     * A character span [start, end) in the built text covering one merged comment run; wordId is
     * the id of the run's first word and becomes the link tag and the click argument.
     */
    private data class CommentRange(val wordId: Int, val start: Int, val end: Int)

    fun buildCorrectionAnnotatedString(
        words: List<AICorrectionFeedbackWord>,
        corrections: List<AICorrectionFeedbackCorrection>,
        colorDel: Color,
        colorEdit: Color,
        colorCommentBg: Color,
        onClickComment: ((wordId: Int) -> Unit)? = null,
        playbackHighlightWordId: Int? = null,
        playbackHighlightBg: Color = Color.Unspecified,
    ): AnnotatedString {
        /**
         * Groups corrections by word id and keeps their input order, so one word can carry several
         * corrections, for example an EDIT and a COMMENT.
         */
        val wordIdToCorrections = mutableMapOf<Int, MutableList<AICorrectionFeedbackCorrection>>()
        for (c in corrections) {
            wordIdToCorrections.getOrPut(c.wordId) { mutableListOf() }.add(c)
        }

        val builder = AnnotatedString.Builder()
        val wordRanges = mutableListOf<Pair<Int, Int>>()

        /**
         * wordRanges[i] is the [start, end) span of words[i], excluding the separating space; for
         * example "I", "goes" gives (0,1) and (2,6).
         */
        for ((index, w) in words.withIndex()) {
            if (index > 0) builder.append(" ")
            val start = builder.length
            builder.append(w.word)
            val end = builder.length
            wordRanges.add(start to end)
        }

        /**
         * Each word gets at most one deletion or edit style, chosen by selectStyleCorrection;
         * words with only comments, or no corrections, are skipped here.
         */
        for ((index, w) in words.withIndex()) {
            val list = wordIdToCorrections[w.wordId] ?: continue
            val styleCorrection =
                selectStyleCorrection(list) ?: continue
            val (wordStart, _) = wordRanges[index]
            val wordText = w.word
            // Offsets are relative to the word and clamped into it, and end is never less than
            // start; for "goes" at wordStart 2 with offset 1..10, the span becomes 1..4, i.e.
            // absolute 3..6.
            val offsetStart = styleCorrection.offset.start.coerceIn(0, wordText.length)
            val offsetEnd = styleCorrection.offset.end.coerceIn(offsetStart, wordText.length)
            when (styleCorrection.edited) {
                AICorrectionFeedbackCorrection.Edited.DEL -> builder.addStyle(
                    SpanStyle(
                        color = colorDel,
                        textDecoration = TextDecoration.LineThrough,
                    ),
                    wordStart + offsetStart,
                    wordStart + offsetEnd,
                )
                AICorrectionFeedbackCorrection.Edited.EDIT -> builder.addStyle(
                    SpanStyle(color = colorEdit),
                    wordStart + offsetStart,
                    wordStart + offsetEnd,
                )
                // selectStyleCorrection filters out comments, so this branch only keeps the when
                // exhaustive.
                AICorrectionFeedbackCorrection.Edited.COMMENT -> Unit
            }
        }

        /**
         * Span of the first word with the playback id; null when no id is given or no word
         * matches, because index -1 fails the indices check.
         */
        val highlightRange: Pair<Int, Int>? =
            playbackHighlightWordId?.let { id ->
                val index = words.indexOfFirst { it.wordId == id }
                if (index in wordRanges.indices) wordRanges[index] else null
            }

        /**
         * Comment backgrounds and links are both split around the highlight, so the comment colour
         * never covers the highlighted part.
         */
        for (commentRange in buildMergedCommentRanges(words, wordIdToCorrections, wordRanges)) {
            builder.applyCommentBackground(
                colorCommentBg = colorCommentBg,
                rangeStart = commentRange.start,
                rangeEnd = commentRange.end,
                highlightRange = highlightRange,
            )
            // Links are only added when a click handler exists; without one, the gap left in the
            // comment background is filled by the plain highlight span below.
            if (onClickComment != null) {
                builder.applyCommentLinks(
                    wordId = commentRange.wordId,
                    rangeStart = commentRange.start,
                    rangeEnd = commentRange.end,
                    highlightRange = highlightRange,
                    playbackHighlightBg = playbackHighlightBg,
                    onClickComment = onClickComment,
                )
            }
        }

        if (highlightRange != null) {
            // Clickable comment links already carry the highlight background for their overlapping part.
            val overlapsCommentRange =
                onClickComment != null && buildMergedCommentRanges(
                    words,
                    wordIdToCorrections,
                    wordRanges,
                ).any { highlightRange.first < it.end && highlightRange.second > it.start }
            // The highlight is only skipped when a link already paints it; with no handler the
            // full span is added, which fills the gap applyCommentBackground left.
            if (!overlapsCommentRange) {
                builder.addStyle(
                    SpanStyle(background = playbackHighlightBg),
                    highlightRange.first,
                    highlightRange.second,
                )
            }
        }

        return builder.toAnnotatedString()
    }

    /**
     * Merges consecutive words whose comment corrections share the same commentId into a single range.
     */
    private fun buildMergedCommentRanges(
        words: List<AICorrectionFeedbackWord>,
        correctionsByWordId: Map<Int, List<AICorrectionFeedbackCorrection>>,
        wordRanges: List<Pair<Int, Int>>,
    ): List<CommentRange> {
        val result = mutableListOf<CommentRange>()
        // Run state: all four values are null before the first commented word and after every
        // uncommented one.
        var currentCommentId: String? = null
        var currentStart: Int? = null
        var currentEnd: Int? = null
        var currentWordId: Int? = null

        for ((index, word) in words.withIndex()) {
            val commentCorrection =
                correctionsByWordId[word.wordId]?.firstOrNull {
                    it.edited == AICorrectionFeedbackCorrection.Edited.COMMENT
                }
            // A word without a comment ends the current run, which is flushed before the state
            // resets.
            if (commentCorrection == null) {
                if (currentStart != null && currentEnd != null && currentWordId != null) {
                    result.add(
                        CommentRange(
                            wordId = currentWordId,
                            start = currentStart,
                            end = currentEnd,
                        )
                    )
                }
                currentStart = null
                currentEnd = null
                currentWordId = null
                currentCommentId = null
                continue
            }

            val (wordStart, wordEnd) = wordRanges[index]
            // A word with the same commentId extends the run to its end, so the spaces between
            // words are included; words at (0,1) and (2,6) sharing a commentId merge into 0..6
            // under the first word's id.
            if (currentCommentId == commentCorrection.commentId && currentEnd != null) {
                currentEnd = wordEnd
            } else {
                // A different commentId closes the previous run and starts a new one at this word.
                if (currentStart != null && currentEnd != null && currentWordId != null) {
                    result.add(
                        CommentRange(
                            wordId = currentWordId,
                            start = currentStart,
                            end = currentEnd,
                        )
                    )
                }
                currentCommentId = commentCorrection.commentId
                currentWordId = word.wordId
                currentStart = wordStart
                currentEnd = wordEnd
            }
        }

        // Flushes a run that reaches the last word.
        if (currentStart != null && currentEnd != null && currentWordId != null) {
            result.add(
                CommentRange(
                    wordId = currentWordId,
                    start = currentStart,
                    end = currentEnd,
                )
            )
        }
        return result
    }

    /**
     * Returns [start, end) spans of the maximal non-whitespace runs; "  hi  you" gives (2,4) and
     * (6,9), and empty or all-whitespace text gives an empty list.
     */
    private fun collectWhitespaceWordRanges(text: String): List<Pair<Int, Int>> {
        val ranges = mutableListOf<Pair<Int, Int>>()
        var index = 0
        while (index < text.length) {
            while (index < text.length && text[index].isWhitespace()) index++
            if (index >= text.length) break
            val start = index
            while (index < text.length && !text[index].isWhitespace()) index++
            ranges.add(start to index)
        }
        return ranges
    }

    /**
     * Paints the comment background over the range except where the highlight overlaps; comment
     * 0..10 with highlight 4..6 yields spans 0..4 and 6..10.
     */
    private fun AnnotatedString.Builder.applyCommentBackground(
        colorCommentBg: Color,
        rangeStart: Int,
        rangeEnd: Int,
        highlightRange: Pair<Int, Int>?,
    ) {
        if (highlightRange == null) {
            addStyle(SpanStyle(background = colorCommentBg), rangeStart, rangeEnd)
            return
        }
        val (highlightStart, highlightEnd) = highlightRange
        val overlapsComment = highlightEnd > rangeStart && highlightStart < rangeEnd
        if (!overlapsComment) {
            addStyle(SpanStyle(background = colorCommentBg), rangeStart, rangeEnd)
            return
        }
        if (rangeStart < highlightStart) {
            addStyle(SpanStyle(background = colorCommentBg), rangeStart, highlightStart)
        }
        if (highlightEnd < rangeEnd) {
            addStyle(SpanStyle(background = colorCommentBg), highlightEnd, rangeEnd)
        }
    }

    /**
     * Adds clickable links over the comment range, split into up to three pieces when the
     * highlight overlaps, all sharing the same tag and callback; only the middle piece carries the
     * playback background.
     */
    private fun AnnotatedString.Builder.applyCommentLinks(
        wordId: Int,
        rangeStart: Int,
        rangeEnd: Int,
        highlightRange: Pair<Int, Int>?,
        playbackHighlightBg: Color,
        onClickComment: (wordId: Int) -> Unit,
    ) {
        val tag = wordId.toString()
        // An empty SpanStyle, so unhighlighted link pieces add no visual styling of their own.
        val linkStyles = TextLinkStyles(SpanStyle())
        if (highlightRange == null) {
            addLink(
                clickable = LinkAnnotation.Clickable(
                    tag = tag,
                    styles = linkStyles,
                    linkInteractionListener = { onClickComment(wordId) },
                ),
                start = rangeStart,
                end = rangeEnd,
            )
            return
        }
        val (highlightStart, highlightEnd) = highlightRange
        val overlapsComment = highlightEnd > rangeStart && highlightStart < rangeEnd
        if (!overlapsComment) {
            addLink(
                clickable = LinkAnnotation.Clickable(
                    tag = tag,
                    styles = linkStyles,
                    linkInteractionListener = { onClickComment(wordId) },
                ),
                start = rangeStart,
                end = rangeEnd,
            )
            return
        }

        // Clamps the highlight into the comment range; comment 5..12 with highlight 3..8 gives an
        // overlap of 5..8, so only the links 5..8 and 8..12 are added.
        val overlapStart = highlightStart.coerceIn(rangeStart, rangeEnd)
        val overlapEnd = highlightEnd.coerceIn(rangeStart, rangeEnd)

        if (rangeStart < overlapStart) {
            addLink(
                clickable = LinkAnnotation.Clickable(
                    tag = tag,
                    styles = linkStyles,
                    linkInteractionListener = { onClickComment(wordId) },
                ),
                start = rangeStart,
                end = overlapStart,
            )
        }
        addLink(
            clickable = LinkAnnotation.Clickable(
                tag = tag,
                styles = TextLinkStyles(SpanStyle(background = playbackHighlightBg)),
                linkInteractionListener = { onClickComment(wordId) },
            ),
            start = overlapStart,
            end = overlapEnd,
        )
        if (overlapEnd < rangeEnd) {
            addLink(
                clickable = LinkAnnotation.Clickable(
                    tag = tag,
                    styles = linkStyles,
                    linkInteractionListener = { onClickComment(wordId) },
                ),
                start = overlapEnd,
                end = rangeEnd,
            )
        }
    }

    /**
     * A lower value wins in selectStyleCorrection, so a deletion outranks an edit on the same
     * word.
     */
    private fun editedPriority(edited: AICorrectionFeedbackCorrection.Edited): Int =
        when (edited) {
            AICorrectionFeedbackCorrection.Edited.DEL -> 0
            AICorrectionFeedbackCorrection.Edited.EDIT -> 1
            AICorrectionFeedbackCorrection.Edited.COMMENT -> 2
        }

    /**
     * Length of the correction's offset span, with inverted offsets counted as 0.
     */
    private fun offsetRange(correction: AICorrectionFeedbackCorrection): Int =
        (correction.offset.end - correction.offset.start).coerceAtLeast(0)

    /**
     * Drops comments, then picks the lowest editedPriority, breaking ties by the widest offset
     * span; the sort is stable, so remaining ties keep input order, and the result is null when
     * only comments exist.
     */
    private fun selectStyleCorrection(
        corrections: List<AICorrectionFeedbackCorrection>,
    ): AICorrectionFeedbackCorrection? =
        corrections
            .filter { it.edited != AICorrectionFeedbackCorrection.Edited.COMMENT }
            .sortedWith(
                compareBy<AICorrectionFeedbackCorrection> { editedPriority(it.edited) }
                    .thenByDescending { offsetRange(it) },
            )
            .firstOrNull()

    /**
     * Matches by position only: the word's index in words selects the same-numbered whitespace run
     * of parsedContent.text; if any lookup fails, the input is returned unchanged.
     */
    fun buildReadingOriginalAnnotatedString(
        parsedContent: AnnotatedString,
        words: List<AICorrectionFeedbackWord>,
        playbackHighlightWordId: Int?,
        playbackHighlightBg: Color,
    ): AnnotatedString {
        if (playbackHighlightWordId == null) return parsedContent
        val wordIndex = words.indexOfFirst { it.wordId == playbackHighlightWordId }
        if (wordIndex < 0) return parsedContent

        val wordRanges = collectWhitespaceWordRanges(parsedContent.text)
        if (wordIndex !in wordRanges.indices) return parsedContent

        val (start, end) = wordRanges[wordIndex]
        val builder = AnnotatedString.Builder()
        // Appending the source keeps its existing spans, and the highlight background is layered
        // on top of them.
        builder.append(parsedContent)
        builder.addStyle(SpanStyle(background = playbackHighlightBg), start, end)
        return builder.toAnnotatedString()
    }

    /**
     * Returns the id of the first word whose [startTime, endTime) contains the time, skipping
     * words missing either bound; a word timed 1.0..1.5 does not match at 1.5, and null means no
     * word matches.
     */
    fun findWordIdAtTime(
        words: List<AICorrectionFeedbackWord>,
        currentTimeSec: Float,
    ): Int? =
        words.firstOrNull { word ->
            val start = word.startTime ?: return@firstOrNull false
            val end = word.endTime ?: return@firstOrNull false
            currentTimeSec.toDouble() >= start && currentTimeSec.toDouble() < end
        }?.wordId
}
