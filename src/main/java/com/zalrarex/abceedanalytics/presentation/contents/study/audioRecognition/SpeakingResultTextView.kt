/*
 * Renders speech-recognition results as a vertical stack of text cells, one per recognized
 * sentence. Each cell is built as a SpannableStringBuilder that carries click targets, correction
 * styling and pronunciation colors. setSpeakingResult rebuilds all cells through
 * makeSpeakingTextView, which walks a sentence's words in order and keeps a running character
 * offset. decorateCorrection and decorateMyWord use that offset to turn word-relative positions
 * into positions in the full sentence. Taps on words go to the Listener, focusWord and
 * clearWordFocus move the focus highlight between cells, and setTemporary replaces everything with
 * a single plain cell.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.audioRecognition

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.BackgroundColorSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.text.style.UnderlineSpan
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.core.view.children
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.domain.entity.api.audio.ColorRange
import com.zalrarex.abceedanalytics.domain.entity.api.audio.WordEdit
import com.zalrarex.abceedanalytics.domain.model.audioRecognition.RecognizedSentenceAndExpectation
import com.zalrarex.abceedanalytics.domain.model.audioRecognition.WordTextWithTime
import com.zalrarex.abceedanalytics.presentation.contents.study.audioRecognition.v1.RecordingData
import com.zalrarex.abceedanalytics.presentation.contents.study.audioRecognition.v1.RecordingTextCellView

class SpeakingResultTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayoutCompat(context, attrs, defStyleAttr) {

    /**
     * Receives taps from the clickable word spans: a word with a COMMENT edit is reported through
     * onClickTeacherComment, and any other tappable word through onClickWordInSentence.
     */
    interface Listener {
        fun onClickWordInSentence(word: WordTextWithTime)
        fun onClickTeacherComment(comment: WordEdit)
    }

    init {
        orientation = VERTICAL
    }

    /**
     * Number of sentence cells added by the last setSpeakingResult call; setTemporary sets it back
     * to 0 because its cell holds no final sentence.
     */
    var appliedFinalSentenceCount: Int = 0
        private set

    var listener: Listener? = null
    /**
     * Text of a word to give a yellow background in decorateMyWord; it is read only while cells
     * are built, so a change shows only after the next setSpeakingResult.
     */
    private var focusedWord: String? = null

    /**
     * Maps a pronunciation rating to its text color; makeSpeakingTextView filters out PERFECT
     * ranges, so only the WRONG and CLOSE colors reach the text there.
     */
    fun ColorRange.ColorRangeType.textColor() = when (this) {
        ColorRange.ColorRangeType.WRONG -> ContextCompat.getColor(context, R.color.ddchi75)
        ColorRange.ColorRangeType.CLOSE -> ContextCompat.getColor(context, R.color.ddkim75)
        ColorRange.ColorRangeType.PERFECT -> ContextCompat.getColor(context, R.color.dddrak25)
    }

    /**
     * Text color for an edit type, or null for types that set no text color; COMMENT and the five
     * markers have one, and the null lets the marker branch of decorateCorrection add only the
     * spans that exist.
     */
    fun WordEdit.EditType.textColor(): Int? {
        return when (this) {
            WordEdit.EditType.COMMENT -> ContextCompat.getColor(context, R.color.speaking_result_comment_text)
            WordEdit.EditType.MARKER0, WordEdit.EditType.MARKER1,
                WordEdit.EditType.MARKER2, WordEdit.EditType.MARKER3,
                WordEdit.EditType.MARKER4 -> ContextCompat.getColor(context, R.color.dddrak75)
            else -> null
        }
    }

    /**
     * Adds a yellow background from the word's start offset over its text with newlines removed.
     * The condition holds when focusedWord is non-null and not blank, or when it equals this
     * word's text.
     */
    private fun SpannableStringBuilder.decorateMyWord(
        focusedWord: String?,
        totalWordCount: Int,
        word: WordTextWithTime,
    ) {
        if (focusedWord?.isBlank() == false || focusedWord == word.text) {
            val endAt = totalWordCount + word.text.replace("\n", "").length
            val backgroundColorSpan = BackgroundColorSpan(ContextCompat.getColor(this@SpeakingResultTextView.context, R.color.yellow100))
            this.setSpan(backgroundColorSpan, totalWordCount, endAt, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        }
    }

    /**
     * Styles every edit in editList whose word_id matches currentWordId, using totalWordCount as
     * that word's offset in the full sentence. Returns without change when no word in words has
     * that id.
     */
    private fun SpannableStringBuilder.decorateCorrection(
        totalWordCount: Int,
        words: List<WordTextWithTime>,
        currentWordId: String?,
        editList: List<WordEdit>,
    ) {
        val currentWord = words.find { it.wordId == currentWordId } ?: return
        editList.filter { it.word_id == currentWordId }.forEach { correction ->
            var startAt: Int
            var endAt: Int
            // Without an offset, the edit covers the whole word with newlines excluded; with one,
            // the offset's start and end are relative to the word's first character. Example:
            // totalWordCount 7 and offset 1..3 give the span 8..10.
            if (correction.offset == null) {
                startAt = totalWordCount
                endAt = totalWordCount + currentWord.text.replace("\n", "").length
            } else {
                startAt = totalWordCount + correction.offset.start
                endAt = totalWordCount + correction.offset.end
            }
            // Extend the span over the separating space when the next word carries the same edit
            val lastWord = words.lastOrNull()
            // The last word and any word containing a newline never extend. Example: in "go home"
            // with both words underlined, "go" gets the span 0..3, so the underline runs through
            // the space into "home".
            if (lastWord?.wordId != currentWordId && !currentWord.text.contains("\n")) {
                val nextWord = words.getOrNull(words.indexOf(currentWord) + 1)
                val isNextWordMarked = editList.any {
                    it.word_id == nextWord?.wordId && it.edited == correction.edited
                }
                if (isNextWordMarked) {
                    endAt++
                }
            }

            when (correction.edited) {
                WordEdit.EditType.DEL -> {
                    this.setSpan(
                        ForegroundColorSpan(ContextCompat.getColor(this@SpeakingResultTextView.context, R.color.red500)),
                        startAt,
                        endAt,
                        Spanned.SPAN_EXCLUSIVE_INCLUSIVE,
                    )
                    this.setSpan(StrikethroughSpan(), startAt, endAt, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
                }

                WordEdit.EditType.UNDERLINE -> {
                    this.setSpan(UnderlineSpan(), startAt, endAt, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
                }

                WordEdit.EditType.MARKER0,
                WordEdit.EditType.MARKER1,
                WordEdit.EditType.MARKER2,
                WordEdit.EditType.MARKER3,
                WordEdit.EditType.MARKER4,
                WordEdit.EditType.COMMENT,
                -> {
                    // listOfNotNull drops a missing background or text color, so an edit type may
                    // get one span, both spans or none here.
                    val spannables = listOfNotNull(
                        correction.edited.backgroundColor()?.let { BackgroundColorSpan(it) },
                        correction.edited.textColor()?.let { ForegroundColorSpan(it) }
                    )
                    spannables.forEach {
                        this.setSpan(it, startAt, endAt, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
                    }
                }

                WordEdit.EditType.EDIT -> {
                    this.setSpan(
                        ForegroundColorSpan(
                            ContextCompat.getColor(this@SpeakingResultTextView.context, R.color.blue500)
                        ),
                        startAt,
                        endAt,
                        Spanned.SPAN_EXCLUSIVE_INCLUSIVE,
                    )
                }
            }
        }
    }

    private fun makeSpeakingTextView(
        sentence: RecognizedSentenceAndExpectation,
        editList: List<WordEdit>
    ): RecordingTextCellView {
        val speakingTextView = RecordingTextCellView(context)
        // Word ranges from correctionModel and the red and green ranges are absolute positions in
        // this full text, while colorRanges and edit offsets are relative to a word and need the
        // running offset computed below.
        val builder = SpannableStringBuilder(sentence.getFullSentence(true))

        val (redRanges, greenRanges) = sentence.getColoredWordRanges()

        val words = mutableListOf<WordTextWithTime>()
        sentence.sentence.words.forEachIndexed { i, wordTextWithTime ->
            val word = sentence.correctionModel?.getWord(wordTextWithTime.wordId)
            // With a null correctionModel, the safe call yields null, so every word is skipped and
            // only the red and green ranges are styled. Skipped words are also left out of words,
            // so they add nothing to the running offset.
            if (word == null || word.isColor || word.isDelete) return@forEachIndexed
            sentence.correctionModel?.getWordRange(wordTextWithTime.wordId)?.let { wordRange ->
                builder.setSpan(
                    object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            val teacherCommnet = editList.find {
                                it.word_id == wordTextWithTime.wordId && it.edited == WordEdit.EditType.COMMENT
                            }
                            // A COMMENT edit takes over the tap: the comment goes to the listener
                            // and no focus is drawn.
                            if (teacherCommnet == null) {
                                // A word with an empty sound position borrows the nearest earlier
                                // word in the sentence that has one, falling back to itself when
                                // none does; focus is still drawn on the tapped word's own range.
                                val targetWord = if (wordTextWithTime.soundPositionIsEmpty()) {
                                    sentence.sentence.words.take(i).findLast { !it.soundPositionIsEmpty() } ?: wordTextWithTime
                                } else wordTextWithTime
                                speakingTextView.drawFocus(wordRange)
                                listener?.onClickWordInSentence(targetWord)
                            } else {
                                listener?.onClickTeacherComment(teacherCommnet)
                            }
                        }

                        // Keeps linked words in the normal dddrak75 color, without the underline
                        // that ClickableSpan draws by default.
                        override fun updateDrawState(ds: TextPaint) {
                            super.updateDrawState(ds)
                            ds.color = context.resources.getColor(R.color.dddrak75, null)
                            ds.isUnderlineText = false
                        }
                    },
                    wordRange.first,
                    wordRange.first + wordRange.second,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }

            // Offset of the current word: each earlier kept word adds its length plus one for the
            // following space, or only its length when it contains a newline, and empty words add
            // nothing. Example: earlier words "I" and "like" give 2 + 5 = 7.
            val totalLength = words.mapNotNull {
                val newLine = if (it.text.contains("\n")) 0 else 1
                it.text.length.takeIf { it != 0 }?.plus(newLine)
            }.sum()

            builder.decorateCorrection(totalLength, sentence.sentence.words, wordTextWithTime.wordId, editList)
            builder.decorateMyWord(focusedWord, totalLength, wordTextWithTime)

            // Color ranges are positioned from the word's start; PERFECT parts are left in the
            // default color.
            wordTextWithTime.colorRanges.filterNot { it.type == ColorRange.ColorRangeType.PERFECT }.forEach {
                val textColor = it.type.textColor()
                val start = it.location + totalLength
                val end = start + it.length
                builder.setSpan(ForegroundColorSpan(textColor), start, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
            }

            words.add(wordTextWithTime)
        }

        // Applied after all word-level spans, using the same colors as the WRONG and CLOSE
        // ratings.
        redRanges.forEach {
            val wordColor = ContextCompat.getColor(context, R.color.ddchi75)
            builder.setSpan(ForegroundColorSpan(wordColor), it.first, it.first + it.second, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        }

        greenRanges.forEach {
            val wordColor = ContextCompat.getColor(context, R.color.ddkim75)
            builder.setSpan(ForegroundColorSpan(wordColor), it.first, it.first + it.second, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        }

        speakingTextView.setText(builder)
        speakingTextView.hideRecordingTime()

        return speakingTextView
    }

    fun clearWordFocus() {
        // Index -1 matches no cell, so every cell receives the empty range (0, 0).
        focusWord(Pair<Int, Int>(0, 0), -1)
    }

    fun focusWord(range: Pair<Int, Int>, index: Int) {
        // index counts only RecordingTextCellView children, in layout order; every other cell is
        // given the range (0, 0).
        children.mapNotNull { it as? RecordingTextCellView }.forEachIndexed { i, view ->
            if (i == index) {
                view.drawFocus(range)
            } else {
                view.drawFocus(Pair<Int, Int>(0, 0))
            }
        }
    }

    fun setSpeakingResult(sentences: List<RecognizedSentenceAndExpectation>, editList: List<WordEdit>) {
        // Old cells are dropped first, so each call shows exactly the given sentences, each styled
        // with the same editList.
        removeAllViews()
        sentences.map { makeSpeakingTextView(it, editList) }.forEach { addView(it) }
        // childCount equals sentences.size here, because removeAllViews ran first and one cell was
        // added per sentence.
        appliedFinalSentenceCount = childCount
    }

    fun setTemporary(sentenceStr: String) {
        removeAllViews()
        appliedFinalSentenceCount = 0

        val report = RecordingTextCellView(context)
        // The string is shown as is, with no spans, click handling or edit styling.
        report.setText(
            RecordingData(
                "",
                sentenceStr,
                null,
                true
            )

        )
        addView(report)
    }
}
