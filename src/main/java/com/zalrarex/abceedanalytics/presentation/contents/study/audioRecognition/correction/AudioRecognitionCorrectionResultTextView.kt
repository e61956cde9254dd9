/*
 * Shows speech-recognition results as a vertical stack of TextViews: either the plain original
 * text, or a correction view where teacher edits (markers, comments, underlines, edits, deletions)
 * and wrong-letter ranges are drawn as spans. setup stores sentences, edits, original text and
 * flags, then changeView throws away all children and rebuilds them for the chosen ViewType. In
 * correction mode, text is built either per sentence by appending words with spans, or, when
 * correctionFromTranscript is set and originalText is not blank, by finding each word inside the
 * original text and spanning one TextView. Per-child word-id ranges go into wordIdToRangeRegistry,
 * so setPlaybackHighlightWord can restyle the word being played without rebuilding. Font size and
 * playback highlight are reapplied after every rebuild.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.audioRecognition.correction

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.BackgroundColorSpan
import android.text.style.CharacterStyle
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.text.style.UnderlineSpan
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.TextView

import androidx.annotation.ColorInt
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.core.content.ContextCompat.getColor
import androidx.core.view.children

import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.domain.entity.api.audio.ColorRange
import com.zalrarex.abceedanalytics.domain.entity.api.audio.WordEdit
import com.zalrarex.abceedanalytics.domain.model.audioRecognition.RecognizedSentenceAndExpectation
import com.zalrarex.abceedanalytics.domain.model.audioRecognition.WordTextWithTime
import com.zalrarex.abceedanalytics.domain.value.FontSizeClass
import com.zalrarex.abceedanalytics.utils.CommonUtils
import com.zalrarex.abceedanalytics.utils.StudyContextMenuHelper
import com.zalrarex.abceedanalytics.utils.extension.logWarn

/**
 * 音声認識の結果を表示するViewのコンテナ
 *
 * */
class AudioRecognitionCorrectionResultTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayoutCompat(context, attrs, defStyleAttr) {

    /**
     * Original shows originalText unstyled; Correction shows the span-decorated text built from
     * sentences and edits.
     */
    enum class ViewType {
        Original, Correction
    }

    /**
     * Private copy of the edits passed to setup; cleared and refilled on every setup call.
     */
    private val editList = mutableListOf<WordEdit>()
    private val sentences = mutableListOf<RecognizedSentenceAndExpectation>()
    private var menuClickListener: StudyContextMenuHelper.MenuClickListener? = null
    /**
     * Null until the first changeView; after that setup reuses the last shown view instead of
     * recomputing the default.
     */
    private var currentViewType: ViewType? = null

    private var originalText: String? = null

    /**
     * When true and originalText is not blank, the correction view places edits on originalText
     * itself instead of rebuilding text from recognized words.
     */
    private var correctionFromTranscript = false

    /**
     * Highlighted case-insensitively wherever it occurs in the correction text.
     */
    private var focusedWord: String? = null

    /**
     * Kept so applyPlaybackHighlight picks the user-voice colour again after children are rebuilt.
     */
    private var isUserVoicePlayback = false

    /**
     * Survives changeView, so the highlighted word is restored on the new children.
     */
    private var playbackHighlightWordId: String? = null

    var listener: Listener? = null

    interface Listener {
        fun onClickWordInSentence(word: WordTextWithTime)
        fun onClickTeacherComment(comment: WordEdit)
    }

    init {
        orientation = VERTICAL
    }

    /**
     * Stored so that children created later by changeView get the same size through setFontSize.
     */
    private var fontSize: Float = FontSizeClass.default.sp

