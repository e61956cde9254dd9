/*
 * Renders a writing result as stacked text views, either the plain original text or one richly
 * decorated TextView per recognized sentence. setup copies the sentences, edit list, original
 * text, focused word and menu listener into fields, then calls changeView, which rebuilds every
 * child from those fields and reapplies the stored font size. In correction mode
 * makeWritingResultText groups edits by word id and calls appendWord for each word. appendWord
 * adds a clickable span, edit spans, non-PERFECT color ranges and a separating space.
 * decorateMyWord then highlights the focused word across the finished sentence.
 */
package com.zalrarex.abceedanalytics.presentation.contents.explanation.writing

import android.content.Context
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

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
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

class WritingResultTextView : LinearLayoutCompat {

    /**
     * Callbacks fired when a word's ClickableSpan is tapped.
     */
    interface Listener {
        fun onClickTeacherComment(comment: WordEdit)
        fun onClickWordInSentence(word: WordTextWithTime)
    }
    /**
     * Read when a word is clicked, not when the spans are built, so replacing it after setup still
     * affects existing views.
     */
    var listener: Listener? = null

    private var menuClickListener: StudyContextMenuHelper.MenuClickListener? = null

    /**
     * Exhaustive over ColorRangeType; used for the foreground of non-PERFECT recognition ranges.
     */
    private fun textColor(type: ColorRange.ColorRangeType) =
        ContextCompat.getColor(
            context,
            when (type) {
                ColorRange.ColorRangeType.PERFECT -> R.color.perfect
                ColorRange.ColorRangeType.CLOSE -> R.color.close
                ColorRange.ColorRangeType.WRONG -> R.color.wrong
            }
        )

    /**
     * Returns null for UNDERLINE and EDIT; toSpanList drops that null through listOfNotNull.
     */
    private fun textColor(type: WordEdit.EditType) = when(type) {
        WordEdit.EditType.MARKER0, WordEdit.EditType.MARKER1, WordEdit.EditType.MARKER2, WordEdit.EditType.MARKER3, WordEdit.EditType.MARKER4 ->
            ContextCompat.getColor(context, R.color.effect_blue)
        WordEdit.EditType.COMMENT ->
            ContextCompat.getColor(context, R.color.teacher_comment)
        WordEdit.EditType.DEL ->
            ContextCompat.getColor(context, R.color.wrong_editMode)
        else -> null
    }

    /**
     * Builds new span instances on every call, because setting the same span object twice on one
     * Spanned moves it rather than adding a second range.
     */
    private fun toSpanList(type: WordEdit.EditType): List<CharacterStyle> {
        return when(type) {
            // The background comes from backgroundColorResource on the type; whichever of
            // background or foreground is missing is simply left out, so the list may be empty.
            WordEdit.EditType.MARKER0, WordEdit.EditType.MARKER1, WordEdit.EditType.MARKER2, WordEdit.EditType.MARKER3, WordEdit.EditType.MARKER4, WordEdit.EditType.COMMENT -> {
                listOfNotNull(
                    type.backgroundColorResource()?.let {
                        BackgroundColorSpan(ContextCompat.getColor(context, it))
                    },
                    textColor(type)?.let {
                        ForegroundColorSpan(it)
                    }
                )
            }
            WordEdit.EditType.DEL -> {
                listOf(
                    ForegroundColorSpan(context.getColor(R.color.wrong_editMode)),
                    StrikethroughSpan(),
                )
            }
            WordEdit.EditType.UNDERLINE -> {
                listOf(
                    UnderlineSpan()
                )
            }
            WordEdit.EditType.EDIT -> {
                listOf(
                    ForegroundColorSpan(context.getColor(R.color.color_on_secondary))
                )
            }
        }
    }

