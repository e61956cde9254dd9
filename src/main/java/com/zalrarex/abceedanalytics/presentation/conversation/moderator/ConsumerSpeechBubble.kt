/*
 * Shows one conversation line as a speech bubble: a Japanese text view, a wrapping list of English
 * word boxes and a speech-control strip, all held in one inflated binding. setSpeechText drives
 * the bubble: it first restyles the views through setMode, then turns the English text into Word
 * items for the inner SentenceQuestionAdapter, and finally sets the Japanese text. The adapter is
 * only created in initialize, which runs from onFinishInflate. The bubble must therefore be
 * inflated from a layout before text is set. Until then the private adapter field is null, so word
 * updates are skipped and isBlindPhrase returns false.
 */
package com.zalrarex.abceedanalytics.presentation.conversation.moderator

import android.content.Context
import android.graphics.Point
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.ItemConversationSpeechBubbleBinding
import com.zalrarex.abceedanalytics.domain.entity.api.conversation.ConversationLineResource
import com.zalrarex.abceedanalytics.domain.entity.api.conversation.ConversationQuestionType
import com.zalrarex.abceedanalytics.presentation.contents.common.MarginItemDecoration
import com.zalrarex.abceedanalytics.presentation.conversation.common.ConversationWordBoxView
import com.zalrarex.abceedanalytics.presentation.conversation.common.SpeechController
import com.zalrarex.abceedanalytics.utils.CommonUtils
import jp.co.zalrarex.library.customflexboxlayout.FlexboxLayoutManager
import java.util.UUID

/**
 *　会話本文リソース呼び出し
 */

class ConsumerSpeechBubble : FrameLayout {

    /**
     * Inflated and attached to this FrameLayout while the object is being built, so every
     * constructor path has the child views before onFinishInflate or any setter runs.
     */
    private val binding: ItemConversationSpeechBubbleBinding =
        ItemConversationSpeechBubbleBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
    /**
     * Made once per bubble on first access and handed to the control strip in initialize, so that
     * strip is tagged with an id unique to this bubble.
     */
    val bubbleId: String by lazy { UUID.randomUUID().toString() }
    /**
     * Kept separately from the RecyclerView's own adapter property so the typed methods setData
     * and isBlindPhrase can be called without a cast; null until initialize runs.
     */
    private var adapter: SentenceQuestionAdapter? = null

    constructor(context: Context) : super(context)