    /**
     * Only TextViews that are children now are resized; the stored value covers views made later.
     */
    fun setFontSize(fontSize: Float) {
        children.filterIsInstance<TextView>()
            .forEach { it.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize) }
        this.fontSize = fontSize
    }

    /**
     * For each edit, clamps its offset to the builder and sets the edit type's spans; a missing
     * offset means the whole word. Example: builder length 5, offset (3,9) becomes (3,5) and is
     * logged. Edits from makeReadingCorrectionText always carry absolute offsets and no next-word
     * list.
     */
    private fun addStringDecoration(
        builder: SpannableStringBuilder,
        initialWordText: String,
        wEditList: List<WordEdit>,
        wNextWordEditList: List<WordEdit>?,
        marginLetterList: MutableList<CharacterStyle>
    ) {
        wEditList.forEach { wEdit ->
            val rawStart = wEdit.offset?.start ?: 0
            val rawEnd = wEdit.offset?.end ?: initialWordText.length
            val end = rawEnd.coerceIn(0, builder.length)
            val start = rawStart.coerceIn(0, end)
            if (start != rawStart || end != rawEnd) {
                logWarn(
                    IllegalStateException(
                        "AudioRecognitionCorrectionResultTextView: span offset clamped. " +
                                "builderLen=${builder.length}, wEdit.offset=($rawStart,$rawEnd) -> ($start,$end), " +
                                "edited=${wEdit.edited}"
                    )
                )
            }
            // An empty or inverted range after clamping adds no span.
            if (start < end) {
                wEdit.edited.toSpanList().forEach {
                    builder.setSpan(it, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
            // An edit that reaches the word's end, matched by a next-word edit of the same type
            // starting at 0, spans the gap between the words. Its styles are collected so
            // appendWord paints the separating space and the marker looks continuous.
            if (rawEnd == initialWordText.length && wNextWordEditList != null) {
                wNextWordEditList.firstOrNull { wNextEdit ->
                    (wNextEdit.offset?.start ?: 0) == 0 && wNextEdit.edited == wEdit.edited
                }?.let { marginLetterList.addAll(it.edited.toSpanList()) }
            }
        }
    }

    /**
     * Builds one word's spans in its own builder, appends it to stringBuilder and, when a
     * following word exists, appends a styled space.
     */
    private fun appendWord(
        stringBuilder: SpannableStringBuilder,
        word: WordTextWithTime,
        wEditList: List<WordEdit>,
        wNextWord: WordTextWithTime?, // 次の単語
        wNextWordEditList: List<WordEdit>?
    ) {
        val str = word.text
        val marginLetterSpanList = mutableListOf<CharacterStyle>()

        val builder = SpannableStringBuilder(str)
        // The click area stops at the first newline, so any text after a line break inside the
        // word is not clickable.
        builder.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                // A word that has a COMMENT edit reports that comment; any other word reports
                // itself as a word click.
                val teacherComment = wEditList.firstOrNull { it.edited == WordEdit.EditType.COMMENT }
                if (teacherComment == null) {
                    listener?.onClickWordInSentence(word)
                } else {
                    listener?.onClickTeacherComment(teacherComment)
                }
            }

            // Forces blue, non-underlined drawing over the default link look of ClickableSpan.
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = context.resources.getColor(R.color.color_text_blue, null)
                ds.isUnderlineText = false
            }
        }, 0, str.substringBefore('\n').length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        // 編集による見え方を追加
        addStringDecoration(
            builder,
            str,
            wEditList.filter { it.edited != WordEdit.EditType.DEL },
            wNextWordEditList,
            marginLetterSpanList
        )

        // Deletions are applied in a second pass, so their blue strikethrough spans are set after
        // every other edit's spans on the same range.
        addStringDecoration(
            builder,
            str,
            wEditList.filter { it.edited == WordEdit.EditType.DEL },
            wNextWordEditList,
            marginLetterSpanList
        )

        // word.colorRangesを元に色付け
        word.colorRanges.filter { it.type == ColorRange.ColorRangeType.WRONG }.forEach {
            // Converts location/length into an end-exclusive range. Example: location 2, length 10
            // on a 6-letter word clamps to (2,6) and logs a warning.
            val rawStart = it.location
            val rawEnd = it.location + it.length
            val end = rawEnd.coerceIn(0, builder.length)
            val start = rawStart.coerceIn(0, end)
            if (start != rawStart || end != rawEnd) {
                builder.logWarn(
                    IllegalStateException(
                        "AudioRecognitionCorrectionResultTextView: colorRange clamped. " +
                                "wordLen=${builder.length}, colorRange=($rawStart,$rawEnd) -> ($start,$end), " +
                                "type=${it.type}"
                    )
                )
            }
            if (start < end) {
                // These red spans are set after all edit spans of the word.
                val span = ForegroundColorSpan(getColor(context, R.color.accent_red))
                builder.setSpan(span, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        // The word is appended only after all its spans are set, so offsets inside the word stay
        // word-relative.
        stringBuilder.append(builder)

        // No space follows the last word of a sentence.
        wNextWord?.let {
            // A single space that carries any marker styles collected for the gap before the next
            // word.
            val margin = SpannableString(" ")
            marginLetterSpanList.map { span ->
                margin.setSpan(span, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            stringBuilder.append(margin)
        }
    }

    /**
     * The escaped pattern treats regex metacharacters literally. Matches can fall inside longer
     * words, e.g. "on" inside "long". match.range.last + 1 turns the inclusive range into an
     * exclusive end.
     */
    private fun decorateMyWord(builder: SpannableStringBuilder, focused: String?) {
        if (focused.isNullOrBlank()) return
        val pattern = Regex(Regex.escape(focused), RegexOption.IGNORE_CASE)
        pattern.findAll(builder).forEach { match ->
            builder.setSpan(
                BackgroundColorSpan(getColor(context, R.color.color_highlight_yellow)),
                match.range.first,
                match.range.last + 1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }

    /**
     * Separate subclasses let applyPlaybackHighlight find and remove only its own spans and leave
     * edit and error colours alone.
     */
    private class PlaybackHighlightForegroundSpan(color: Int) : ForegroundColorSpan(color)

    private class PlaybackHighlightBackgroundSpan(color: Int) : BackgroundColorSpan(color)

    /**
     * word_id の範囲とテキスト上の単語の列を突き合わせ、単一の SpannableStringBuilder に載せる。
     */
    private fun makeReadingCorrectionText(
        sourceText: String,
        sentenceWords: List<WordTextWithTime>,
        editList: List<WordEdit>,
        focusedWord: String?,
        menuClickListener: StudyContextMenuHelper.MenuClickListener? = null
    ): TextView {
        /**
         * Builds the transcript-based correction view. This TextView gets no entry in
         * wordIdToRangeRegistry, so playback highlighting returns early for it.
         */
        val textView = TextView(context)
        val contextMenuHelper = StudyContextMenuHelper(menuClickListener = menuClickListener)
        contextMenuHelper.activateStudyContextMenu(textView)
        textView.movementMethod = LinkMovementMethod.getInstance()

        val builder = SpannableStringBuilder(sourceText)
        /**
         * Maps each word id to its character range inside sourceText; words that cannot be found
         * have no entry.
         */
        val rangeMap = buildWordRangesInText(sourceText, sentenceWords)

        /**
         * Moves word-relative offsets to absolute positions in sourceText. Example: word range
         * 10..14, offset (1,3) gives (11,13); with no offset the edit covers (10,15). Edits whose
         * word was not located are dropped.
         */
        val adjustedEdits = editList.mapNotNull { wordEdit ->
            val range = rangeMap[wordEdit.word_id] ?: return@mapNotNull null
            val wordLen = range.last - range.first + 1
            val localStart = wordEdit.offset?.start ?: 0
            val localEnd = wordEdit.offset?.end ?: wordLen
            val absStart = (range.first + localStart).coerceIn(range.first, range.last + 1)
            val absEnd = (range.first + localEnd).coerceIn(absStart, range.last + 1)
            wordEdit.copy(offset = WordEdit.Offset(absStart, absEnd))
        }

        /**
         * Grouped from the unfiltered edit list so a click can find a COMMENT anywhere on the same
         * word.
         */
        val wordIdToEdits = editList.groupBy { it.word_id }

        /**
         * Each edit range gets its own clickable span; in this mode a click only ever reports a
         * teacher comment, never a word click.
         */
        adjustedEdits.forEach { wordEdit ->
            val offset = wordEdit.offset ?: return@forEach
            val end = offset.end.coerceIn(0, builder.length)
            val start = offset.start.coerceIn(0, end)
            if (start >= end) return@forEach
            builder.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    // Looks for a COMMENT among the word's edits first, then checks the clicked
                    // edit itself.
                    val teacherComment = wordIdToEdits[wordEdit.word_id]?.firstOrNull { it.edited == WordEdit.EditType.COMMENT }
                        ?: wordEdit.takeIf { it.edited == WordEdit.EditType.COMMENT }
                    teacherComment?.let { listener?.onClickTeacherComment(it) }
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = textView.context.resources.getColor(R.color.color_text_blue, null)
                    ds.isUnderlineText = false
                }
            }, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        /**
         * Offsets are already absolute, so sourceText only feeds the end-of-word check. Passing no
         * next-word list disables gap styling here.
         */
        addStringDecoration(
            builder,
            sourceText,
            adjustedEdits.filter { it.edited != WordEdit.EditType.DEL },
            null,
            mutableListOf()
        )
        addStringDecoration(
            builder,
            sourceText,
            adjustedEdits.filter { it.edited == WordEdit.EditType.DEL },
            null,
            mutableListOf()
        )

        /**
         * Applied after the edit spans, over the whole transcript text.
         */
        decorateMyWord(builder, focusedWord)

        textView.text = builder
        /**
         * 25.6dp is converted to pixels for setLineHeight.
         */
        textView.setLineHeight(CommonUtils.convertDpToPixel(textView.context, 25.6f))
        return textView
    }

    /**
     * Builds one sentence's TextView word by word and records where each word id lands in the
     * text.
     */
    private fun makeResultText(
        wordTextWithTime: RecognizedSentenceAndExpectation,
        editList: List<WordEdit>,
        focusedWord: String?,
        menuClickListener: StudyContextMenuHelper.MenuClickListener? = null

    ): TextView {
        val textView = TextView(context)
        val contextMenuHelper =
            StudyContextMenuHelper(menuClickListener = menuClickListener)
        contextMenuHelper.activateStudyContextMenu(textView)
        textView.movementMethod = LinkMovementMethod.getInstance()

        // Each word gets its own edits, plus the next word's edits for the gap-styling check.
        val wordIdToEdits = editList.groupBy { it.word_id }
        val wordRanges = mutableMapOf<String, IntRange>()
        val builder = SpannableStringBuilder()
        wordTextWithTime.sentence.words.forEachIndexed { index, word ->
            val nextWord = wordTextWithTime.sentence.words.elementAtOrNull(index + 1)
            // Captured before appending, so the word's range starts where its text begins.
            val startIndex = builder.length
            appendWord(
                builder,
                word,
                wordIdToEdits[word.wordId] ?: emptyList(),
                nextWord,
                wordIdToEdits[nextWord?.wordId]
            )
            val len = word.text.length
            if (len > 0) {
                wordRanges[word.wordId] = startIndex until startIndex + len
            }
        }

        decorateMyWord(builder, focusedWord)
        textView.text = builder
        textView.setLineHeight(CommonUtils.convertDpToPixel(textView.context, 25.6f))
        // Registered so playback highlighting can find ranges for this child; changeView clears
        // the registry before rebuilding.
        wordIdToRangeRegistry[textView] = wordRanges
        return textView
    }

    /**
     * Finds each word in order with a case-sensitive search that starts after the previous match.
     * Example: "the cat the dog" with words the, cat, the gives 0..2, 4..6 and 8..10, because the
     * second search starts at 7. Empty or missing words are skipped and do not move the search
     * position.
     */
    private fun buildWordRangesInText(
        sourceText: String,
        sentenceWords: List<WordTextWithTime>
    ): Map<String, IntRange> {
        val result = mutableMapOf<String, IntRange>()
        var minSearchIndex = 0
        sentenceWords.forEach { word ->
            val token = word.text
            if (token.isEmpty()) return@forEach
            val start = sourceText.indexOf(token, minSearchIndex)
            if (start < 0) return@forEach
            result[word.wordId] = start until (start + token.length)
            minSearchIndex = start + token.length
        }
        return result
    }

    /**
     * Returns blue for marker and comment edits and null for every other type.
     */
    @ColorInt
    private fun WordEdit.EditType.textColor(): Int? {
        val colorId = when (this) {
            WordEdit.EditType.MARKER0,
            WordEdit.EditType.MARKER1,
            WordEdit.EditType.MARKER2,
            WordEdit.EditType.MARKER3,
            WordEdit.EditType.MARKER4,
            WordEdit.EditType.COMMENT -> R.color.color_text_blue
            else -> null
        }
        return if (colorId != null) getColor(context, colorId) else null
    }

    /**
     * Creates fresh span objects on every call, which matters because setting an existing span
     * object on a Spannable again moves it instead of adding a second range.
     */
    private fun WordEdit.EditType.toSpanList(): List<CharacterStyle> = when (this) {
        WordEdit.EditType.MARKER0,
        WordEdit.EditType.MARKER1,
        WordEdit.EditType.MARKER2,
        WordEdit.EditType.MARKER3,
        WordEdit.EditType.MARKER4,
        WordEdit.EditType.COMMENT -> listOfNotNull(
            backgroundColorResource()?.let { BackgroundColorSpan(getColor(context, it)) },
            textColor()?.let { ForegroundColorSpan(it) }
        )

        WordEdit.EditType.DEL -> listOf(
            ForegroundColorSpan(context.getColor(R.color.color_text_blue)),
            StrikethroughSpan()
        )

        WordEdit.EditType.UNDERLINE -> listOf(
            UnderlineSpan()
        )

        WordEdit.EditType.EDIT -> listOf(
            ForegroundColorSpan(context.getColor(R.color.accent_color))
        )
    }

    /**
     * Rebuilds every child from stored state; the registry is cleared first so no ranges point at
     * removed TextViews.
     */
    fun changeView(viewType: ViewType) {
        currentViewType = viewType
        removeAllViews()
        wordIdToRangeRegistry.clear()
        if (viewType == ViewType.Correction) {
            val text = originalText
            // Words from all sentences are joined in order so the forward search in
            // buildWordRangesInText runs through the whole transcript once.
            if (correctionFromTranscript && !text.isNullOrBlank()) {
                val allWords = mutableListOf<WordTextWithTime>()
                sentences.forEach { allWords.addAll(it.sentence.words) }
                addView(
                    makeReadingCorrectionText(
                        sourceText = originalText.orEmpty(),
                        sentenceWords = allWords,
                        editList = editList,
                        focusedWord = focusedWord,
                        menuClickListener = menuClickListener
                    )
                )
            } else {
                // One TextView per sentence; an empty sentence list leaves the container empty.
                for (resultText in sentences) {
                    addView(
                        makeResultText(
                            resultText,
                            editList,
                            focusedWord,
                            menuClickListener = menuClickListener
                        )
                    )
                }
            }
        } else {
            // The original view is unstyled and has no registry entry, so no playback highlight
            // appears there.
            addView(TextView(context).apply {
                text = originalText
                setLineHeight(CommonUtils.convertDpToPixel(context, 25.6f))
            })
        }
        // Must come after the children are added, because both calls act only on current children.
        setFontSize(fontSize)
        applyPlaybackHighlightToChildren()
    }

    /**
     * Replaces all stored state, rebuilds the view and returns this for chaining; the view shown
     * before is kept if one exists.
     */
    fun setup(
        sentences: List<RecognizedSentenceAndExpectation>,
        editList: List<WordEdit>,
        originalText: String?,
        focusedWord: String? = null,
        menuClickListener: StudyContextMenuHelper.MenuClickListener? = null,
        correctionFromTranscript: Boolean = false
    ): AudioRecognitionCorrectionResultTextView {
        this.focusedWord = focusedWord
        this.editList.clear()
        this.editList.addAll(editList)
        this.sentences.clear()
        this.sentences.addAll(sentences)
        this.menuClickListener = menuClickListener
        this.originalText = originalText
        this.correctionFromTranscript = correctionFromTranscript
        changeView(currentViewType ?: defaultInitialView())
        return this
    }

    /**
     * A usable transcript chooses Correction; otherwise an empty sentence list falls back to
     * Original.
     */
    private fun defaultInitialView(): ViewType =
        when {
            correctionFromTranscript && !originalText.isNullOrBlank() -> ViewType.Correction
            sentences.isEmpty() -> ViewType.Original
            else -> ViewType.Correction
        }

    /**
     * Keyed by child TextView. Only makeResultText adds entries, and changeView clears them.
     */
    private val wordIdToRangeRegistry = mutableMapOf<TextView, Map<String, IntRange>>()

    /** 読み上げ中の単語 ID に対応する区間を強調（nullで解除） */
    fun setPlaybackHighlightWord(wordId: String?, isUserVoice: Boolean = false) {
        // A blank id counts as null and clears the highlight.
        playbackHighlightWordId = wordId?.takeIf { !it.isNullOrBlank() }
        this.isUserVoicePlayback = isUserVoice
        applyPlaybackHighlightToChildren()
    }

    /**
     * Runs over all children, so a word id repeated in several sentences is highlighted in each.
     */
    private fun applyPlaybackHighlightToChildren() {
        children.filterIsInstance<TextView>().forEach { tv ->
            applyPlaybackHighlight(tv, playbackHighlightWordId)
        }
    }

    /**
     * Old playback spans are always removed first, so at most one word range per child stays
     * highlighted. Non-Spannable text is wrapped and set back, so the new spans can be attached.
     */
    private fun applyPlaybackHighlight(textView: TextView, wordId: String?) {
        val current = textView.text
        val spannable = current as? Spannable ?: SpannableString(current ?: "").also { textView.text = it }
        spannable.getSpans(0, spannable.length, PlaybackHighlightForegroundSpan::class.java)
            .forEach { spannable.removeSpan(it) }
        spannable.getSpans(0, spannable.length, PlaybackHighlightBackgroundSpan::class.java)
            .forEach { spannable.removeSpan(it) }

        if (wordId.isNullOrBlank()) return
        val ranges = wordIdToRangeRegistry[textView] ?: return
        val range = ranges[wordId] ?: return
        val start = range.first
        val end = (range.last + 1)
        // Guards against ranges that no longer fit the current text.
        if (start < 0 || end > spannable.length || start >= end) return
        // User-voice playback uses the seek-bar colour; other playback uses the yellow reading
        // highlight.
        val bgRes = if (isUserVoicePlayback) {
            R.color.color_user_voice_seek_bar_progress
        } else {
            R.color.color_word_read_highlight_yellow
        }
        val bg = ContextCompat.getColor(context, bgRes)
        spannable.setSpan(
            PlaybackHighlightBackgroundSpan(bg),
            start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        val fg = ContextCompat.getColor(context, R.color.color_word_read_playback_text)
        spannable.setSpan(
            PlaybackHighlightForegroundSpan(fg),
            start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }

    /** 表示されている本文の文字数（子 TextView の text 長の合計）。 */
    fun getRenderedBodyCharCount(): Int {
        // The total counts spaces and newlines that separate words, not only word letters.
        var total = 0
        children.filterIsInstance<TextView>().forEach { total += it.text?.length ?: 0 }
        return total
    }

    /** 表示されている文の個数（空でない子 TextView の数）。 */
    fun getRenderedBodySentenceCount(): Int {
        // In original and transcript modes there is at most one child, so the count is 0 or 1.
        var totalCount = 0
        children.filterIsInstance<TextView>().forEach { tv ->
            val len = tv.text?.length ?: 0
            if (len > 0) totalCount++
        }
        return totalCount
    }
}