    /**
     * Decorates one word's builder with each edit's spans and collects spans for the following
     * space into addSpan. A null offset means the whole word. Example: offset (2,10) on a
     * 5-character word clamps to (2,5) and logs a warning; offset (7,3) clamps to (3,3) and is
     * skipped.
     */
    private fun addStringDecoration(spannableString: SpannableStringBuilder, wordText: String, wordEditList: List<WordEdit>,
                                    nextWordEditList: List<WordEdit>?,
                                    addSpan: MutableList<CharacterStyle>) {
        for (wEdit in wordEditList) {
            val start = wEdit.offset?.start ?: 0
            val end = wEdit.offset?.end ?: wordText.length

            val safeEnd = end.coerceIn(0, spannableString.length)
            val safeStart = start.coerceIn(0, safeEnd)

            // Clamping is only logged, and rendering continues with the clamped range.
            if (safeStart != start || safeEnd != end) {
                this@WritingResultTextView.logWarn(
                    IllegalStateException(
                        "WritingResultTextView: span offset clamped. " +
                            "builderLen=${spannableString.length}, " +
                            "wEdit.offset=($start,$end) -> ($safeStart,$safeEnd), " +
                            "edited=${wEdit.edited}"
                    )
                )
            }

            if(safeStart < safeEnd) {
                for(span in toSpanList(wEdit.edited)) {
                    spannableString.setSpan(span, safeStart, safeEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }

            // Collect spans for the space after the word when the next word carries the same edit
            if(wEdit.offset != null && nextWordEditList != null) {
                // Only the first matching edit of the next word counts. Edits of this word with a
                // null offset never extend into the space.
                nextWordEditList.firstOrNull { it.offset != null && it.edited == wEdit.edited }
                    ?.let { addSpan.addAll(toSpanList(it.edited)) }
            }
        }
    }

    /**
     * Builds the word in its own builder, so offsets in edits and color ranges are relative to the
     * word. The spans move with the text when it is appended to the sentence builder.
     */
    private fun appendWord(
        spannableString: SpannableStringBuilder,
        word: WordTextWithTime,
        wordEditList: List<WordEdit>,
        nextWord: WordTextWithTime?,
        nextWordEditList: List<WordEdit>?
    ) {
        val wordText = word.text
        val addSpan = mutableListOf<CharacterStyle>()
        spannableString.append(
            SpannableStringBuilder(wordText).apply {
                // The clickable range stops at the first newline. Example: "end\nnext" makes only
                // "end" clickable.
                setSpan(object: ClickableSpan() {
                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        ds.color = context.resources.getColor(R.color.effect_blue, null)
                        ds.isUnderlineText = false
                    }

                    override fun onClick(widget: View) {
                        // A COMMENT edit takes precedence. The word callback runs only when the
                        // word has no COMMENT edit.
                        wordEditList.firstOrNull { it.edited == WordEdit.EditType.COMMENT }
                            ?.let { comment ->
                                listener?.onClickTeacherComment(comment)
                            }
                            ?: listener?.onClickWordInSentence(word)
                    }
                }, 0, wordText.substringBefore('\n').length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                // Non-DEL edits are applied first, so DEL spans are attached after them and their
                // space spans are collected last.
                addStringDecoration(
                    this,
                    wordText,
                    wordEditList.filter { it.edited != WordEdit.EditType.DEL }, nextWordEditList, addSpan
                )
                addStringDecoration(
                    this,
                    wordText,
                    wordEditList.filter { it.edited == WordEdit.EditType.DEL }, nextWordEditList, addSpan
                )

                // PERFECT ranges get no extra color. location and length are positions within this
                // word.
                word.colorRanges
                    .filter { it.type != ColorRange.ColorRangeType.PERFECT }
                    .forEach {
                        // Example: location 3 and length 4 on a 5-character word end at 7, which
                        // clamps to 5, giving span 3..5 and a warning.
                        val safeEnd = (it.location + it.length).coerceIn(0, this.length)
                        val safeStart = it.location.coerceIn(0, safeEnd)

                        if (safeStart != it.location || safeEnd != (it.location + it.length)) {
                            this@apply.logWarn(
                                IllegalStateException(
                                    "WritingResultTextView: colorRange clamped. " +
                                        "wordLen=${this.length}, colorRange=(${it.location},${it.location + it.length}) -> ($safeStart,$safeEnd), " +
                                        "type=${it.type}"
                                )
                            )
                        }

                        if(safeStart < safeEnd) {
                            setSpan(
                                ForegroundColorSpan(textColor(it.type)),
                                safeStart, safeEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        }
                    }
            }
        )
        // The space is added only between words, never after the last word of a sentence.
        if (nextWord != null) {
            spannableString.append(
                SpannableString(" ").apply {
                // Each span in addSpan came from its own toSpanList call, so attaching it here
                // does not move a span already placed on a word.
                for (span in addSpan) {
                    setSpan(span, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            })
        }
    }

    /**
     * Highlights every case-insensitive occurrence in the whole sentence, including matches inside
     * longer words. A null or blank word does nothing.
     */
    private fun decorateMyWord(sentence: SpannableStringBuilder, word: String?) {
        if(word.isNullOrBlank())return
        // The word is matched literally, not as a pattern
        Regex(Regex.escape(word), RegexOption.IGNORE_CASE).findAll(sentence).forEach {
            // IntRange.last is inclusive, so one is added to get the exclusive span end.
            sentence.setSpan(BackgroundColorSpan(ContextCompat.getColor(context, R.color.effect_blue_research_word)), it.range.first, it.range.last + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    private var focusedWord: String? = null

    /**
     * Builds one TextView per sentence. The edit list is shared by all sentences and is matched to
     * words only by word id.
     */
    private fun makeWritingResultText(
        sentenceAndExpectation: RecognizedSentenceAndExpectation,
        recognizedSentenceAndExpectation: List<WordEdit>,
        focusedWord: String?,
        listener: StudyContextMenuHelper.MenuClickListener? = null
    ) =
        TextView(context).apply {
            StudyContextMenuHelper(
                menuClickListener = listener
            ).activateStudyContextMenu(this)
            movementMethod = LinkMovementMethod.getInstance()
            text =
                SpannableStringBuilder().apply {
                    // Groups edits by word_id. Edits whose id matches no word in this sentence are
                    // never used.
                    val wEditMap = mutableMapOf<String, MutableList<WordEdit>>()
                    recognizedSentenceAndExpectation.forEach { element ->
                        wEditMap.getOrPut(element.word_id) { mutableListOf() }.let { it.add(element) }
                    }
                    val words = sentenceAndExpectation.sentence.words
                    words.forEachIndexed { index, currentWord ->
                        appendWord(
                            this,
                            currentWord,
                            wEditMap[currentWord.wordId] ?: emptyList(),
                            nextWord = words.getOrNull(index + 1),
                            nextWordEditList = wEditMap[words.getOrNull(index + 1)?.wordId]
                        )
                    }
                    // Runs after all words are appended, so matches can span word boundaries and
                    // their spaces.
                    decorateMyWord(this, focusedWord)
                }
            // Uses a fixed line height of 25.6dp regardless of the font size set later.
            setLineHeight(
                CommonUtils.convertDpToPixel(context, 25.6F)
            )
        }

    /**
     * Copies owned by the view and replaced in full by each setup call.
     */
    private val editList = mutableListOf<WordEdit>()

    private val sentences = mutableListOf<RecognizedSentenceAndExpectation>()

    /**
     * Discards all children and rebuilds them from the stored fields. Calling this before setup
     * shows no sentences in correction mode, or an empty original text.
     */
    fun changeView(viewType: ViewType) {
        removeAllViews()
        if (viewType == ViewType.Correction) {
            sentences.forEach {
                addView(makeWritingResultText(it, editList, focusedWord, menuClickListener))
            }
        } else {
            // A null originalText shows an empty TextView.
            addView(TextView(context).also { it.text = originalText })
        }
        // Newly created children start at the default size, so the remembered size is reapplied
        // here.
        setFontSize(fontSize)
    }

    /**
     * Remembered so that views rebuilt by changeView keep the last size requested.
     */
    private var fontSize = FontSizeClass.default.sp

    /**
     * Resizes only direct TextView children and stores the size for future rebuilds.
     */
    fun setFontSize(fontSize: Float) {
        children.filterIsInstance<TextView>().forEach {
            it.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize)
        }
        this.fontSize = fontSize
    }

    private var originalText: String? = null

    /**
     * Replaces all state and renders immediately. An empty sentence list selects the Original
     * view. Returns this for chaining.
     */
    fun setup(
        sentences: List<RecognizedSentenceAndExpectation>,
        editList: List<WordEdit>,
        originalText: String?,
        focusedWord: String? = null,
        menuClickListener: StudyContextMenuHelper.MenuClickListener? = null
    ): WritingResultTextView {
        // All fields are assigned before changeView because changeView reads them.
        this.focusedWord = focusedWord
        this.editList.clear()
        this.editList.addAll(editList)
        this.sentences.clear()
        this.sentences.addAll(sentences)
        this.menuClickListener = menuClickListener
        this.originalText = originalText
        changeView(
            if (sentences.isEmpty())
                ViewType.Original
            else
                ViewType.Correction
        )
        return this
    }

    enum class ViewType {
        Original,
        Correction
    }

    /**
     * Vertical orientation stacks one view per sentence.
     */
    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr) {
        orientation = VERTICAL
    }
}