    constructor(
        context: Context,
        attrs: AttributeSet?
    ) : super(context, attrs)

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyle: Int
    ) : super(context, attrs, defStyle)

    override fun onFinishInflate() {
        super.onFinishInflate()

        // The word list and control strip are wired only here, so a bubble built in code without
        // inflation never gets an adapter.
        initialize()
    }

    private fun initialize() {
        binding.itemConversationSpeechBubbleSpeechArea.apply {
            layoutManager =
                FlexboxLayoutManager(context).apply {
                    flexDirection = 0
                    flexWrap = 1
                    alignItems = 0
                    justifyContent = 0
                }
            addItemDecoration(
                MarginItemDecoration(
                    CommonUtils.convertDpToPixel(context, 4f),
                    MarginItemDecoration.Orientation.Horizontal
                )
            )
            // Inside this apply block, adapter means the RecyclerView's property; the nested apply
            // also stores the same instance in the bubble's field.
            itemAnimator = null
            adapter = SentenceQuestionAdapter().apply {
                this@ConsumerSpeechBubble.adapter = this
            }
        }

        // Uses bubbleId, which triggers its lazy creation if nothing has read it yet.
        binding.itemConversationSpeechBubbleCtrl.initialize(bubbleId)
    }

    /**
     * Each branch sets the same group of properties: visibility, typeface, size, colour, line
     * spacing and top margin of the Japanese text, plus the visibility of the word and control
     * areas. This means a reused bubble keeps no styling from an earlier mode.
     */
    private fun setMode(
        questionType: ConversationQuestionType?,
        phraseType: ConversationVoicePhraseData.PhraseType?,
        isExplanation: Boolean
    ) {
        when {
            phraseType == ConversationVoicePhraseData.PhraseType.Question &&
                questionType == ConversationQuestionType.Speaking &&
                !isExplanation -> {
                // 問題文で
                // スピリーキングのタイプ
                // 模範談でも解説でもない
                binding.itemConversationSpeechBubbleSpeechJa.visibility = View.GONE
                // The Japanese view stays hidden in this branch, but its style is still reset so a
                // later switch to another mode starts from known values.
                binding.itemConversationSpeechBubbleSpeechJa.typeface = Typeface.DEFAULT
                binding.itemConversationSpeechBubbleSpeechJa.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    resources.getDimension(R.dimen.app_common_text_size_normal_small)
                )
                binding.itemConversationSpeechBubbleSpeechJa.setTextColor(
                    resources.getColor(
                        R.color.cf70,
                        null
                    )
                )
                binding.itemConversationSpeechBubbleSpeechJa.setLineSpacing(0f, 1.0f)
                (binding.itemConversationSpeechBubbleSpeechJa.layoutParams as ConstraintLayout.LayoutParams).topMargin =
                    resources.getDimension(R.dimen.item_conversation_speech_bubble_speech_top_margin_ja_not_line_spacing).toInt()
                binding.itemConversationSpeechBubbleSpeechArea.visibility = View.VISIBLE
                // A fresh layout manager replaces the one set in initialize, so the word list is
                // laid out again from scratch.
                binding.itemConversationSpeechBubbleSpeechArea.layoutManager =
                    FlexboxLayoutManager(context).apply {
                        flexDirection = 0
                        flexWrap = 1
                        alignItems = 0
                        justifyContent = 0
                    }
                binding.itemConversationSpeechBubbleCtrlArea.visibility = View.VISIBLE
            }
            phraseType == ConversationVoicePhraseData.PhraseType.Question &&
                questionType == ConversationQuestionType.Composition &&
                !isExplanation -> {
                // 問題文で
                // コンポジションのタイプ
                // 模範談でも解説でもない
                binding.itemConversationSpeechBubbleSpeechJa.visibility = View.VISIBLE
                // Only the composition question shows the Japanese text bold, at the normal size
                // and with 1.2 line spacing. The top margin is changed to match that spacing.
                binding.itemConversationSpeechBubbleSpeechJa.typeface =
                    Typeface.DEFAULT_BOLD
                binding.itemConversationSpeechBubbleSpeechJa.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    resources.getDimension(R.dimen.app_common_text_size_normal)
                )
                binding.itemConversationSpeechBubbleSpeechJa.setTextColor(
                    resources.getColor(
                        R.color.cf50,
                        null
                    )
                )
                binding.itemConversationSpeechBubbleSpeechJa.setLineSpacing(0f, 1.2f)
                (binding.itemConversationSpeechBubbleSpeechJa.layoutParams as ConstraintLayout.LayoutParams).topMargin =
                    resources.getDimension(R.dimen.item_conversation_speech_bubble_speech_top_margin_ja_line_spacing).toInt()
                // The English word list is hidden here, because setSpeechText does not refill it
                // for this case.
                binding.itemConversationSpeechBubbleSpeechArea.visibility = View.GONE
                binding.itemConversationSpeechBubbleCtrlArea.visibility = View.VISIBLE
            }
            else -> {
                // Covers explanations and every other type combination, including null types. It
                // has the same styling as the speaking branch, except that the Japanese text stays
                // visible.
                binding.itemConversationSpeechBubbleSpeechJa.visibility = View.VISIBLE
                binding.itemConversationSpeechBubbleSpeechJa.typeface = Typeface.DEFAULT
                binding.itemConversationSpeechBubbleSpeechJa.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    resources.getDimension(R.dimen.app_common_text_size_normal_small)
                )
                binding.itemConversationSpeechBubbleSpeechJa.setTextColor(
                    resources.getColor(
                        R.color.cf70,
                        null
                    )
                )
                binding.itemConversationSpeechBubbleSpeechJa.setLineSpacing(0f, 1.0f)
                (binding.itemConversationSpeechBubbleSpeechJa.layoutParams as ConstraintLayout.LayoutParams).topMargin =
                    resources.getDimension(R.dimen.item_conversation_speech_bubble_speech_top_margin_ja_not_line_spacing).toInt()
                binding.itemConversationSpeechBubbleSpeechArea.visibility = View.VISIBLE
                binding.itemConversationSpeechBubbleSpeechArea.layoutManager =
                    FlexboxLayoutManager(context).apply {
                        flexDirection = 0
                        flexWrap = 1
                        alignItems = 0
                        justifyContent = 0
                    }
                binding.itemConversationSpeechBubbleCtrlArea.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Returns true only when the line has non-empty English text, for example false for null or
     * "". The value is based on the resource alone, not on whether the word list was updated.
     */
    fun setSpeechText(
        questionId: Int?,
        questionType: ConversationQuestionType?,
        phraseType: ConversationVoicePhraseData.PhraseType?,
        conversationRes: ConversationLineResource,
        isExplanation: Boolean
    ): Boolean {
        // Must run first, because it sets which areas are visible before their content is filled.
        setMode(questionType, phraseType, isExplanation)
        // The word list is skipped only when the type is Composition and the phrase is a Question
        // together. Either one alone still refills it. When it is skipped, the adapter keeps its
        // previous words behind the hidden area.
        if (questionType != ConversationQuestionType.Composition || phraseType != ConversationVoicePhraseData.PhraseType.Question) {
            // The line's id is passed as the adapter's phrase position, which setData compares to
            // decide whether to rebuild.
            adapter?.setData(
                questionId,
                conversationRes.id,
                phraseType,
                Phrase(
                    ConversationSerifTagParser.parsePhrasePieces(
                        context,
                        conversationRes.english_text,
                        R.color.cf50
                    ).map {
                        // Only the blind flag and the styled text come from each parsed piece. The
                        // answer fields start empty and the drag and remove flags start false.
                        Word(
                            it.isBlind(),
                            it.displayWord,
                            null,
                            null,
                            null,
                            false,
                            false
                        )
                    }
                )
            )
        }

        binding.itemConversationSpeechBubbleSpeechJa.text =
            if (questionType == ConversationQuestionType.Composition) {
                // For Composition of any phrase type, the Japanese text is merged with the English
                // text first. If margeHint returns null, the plain Japanese text is used instead.
                ConversationSerifTagParser.parsePhraseString(
                    context,
                    ConversationSerifTagParser.margeHint(
                        conversationRes.english_text,
                        conversationRes.japanese_text
                    )
                        ?: conversationRes.japanese_text,
                    R.color.cf50
                )
            } else {
                ConversationSerifTagParser.parsePhraseString(
                    context,
                    conversationRes.japanese_text, R.color.cf50
                )
            }

        return !conversationRes.english_text.isNullOrEmpty()
    }

    /**
     * Passes the query straight to the control strip.
     */
    fun getSpeechCtrlVisibility(type: SpeechController.ControllerType): Int {
        return binding.itemConversationSpeechBubbleCtrl.getCtrlVisibility(type)
    }

    /**
     * Visibility is set before enabled state, and both are applied to the same control type.
     */
    fun setSpeechCtrlVisibility(
        type: SpeechController.ControllerType,
        isVisible: Boolean,
        isEnable: Boolean
    ) {
        binding.itemConversationSpeechBubbleCtrl.setCtrlVisibility(type, isVisible)
        binding.itemConversationSpeechBubbleCtrl.setCtrlEnable(type, isEnable)
    }

    /**
     * Returns false when there is no adapter yet.
     */
    fun isBlindPhrase(): Boolean {
        return adapter?.isBlindPhrase() ?: false
    }


    /**
     * 一語のData Class
     */
    data class Word(
        val isBlind: Boolean,
        val displayWord: SpannableStringBuilder,
        var answerId: Int? = null,
        var fromLocation: Point? = null,
        var answerWord: SpannableStringBuilder?,
        var isDragging: Boolean = false,
        var isRemove: Boolean = false,
    )

    /**
     * 一文のData Class
     */
    data class Phrase(val words: List<Word>)

    /**
     * The ordinal of each value is the RecyclerView view type: Normal is 0 and Blind is 1.
     */
    enum class StringContainerType {
        Normal, Blind
    }

    private interface Binder {
        fun bind(position: Int, sentence: Word)
    }

    /**
     * Holds a copy of the current phrase's words and the key values from the last refresh. Those
     * keys decide in setData whether new data replaces the list.
     */
    inner class SentenceQuestionAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        /**
         * Filled only through setPhrase, which clears it first, so words never pile up across
         * phrases.
         */
        private val data: MutableList<Word> = mutableListOf()
        private var phrasePos: Int? = null
        private var phraseType: ConversationVoicePhraseData.PhraseType? = null
        private var questionId: Int? = null
        private var isShowCorrect = false
        /**
         * Index of the first blind word that still has no answer, or -1 when there is none.
         */
        private var focusPos = -1

        /**
         * Only blind words are kept, paired with their index, and the first one whose answerWord
         * is null is picked. Example: normal, blind (no answer), blind gives 1. A list with no
         * blind words gives -1.
         */
        private fun setFocusPos() {
            focusPos = data
                .mapIndexedNotNull { index, sentence ->
                    if (sentence.isBlind) {
                        Pair(index, sentence.answerWord)
                    } else {
                        null
                    }
                }
                .firstOrNull { it.second == null }
                ?.first
                ?: -1
        }

        /**
         * Each word is copied with its answer, location and drag state cleared, so the adapter's
         * list and the caller's phrase do not share Word objects.
         */
        private fun setPhrase(phrase: Phrase) {
            data.clear()
            data.addAll(
                phrase.words.map {
                    Word(
                        it.isBlind,
                        it.displayWord,
                        null,
                        null,
                        null,
                        false,
                        false
                    )
                }
            )
        }

        override
        fun getItemCount(): Int {
            return data.size
        }

        override
        fun getItemViewType(position: Int): Int {
            // An out-of-range position falls back to Normal instead of throwing.
            val item = data.getOrNull(position)
            return if (item != null) {
                if (item.isBlind) {
                    StringContainerType.Blind
                } else {
                    StringContainerType.Normal
                }
            } else {
                StringContainerType.Normal
            }.ordinal
        }

        /**
         * True as soon as any word is blind. An empty list gives false.
         */
        fun isBlindPhrase(): Boolean {
            if (data.isEmpty()) return false
            data.forEach {
                if (it.isBlind) {
                    return true
                }
            }
            return false
        }

        override
        fun onBindViewHolder(
            holder: RecyclerView.ViewHolder,
            position: Int
        ) {
            val item = data[position]
            // Every holder made by onCreateViewHolder implements Binder, so each row gets bound.
            if (holder is Binder) holder.bind(position, item)
        }

        override
        fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            // viewType is not read here. Each row is a non-clickable ConversationWordBoxView,
            // whether the word is blind or not.
            return ItemNormalViewHolder(ConversationWordBoxView(context).apply { isClickable = false })
        }

        inner class ItemNormalViewHolder(
            val view: ConversationWordBoxView
        ) : RecyclerView.ViewHolder(view), Binder {

            override
            fun bind(position: Int, sentence: Word) {
                // Both flags are passed as false, so each word is shown only by its styled display
                // text.
                view.setWord(sentence.displayWord, false, false)
            }
        }

        fun setData(
            questionId: Int?,
            phrasePos: Int,
            phraseType: ConversationVoicePhraseData.PhraseType?,
            phrase: Phrase
        ) {
            // Rebuilds when no position is stored, when the position changed, or when the phrase
            // type equals the stored one. Example: a first call rebuilds, and a repeat with the
            // same id and type rebuilds again. The same id with a different type changes nothing,
            // and its questionId and type are not stored.
            if (this.phrasePos == null || this.phrasePos != phrasePos || phraseType == this.phraseType) {
                this.questionId = questionId
                this.phraseType = phraseType
                setPhrase(phrase)
                isShowCorrect = false
                // The position is stored only after the words are replaced. setFocusPos then reads
                // the fresh, answer-free list, so it lands on the first blind word.
                this.phrasePos = phrasePos
                setFocusPos()
                // The whole list is redrawn, because the number and kinds of words can change
                // completely.
                notifyDataSetChanged()
            }
        }
    }

}
